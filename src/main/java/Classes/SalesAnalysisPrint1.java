/*
 * Builds a sales analysis summary PDF from the rows of a Swing JTable and opens it in the
 * desktop's default viewer. The constructor reads a server name from a local text file and creates
 * a CompSession that supplies the company name and address. writeJTable2PDF builds three iText
 * tables in memory: a borderless header with company details and the preparation period, a
 * six-column copy of the JTable rows, and a right-aligned box with the sales and profit totals. It
 * then writes them to a file named after the customer id on that server's public documents share,
 * and opens that file.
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
import java.util.Objects;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

public class SalesAnalysisPrint1 {

    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
            Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.BLACK);
    private static Font italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 8,
            Font.ITALIC, BaseColor.BLACK);
    /**
     * Despite the names, bold8 is 12-point bold and norm8 is 10-point normal; column titles and
     * totals use bold8, while body rows, the date and the address use norm8.
     */
    private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD, BaseColor.BLACK);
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
     * Pattern with grouping and exactly two decimals, so 1234.5 formats as "1,234.50" and 0 as
     * "0.00".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession campSession;
  

    /**
     * Reads the first whitespace-delimited token of serverName.txt from the working directory; if
     * the file is missing, the exception is logged and getservername stays null, and "null" then
     * appears in the share paths built later.
     */
    public SalesAnalysisPrint1() {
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
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /*
     * builds the sales analysis PDF from the table rows on the server share and opens it
     */
    public void writeJTable2PDF(final JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID, String LedgerPeriod, String CustName, String TotalSales, String TotalProfit) {


        // Everything in this try is reported only by printing the stack trace, so the caller never
        // learns whether the PDF was written.
        try {

            Document document = new Document();
            // Uses A4 width and height in that order, which gives a portrait page.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

            // Formats today's date as two-digit day, two-digit month and four-digit year for the
            // header's top-right cell.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            // Two columns, so cells pair up into rows in the order added: blank and date, company
            // name and page label, address and blank, two spacers, report title and spacer, then
            // the preparation line and a blank.
            PdfPTable top = new PdfPTable(2);
            top.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            top.setWidthPercentage(100);
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(""));


            // addCell with a Paragraph copies the current default-cell settings, so the alignment
            // must be switched before each cell it should apply to.
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(campSession.getCompName(), bold14));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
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
            top.addCell(new Paragraph("Sales Analysis Report Summary", bold8));
            
             top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Date Prepared: " + LedgerPeriod, italic8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            /*
             * write the document content
             */
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            // The writer was attached just above to the path
            // \\server\Users\Public\Documents\InvexDoc\Ledger\<CustID>.pdf, so server "srv1" and
            // id "cci" give \\srv1\Users\Public\Documents\InvexDoc\Ledger\cci.pdf; reusing an id
            // overwrites that file. open() must follow the writer's creation and precede every
            // add().
            document.open();
            PdfPTable info_table = new PdfPTable(6);
            int[] sizes = {5, 12, 20, 8, 10, 10}; // Widths relative to table width
            // The widths 5, 12, 20, 8, 10 and 10 sum to 65, so Item Name gets 20/65, about 31% of
            // the page width, and S/N about 8%.
            info_table.setWidths(sizes);
            info_table.setWidthPercentage(100);


            info_table.addCell(new Paragraph("S/N", bold8));

            info_table.addCell(new Paragraph("Model No.", bold8));

            info_table.addCell(new Paragraph("Item Name", bold8));

            info_table.addCell(new Paragraph("Qty Sold", bold8));

            info_table.addCell(new Paragraph("SubTotal", bold8));

            info_table.addCell(new Paragraph("Profit", bold8));


            // These twelve empty cells form two blank rows between the column titles and the data;
            // with an empty JTable the table shows only the titles and three blank rows.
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


            // Each data row copies columns 0 to 5 of the source table, so the JTable must have at
            // least six columns. A null cell is written as an empty cell.
            for (int i = 0; i < source_table.getRowCount(); i++) {

                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 0), ""), norm8));

                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 1), ""), norm8));

                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 2), ""), norm8));

                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 3), ""), norm8));

                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 4), ""), norm8));

                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 5), ""), norm8));

            }

            // Six empty cells add one blank row after the last data row.
            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));

            info_table.addCell(new Paragraph("", bold8));
            PdfPTable summary = new PdfPTable(2);
            // Takes 40% of the text width and sits against the right margin.
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            summary.addCell(new Paragraph("Summary", bold12));
            // Pairs the "Summary" heading with an empty cell so the heading row is complete and
            // borderless.
            summary.addCell(new Paragraph("", bold8));
                   
            // Set after the heading row, so only the two total rows get full borders.
            summary.getDefaultCell().setBorder(Rectangle.TOP|Rectangle.BOTTOM|Rectangle.LEFT|Rectangle.RIGHT);
            summary.addCell(new Paragraph("Total Sales Amount", bold8));
            // The totals are printed exactly as passed in; no number formatting is applied here.
            summary.addCell(new Paragraph(TotalSales, bold8));
            summary.addCell(new Paragraph("Total Profit Amount", bold8));
            summary.addCell(new Paragraph(TotalProfit, bold8));
        

            /*
             * add the tables
             */
           

            document.add(top);
            // No header rows are declared on info_table, so if the data runs onto more pages the
            // column titles appear only at the start.
            document.add(info_table);
            document.add(summary);
            


            /*
             * thats it - close the document
             */

            document.close();
            // Runs only after close() has flushed and finished the file, so the viewer receives a
            // complete PDF.
            try {
                // open the file directly, without passing the customer id through a shell
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            } catch (IOException e) {
                // A failure here only means no viewer was launched; the PDF is already on the
                // share.
                e.printStackTrace();
            }


        } catch (Exception e) {
            // Catches failures such as an unreachable share or a JTable with fewer than six
            // columns; the document may be left unclosed and nothing is opened.
            e.printStackTrace();
        }

    }

    /**
     * Appends the given number of single-space paragraphs; zero or a negative count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Calls Table2PDF's writeJTable2PDF with an empty JTable and sample strings, including the
     * customer id "cci".
     */
    public static void main(String[] args) {
        new Table2PDF().writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance", "cci", "", "");
    }
}
