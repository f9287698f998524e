package Classes;

import Print.Invoice2in1;

import cashier.property.Table2PDF;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.CompSession;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

/**
 * Writes a sales analysis table to a PDF on a network share and opens the file. The share path
 * comes from the first token of serverName.txt.
 */
public class SalesAnalysisPrint {

    private static com.itextpdf.text.Font catFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 6, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
    private static com.itextpdf.text.Font headerFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 18, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
    private static com.itextpdf.text.Font basicFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 14, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
    private static com.itextpdf.text.Font normalFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 12, com.itextpdf.text.Font.NORMAL, BaseColor.BLACK);
    private static com.itextpdf.text.Font italic8 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 8, com.itextpdf.text.Font.ITALIC, BaseColor.BLACK);
    private static com.itextpdf.text.Font bold8 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
    private static com.itextpdf.text.Font norm8 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 10, com.itextpdf.text.Font.NORMAL, BaseColor.BLACK);
    private static com.itextpdf.text.Font bold12 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 12, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
    private static com.itextpdf.text.Font norm12 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 12, com.itextpdf.text.Font.NORMAL, BaseColor.BLACK);
    private static com.itextpdf.text.Font bold14 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 14, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
    private static com.itextpdf.text.Font norm14 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.TIMES_ROMAN, 14, com.itextpdf.text.Font.NORMAL, BaseColor.BLACK);
    public Vector name = new Vector();
    public Vector quant = new Vector();
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();
    /**
     * Not read in this class.
     */
    public String SELECTED_DATE = "8/1/2013 12:00:00 AM";
    private String pdfFileName;
    private String Department;
    private String Period;
    private String Heading;
    private String totalTransaction;
    private String totalAmount;
    private String Profit;
    private String Loss;
    private File file;
    String getservername;
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession campSession;

    /**
     * The assignments below copy each field onto itself, so all of them stay null; only
     * pdfFileName gets a value, and writeJTable2PDF does not use it.
     */
    public SalesAnalysisPrint() {
        this.pdfFileName = "test2";

        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount = totalAmount;
        this.Profit = Profit;
        this.Loss = Loss;

        try {
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            // If the file is missing, getservername stays null and the output path becomes
            // "\\null\...".
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();

    }

    /**
     * Only source_table, LedgerPeriod, CustID, TotalSales and TotalProfit are used; the other
     * parameters are ignored. Every exception is only printed, so the caller cannot tell whether
     * the PDF was written.
     */
    public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID, String LedgerPeriod, String CustName, String TotalSales, String TotalProfit) {
        try {
            Document document = new Document();
            document.setPageSize(new com.itextpdf.text.Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            //print company info
            PdfPTable top = new PdfPTable(2);
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100);

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(campSession.getCompName(), bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // Read before document.open(), so the page number printed is the value at that point,
            // not the page the header ends up on.
            top.addCell(new Paragraph("Page " + document.getPageNumber(), norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(campSession.getAddress() + "\n" + campSession.getAddress1(), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("", norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Sales Analysis Report", bold8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Date Prepared: " + LedgerPeriod, italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            // The file name is CustID + ".pdf" in the Ledger folder, so two reports with the same
            // CustID overwrite each other.
            PdfWriter.getInstance(document,
                    new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));//creates file

            document.open();

            // Six columns in width ratio 20:12:8:12:10:10 out of 72, so Customer takes about 28%
            // of the row.
            PdfPTable info_table = new PdfPTable(6);
            int[] sizes = {20, 12, 8, 12, 10, 10};
            info_table.setWidths(sizes);
            info_table.setWidthPercentage(100);
            info_table.addCell(new Paragraph("Customer", bold8));
            info_table.addCell(new Paragraph("Model No.", bold8));

            info_table.addCell(new Paragraph("Qty", bold8));
            info_table.addCell(new Paragraph("Price Sold", bold8));
            info_table.addCell(new Paragraph("Unit Cost", bold8));
            info_table.addCell(new Paragraph("Profit", bold8));

            // Twelve empty cells make two blank rows under the header, in a table with six
            // columns.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));


            for (int i = 0; i < source_table.getRowCount(); i++) {
                // A null cell in the first six columns is written as an empty string. A source
                // table with fewer than six columns throws.
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 0), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 1), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 2), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 3), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 4), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 5), ""), norm8));

            }

            // One empty row of six cells closes the table. Each row must add a multiple of six
            // cells, or PdfPTable drops the incomplete last row.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(0);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", bold8));

            // Border value 15 is the sum of the TOP, BOTTOM, LEFT and RIGHT flags, so the rows
            // after the "Summary" heading are fully boxed while the heading has no border.
            summary.getDefaultCell().setBorder(15);
            summary.addCell(new Paragraph("Total Sales Amount", bold8));
            summary.addCell(new Paragraph(TotalSales, bold8));

            summary.addCell(new Paragraph("Total Profit Amount", bold8));
            summary.addCell(new Paragraph(TotalProfit, bold8));

            // The tables are added only after document.open(); the header table is built earlier
            // but not written until this point.
            document.add(top);
            document.add(info_table);
            document.add(summary);

            document.close();
            try {
                // Opens the same path that was written above, so the two path expressions must be
                // kept identical.
                java.awt.Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not called from this class.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    public static void main(String[] args) {
        Table2PDF tb = new Table2PDF();
        // Calls Table2PDF rather than this class.
        tb.writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance", "cci", "", "");
    }
}
