/*
 * Turns the rows of a Swing JTable into a purchase history PDF and opens it in the desktop's
 * default viewer. The constructor reads a server name from serverName.txt and creates a
 * CompSession, and writeJTable2PDF uses both. The server name goes into the output path, and the
 * session supplies the company name and address for the header. writeJTable2PDF builds a
 * two-column header table and a five-column data table, writes them to the server's shared Ledger
 * folder under the customer id, and then opens that file. Exceptions are caught and printed, so
 * the method returns normally whether or not a PDF was produced.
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

public class PrintPurchases1 {

    /**
     * The names of these fonts do not give their size; the number in each constructor does. For
     * example, bold8 is 12 pt and norm8 is 10 pt, while italic8 really is 8 pt.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.BLACK);
    private static Font italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 8,Font.ITALIC, BaseColor.BLACK);
    private static Font bold8 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD, BaseColor.BLACK);
    private static Font norm8 = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.NORMAL, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD, BaseColor.BLACK);
    private static Font norm12 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.BLACK);
    private static Font bold14 = new Font(Font.FontFamily.TIMES_ROMAN, 14,Font.BOLD, BaseColor.BLACK);
    private static Font norm14 = new Font(Font.FontFamily.TIMES_ROMAN, 14,Font.NORMAL, BaseColor.BLACK);
    public Vector name = new Vector();
    public Vector quant = new Vector();
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();
    public String SELECTED_DATE= "8/1/2013 12:00:00 AM";
    private String pdfFileName,Department,Period,Heading,totalTransaction,totalAmount,Profit,Loss;
    private File file;
    String getservername;
    /**
     * Groups thousands and always shows two decimals: 1234.5 formats as 1,234.50 and 0 as 0.00.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession campSession;
    /**
     * Must run before writeJTable2PDF, because the output path needs getservername and the header
     * needs campSession.
     */
    public PrintPurchases1(){
        this.pdfFileName = "test2";
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount =totalAmount;
        this.Profit = Profit;
        this.Loss=Loss;               
        try {       
            // Only the first whitespace-separated token of the file is used, so the file should
            // hold just the host name.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            // If the file is missing, the error is only logged and getservername stays null, and
            // that null is later concatenated into the output path.
            Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession(); 
    }
    /**
     * Only source_table, CustID and LedgerPeriod affect the output. Rows are read from columns 0
     * to 4 of the JTable, LedgerPeriod appears as the prepared-on text, and CustID names the file.
     */
    public void writeJTable2PDF(JTable source_table,String period,String trans_amt,String crd_amt,String balance,String CustID,String LedgerPeriod,String CustName){
        try {
            Document document = new Document();  
                
            // A4 in portrait orientation: the width comes from A4's width and the height from A4's
            // height.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(),PageSize.A4.getHeight()));  
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                // Cells fill left to right, two per row. The alignment set on the default cell
                // just before each addCell decides that cell's alignment, so the left/right pairs
                // put labels on the left and the date and page text on the right.
                PdfPTable top = new PdfPTable(2);
                top.getDefaultCell().setBorder(0);
                top.setWidthPercentage(100);
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(""));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                // Today's date as day/month/year, placed top right.
                top.addCell(new Paragraph(sdf.format(new Date()), norm8));
                
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(""+campSession.getCompName()+"", bold14));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                top.addCell(new Paragraph("Page "+document.getPageNumber(), norm8));
                
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(""+campSession.getAddress()+" "+campSession.getAddress1()+"", norm8));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                top.addCell(new Paragraph("", norm8));
                
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(" ", italic8));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(" ", italic8));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph("Purchase History Report", bold8));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(" ", italic8));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph("Date Prepared: "+LedgerPeriod, italic8));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(" "));
                top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                top.addCell(new Paragraph(" "));
                
                // The writer must be attached before document.open. FileOutputStream replaces any
                // existing PDF for the same CustID.
                PdfWriter.getInstance(document, new FileOutputStream("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+CustID+".pdf"));
        
            document.open();
            PdfPTable info_table = new PdfPTable(5);

            // These are relative widths with a total of 64. Vendor therefore gets 20/64, about 31%
            // of the table, and Invoice No gets 10/64, about 16%.
            int [] sizes={10,12,10,20,12};
            info_table.setWidths(sizes);
            
            info_table.setWidthPercentage(100);
            info_table.addCell(new Paragraph("Invoice No", bold8));
            info_table.addCell(new Paragraph("Model No.", bold8));
            info_table.addCell(new Paragraph("Qty Purchased", bold8));
            info_table.addCell(new Paragraph("Vendor", bold8));
            info_table.addCell(new Paragraph("Purchase Date", bold8));
            // These ten empty cells make two blank rows between the header row and the data rows.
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
            
            
            
            //loop thru each row
            for (int i = 0; i < source_table.getRowCount(); i++) {
                // A null cell in the JTable is written as an empty cell.
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 0), ""), norm8));
                // Each JTable row becomes one five-cell PDF row, and column order follows the
                // headers. If the JTable has no rows, nothing is added here. A JTable with fewer
                // than five columns makes getValueAt throw, which ends in the outer catch.
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 1), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 2), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 3), ""), norm8));
                info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 4), ""), norm8));
            }
            
            // Five empty cells add one blank row after the data.
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            info_table.addCell(new Paragraph("", bold8));
            // The header table is added first so that it sits above the data table on the first
            // page.
            document.add(top); 
            document.add(info_table);
            
            // Closing finishes and flushes the file, so the viewer opened below sees a complete
            // PDF.
            document.close();            
            
        try {  
            
            // Rebuilds the same path that the writer used, so the file that was just written is
            // the one opened.
            File pdf = new File("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+CustID+".pdf");
            // IOException from the viewer is printed here. Desktop.getDesktop throws
            // UnsupportedOperationException where desktop actions are not supported, and that is
            // caught by the outer catch instead.
            Desktop.getDesktop().open(pdf);
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
                 
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
    }  
    
    /**
     * Appends the given number of single-space paragraphs to add vertical space. A number of zero
     * or less adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }
    
    /**
     * Runs Table2PDF.writeJTable2PDF with an empty JTable and sample arguments, with "cci" as the
     * customer id.
     */
    public static void main(String[] args) {  
        Table2PDF t = new Table2PDF();
        t.writeJTable2PDF(new JTable(),"01/11/2013..4/12/2013","Transaction amount","Transaction credit","Balance","cci","","");
    } 
}
