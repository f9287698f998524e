/*
 * Builds a customer detail ledger as a PDF from the rows of a Swing JTable and caller-supplied
 * total strings, writes it to a per-customer file in a shared Ledger folder on a server, and opens
 * that file in the desktop's default viewer. The constructor reads the server name from
 * serverName.txt and creates a CompSession that supplies the company name and address for the
 * heading. writeJTable2PDF lays out three tables in order: a borderless two-column heading, an
 * eight-column ledger body and a boxed two-column summary. It binds the writer before opening the
 * document and closes the document before the viewer is launched.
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

public class Table2PDF {

    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.ITALIC, BaseColor.BLACK);
    private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
    private static Font norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    private static Font norm12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font bold14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font norm14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.NORMAL, BaseColor.BLACK);
  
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
     * Formats amounts with comma grouping and exactly two decimals, so 1234.5 prints as 1,234.50
     * and 0.5 as 0.50; used for the three numeric ledger columns.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    /**
     * Supplies the company name and address printed in the heading; one is created per instance in
     * the constructor.
     */
    CompSession campSession;

    public Table2PDF() {
        this.pdfFileName = "test2";
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount = totalAmount;
        this.Profit = Profit;
        this.Loss = Loss;
        try {
            // Scanner.next() takes only the first whitespace-separated token of the file as the
            // server name, so the name cannot contain spaces; an empty file makes next() throw
            // NoSuchElementException, which this catch does not handle.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            // When the file is missing the error is only logged and getservername stays null, so
            // the output path is built with the word null as its host.
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /**
     * Renders the rows of source_table into a ledger PDF named after CustID and opens it.
     * trans_amt, crd_amt and balance are printed exactly as given; balance appears both as the
     * first figure in the Balance column and as the summary total. Columns 5 to 7 of every row
     * must hold text that Double.parseDouble accepts. Any exception other than an IOException from
     * the viewer reaches the outer catch, which only prints the stack trace.
     */
    public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance,String CustID,String LedgerPeriod,String CustName 
            
            ) {
         
        try {
            // Create new Document object
            Document document = new Document();

            // Fixes the page to portrait A4 before the document is opened, so the first page
            // already takes this size.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

            // Day, month and four-digit year, zero-padded, used for the print date in the
            // heading's top-right cell.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

            // Cells fill left to right, two per row, and each cell takes the default cell's
            // alignment at the moment it is added, so each setHorizontalAlignment call styles only
            // the cells that follow it. The twenty cells below form ten rows: the left column
            // holds a blank, company name, address, report title, period, note and customer name;
            // the right column holds the date, the page label and blanks.
            PdfPTable top = new PdfPTable(2);
            // Border 0 clears every side of the default cell, so the heading prints without grid
            // lines.
            top.getDefaultCell().setBorder(0);
            top.setWidthPercentage(100);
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
            top.addCell(new Paragraph("Customer - Detail Ledger", bold8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Period: "+ LedgerPeriod, italic8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("This report also includes customers that only have balances ", norm8));
            
             top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Customer: " + CustName, norm8));
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
             top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // This twentieth cell completes the tenth row; iText does not draw an incomplete final
            // row, so an odd cell count would drop the last heading cell.
            top.addCell(new Paragraph(" "));
            
            
            
            

  
            // The writer must be bound to the document before open(). The doubled backslashes in
            // the literal become a UNC path of the form
            // \\server\Users\Public\Documents\InvexDoc\Ledger\<CustID>.pdf. FileOutputStream
            // creates or truncates that file, so a new ledger for the same customer ID replaces
            // the previous one.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+ CustID +".pdf"));

            document.open();

          

            // The relative widths sum to 110, so Tran. Remark gets 30/110, about 27% of the usable
            // page width, and Posting Date gets 12/110, about 11%.
            PdfPTable info_table = new PdfPTable(8);
            
            int[] sizes = new int[]{12, 10, 10, 11, 30, 11,11,15};
            info_table.setWidths(sizes);
            info_table.setWidthPercentage(100);
            info_table.getDefaultCell().setBorder(0);
            
            info_table.addCell(new Paragraph("Posting Date", bold8));
            info_table.addCell(new Paragraph("Doc Type", bold8));
            info_table.addCell(new Paragraph("Doc No", bold8));
            info_table.addCell(new Paragraph("Pay Type", bold8)); 
            info_table.addCell(new Paragraph("Tran. Remark", bold8)); 
            info_table.addCell(new Paragraph("Debit Amount", bold8)); 
            info_table.addCell(new Paragraph("Credit Amount", bold8));
            info_table.addCell(new Paragraph("Balance", bold8));
            
            // Blank spacer row of eight empty cells between the column titles and the balance row.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            
             // Row whose only content is the balance argument; the seven empty cells before it
             // place the figure under the Balance column.
             info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph(balance, norm8));
            
            
            // One PDF row per JTable row; an empty table adds nothing here, leaving only the
            // titles, the balance row and the trailing blank row.
            for (int i = 0; i < source_table.getRowCount(); i++) {

               
                // Columns 0 to 4 are copied as text; string concatenation turns a null cell into
                // the word null instead of failing.
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 0) + "", norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 1) + "", norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 2) + "", norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 3) + "", norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 4) + "", norm8));
                 // Columns 5 to 7 (debit, credit, balance) are parsed and reformatted with df1, so
                 // a cell holding 2500 prints as 2,500.00. A blank or non-numeric cell throws
                 // NumberFormatException, which ends the method in the outer catch before the
                 // document is closed or shown.
                 info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 5) + "")), norm8));
                info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 6) + "")), norm8));
                info_table.addCell(new Paragraph(df1.format(Double.parseDouble(source_table.getValueAt(i, 7) + "")), norm8));

            }
            
            // Trailing blank row that separates the ledger rows from the summary.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
    
             
         // The summary takes 40% of the usable width and is pushed against the right margin.
         PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(0);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", bold8));
            // Border value 15 is iText's BOX (top 1 + bottom 2 + left 4 + right 8). It is set
            // after the Summary title row, so only the three total rows below are boxed.
            summary.getDefaultCell().setBorder(15);
            summary.addCell(new Paragraph("Total Debit Amount", bold8));
            summary.addCell(new Paragraph(trans_amt, bold8));
            summary.addCell(new Paragraph("Total Credit Amount", bold8));
             summary.addCell(new Paragraph(crd_amt, bold8));
             summary.addCell(new Paragraph("Total Balance", bold8));
             summary.addCell(new Paragraph(balance, bold8));
            
            
            
            // Tables can only be added after open() and appear in this order. close() then
            // finishes the file, which must happen before the viewer below is asked to open it.
            document.add(top);

            document.add(info_table);

            document.add(summary);

            document.close();

             try {
                 System.out.println("printing ledger");
                // Opens the same UNC path built above in the system's default PDF application. In
                // a headless environment getDesktop throws UnsupportedOperationException, which is
                // not an IOException, so it falls to the outer catch.
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+ CustID +".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends number single-space paragraphs to paragraph as vertical spacing; zero or a negative
     * number adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Manual run with an empty JTable. The result, cci.pdf in the server's Ledger folder, holds
     * the heading, the column titles and the placeholder strings passed as totals and balance, and
     * then opens in the viewer.
     */
    public static void main(String[] args) {
        Table2PDF pdfPrinter = new Table2PDF();
        pdfPrinter.writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount","Transaction credit", "Balance", "cci","","");
    }

}
