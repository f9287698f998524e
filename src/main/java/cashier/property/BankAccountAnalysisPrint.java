/*
 * Turns the rows of a Swing table into a bank account analysis PDF on a network share and then
 * opens that file in the desktop's default viewer. The constructor reads the server name from
 * serverName.txt and creates a CompSession. writeJTable2PDF then builds three iText tables in
 * memory: a two-column heading, a seven-column transaction grid filled row by row from the JTable,
 * and a right-aligned totals box. It adds them to the document in that order, closes the document
 * and launches the file. The server name read once in the constructor builds both the output path
 * and the path handed to the viewer.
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
 * Writes the rows of a bank account analysis JTable to a PDF file on the
 * shared server and opens it.
 */
public class BankAccountAnalysisPrint {
    
    /**
     * All fonts are Times Roman and differ only in size, weight and colour; the 8-point ones
     * (bold8, norm8, italic8) carry most of this report's text.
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
    private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 8f,
            Font.BOLD, BaseColor.BLACK);
    private static Font norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 8f,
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
     * Groups thousands and always shows two decimals, so 1500 prints as "1,500.00" and 1234567.5
     * as "1,234,567.50".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    /**
     * Supplies the company name and the two address lines printed in the report heading.
     */
    CompSession campSession;

    /**
     * Reads the share's server name once, so each report written by this instance goes to the same
     * server.
     */
    public BankAccountAnalysisPrint() {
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
            // Only the first whitespace-delimited token of the file is used; an empty file makes
            // next() throw NoSuchElementException, which this block does not catch.
            getservername = inFile.next();

        } catch (FileNotFoundException ex) {
            // A missing file is only logged, so getservername stays null and string concatenation
            // later writes "null" as the server part of the path.
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }
    
    /**
     * Reads LedgerPeriod and CustName into the heading, parses trans_amt and crd_amt as numbers,
     * prints balance unchanged and uses CustID as the PDF file name. Columns 0 to 6 of
     * source_table must hold a date, four text values and two numeric amounts.
     */
    public void writeJTable2PDF(JTable source_table,
            String period,
            String trans_amt,
            String crd_amt,
            String balance,
            String CustID,
            String LedgerPeriod, String CustName) {

        try {
            Document document = new Document();
            // Sets an A4 portrait page; this must happen before document.open(), which fixes the
            // page size of the first page.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(),
                    PageSize.A4.getHeight()));
            
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Cells fill left to right, two per row; the 20 cells added below give exactly ten
            // full rows.
            PdfPTable top = new PdfPTable(2);
            top.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            top.setWidthPercentage(100);
            // The alignment is set before every addCell because each added cell copies the default
            // cell's settings at the moment it is added.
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
            top.addCell(new Paragraph("Bank Account Analysis", bold8));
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
            top.addCell(new Paragraph("This report includes all transfers made to banks or transfers from banks to Imprest or sales account. ", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Account: " + CustName + "", norm8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));

            // Builds a UNC path; with server "srv1" and CustID "cci" this is
            // \\srv1\Users\Public\Documents\InvexDoc\Ledger\cci.pdf. An existing file for the same
            // CustID is overwritten. The writer must be attached before open() so that the added
            // content is written out.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf"));
            document.open();
            
            PdfPTable info_table = new PdfPTable(7);
            // Widths are relative: they sum to 85, so Bank Name gets 15/85, about 18% of the page
            // width. The array must keep exactly seven entries to match the column count.
            int size[] = {10, 15, 10, 15, 10, 10, 15};
            info_table.setWidths(size);
            info_table.setWidthPercentage(100);
            info_table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            info_table.addCell(new Paragraph("Posting Date", bold8));
            info_table.addCell(new Paragraph("Bank Name", bold8));
            info_table.addCell(new Paragraph("Doc Type", bold8));
            info_table.addCell(new Paragraph("Doc No", bold8));
            info_table.addCell(new Paragraph("Payment Type", bold8));
            info_table.addCell(new Paragraph("Debit Amount", bold8));
            info_table.addCell(new Paragraph("Credit Amount", bold8));
            // Fourteen empty cells make two blank seven-cell rows, separating the column titles
            // from the data.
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
            info_table.addCell(new Paragraph("", bold8));

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

            // getRowCount and getValueAt use view indices, so rows print in the table's current
            // sorted or filtered order.
            for (int i = 0; i < source_table.getRowCount(); i++) {
                // format(Object) accepts a Date or a millisecond Number; any other type throws
                // IllegalArgumentException, which ends the method at the outer catch.
                info_table.addCell(new Paragraph("" + sdf1.format(source_table.getValueAt(i, 0)), norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 1).toString(), norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 2).toString(), norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 3).toString(), norm8));
                info_table.addCell(new Paragraph("" + source_table.getValueAt(i, 4).toString(), norm8));
                // The amount is parsed from its text and reformatted, so "2500" prints as
                // "2,500.00". Non-numeric or null cells throw, which stops the report before
                // anything is added.
                info_table.addCell(new Paragraph("" + df1.format(Double.parseDouble(source_table.getValueAt(i, 5).toString())), norm8));
                info_table.addCell(new Paragraph("" + df1.format(Double.parseDouble(source_table.getValueAt(i, 6).toString())), norm8));

            }
            // Adds one blank seven-cell row under the last transaction.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));

            // The summary table spans 40% of the page width and is pushed to the right margin.
            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", bold8));
            // 15 combines the top, bottom, left and right border flags, so every cell from here on
            // is boxed while the title row stays unbordered.
            summary.getDefaultCell().setBorder(15);
            summary.addCell(new Paragraph("Total Debit", bold8));
            // A non-numeric total throws NumberFormatException here, so the document is never
            // filled or opened.
            summary.addCell(new Paragraph(df1.format(Double.parseDouble(trans_amt)), bold8));
           
            summary.addCell(new Paragraph("Total Credit", bold8));
            summary.addCell(new Paragraph(df1.format(Double.parseDouble(crd_amt)), bold8));
            summary.addCell(new Paragraph("Total Balance", bold8));
            // Unlike the two totals, balance is printed as passed without parsing or formatting.
            summary.addCell(new Paragraph(balance, bold8));


            // Tables are only added once the document is open, and they appear in this order.
            document.add(top);
            document.add(info_table);
            document.add(summary);
            // Closing finishes the PDF and releases the output file before the viewer tries to
            // open it.
            document.close();
            try {

                File pdf = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + CustID + ".pdf");
                // Opens the file with the system's associated application. An IOException here is
                // only printed, because the PDF has already been written.
                Desktop.getDesktop().open(pdf);

            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure while building or writing is only printed, and the method returns
            // normally without telling the caller.
            e.printStackTrace();
        }

    }

    /**
     * Appends number single-space paragraphs; zero or a negative count appends nothing.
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

        // Running this needs serverName.txt in the working directory and a reachable share.
        BankAccountAnalysisPrint window = new BankAccountAnalysisPrint();
        // With an empty JTable the loop adds no rows, so only the header and the totals print.
        window.writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "1500", "500", "Balance", "cci", "","");
    }
}
