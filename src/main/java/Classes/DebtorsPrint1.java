/*
 * Builds a one-file PDF debtors report from a Swing JTable using iText. The constructor reads a
 * server name from a local text file and creates a CompSession, which later supplies the company
 * name and address lines for the page heading. writeJTable2PDF assembles three tables: a
 * borderless two-column heading, a four-column debtor grid filled row by row from the JTable, and
 * a right-aligned summary box. They are added to the document in that order once the writer is
 * attached and the document is opened.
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

public class DebtorsPrint1 {

    /**
     * Shared, static iText fonts, all Times Roman; the numeric suffixes do not track point size,
     * for example bold8 is 12-point bold and norm8 is 10-point normal.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.ITALIC, BaseColor.BLACK);
    private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    private static Font norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    private static Font norm12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font bold14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font norm14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.NORMAL, BaseColor.BLACK);

    /**
     * Takes the first whitespace-delimited token of serverName.txt, resolved against the working
     * directory, as the server name. A missing file is logged under the Invoice2in1 logger and
     * construction continues with getservername left null.
     */
    public DebtorsPrint1() {
        try {

            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }
    private File file;
    String getservername;
    /**
     * Groups thousands and always shows two decimals, so 1234.5 formats as "1,234.50" and 0 as
     * "0.00".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession campSession;
    public Vector name = new Vector();
    public Vector quant = new Vector();
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();
    public String SELECTED_DATE = "8/1/2013 12:00:00 AM";
    private String pdfFileName = "test2";
    private String Department = this.Department;
    private String Period = this.Period;
    private String Heading = this.Heading;
    private String totalTransaction = this.totalTransaction;
    private String totalAmount = this.totalAmount;
    private String Profit = this.Profit;
    private String Loss = this.Loss;

    public void writeJTable2PDF(JTable source_table,
            String period,
            String trans_amt,
            String crd_amt,
            String balance,
            String CustID,
            String LedgerPeriod,
            String CustName,
            String TotalDebt,
            String Header,
            String Footer) {
        try {

            // step 1: creation of a document-object
            Document document = new Document();
            // A4 dimensions with iText's default margins; the page size must be set before the
            // document is opened to affect the first page.
            document.setPageSize(new com.itextpdf.text.Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            // Day/month/year with zero-padded day and month, used only for the print date in the
            // heading.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Cells fill left to right, two per row, and each cell takes the default cell's
            // alignment at the moment it is added, which is why alignment is reset before every
            // addCell. Rows come out as blank/print date, company name/page label, address/blank,
            // blank/blank, report title/blank, then date-prepared text/blank.
            PdfPTable top = new PdfPTable(2);
            top.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            top.setWidthPercentage(100);
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(campSession.getCompName() + "", bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The page number is read once while the heading is built, before the document is
            // opened, so it is fixed text rather than a per-page counter.
            top.addCell(new Paragraph("Page " + document.getPageNumber(), norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(campSession.getAddress() + " " + campSession.getAddress1() + "", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("", norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(Header+" Report", bold8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Date Prepared: " + LedgerPeriod, italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            // CustID is replaced before the path is built, so the output file is always
            // C:/DatabaseReports/Debtors.pdf; FileOutputStream replaces an existing file of that
            // name, and the folder must already exist or the constructor throws.
            CustID = "Debtors";

            // The writer has to be bound to the document before open(), otherwise nothing is
            // written to the stream.
            PdfWriter.getInstance(document, new FileOutputStream("C:/DatabaseReports/" + CustID + ".pdf"));

            document.open();

            PdfPTable info_table = new PdfPTable(4);
            // Relative widths summing to 57, so the customer column gets 25/57, about 44 percent
            // of the page width, and each other column roughly a fifth.
            int[] sizes = {10, 25, 10, 12};
            info_table.setWidths(sizes);

            info_table.setWidthPercentage(100);

            info_table.addCell(new Paragraph("S/N", bold8));
            info_table.addCell(new Paragraph("Customer", bold8));
            info_table.addCell(new Paragraph("Phone No.", bold8));
            info_table.addCell(new Paragraph("Total Debt(NGN)", bold8));

            // Eight empty cells in a four-column table form two blank rows between the column
            // titles and the first debtor row.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));


            // Each table row yields exactly four cells, taking columns 0, 2, 3 and 4 in that
            // order; column 1 is skipped. The source table needs at least five columns, and a null
            // cell value is written as an empty cell.
            for (int i = 0; i < source_table.getRowCount(); i++) {

                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 0), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 2), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 3), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 4), ""), norm8));
            }

            // Four empty cells close the grid with one blank row after the last debtor.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            //>>>>>>>>>>>>>>>>>>>>>>>>>Summary>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
            PdfPTable summary = new PdfPTable(2);
            // The summary takes 40 percent of the page width and sits against the right margin.
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", bold8));

            // Changing the default border only affects cells added afterwards, so the heading row
            // stays borderless while the total row is boxed.
            summary.getDefaultCell().setBorder(Rectangle.BOX);

            // Footer is placed inside the label, so a Footer of "Debt" yields "Total Debt Amount";
            // TotalDebt is printed as given, without df1 formatting.
            summary.addCell(new Paragraph("Total " + Footer + " Amount", bold8));
            summary.addCell(new Paragraph(TotalDebt, bold8));

            // Tables are only added after open(); the add order sets their order on the page, and
            // close() flushes and finishes the file.
            document.add(top);
            document.add(info_table);
            document.add(summary);
            document.close();
        } catch (Exception e) {
            // Any failure, including a locked or missing output path, is printed and swallowed, so
            // callers get no signal that the PDF was not produced.
            e.printStackTrace();
        }
    }

    /**
     * Appends number single-space paragraphs to create vertical gaps; zero or a negative count
     * adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Runs writeJTable2PDF on Table2PDF, not on this class, passing an empty JTable and eight
     * strings.
     */
    public static void main(String[] args) {
        Table2PDF stp = new Table2PDF();
        stp.writeJTable2PDF(new JTable(),
                "01/11/2013..4/12/2013",
                "Transaction amount",
                "Transaction credit",
                "Balance",
                "cci", "", "");
    }
}
