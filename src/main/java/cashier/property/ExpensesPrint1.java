/*
 * Renders the rows of a Swing table into an A4 PDF expenses report and opens it in the desktop's
 * default viewer. The constructor reads a server name from a local text file and creates a
 * CompSession, whose company name later heads the report. writeJTable2PDF builds a borderless
 * two-column header, a four-column body copied from chosen table columns and a right-aligned total
 * line. It writes them to a file named after the customer ID inside a fixed reports folder,
 * resolved by resolveReportFile, and closes the document before launching the viewer. main drives
 * a Table2PDF instance with sample arguments, not this class.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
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

public class ExpensesPrint1 {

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
    /**
     * Despite its name this font is 12 pt bold; the report uses it for column headings and the
     * total line.
     */
    private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD, BaseColor.BLACK);
    /**
     * Despite its name this font is 10 pt normal; it is used for the date, the page label and
     * every body cell.
     */
    private static Font norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 10,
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
    String getservername;
    /**
     * Groups thousands and always shows two decimals, so 1234.5 formats as "1,234.50" and 0 as
     * "0.00".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession campSession;

    public ExpensesPrint1() {

        this.pdfFileName = "test2";
        this.Department = this.Department;
        this.Period = this.Period;
        this.Heading = this.Heading;
        this.totalTransaction = this.totalTransaction;
        this.totalAmount = this.totalAmount;
        this.Profit = this.Profit;
        this.Loss = this.Loss;
        try {

            // The file is looked up relative to the process working directory, and only its first
            // whitespace-delimited token is kept.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();

        } catch (FileNotFoundException ex) {
            // A missing file is only logged at SEVERE, so getservername stays null and
            // construction still continues.
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Created after the file read, so the session exists even when serverName.txt is absent.
        this.campSession = new CompSession();
    }

    public void writeJTable2PDF(JTable source_table2,  String period,

String LedgerPeriod, String CustID, String crd_amt) {  
      try {
            com.itextpdf.text.Document document = new com.itextpdf.text.Document();
            document.setPageSize(new com.itextpdf.text.Rectangle(
                    PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            // Used only for the date printed at the top right of the header, as day/month/year.
            SimpleDateFormat sdf = (new SimpleDateFormat("dd/MM/yyyy"));

            // Cells fill this two-column table left to right, so each pair of addCell calls forms
            // one row: the left column holds the company name, the report title and the ledger
            // period, and the right column holds the date and the page label.
            com.itextpdf.text.pdf.PdfPTable top = new com.itextpdf.text.pdf.PdfPTable(2);
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100);

            // The default cell's alignment is read when each cell is added, which is why it is
            // reset before every addCell.
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new com.itextpdf.text.Paragraph(sdf.format(new Date()), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph("" + campSession.getCompName() + "", bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new com.itextpdf.text.Paragraph("Page " + document.getPageNumber(), norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph("", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new com.itextpdf.text.Paragraph("", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph("Expenses Report", bold8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph("" + LedgerPeriod, italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new com.itextpdf.text.Paragraph(" "));

            // Resolved before the writer is attached, so a rejected customer ID throws here and no
            // file is created.
            File reportFile = resolveReportFile(CustID);
            // The writer must be bound to the document before open(), or nothing reaches the
            // output stream.
            PdfWriter.getInstance(document, new FileOutputStream(reportFile));
            // OPEN DOCUMENT TO WRITE TO
            document.open();
            PdfPTable info_tableNew = new PdfPTable(4);
            // Relative widths: the total is 45, so the first column takes 12/45, about 26.7% of
            // the page width, and the amount column takes 8/45, about 17.8%.
            int[] sizes2 = {12, 10, 8, 15};
            info_tableNew.setWidths(sizes2);
            info_tableNew.setWidthPercentage(100);
            info_tableNew.addCell(new com.itextpdf.text.Paragraph(
                    "Epenses Heading", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph(
                    "Payee", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph(
                    "Amount", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph(
                    "Purpose", bold8));
         
            // With four columns, these eight empty cells form two blank rows under the headings.
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
        
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));

            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));

            // Copies JTable columns 0, 1, 3 and 4 in that order and skips column 2; every one of
            // these cells must be non-null, because toString is called on it.
            for (int i = 0; i < source_table2.getRowCount(); i++) {
                info_tableNew.addCell(new com.itextpdf.text.Paragraph(
                        source_table2.getValueAt(i, 0).toString(), norm8));
                info_tableNew.addCell(new com.itextpdf.text.Paragraph(
                        source_table2.getValueAt(i, 1).toString(), norm8));
              
                info_tableNew.addCell(new com.itextpdf.text.Paragraph(source_table2.getValueAt(i, 3)
                                              .toString(), norm8));
                info_tableNew.addCell(new com.itextpdf.text.Paragraph(source_table2.getValueAt(i, 4)
                                              .toString(), norm8));

            }
            // Four more empty cells close the body with one blank row.
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            info_tableNew.addCell(new com.itextpdf.text.Paragraph("", bold8));
            // A 40% wide, right-aligned, borderless table holds one label and value pair; crd_amt
            // is printed exactly as passed, without df1 formatting.
            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(0);
            summary.addCell(new com.itextpdf.text.Paragraph("Total Expenses", bold8));
            summary.addCell(new com.itextpdf.text.Paragraph(crd_amt, bold8));

            PdfPTable Expenses = new PdfPTable(2);
            Expenses.setWidthPercentage(40);
            Expenses.setHorizontalAlignment(Element.ALIGN_RIGHT);
            Expenses.getDefaultCell().setBorder(0);
            Expenses.addCell(new com.itextpdf.text.Paragraph("Expenses", bold12));
            Expenses.addCell(new com.itextpdf.text.Paragraph("", bold8));

            // Tables are added only after open(), in page order: header, body, then total.
            document.add(top);
            document.add(info_tableNew);
            document.add(summary);

            // Closing flushes the PDF to disk, so it has to come before the viewer opens the file.
            document.close();

            // Kept in its own try so that a failure to launch a viewer only prints a trace and
            // leaves the written report in place.
            try {
                Desktop.getDesktop().open(reportFile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds base\custId.pdf and compares canonical paths, so an ID such as "cci" yields
     * C:\DatabaseReports\cci.pdf, while "..\x" resolves to C:\x.pdf, fails the prefix test and
     * throws.
     */
    private static File resolveReportFile(String custId) throws IOException {
        File base = new File("C:\\DatabaseReports\\");
        File target = new File(base, custId + ".pdf");
        // The separator is appended so that a sibling such as C:\DatabaseReportsX cannot pass the
        // startsWith check.
        String basePath = base.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid report name: " + custId);
        }
        return target;
    }

    /**
     * Appends the given number of single-space paragraphs; zero or a negative count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    public static void main(String[] args) {
        // Calls Table2PDF's eight-argument writeJTable2PDF with an empty JTable and fixed sample
        // strings.
        Table2PDF bulkPrinter = new Table2PDF();
        bulkPrinter.writeJTable2PDF(new javax.swing.JTable(), "01/11/2013..4/12/2013",
                "Transaction amount", "Transaction credit", "Balance", "cci", "",
                "");
    }

}
