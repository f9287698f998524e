/*
 * Builds an A4 profit-and-loss PDF from three Swing tables plus caller-formatted total strings,
 * saves it as temp.pdf and opens it in the desktop viewer. initPrint stacks everything in one
 * single-column outer table: a logo/title header, then for each section a dark banner from
 * getSubject, its line items, a grey total row from addTotal and a blank spacer from addSpace. All
 * row tables use the same 65/35 column split so labels and amounts line up down the page.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JTable;

public class IncomeStatement {
    
    /**
     * Banner background read by getSubject; unlike the fonts it is an instance field.
     */
    BaseColor col = new BaseColor(0, 51, 102);
    private static Font label1 = new Font(FontFamily.TIMES_ROMAN, 8, Font.NORMAL, BaseColor.BLACK);
    private static Font label2 = new Font(FontFamily.TIMES_ROMAN, 8, Font.BOLD, BaseColor.BLACK);
    private static Font label3 = new Font(FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font label4 = new Font(FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
    private static Font title1 = new Font(FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLUE);
    private static Font title2 = new Font(FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.WHITE);
    private static Font title3 = new Font(FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    
    /**
     * Each JTable is read as column 0 label and column 1 amount via toString, so a null cell
     * throws NullPointerException. tt2 and tt3 are the expense and fixed-charge totals, total1 and
     * total2 the bottom-line figures, date1 the period and date2 the accounting year.
     */
    public void initPrint(JTable table1,JTable table2,JTable table3,String tt2, String tt3,String total1,String total2, String date1,String date2 ) throws FileNotFoundException, DocumentException, IOException{
       // creating the pdf doc object
        Document document = new Document(PageSize.A4);
        // The relative path puts the file in the working directory, and each call overwrites the
        // previous one.
        PdfWriter.getInstance(document, new FileOutputStream("temp.pdf"));
        // The document must be open before anything is added to it.
        document.open();

        //specifying the properties of the pdf doc
        document.addCreator("Acme Ledger Co");
        document.addAuthor("Acme Ledger Co");
        
     //wholesheet
     PdfPTable general = new PdfPTable(1);    
     // Each nested table added to this one-column table becomes a full-width cell, so the sections
     // stack vertically in the order they are added.
     general.setWidthPercentage(100);
     general.getDefaultCell().setBorder(Rectangle.NO_BORDER);
     
     //header
    PdfPTable header = new PdfPTable(2);
    // Header cells are held at 50 points high, which bounds the logo and the three title lines.
    header.getDefaultCell().setFixedHeight(50); 
    header.setWidthPercentage(100);
    header.getDefaultCell().setBorder(Rectangle.NO_BORDER);
    // Equal halves: the logo goes on the left and the title block on the right.
    int[] h_widths = {50, 50};
    header.setWidths(h_widths);
      
    //title body
    PdfPTable title = new PdfPTable(1);
    title.getDefaultCell().setBorder(Rectangle.NO_BORDER);
    title.setWidthPercentage(100);
    title.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
    
   title.addCell(new Phrase("Profit and Loss Statement" , title1));
   title.addCell(new Phrase("Accounting Year: "+ date2 , label2));
   title.addCell(new Phrase("Period: "+ date1, label2));
      
    // The image path is relative to the working directory; if it cannot be read, an exception is
    // thrown before any content is added.
    Image image = Image.getInstance("images/CompMech2.png");
    header.addCell(image);
    header.addCell(title);
    
    //Body
    
    PdfPTable body1 = new PdfPTable(2);
    body1.setWidthPercentage(100);
    int[] b1_widths = {65, 35};
    body1.setWidths(b1_widths);
    
    // The loop stops one row short, so the last row of table1 is not printed as a line item.
    for (int i = 0; i < table1.getRowCount()-1; i++) {
            // addCell takes the default cell's current settings, so the border is switched before
            // each cell: the label has no border and the amount is boxed.
            body1.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            body1.addCell(new Phrase("     "+table1.getValueAt(i, 0).toString() , label4));
            body1.getDefaultCell().setBorder(Rectangle.BOX);
            body1.addCell(new Phrase(table1.getValueAt(i, 1).toString() , label4));
        }
    
    PdfPTable body2 = new PdfPTable(2);
    body2.setWidthPercentage(100);
    int[] b2_widths = {65, 35};
    body2.setWidths(b2_widths);
    
    //General Expences
    for (int i = 0; i < table2.getRowCount(); i++) {
            body2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            body2.addCell(new Phrase("     "+table2.getValueAt(i, 0).toString() , label4));
            body2.getDefaultCell().setBorder(Rectangle.BOX);
            body2.addCell(new Phrase(table2.getValueAt(i, 1).toString() , label4));
        }
    
    // Fixed Charges
    PdfPTable body3 = new PdfPTable(2);
    body3.setWidthPercentage(100);
    int[] b3_widths = {65, 35};
    body3.setWidths(b3_widths);
    
    for (int i = 0; i < table3.getRowCount(); i++) {
            body3.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            body3.addCell(new Phrase("     "+table3.getValueAt(i, 0).toString() , label4));
            body3.getDefaultCell().setBorder(Rectangle.BOX);
            body3.addCell(new Phrase(table3.getValueAt(i, 1).toString() , label4));
        }
    
    general.addCell(header);
    general.addCell(getSubject("Revenue","Amount"));
    general.addCell(body1);
    // The gross profit is read from row 3, column 1, so table1 needs at least four rows. For
    // example, with exactly four rows the loop prints rows 0 to 2 and row 3 appears only here as
    // the total.
    general.addCell(addTotal("Gross Profit","" + table1.getValueAt(3, 1).toString()));
    general.addCell(addSpace());
    general.addCell(getSubject("Expences","Amount"));
    general.addCell(body2);
    general.addCell(addTotal("Total Expences",tt2));
    general.addCell(addSpace());
    general.addCell(getSubject("Fixed Charges","Amount"));
    general.addCell(body3);
    general.addCell(addTotal("Total Charges",tt3));   
    general.addCell(addSpace());
    general.addCell(getSubject("Bottom-line","Amount"));
    general.addCell(addTotal("Profit Before Fixed Charges",total1));
    general.addCell(addTotal("Net Profit ",total2));
    
     // adding the table to the doc
     document.add(general);
     // Closing flushes the PDF to disk; the file must be complete before the viewer opens it.
     document.close();
        
        // Desktop.getDesktop throws UnsupportedOperationException on platforms without desktop
        // support, after the file has already been written.
        Desktop.getDesktop().open(new File("temp.pdf"));
    }
    
        /**
         * Returns a dark blue banner row with white bold 10-point text and a fixed 15-point
         * height, used as a section heading.
         */
        private PdfPTable getSubject(String title,String other) throws DocumentException{
        PdfPTable subject = new PdfPTable(2);
        subject.setWidthPercentage(100);
        int[] widths = {65, 35};
        subject.getDefaultCell().setBackgroundColor(col);
        subject.setWidths(widths);
        subject.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        subject.getDefaultCell().setFixedHeight(15);
        subject.addCell(new Phrase(title, title2));
        subject.addCell(new Phrase(other, title2));
        return subject;
    }
    
        /**
         * Returns a light grey row with bold black 12-point text and a fixed 17-point height, used
         * for a section or bottom-line total.
         */
        private PdfPTable addTotal(String title, String amount) throws DocumentException{
        PdfPTable subject = new PdfPTable(2);
        subject.setWidthPercentage(100);
        int[] widths = {65, 35};
        subject.getDefaultCell().setBackgroundColor(BaseColor.LIGHT_GRAY);
        subject.setWidths(widths);
        subject.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        subject.getDefaultCell().setFixedHeight(17);
        subject.addCell(new Phrase(title, title3));
        subject.addCell(new Phrase(amount, title3));
        return subject;
    }
        
        /**
         * Returns a single blank white cell 10 points high that separates sections.
         */
        private PdfPTable addSpace(){
        PdfPTable subject = new PdfPTable(1);
        subject.setWidthPercentage(100);
        subject.getDefaultCell().setBackgroundColor(BaseColor.WHITE);
        subject.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        subject.getDefaultCell().setFixedHeight(10);
        subject.addCell(new Phrase("", title3));
        return subject;
    }
    
    /**
     * Only constructs an instance; no PDF is produced, since initPrint needs the tables and
     * totals.
     */
    public static void main(String[] args) {
        new IncomeStatement();
    }
    
}
