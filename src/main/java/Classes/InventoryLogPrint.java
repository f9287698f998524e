/*
 * Writes the rows of a JTable to inventory_tracking_export.pdf in the working directory and opens
 * that file with the desktop's default viewer. All the work happens in the constructor. It opens
 * an A2 document with 10-point margins, adds metadata, and calls doPrint. doPrint nests a title
 * table and an eight-column content table inside a one-column outer table. It then closes the
 * document so the file is complete before it is opened. getData fills the content table with eight
 * chosen columns of each JTable row.
 */
package Classes;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class InventoryLogPrint {
    /**
     * Created in the constructor, which must happen before addMetaData and doPrint use it.
     */
    Document document=null;
    /**
     * Helvetica presets at 8, 10 and 14 points in black or white, normal or bold; this class uses
     * only small_text, small_text_white_bold and title_text_bold.
     */
    public static Font small_text=new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.BLACK);
    public static Font small_text_white=new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.WHITE);
    public static Font small_text_bold=new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.BLACK);
    public static Font small_text_white_bold=new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.WHITE);
    public static Font body_text=new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL, BaseColor.BLACK);
    public static Font body_text_white=new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL, BaseColor.WHITE);
    public static Font body_text_bold=new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.BLACK);
    public static Font body_text_white_bold=new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.WHITE);
    public static Font title_text=new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.BLACK);
    public static Font title_text_white=new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.WHITE);
    public static Font title_text_bold=new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.BLACK);
    public static Font title_text_white_bold=new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.WHITE);

    /**
     * Exceptions from creating, opening or closing the file, or from opening it on the desktop,
     * propagate to the caller. Errors while building tables are handled inside doPrint.
     */
    public InventoryLogPrint(JTable data) throws Exception{

            document = new Document(PageSize.A2, 10, 10, 10, 10);

            // The writer must be attached before open so that content added afterwards is written
            // to the file.
            PdfWriter.getInstance(document, new FileOutputStream("inventory_tracking_export.pdf"));
            document.open();

            addMetaData();
            doPrint(data);

            // Closing writes the finished PDF to disk, which must happen before the viewer opens
            // it.
            document.close();
            // Desktop.getDesktop throws UnsupportedOperationException where the platform has no
            // desktop support.
            Desktop desk = Desktop.getDesktop();
            desk.open(new File("inventory_tracking_export.pdf"));

    }

    private void addMetaData(){
        document.addTitle("INVENTORY MONITOR/TRACKER EXPORT");
        document.addSubject("Information Data");
        document.addKeywords("Java, PDF, iText");
        document.addAuthor("EXAMPLE VENDOR CO");
        document.addCreator("creator@vendor.example");
    }

    /**
     * Any exception while building the tables is printed and shown in an error dialog. The
     * constructor still closes and opens the document afterwards.
     */
    private void doPrint(JTable data){
        try{
            PdfPTable general_table=new PdfPTable(1);
            general_table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            general_table.setWidthPercentage(100);
            // Two columns in a 70:30 width ratio. Right alignment is set only after the title
            // cell, so it applies to the blank right-hand cell alone.
            PdfPTable title=new PdfPTable(2);
            title.getDefaultCell().setBorder(Rectangle.BOTTOM);
            title.getDefaultCell().setVerticalAlignment(Element.ALIGN_BOTTOM);
            int[] title_widths={70,30};
            title.getDefaultCell().setFixedHeight(40);
            title.setWidths(title_widths);
            title.addCell(new Phrase("Inventory Monitoring/Tracking",title_text_bold));
            title.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            title.addCell("");
            general_table.addCell(title);
            // A default-cell setting applies to cells added after it is set. The eight header
            // cells therefore get a black background and white bold text, and the changes further
            // down affect only the data cells.
            PdfPTable content=new PdfPTable(8);
            content.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            content.getDefaultCell().setBackgroundColor(BaseColor.BLACK);
            content.addCell(new Phrase("Bar Code",small_text_white_bold));
            content.addCell(new Phrase("Name",small_text_white_bold));
            content.addCell(new Phrase("Product Name",small_text_white_bold));
            content.addCell(new Phrase("Unit",small_text_white_bold));
            content.addCell(new Phrase("Quantity",small_text_white_bold));
            content.addCell(new Phrase("Unit Cost",small_text_white_bold));
            content.addCell(new Phrase("Unit Price",small_text_white_bold));
            content.addCell(new Phrase("Log Date",small_text_white_bold));

            // BOX already includes the top edge, so every data cell gets all four borders.
            content.getDefaultCell().setBorder(Rectangle.BOX | Rectangle.TOP);
            content.getDefaultCell().setBackgroundColor(BaseColor.WHITE);

            // getData adds exactly eight cells per row, so each row fills the eight-column grid.
            // With no rows, only the header appears.
            getData(data,content);
            general_table.addCell(content);
            document.add(general_table);
        }catch(Exception e){
            e.printStackTrace();
            JOptionPane.showMessageDialog(null,"Unable to complete export to PDF. Please try again and contact software providers for assistance if error persist. Thank you","PDF EXCEPTION",JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Maps columns 0, 2, 3, 4, 8, 9, 12 and 18 to the eight headers in order; for example, column
     * 8 becomes Quantity and column 18 becomes Log Date. Any row requires at least 19 columns. A
     * null cell value throws NullPointerException, which doPrint catches, so the table is not
     * added.
     */
    private void getData(JTable data,PdfPTable table){
        
        for(int row=0;row<data.getRowCount();row++){
            table.addCell(new Phrase(data.getValueAt(row, 0).toString(),small_text));
            table.addCell(new Phrase(data.getValueAt(row, 2).toString(),small_text));
            table.addCell(new Phrase(data.getValueAt(row, 3).toString(),small_text));
            table.addCell(new Phrase(data.getValueAt(row, 4).toString(),small_text));
            table.addCell(new Phrase(data.getValueAt(row, 8).toString(),small_text));
            table.addCell(new Phrase(data.getValueAt(row, 9).toString(),small_text));
            table.addCell(new Phrase(data.getValueAt(row, 12).toString(),small_text));
            table.addCell(new Phrase(data.getValueAt(row, 18).toString(),small_text));
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args)
    {
        // An empty JTable has zero rows, so the PDF holds only the title and the header row.
        try {
            new InventoryLogPrint(new JTable());
        } catch (Exception ex) {
            Logger.getLogger(InventoryLogPrint.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
