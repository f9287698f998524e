/*
 * Turns the rows of a Swing table into a sales/cash analysis PDF on a network share and opens it
 * in the desktop's default viewer. The constructor reads the server name from serverName.txt and
 * creates a CompSession. writeJTable2PDF builds a two-column heading with the print date, company
 * name and preparation date, then an eight-column grid copied cell by cell from the JTable. A
 * right-aligned box of totals follows, and every total is printed exactly as the caller passed it.
 * The tables are added to the document in that order; the document is then closed and the file
 * launched from the same path.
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

/**
 * Writes the rows of a sales/cash analysis JTable and its totals to a PDF
 * file on the shared server and opens it.
 */
public class CashAnalysisPrint {

    /**
     * Times Roman fonts. In this file bold8 is 12-point bold and norm8 is 10-point normal, and
     * those two set most of the report's text.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
            Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12f,
            Font.NORMAL, BaseColor.BLACK);
    private static Font italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 8f,
            Font.ITALIC, BaseColor.BLACK);
    private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 12f,
            Font.BOLD, BaseColor.BLACK);
    private static Font norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 10f,
            Font.NORMAL, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12f,
            Font.BOLD, BaseColor.BLACK);
    private static Font norm12 = new Font(Font.FontFamily.TIMES_ROMAN, 12f,
            Font.NORMAL, BaseColor.BLACK);
    private static Font bold14 = new Font(Font.FontFamily.TIMES_ROMAN, 14f,
            Font.BOLD, BaseColor.BLACK);
    private static Font norm14 = new Font(Font.FontFamily.TIMES_ROMAN, 14f,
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
    String getservername;
    /**
     * Groups thousands with two decimals, for example 1500 becomes "1,500.00".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    /**
     * Provides the company name printed in the heading.
     */
    CompSession campSession;

