/*
 * Renders the rows of a Swing JTable as an eight-column imprest ledger in an A4 PDF, writes it to
 * a Ledger folder on a server's shared Public Documents path, then asks the desktop to open that
 * file. The constructor must run first: it reads the server name from serverName.txt and creates
 * the CompSession that supplies the company name and address for the header. writeJTable2PDF then
 * builds three iText tables in order: a borderless header block, the ledger grid and a boxed
 * summary. It adds them once the writer is bound and closes the document before the file is
 * opened. Any failure while building is printed, and the method returns without rethrowing.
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

public class ImprestAnalysisPrint {

    /**
     * The fonts are static and shared by every instance; all use Times Roman and differ only in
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
     * Set from the first token of serverName.txt and used to build both the output path and the
     * path handed to Desktop; it stays null if that file is missing.
     */
    String getservername;
    /**
     * Formats amounts with thousands grouping, exactly two decimals and at least one integer
     * digit: 1234567.891 becomes "1,234,567.89" and 0.5 becomes "0.50".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    /**
     * Supplies the company name and the two address lines printed in the header block; created in
     * the constructor.
     */
    CompSession campSession;

    /**
     * Only pdfFileName gets a value here; the other private string fields keep null.
     */
    public ImprestAnalysisPrint() {
        this.pdfFileName = "test2";
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount = totalAmount;
        this.Profit = Profit;
        this.Loss = Loss;
        try {
            // Name of the server whose shared folder holds the generated reports
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            // Scanner.next returns only the first whitespace-separated token, so anything after
            // the name on the line is dropped; an empty file throws NoSuchElementException, which
            // the catch below does not handle and which leaves the constructor.
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            // A missing file is only logged, under the InvoicePDF logger name, and construction
            // continues with getservername still null.
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new core.CompSession();

    }

    /**
     * Only source_table, trans_amt, crd_amt, balance, CustID and LedgerPeriod feed the output:
     * CustID names the file, LedgerPeriod appears in the header, trans_amt and crd_amt must parse
     * as doubles, and balance is printed exactly as given, both in the opening row and as the
     * summary total.
     */
    public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID, String LedgerPeriod, String CustName) {
        try {
            Document document = new Document();

            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // The header has two equal columns and 20 cells, which fill ten rows left then right;
            // labels sit in the left column, and the right column holds the date, the page text or
            // blanks. Setting the alignment just before each addCell works because the default
            // cell's settings are copied into every cell as it is added.
            PdfPTable top = new PdfPTable(2);
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100f);
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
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
            top.addCell(new Paragraph("Imprest Analysis", bold8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Period: " + LedgerPeriod, italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // The description sits in the left column, so it wraps within half the page width.
            top.addCell(new Paragraph("This report includes all transfers to imprest account and all payments made from this account ", norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Account: Imprest", norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            // The writer must be bound before document.open(), and every table is added only after
            // open. For example, server "srv" and CustID "cci" give
            // \\srv\Users\Public\Documents\InvexDoc\Ledger\cci.pdf, and FileOutputStream
            // overwrites any earlier report with the same CustID.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            document.open();

            // The relative widths sum to 95, so Particulars, Doc No and Credit Amount each get
            // 15/95 of the table, about 15.8%, and the other five columns get 10/95, about 10.5%.
            PdfPTable info_table = new PdfPTable(8);
            int[] sizes = {10, 15, 10, 15, 10, 10, 15, 10};
            info_table.setWidths(sizes);
            info_table.setWidthPercentage(100f);
            info_table.getDefaultCell().setBorder(0);
            info_table.addCell(new Paragraph("Posting Date", bold8));
            info_table.addCell(new Paragraph("Particulars", bold8));
            info_table.addCell(new Paragraph("Doc Type", bold8));
            info_table.addCell(new Paragraph("Doc No", bold8));
            info_table.addCell(new Paragraph("Transfer From", bold8));
            info_table.addCell(new Paragraph("Debit Amount", bold8));
            info_table.addCell(new Paragraph("Credit Amount", bold8));
            info_table.addCell(new Paragraph("Balance", bold8));

            // A row of eight empty cells separates the headings from the data.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            // Seven empty cells followed by balance place the opening balance alone under the
            // Balance heading, unformatted by df1.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph(balance, norm8));

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            // Each row of source_table becomes one table row with eight cells in the header's
            // order. Column 0 holds a Date or a Number for SimpleDateFormat.format, or the date
            // text ImprestAccount lists, which is printed as it is; columns 5 to 7 must hold text that parses as a double. A null cell or any other
            // value throws and is caught by the outer handler, which ends the whole report.
            for (int i = 0; i < source_table.getRowCount(); i++) {
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 0) instanceof String ? (String) source_table.getValueAt(i, 0) : sdf1.format(source_table.getValueAt(i, 0)), norm8));//Date
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 1).toString(), norm8));//Particulars
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 2).toString(), norm8));//Document Type
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 3).toString(), norm8));//Document No
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 4).toString(), norm8));//From
                // For example, cell text "1234.5" prints as "1,234.50" and "-20" prints as
                // "-20.00".
                info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 5).toString())), norm8));//Debit
                info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 6).toString())), norm8));//Credit
                // Only a failed Balance cell is left blank here. Errors in the other columns still
                // reach the outer catch.
                try {
                    info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 7).toString())), norm8));//Balance
                } catch (Exception ert) {
                    info_table.addCell(new Paragraph("", norm8));
                }
            }

            // These seven empty cells leave a final row one cell short of the eight columns.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            //Summary
            PdfPTable summary = new PdfPTable(2);
            // The summary takes 40% of the page width and is pushed against the right margin.
            summary.setWidthPercentage(40f);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(0);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", bold8));

            // The heading row above is borderless; 15 is the sum of the top, bottom, left and
            // right border flags, so every cell added after this is boxed.
            summary.getDefaultCell().setBorder(15);
            summary.addCell(new Paragraph("Total Payments", bold8));
            // Total Payments shows trans_amt and Total Receipts shows crd_amt, both reformatted
            // through df1. Text that does not parse as a double throws NumberFormatException to
            // the outer catch before any table is added to the document.
            summary.addCell(new Paragraph(df1.format(Double.parseDouble(trans_amt)), bold8));

            summary.addCell(new Paragraph("Total Receipts", bold8));
            summary.addCell(new Paragraph(df1.format(Double.parseDouble(crd_amt)), bold8));

            summary.addCell(new Paragraph("Total Balance", bold8));
            summary.addCell(new Paragraph(balance, bold8));

            // The tables are added in this order, and close() finishes writing the file before
            // Desktop opens it, so the viewer gets the complete document.
            document.add(top);
            document.add(info_table);
            document.add(summary);
            document.close();
            try {
                // Desktop.open hands the file to the system's default PDF viewer; if that fails,
                // the error is printed and the PDF already written stays on disk.
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            // Any error from building, writing or parsing ends here and is only printed, so
            // callers get no signal that the report was not produced.
            e.printStackTrace();
        }
    }

    /**
     * Appends number paragraphs, each holding one space, so each adds one blank line; zero or a
     * negative count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    public static void main(String[] args) {
        // Runs the method on an empty JTable with fixed strings, so the ledger loop adds no data
        // rows and the file name comes from the CustID "cci".
        new ImprestAnalysisPrint().writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance", "cci", "", "");
    }
}
