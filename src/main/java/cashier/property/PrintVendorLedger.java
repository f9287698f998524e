/*
 * Builds a vendor ledger PDF from the rows of a Swing table and opens it in the desktop's default
 * viewer. The constructor reads a server name from a local text file, and writeJTable2PDF uses
 * that name to build a network path for the output file. The document is made of three iText
 * tables, added in this order: a borderless two-column heading, a seven-column ledger, and a small
 * summary box aligned to the right. Amounts are formatted with one shared pattern. Any failure is
 * printed rather than thrown, so callers get no signal that the PDF was not written.
 */
package cashier.property;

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

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

public class PrintVendorLedger {

    /**
     * Fonts are static, so every instance shares them; all use Times Roman and differ only in
     * size, weight and colour.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
            Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.BLACK);
     private static Font italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 8,
            Font.ITALIC, BaseColor.BLACK);
     private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 8,
            Font.BOLD, BaseColor.BLACK);
     private static Font norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 8,
            Font.NORMAL, BaseColor.BLACK);
     private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD, BaseColor.BLACK);
     private static Font norm12 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.BLACK);
     private static Font bold14 = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD, BaseColor.BLACK);
     private static Font norm14 = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.NORMAL, BaseColor.BLACK);

    public Vector name = new Vector();
    public Vector quant = new Vector();
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();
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
    /**
     * Holds the first token of serverName.txt, read once in the constructor; it becomes the host
     * part of the output path.
     */
    String getservername;
    /**
     * Adds grouping commas and exactly two decimals, so 1234567.5 becomes "1,234,567.50" and 0
     * becomes "0.00".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession campSession;

    /**
     * The company name and address in the heading come from the CompSession created here.
     */
    public PrintVendorLedger() {
        pdfFileName = "test2";
        Department = Department;
        Period = Period;
        Heading = Heading;
        totalTransaction = totalTransaction;
        totalAmount = totalAmount;
        Profit = Profit;
        Loss = Loss;
        // The file is resolved against the working directory, and only its first
        // whitespace-separated token is kept.
        try {
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            // If the file is missing, the error is logged and getservername stays null.
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /**
     * Builds the heading and the ledger tables, binds a writer to a file named after CustID, adds
     * the tables, closes the document and then opens the file. Each row of source_table must have
     * at least seven columns. Column 0 must be formattable as a date, and columns 4 to 6 must
     * parse as doubles. A row that breaks either rule throws, and the outer catch ends the method.
     */
    public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID, String LedgerPeriod, String CustName) {

        try {
            Document document = new Document();
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            
            // Cells fill left to right across two columns. The left column carries the company
            // details and the report text, and the right column carries the print date and page
            // label. Alignment is set before each addCell because the default cell's settings are
            // applied when a cell is added.
            PdfPTable top = new PdfPTable(2);
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100);
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // The first row pairs an empty left cell with today's date in day/month/year form on
            // the right.
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("" + campSession.getCompName() + "", bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("Page " + document.getPageNumber(), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("" + campSession.getAddress() + " " + campSession.getAddress1() + "", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Vendor - Detail Ledger", bold8));
             top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Period: " + LedgerPeriod , italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("This report includes all purchases and payments made with the selected vendor. ", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Vendor: " + CustName, norm8));
              top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));


            // The writer must be bound before document.open(), or the document has no output to
            // write to. A file that already exists at this path for the same CustID is
            // overwritten.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));

            document.open();
            PdfPTable info_table = new PdfPTable(7);
            // These are relative widths that add up to 100. Description gets 37 parts, so about
            // 37% of the page width.
            int[] sizes = {10, 8,10 ,37,10,10,15};
            info_table.setWidths(sizes);
            info_table.setWidthPercentage(100);
            info_table.getDefaultCell().setBorder(0);


            info_table.addCell(new Paragraph("Posting Date", bold8));
            info_table.addCell(new Paragraph("Doc Type", bold8));
            info_table.addCell(new Paragraph("Document No", bold8));
            info_table.addCell(new Paragraph("Description", bold8));
            info_table.addCell(new Paragraph("Debit Amount", bold8));
            info_table.addCell(new Paragraph("Credit Amount", bold8));
            info_table.addCell(new Paragraph("Balance", bold8));

            // blank row, then the opening balance under the Balance column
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
            info_table.addCell(new Paragraph("", bold8));

            // The opening balance is printed exactly as passed in, not run through df1 like the
            // row amounts.
            info_table.addCell(new Paragraph(balance, norm8));

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            for (int i = 0; i < source_table.getRowCount(); i++) {
           
                // The date column is formatted directly, so a String value in column 0 would throw
                // instead of printing.
                info_table.addCell(new Paragraph(sdf1.format(source_table.getValueAt(i, 0)), norm8));
                info_table.addCell(new Paragraph((source_table.getValueAt(i, 1).toString()), norm8));
                info_table.addCell(new Paragraph((source_table.getValueAt(i, 2).toString()), norm8));
                info_table.addCell(new Paragraph((source_table.getValueAt(i, 3).toString()), norm8));
                // Debit, credit and running balance are parsed and reformatted, so a cell holding
                // "1500" prints as "1,500.00".
                info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 4).toString())), norm8));
                info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i,5).toString())), norm8));
                info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 6).toString())), norm8));
           
            }
            // A trailing blank row of exactly seven cells keeps the table's rows complete; iText
            // only lays out full rows.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            
            // The summary uses 40% of the page width and sits against the right margin.
            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(0);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", bold8));
         
            // The value 15 sets all four side flags of iText's Rectangle, so every cell from here
            // on gets a full box border, while the title row above stays borderless.
            summary.getDefaultCell().setBorder(15);
            summary.addCell(new Paragraph("Total Debit Amount", bold8));
            summary.addCell(new Paragraph(df1.format(Double.parseDouble(trans_amt)), bold8));
            summary.addCell(new Paragraph("Total Credit Amount", bold8));
            summary.addCell(new Paragraph(df1.format(Double.parseDouble(crd_amt)), bold8));
            summary.addCell(new Paragraph("Total Balance", bold8));
            // Total Balance reuses the opening balance string as passed in; it is not summed from
            // the rows.
            summary.addCell(new Paragraph(balance, bold8));

            // Tables are added only after open, and in the order they should appear on the page.
            document.add(top);
            document.add(info_table);
               document.add(summary);
      
            // Closing writes out the PDF file, which must happen before it is handed to the viewer
            // below.
            document.close();

            try {
                // The same network path is rebuilt here. If no viewer can open the file, the
                // IOException is only printed, and the PDF still stays on disk.
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Appends one blank paragraph for each count, so a number of zero or less adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * The empty JTable leaves the ledger loop with no rows. "1500" and "500" print as "1,500.00"
     * and "500.00". The word "Balance" appears as is in the opening and total balance cells, and
     * the file is named cci.pdf.
     */
    public static void main(String[] args) {
        PrintVendorLedger p = new PrintVendorLedger();       
        p.writeJTable2PDF(new JTable(),"01/11/2013..4/12/2013","1500","500","Balance","cci","","");
    }
}
