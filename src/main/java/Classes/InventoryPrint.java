/*
 * Turns the rows of a Swing JTable into an A4 inventory count sheet in PDF, then opens it in the
 * desktop's default viewer. The constructor reads a server host name from serverName.txt and
 * creates a CompSession. writeJTable2PDF uses the host name to build the network share path of the
 * output file, and the session to supply the company name and address in the header. It builds a
 * borderless two-column header table and a five-column item table, binds the writer to the file,
 * adds both tables, closes the document and passes the path to openDocument.
 */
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

/**
 * An instance keeps the server name and company session it read at construction. Each
 * writeJTable2PDF call builds its own Document, so one instance can write several reports.
 */
public class InventoryPrint {

    /**
     * These fonts are shared by every instance and built once in the static block. Choose them by
     * the sizes set there: bold8 is 12-point bold and norm8 is 10-point normal.
     */
    private static Font catFont;
    private static Font headerFont;
    private static Font basicFont;
    private static Font normalFont;
    private static Font italic8;
    private static Font bold8;
    private static Font norm8;
    private static Font bold12;
    private static Font norm12;
    private static Font bold14;
    private static Font norm14;

    static {
        catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
        headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
        basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
        normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 8.0f, Font.ITALIC, BaseColor.BLACK);
        bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
        norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
        bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
        norm12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        bold14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
        norm14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.NORMAL, BaseColor.BLACK);
    }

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
     * This is the first segment of the UNC output path. If serverName.txt is missing it stays
     * null, and string concatenation then writes the word null as the host.
     */
    String getservername;
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    /**
     * Supplies the company name and the two address lines printed in the report header.
     */
    CompSession campSession;

    public InventoryPrint() {
        this.pdfFileName = "test2";
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount = totalAmount;
        this.Profit = Profit;
        this.Loss = Loss;
        //INITIALIZE SERVERNAME
        Scanner inFile;
        try {
            // Reads only the first whitespace-separated token, from a path relative to the process
            // working directory. If the file exists but is empty, next() throws
            // NoSuchElementException, which this catch does not handle, so it escapes the
            // constructor.
            inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            // A missing file is only logged, so construction still succeeds with getservername
            // left null.
            Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Created here so that every later writeJTable2PDF call can read the company details from
        // it.
        campSession = new CompSession();
    }

    /**
     * CustID becomes the PDF file name and LedgerPeriod is printed after "Date Prepared: ".
     * source_table needs at least four columns, and each of those cells must be non-null because
     * toString() is called on it.
     */
    public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID, String LedgerPeriod, String CustName) {
        try {
            Document document = new Document();
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            // The date is written day first, then month, then a four-digit year.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            PdfPTable top = new PdfPTable(2);
            // addCell copies the table's default cell, so border and alignment set on it apply to
            // every cell added afterwards. That is why the alignment is set again before each add.
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100);
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // Cells fill left to right, two per row. Row one is an empty cell and the date, row
            // two the company name and page label, row three the address and an empty cell.
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(campSession.getCompName() + "", bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The page number is read before the document is opened and becomes fixed text, so it
            // does not change on later pages.
            top.addCell(new Paragraph("Page " + document.getPageNumber(), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // Both address lines are joined with a space. A null line prints as the word null.
            top.addCell(new Paragraph(campSession.getAddress() + " " + campSession.getAddress1() + "", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Inventory Report", bold8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Date Prepared: " + LedgerPeriod, italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            // The writer must be bound before open(). FileOutputStream creates or overwrites
            // CustID.pdf in the Ledger folder on the server's public documents share. If the share
            // is unreachable it throws, and control passes to the outer catch.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            document.open();

            // Relative widths add up to 60, so at full page width Item Name gets 25/60, about 42%,
            // and S/N gets about 8%.
            PdfPTable info_table = new PdfPTable(5);
            int columnWidth[] = {5, 10, 25, 8, 12};
            info_table.setWidths(columnWidth);
            info_table.setWidthPercentage(100);
            // This is the column header row. No header rows are set on the table, so it is not
            // repeated when the table runs onto later pages.
            info_table.addCell(new Paragraph("S/N", bold8));
            info_table.addCell(new Paragraph("Item Code", bold8));
            info_table.addCell(new Paragraph("Item Name", bold8));
            info_table.addCell(new Paragraph("Qty in Stock", bold8));
            info_table.addCell(new Paragraph("Qty Counted", bold8));
            // blank row
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            // blank row
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            // Copies view columns 0 to 3 of every row in order. A null cell throws
            // NullPointerException, which ends the method in the outer catch after the file has
            // already been created.
            for (int i = 0; i < source_table.getRowCount(); i++) {
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 0).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 1).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 2).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 3).toString(), norm8));
                // Qty Counted is printed empty in every row.
                info_table.addCell(new Paragraph("", norm8));
            }
            // blank row
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            // The tables are added only after open(), header first and then items. The item table
            // breaks across pages as needed.
            document.add(top);
            document.add(info_table);
            // Closing finishes the PDF and releases the output stream. This must happen before the
            // viewer opens the file.
            document.close();
            try {
                // A viewer failure is only printed; the finished PDF stays on the share.
                openDocument("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // After any earlier failure this still tries to open whatever file is at the path.
            // That file may be left from an earlier run or written only in part.
            try {
                openDocument("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf");
            } catch (IOException ee) {
                e.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * Checks that the file exists first, so a missing file raises FileNotFoundException naming the
     * path. It raises IOException where java.awt.Desktop is unavailable, such as in a headless
     * environment. Otherwise the platform's default application opens the file.
     */
    private static void openDocument(String path) throws IOException {
        File document = new File(path);
        if (!document.exists()) {
            throw new FileNotFoundException(path);
        }
        if (!Desktop.isDesktopSupported()) {
            throw new IOException("Opening documents is not supported");
        }
        Desktop.getDesktop().open(document);
    }

    /**
     * Appends number paragraphs that each hold one space. Zero or a negative count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Calls Table2PDF.writeJTable2PDF with an empty JTable and sample strings, with "cci" in the
     * file-name position. What it produces depends on Table2PDF.
     */
    public static void main(String[] args) {
        new Table2PDF().writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance", "cci", "", "");
    }
}