    /**
     * Reads the share's server name once for every report this instance writes.
     */
    public CashAnalysisPrint() {
        this.pdfFileName = "test2";
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount = totalAmount;
        this.Profit = Profit;
        this.Loss = Loss;
        try {
            String filename = "serverName.txt";
            Scanner inFile = new Scanner(new FileReader(filename));
            // Takes the first whitespace-delimited token; an empty file makes next() throw
            // NoSuchElementException, which escapes the constructor.
            getservername = inFile.next();

        } catch (FileNotFoundException ex) {
            // If the file is missing, the error is only logged and getservername stays null, which
            // later shows as "null" in the path.
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /**
     * LedgerPeriod is printed after "Date Prepared:" and CustID names the PDF. crd_amt, tcp,
     * tcpos, tcs, tc, tp, exp, bank and cashonhand fill the summary as plain text, so empty or
     * non-numeric values print as they are.
     */
    public void writeJTable2PDF(JTable source_table2,
            String period,
            String LedgerPeriod,
            String CustID,
            String crd_amt,
            String tcp,
            String tcpos,
            String tcs,
            String tc,
            String tp,
            String exp,
            String bank,
            String cashonhand) {

        try {
            Document document = new Document();
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(),
                    PageSize.A4.getHeight()));

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Two borderless columns spanning the page width, filled left to right two cells per
            // row.
            PdfPTable top = new PdfPTable(2);
            top.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            top.setWidthPercentage(100);
            // Alignment is reset before each cell because addCell copies the default cell's
            // current settings.
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("" + campSession.getCompName() + "", bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("Page " + document.getPageNumber(), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Sales/Cash Analysis", bold8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Date Prepared: " + LedgerPeriod, italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            // Writes to \\server\Users\Public\Documents\InvexDoc\Ledger\<CustID>.pdf, replacing
            // any earlier file of that name. The writer must be attached before open() so the
            // added content is written out.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            document.open();



            PdfPTable info_tableNew = new PdfPTable(8);
            // Relative widths summing to 84: S/N gets 5/84, about 6%, and Time Posted 15/84, about
            // 18%. Exactly eight entries are needed to match the column count.
            int size2[] = {5, 12, 10, 10, 12, 10, 10, 15};
            info_tableNew.setWidths(size2);
            info_tableNew.setWidthPercentage(100);
            // These cells keep the table's default border, so the grid is drawn boxed, unlike the
            // borderless heading.
            info_tableNew.addCell(new Paragraph("S/N", bold8));
            info_tableNew.addCell(new Paragraph("Customer", bold8));
            info_tableNew.addCell(new Paragraph("Trans ID", bold8));
            info_tableNew.addCell(new Paragraph("Credit Sales", bold8));
            info_tableNew.addCell(new Paragraph("Cheque/POS", bold8));
            info_tableNew.addCell(new Paragraph("Cash PMT", bold8));
            info_tableNew.addCell(new Paragraph("Cash Sales", bold8));
            info_tableNew.addCell(new Paragraph("Time Posted", bold8));
            // Fourteen bold empty cells plus the two normal ones below make sixteen, two whole
            // blank rows, so the data starts in the first column.
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));

            info_tableNew.addCell(new Paragraph("", norm8));
            info_tableNew.addCell(new Paragraph("", norm8));

            // Rows are read in view order, so the PDF follows the JTable's current sorting or
            // filtering.
            for (int i = 0; i < source_table2.getRowCount(); i++) {
                // Every cell goes through toString(), so the table must have at least eight
                // columns and no null values; otherwise the exception ends the method at the outer
                // catch.
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 0).toString(), norm8));
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 1).toString(), norm8));
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 2).toString(), norm8));
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 3).toString(), norm8));
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 4).toString(), norm8));
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 5).toString(), norm8));
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 6).toString(), norm8));
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 7).toString(), norm8));

            }
            // Adds one blank eight-cell row after the data.
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));
            info_tableNew.addCell(new Paragraph("", bold8));



            // The totals box spans 40% of the page width, is aligned to the right margin and has
            // no borders.
            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // The "Total Cash Sales" row shows the crd_amt argument.
            summary.addCell(new Paragraph("Total Cash Sales", bold8));
            summary.addCell(new Paragraph(crd_amt, bold8));

            summary.addCell(new Paragraph("Total Cash PMT", bold8));
            summary.addCell(new Paragraph(tcp, bold8));

            summary.addCell(new Paragraph("Total Cheque/POS", bold8));
            summary.addCell(new Paragraph(tcpos, bold8));

            summary.addCell(new Paragraph("Total Credit Sales", bold8));
            summary.addCell(new Paragraph(tcs, bold8));

            summary.addCell(new Paragraph("Total Cash", bold8));
            summary.addCell(new Paragraph(tc, bold8));

            summary.addCell(new Paragraph("Total Posted", bold8));
            summary.addCell(new Paragraph(tp, bold8));

            // A row of asterisks separates the sales and payment totals from the expense and
            // cash-position figures below.
            summary.addCell(new Paragraph("**************", bold8));
            summary.addCell(new Paragraph("*************", bold8));

            summary.addCell(new Paragraph("Total Expenses", bold8));
            summary.addCell(new Paragraph(exp, bold8));

            summary.addCell(new Paragraph("Cash sent to bank", bold8));
            summary.addCell(new Paragraph(bank, bold8));

            summary.addCell(new Paragraph("Cash at hand", bold8));
            summary.addCell(new Paragraph(cashonhand, bold8));

            PdfPTable Expenses = new PdfPTable(2);
            Expenses.setWidthPercentage(40);
            Expenses.setHorizontalAlignment(Element.ALIGN_RIGHT);
            Expenses.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Expenses.addCell(new Paragraph("Expenses", bold12));
            Expenses.addCell(new Paragraph("", bold8));


            // Adds the heading, grid and totals in that order, each after the document has been
            // opened.
            document.add(top);
            document.add(info_tableNew);
            document.add(summary);
            // Closing completes the PDF and frees the output file before the viewer opens it.
            document.close();
            try {

                File pdf = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf");
                // Opens the PDF with the system's associated application; an IOException is only
                // printed, since the file already exists.
                Desktop.getDesktop().open(pdf);

            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure while building or writing is only printed, and the caller gets no signal
            // that the report failed.
            e.printStackTrace();
        }

    }

    /**
     * Adds number single-space paragraphs as vertical padding; zero or less adds none.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

        Table2PDF window = new Table2PDF();
        window.writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance", "cci", "", "");
    }
}
