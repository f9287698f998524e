/*
 * Writes a purchase history PDF from a JTable the caller has already filled; no database access
 * happens here. writeJTable2PDF builds a company header from campSession and a five-column table
 * from the first five columns of each row. It writes the PDF to a shared folder on the server
 * named in serverName.txt, then opens it in the desktop viewer. The layout matches PrintGRN's
 * without the summary and signature sections, and every cell value is printed as plain text.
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

public class PrintPurchases
{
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
   
    public Vector name=new Vector();
    public Vector  quant=new Vector();
    public Vector desc=new Vector();
    public Vector amt_sold=new Vector();
    public Vector amt=new Vector();
    public Vector bal=new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt=new Vector();
    public String SELECTED_DATE="8/1/2013 12:00:00 AM";
    private String pdfFileName = "test2";
    private String Department;
    private String Period;
    private String Heading;
    private String totalTransaction;
    private String totalAmount;
    private String Profit;
    private String Loss;
    private File file;
    
    
    String getservername;
    
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
        
    CompSession campSession;
    public PrintPurchases()
{
        try{
            //location of the file that contains the server details
            Scanner inFile = new Scanner (new FileReader("serverName.txt"));
            // Only the first token of the file is kept. A missing file is logged and leaves
            // getservername null, which then appears as the text null in the output path.
            getservername=inFile.next();
         }
        catch(FileNotFoundException ex){
           Logger.getLogger(Invoice2in1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         }
       // campSession supplies the company name and address lines shown in the header.
       campSession=new CompSession();
   
}
   
   
     
     /**
      * Only source_table, CustID and LedgerPeriod among the arguments change the output. Any
      * exception is printed and ends the method.
      */
     public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID,String LedgerPeriod, String CustName)
  {       
    try {
       
        Document document = new Document();
        document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
         
     SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    //Report Header
    PdfPTable top = new PdfPTable(2); 
    // Two columns means header cells fill in left and right pairs. Alignment is reset before each
    // add because addCell copies the default cell's current settings.
    top.getDefaultCell().setBorder(Rectangle.NO_BORDER);
    top.setWidthPercentage(100f);
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(""));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
    top.addCell(new Paragraph(sdf.format(new java.util.Date()),norm8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(""+campSession.getCompName()+"",bold14));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
    top.addCell(new Paragraph("Page "+document.getPageNumber(),norm8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(""+campSession.getAddress()+" "+campSession.getAddress1()+"",norm8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
    top.addCell(new Paragraph("",norm8));
    
      
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" ",italic8));
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" ",italic8));
   

    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph("Purchase History Report",bold8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" ",italic8));
             
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph("Date Prepared: "+LedgerPeriod,italic8));
    

    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" "));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" "));

   
    // The writer has to be attached before document.open(). The file is named after CustID on
    // getservername's share, so a repeated CustID overwrites the earlier report.
    PdfWriter.getInstance(document, new FileOutputStream("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+CustID+".pdf"));
    document.open();
    PdfPTable info_table= new PdfPTable(5);
    
    // The relative widths total 64, so the Vendor column takes about 31% of the width.
    int[] sizes = {10,12,20,10,12};
    info_table.setWidths(sizes);
    info_table.setWidthPercentage(100f);
    info_table.addCell(new Paragraph("Invoice No",bold8));
    info_table.addCell(new Paragraph("Model No.",bold8));
    info_table.addCell(new Paragraph("Vendor",bold8));
    info_table.addCell(new Paragraph("Qty Purchased",bold8));
    info_table.addCell(new Paragraph("Purchase Date",bold8));
    
    // Two empty rows of five cells leave a gap below the headings; spacers must come in multiples
    // of five to keep columns aligned.
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));
    
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));
    info_table.addCell(new Paragraph("",bold8));

    //populate PDF table
            for(int i=0; i<source_table.getRowCount(); i++){
             try{
                    // Columns are read by position 0 to 4, so the caller's table must hold them in
                    // the order of the headings above. A null value prints as empty.
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 0), ""),norm8));
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 1), ""),norm8));
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 2), ""),norm8));
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 3), ""),norm8));
                    // Unlike the GRN, the date column goes through toString, so any type is
                    // accepted and a date shows in its own toString form rather than dd/MM/yyyy.
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 4), ""),norm8));
             }catch (Exception e){}
                    
            }
            
            // A closing empty row ends the table.
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
    
    // Content is added after open(), and close() finishes the file before it is opened.
    document.add(top);
    document.add(info_table);

    
    document.close();
    try {
        // Opens the written file in the default PDF viewer; a failure only prints a stack trace.
        Desktop.getDesktop().open(new File("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+CustID+".pdf"));
    } catch (IOException ex) {
        ex.printStackTrace();       
    }     
   
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
     
    
    /**
     * Appends number single-space paragraphs; zero or a negative count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
      for (int i = 0; i < number; i++) {
        paragraph.add(new Paragraph(" "));
      }
      }
    
    /**
     * Calls Table2PDF's writeJTable2PDF, not this class's, with an empty table and fixed labels.
     */
    public static void main(String[] args){        

    new Table2PDF().writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", 
            "Balance", "cci","","");

    }
    
}
