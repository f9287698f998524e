/*
 * Builds a printable stock-count sheet as a PDF from the rows of a Swing table and opens it with
 * the desktop viewer. The constructor reads a server name from a local text file, and
 * writeJTable2PDF uses it to build a network path under a shared Public Documents folder. A
 * two-column heading table and a five-column item table are filled first and then added to the
 * document in that order. The first four columns of each table row are copied, and the last column
 * is left blank for hand counting.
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
 * Each instance holds the server name read at construction, and writeJTable2PDF can be called more
 * than once on the same instance.
 */
public class IssueInventoryPrint1 {

    /**
     * Shared font presets for the heading and table text. Names such as bold8 do not always match
     * the point size passed, so check the size argument before reusing one.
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
     * Formats with grouping and exactly two decimals, so 1234.5 becomes "1,234.50".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession campSession;

    public IssueInventoryPrint1() {
        pdfFileName = "test2";
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount = totalAmount;
        this.Profit = Profit;
        this.Loss = Loss;

        try {
            // Reads the first whitespace-separated token from serverName.txt in the working
            // directory. A missing file is logged and leaves getservername null, which then
            // appears as the text "null" in the output path. An empty file makes next() throw, and
            // that is not caught here.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /**
     * Only source_table, CustID and LedgerPeriod affect the output. CustID names the PDF file, so
     * a later call with the same CustID overwrites the earlier file.
     */
    public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID, String LedgerPeriod, String CustName) {
        try {
            Document document = new Document();
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            /*******************************************************************************
             * BILL HEADING TEXT *
             ******************************************************************************/
            PdfPTable top = new PdfPTable(2);
            // Default-cell settings apply to cells added after they change. Switching alignment
            // before each addCell therefore puts the left cell of each pair flush left and the
            // right cell flush right.
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100);
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("" + campSession.getCompName() + "", bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The page number is read once, before the document is opened, and stored as fixed
            // text in the heading cell.
            top.addCell(new Paragraph("Page "+ document.getPageNumber(), norm8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("" + campSession.getAddress() + " " + campSession.getAddress1() + "", norm8));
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
            // Cells fill the two columns row by row, so this label starts a new row in the left
            // column.
            top.addCell(new Paragraph("Date Prepared: " + LedgerPeriod, italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            /*******************************************************************************
             * DEFINE NEW PDF FILE *
             ******************************************************************************/
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            // The writer must be attached before open(). The heading table built above is only
            // added at the end, after the item table is complete.
            document.open();
            PdfPTable info_table = new PdfPTable(5);
            // These are relative widths totalling 60, so Item Name gets 25/60, about 42% of the
            // page width, and S/N gets about 8%.
            int[] sizes = {5, 10, 25, 8, 12};
           
            info_table.setWidths(sizes);
            info_table.setWidthPercentage(100);


            info_table.addCell(new Paragraph("S/N", bold8));
            info_table.addCell(new Paragraph("Item Code", bold8));
            info_table.addCell(new Paragraph("Item Name", bold8));
            info_table.addCell(new Paragraph("Qty in Stock", bold8));
            info_table.addCell(new Paragraph("Qty Counted", bold8));
            
            // Two rows of five empty cells leave a gap between the column titles and the first
            // item.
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
            
            int i;
            // Each source row adds exactly five cells, so rows stay aligned with the five columns.
            // A null value in any of the first four columns throws here and ends the whole method
            // through the outer catch.
            for (i = 0; i < source_table.getRowCount(); i++) {
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 0).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 1).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 2).toString(), norm8));
                info_table.addCell(new Paragraph(source_table.getValueAt(i, 3).toString(), norm8));
                // left blank for the counted quantity to be filled in by hand
                info_table.addCell(new Paragraph("", norm8));
            }

            // One empty row closes the table below the last item.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));


            document.add(top);
            document.add(info_table);
            // The file is written and closed before it is opened in the viewer, so the viewer sees
            // the finished file.
            document.close();


            try {
                // open the generated PDF with the system's default viewer
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            } catch (IOException e) {
                // A viewer failure is only printed. The PDF already exists at this point, and the
                // method still returns normally.
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure is passed to the caller, and no file is opened. A file at that path may
            // be partly written or left from an earlier run with the same CustID.
            e.printStackTrace();
            throw new RuntimeException("Inventory PDF generation failed", e);
        }
    }

    /**
     * Appends number blank paragraphs to paragraph. Zero or a negative count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));

        }
    }

    /**
     * Builds an empty JTable and passes it, with fixed argument values, to Table2PDF's
     * writeJTable2PDF. It does not create an IssueInventoryPrint1.
     */
    public static void main(String args[]) {

        Table2PDF tablee = new Table2PDF();
        JTable source_table = new JTable();
        tablee.writeJTable2PDF(source_table, "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance", "cci", "", "");
    }
}
