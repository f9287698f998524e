/*
 * Turns the rows of a Swing JTable into an A4 inventory valuation report in PDF, with quantities
 * and two-decimal prices. A summary of item count and total stock amount follows, and the result
 * opens in the desktop's default viewer. The constructor reads a server host name from
 * serverName.txt and creates a CompSession. writeJTable2PDF uses the host name for the output
 * file's network share path and the session for the company name and address. It builds a header
 * table, a seven-column item table and a two-column summary table, adds them in that order after
 * opening the document, closes it and passes the path to openDocument.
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
 * An instance keeps the server name and company session read at construction, and each
 * writeJTable2PDF call builds a fresh Document.
 */
public class InventoryReport1 {

    /**
     * These fonts are shared by every instance and built once in the static block. By size: bold8
     * is 12-point bold, bold811 10-point bold, bold81 and norm8 10-point normal.
     */
    private static Font catFont;
    private static Font headerFont;
    private static Font basicFont;
    private static Font normalFont;
    private static Font italic8;
    private static Font bold8;
    private static Font bold811;
    private static Font bold81;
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
        bold811 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
        bold81 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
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
     * This is the host segment of the UNC output path. If serverName.txt is missing it stays null
     * and the path contains the word null.
     */
    String getservername;
    /**
     * Groups thousands and always shows two decimals. For example, 1234.5 gives "1,234.50" and 0
     * gives "0.00".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    /**
     * Supplies the company name and address lines for the header.
     */
    CompSession campSession;

    public InventoryReport1() {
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
            // Only the first whitespace-separated token is used, read from a path relative to the
            // working directory. An empty file makes next() throw NoSuchElementException, which is
            // not caught here.
            inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            // A missing file is only logged, so the object is still built, with no server name.
            Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /**
     * CustID names the file and LedgerPeriod follows "Date Prepared: ". count and totalAmount go
     * into the summary. The totalAmount parameter hides the field of the same name. source_table
     * needs at least nine columns: columns 0 to 3 must be non-null, and columns 6 to 8 must hold
     * Number values.
     */
    public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID, String LedgerPeriod, String CustName, String count, String totalAmount) {
        try {
            Document document = new Document();
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            // The date is written day first, then month, then a four-digit year.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            PdfPTable top = new PdfPTable(2);
            // addCell copies the default cell, so the zero border and the alignment set before
            // each add decide how that cell looks.
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100);
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // The company name goes in the left cell of the second row, beside the page label.
            top.addCell(new Paragraph(campSession.getCompName(), bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The page number is read before open() and becomes fixed text, not a per-page
            // counter.
            top.addCell(new Paragraph("Page " + document.getPageNumber(), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // The newline puts the two address lines one above the other in a single cell.
            top.addCell(new Paragraph(campSession.getAddress() + "\n" + campSession.getAddress1(), norm8));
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
            // The writer must be attached before open(). This creates or overwrites CustID.pdf in
            // the Ledger folder of the server's public documents share, or throws into the outer
            // catch if the share is unreachable.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            document.open();

            // Relative widths add up to 88, so Item Name gets 20/88, about 23% of the page, and
            // each of the four 12-wide columns about 14%.
            PdfPTable info_table = new PdfPTable(7);
            int columnWidth[] = {10, 12, 20, 10, 12, 12, 12};
            info_table.setWidths(columnWidth);
            info_table.setWidthPercentage(100);
            // The header row uses the 10-point bold font, smaller than the 12-point bold font used
            // for the blank rows.
            info_table.addCell(new Paragraph("S/N", bold811));
            info_table.addCell(new Paragraph("Model No.", bold811));
            info_table.addCell(new Paragraph("Item Name.", bold811));
            info_table.addCell(new Paragraph("Qty", bold811));
            info_table.addCell(new Paragraph("Unit Price", bold811));
            info_table.addCell(new Paragraph("Unit Cost", bold811));
            info_table.addCell(new Paragraph("Amount", bold811));
            // blank row
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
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
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", norm8));

            // The source column order is not the printed order. Unit Price comes from column 7,
            // Unit Cost from column 6, and Amount from column 8. A model value of 1500 prints as
            // "1,500.00".
            for (int i = 0; i < source_table.getRowCount(); i++) {
                // Columns 0 to 3 are printed with toString(). A null there throws
                // NullPointerException before close(), so the half-built file is neither finished
                // nor opened.
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 0).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 1).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 2).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 3).toString(), norm8));
                // DecimalFormat.format(Object) accepts only Number values. A String such as "1500"
                // in these columns throws IllegalArgumentException and aborts the report.
                info_table.addCell(new Paragraph(df1.format(source_table.getValueAt(i, 7)), norm8));
                info_table.addCell(new Paragraph(df1.format(source_table.getValueAt(i, 6)), norm8));
                info_table.addCell(new Paragraph(df1.format(source_table.getValueAt(i, 8)), norm8));
            }
            // blank row
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            //Summary
            PdfPTable summary = new PdfPTable(2);
            // The summary uses 40% of the page width and is pushed against the right margin.
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The title row is added while the default cell has no border, so "Summary" and its
            // empty neighbour print without a box.
            summary.getDefaultCell().setBorder(0);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", bold8));

            // These border flags apply only to the four cells added after this line, which
            // outlines the item count and total rows.
            summary.getDefaultCell().setBorder(Rectangle.RECTANGLE | Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP);
            summary.addCell(new Paragraph("Item Count", bold81));
            // count is printed exactly as the caller passes it, with no number formatting.
            summary.addCell(new Paragraph(count, bold8));
            summary.addCell(new Paragraph("Total Amount in Stock", bold81));
            // The total is prefixed with "#" but not run through df1. A caller who wants
            // "1,500.00" must pass it already formatted.
            summary.addCell(new Paragraph("#" + totalAmount, bold8));

            // Order matters here: header, then items, then the summary below the last item row.
            document.add(top);
            document.add(info_table);
            document.add(summary);
            // Closing finishes the file so the viewer can open it.
            document.close();
            try {
                openDocument("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf");
            } catch (IOException e) {
                // A viewer failure is only printed; the finished PDF stays on the share.
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure while building or writing ends here with only a printed stack trace, and
            // no viewer is launched.
            e.printStackTrace();
        }
    }

    /**
     * Raises FileNotFoundException with the path if the file is absent, and IOException if
     * java.awt.Desktop is unsupported, for example when headless. Otherwise the system's default
     * application opens the PDF.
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
     * file-name position. Its output depends on Table2PDF.
     */
    public static void main(String[] args) {
        new Table2PDF().writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance", "cci", "", "");
    }
}
