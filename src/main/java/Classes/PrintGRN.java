/*
 * Builds a Goods Received Note PDF for one purchase invoice. PopulatePurchaseInvoiceDetail2
 * queries the invoice's purchase lines, its due and paid totals and the recording user, loads the
 * lines into the spreadsheet JTable and stores the totals in string fields, then hands that table
 * to writeJTable2PDF. writeJTable2PDF lays out a company header, the line table, a totals summary
 * and signature blanks, writes them to a PDF in a shared folder on the server named in
 * serverName.txt, and opens the file in the desktop viewer. The fields amountdue, amountpaid,
 * Balance and UserName carry state between the two methods, so the query method has to run first.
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
import core.DBAccess;
import core.LoginSession;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class PrintGRN
{
   /**
    * Font names do not give the size: bold8 is 12 point bold and norm8 is 10 point normal.
    */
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
    
    /**
     * Formats the summary totals with grouping and two decimals, so 1234.5 becomes 1,234.50.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    SimpleDateFormat datef = new SimpleDateFormat("dd/MM/yyyy");
    
    private LoginSession staffSession;
    CompSession campSession;
    /**
     * Reads the server name and creates staffSession and campSession; writeJTable2PDF takes the
     * company name and address lines from campSession.
     */
    public PrintGRN()
{
        try{
            //location of the file that contains the server details
            Scanner inFile = new Scanner (new FileReader("serverName.txt"));
            // Only the first whitespace-separated token of the file is kept. If the file is
            // missing, the error is logged and getservername stays null, so the output path built
            // later contains the text null. An empty file throws NoSuchElementException, which
            // this catch does not handle.
            getservername=inFile.next();
         }
        catch(FileNotFoundException ex){
           Logger.getLogger(Invoice2in1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         }
        staffSession = new LoginSession();
       campSession=new CompSession();
   
}
    /**
     * Gathers one invoice's data and prints its GRN. The invoice value is bound as a parameter in
     * all four queries and is never spliced into the SQL text.
     */
    public void PopulatePurchaseInvoiceDetail2(String invoice){  
      access = new DBAccess();
        try {
            // If the connection fails, the error is logged and no GRN is produced.
            connect = access.getConnection();            
        } catch (    SQLException ex) {
            // On a connection failure the method returns before any query runs, so no PDF is
            // written.
            Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            return;
        } catch (    ClassNotFoundException ex) {
            Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        // The print date here is month-first (MM/dd/yyyy), while the header's own date cell is
        // day-first.
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
        Date now = new Date();
        String SysDate1 = sdfDate.format(now);

        // helpChk, check and check1 stay null unless the matching SUM query returns a non-null
        // value; they decide the zero defaults and the not-found message below.
        String helpChk =null;
        Vector columnNames = new Vector();
        Vector data = new Vector();
    String check =null, check1 =null;

        // Column order matters: writeJTable2PDF reads columns 0 to 4 by position and formats
        // column 4, PurchaseDate, as a date. The join drops purchase rows whose Vendor_ID has no
        // Vendor match.
        String sql =
       "select InvoiceNo,p.Bar_Code[Item Code],v.CompanyName[Vendor],p.Quantity as [Qty Purchased],p.PurchaseDate from PurchaseHistory p,Vendor v where p.Vendor_ID=v.Vendor_ID AND p.InvoiceNo=? ";
    
         // Sums AmountDue over the invoice's purchase lines. With no matching rows, SQL still
         // returns one row holding NULL, and that is how a missing invoice is detected.
         String sql2 ="select sum(AmountDue) from PurchaseHistory p,Vendor v where p.Vendor_ID=v.Vendor_ID AND  p.InvoiceNo=? ";
         // Payments come from a separate table, so an invoice with no payments gives a NULL sum,
         // which becomes 0.0 below.
         String sql3 ="select sum(AmountPaid) from PaymentHistory  where InvoiceNo=? ";
         // There is one username per purchase row, and the loop below keeps the last one returned.
         String sql4="select username from PurchaseHistory where InvoiceNo=?";
         

        // These statements close when the block ends, which also closes their result sets. connect
        // stays in the field and is not closed here.
        try (PreparedStatement stmt = connect.prepareStatement(sql);
             PreparedStatement paidStmt = connect.prepareStatement(sql3);
             PreparedStatement userStmt = connect.prepareStatement(sql4);
             PreparedStatement dueStmt = connect.prepareStatement(sql2))
        {
            stmt.setString(1, invoice);
            paidStmt.setString(1, invoice);
            userStmt.setString(1, invoice);
            dueStmt.setString(1, invoice);

            ResultSet rs = stmt.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();

            for (int i = 1; i <= columns; i++)
            {
                columnNames.addElement( md.getColumnName(i) );
            }
            
            while (rs.next())
            {
                Vector row = new Vector(columns);

                for (int i = 1; i <= columns; i++)
                {
                    row.addElement( rs.getObject(i) );
                }

                data.addElement( row );
                // The model is rebuilt after each row, so after the loop it holds every row. If no
                // rows come back, it is never replaced and the table keeps whatever it held
                // before.
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));
            }
            
            ResultSet rs2 = paidStmt.executeQuery();

            while (rs2.next())
            {
               amountpaid = rs2.getString(1);
               check=rs2.getString(1);                
                
            }

             ResultSet rs3 = paidStmt.executeQuery();

            while (rs3.next())
            {
                
            }
            
            //get the name of the staff member who recorded the purchase

            ResultSet rs5 = userStmt.executeQuery();

            while (rs5.next())
            {
              UserName=rs5.getString(1);
              
            } 
            

             ResultSet rs4 = dueStmt.executeQuery();
             

            while (rs4.next())
            {
                amountdue = rs4.getString(1);
                check1=rs4.getString(1);
                helpChk=rs4.getString(1);
            }
            // A NULL sum becomes 0.0. For example, due 1500.00 with no payments gives amountpaid
            // 0.0, and Balance then becomes "1500.0".
            if(check1==null){amountdue="0.0";}
            if(check==null){amountpaid="0.0";}
            // If either string fails to parse, the exception is caught and Balance keeps its
            // previous value, which is an empty string on the first call.
            try{
            Balance=Double.toString(Double.parseDouble(amountdue)- Double.parseDouble(amountpaid));
            }catch(Exception e1){}
            
            // The dialog only informs; the method still goes on to write the PDF, with zero
            // totals.
            if(helpChk==null){
           
            JOptionPane.showMessageDialog(null, "Sorry no such invoice was found.");
            }
         }
        
      catch (SQLException sqlex)
        {
            // On a query error the message goes to standard output, and the method still proceeds
            // to write the PDF with whatever the fields hold.
            System.out.println( sqlex.toString() );
            
        }
        
        
      String TransID1= "GRN";
      
      String period="";
        period ="Date Printed "+SysDate1+"";
    // TransID1 becomes CustID, so every GRN is written to GRN.pdf and replaces the previous one.
    // period becomes LedgerPeriod and prints after "Date Prepared: ".
    writeJTable2PDF(spreadsheet, ""+SysDate1+"","0", "0", "0",""+TransID1+"",period,"GRN");
         
    }
    String UserName="";
     JTable spreadsheet = new JTable();
     /**
      * These three amounts must hold numeric text before writeJTable2PDF runs. Otherwise its parse
      * throws and the document is not finished.
      */
     String amountdue="",amountpaid="",Balance="";
      private DBAccess access;
    private Connection connect;
     
     /**
      * Only source_table, CustID and LedgerPeriod among the arguments reach the page; the totals
      * and the user name come from fields. Any exception inside is printed, and the rest of the
      * layout is abandoned.
      */
     public void writeJTable2PDF(JTable source_table, String period, String trans_amt, String crd_amt, String balance, String CustID,String LedgerPeriod, String CustName)
  {       
    try {
       
        Document document = new Document();
        document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
         
     SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    //Report Header
    PdfPTable top = new PdfPTable(2); 
    // The header table has two columns, so cells fill left then right in pairs. Alignment is set
    // on the default cell before each add because addCell copies the default cell's settings at
    // that moment.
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
    top.addCell(new Paragraph("Goods Received Note (GRN)",bold8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" ",italic8));
             
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph("Date Prepared: "+LedgerPeriod,italic8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph("",italic8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph("Received By: "+UserName,italic8));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" "));
    
    top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
    top.addCell(new Paragraph(" "));

   
    // The writer has to be attached before document.open(). The path is a UNC path on
    // getservername's public documents share ending in CustID plus .pdf, so the same CustID
    // overwrites the earlier file.
    PdfWriter.getInstance(document, new FileOutputStream("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+CustID+".pdf"));
    document.open();
    PdfPTable info_table= new PdfPTable(5);
    
    // The relative widths sum to 64, so Vendor gets 20/64, about 31% of the width, and each
    // 10-unit column gets about 16%.
    int[] sizes = {10,12,20,10,12};
    info_table.setWidths(sizes);
    info_table.setWidthPercentage(100f);
    info_table.addCell(new Paragraph("Invoice No",bold8));
    info_table.addCell(new Paragraph("Model No.",bold8));
    info_table.addCell(new Paragraph("Vendor",bold8));
    info_table.addCell(new Paragraph("Qty Purchased",bold8));
    info_table.addCell(new Paragraph("Purchase Date",bold8));
    
    // Two rows of five empty cells leave a gap under the headings. Spacer cells must come in
    // multiples of five to keep later cells under their own columns.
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

    SimpleDateFormat datef = new SimpleDateFormat("dd/MM/yyyy");
    //populate PDF table
            for(int i=0; i<source_table.getRowCount(); i++){
             try{
                    // Values go in by column index 0 to 4, matching the query's select order, and
                    // a null value prints as empty.
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 0), ""),norm8));
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 1), ""),norm8));
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 2), ""),norm8));
                    info_table.addCell(new Paragraph(Objects.toString(source_table.getValueAt(i, 3), ""),norm8));
                    // SimpleDateFormat.format accepts a Date or a Number. Any other value throws;
                    // the catch skips this cell, and the loop moves on.
                    info_table.addCell(new Paragraph(datef.format(source_table.getValueAt(i, 4)),norm8));
             }catch (Exception e){}
                    
            }
            
            // A final empty row separates the lines from the summary.
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
            info_table.addCell(new Paragraph("",bold8));
    
    
    //add a summary table at the end
    PdfPTable summary = new PdfPTable(2); 
    // The summary spans 40% of the width and sits at the right margin. Its first row has no
    // border, and the three total rows get boxed cells.
    summary.setWidthPercentage(40f);
    summary.setHorizontalAlignment(Element.ALIGN_RIGHT); 
    summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
    summary.addCell(new Paragraph("Summary",italic8));
    summary.addCell(new Paragraph("",italic8));
    
    
    summary.getDefaultCell().setBorder(Rectangle.BOX);
    summary.addCell(new Paragraph("Total Invoice Amount",italic8));
    // The amounts are parsed here, so "1500.0" prints as 1,500.00. An empty or non-numeric value
    // throws into the outer catch.
    summary.addCell(new Paragraph(""+df1.format(Double.parseDouble(amountdue)),italic8));
    summary.addCell(new Paragraph("Total Paid",italic8));
    summary.addCell(new Paragraph(""+df1.format(Double.parseDouble(amountpaid)),italic8));
    summary.addCell(new Paragraph("Total Balance",italic8));
    summary.addCell(new Paragraph(""+df1.format(Double.parseDouble(Balance)),italic8));
    
    
    
    // Three blank signature lines, one per column, with no borders.
    PdfPTable signatureTable= new PdfPTable(3);
    signatureTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
    signatureTable.setWidthPercentage(100f);
    signatureTable.addCell("Receiving Officer:_____________");
    signatureTable.addCell("Inventory Officer:_____________");
    signatureTable.addCell("Accounts Officer:_____________");
    
    
    // An empty borderless row used only as vertical space between the summary and the signatures.
    PdfPTable space = new PdfPTable(3);
    space.getDefaultCell().setBorder(Rectangle.NO_BORDER);
    space.setWidthPercentage(100f);
    space.addCell("");
    space.addCell("");
    space.addCell("");
    
    // Tables are added in page order. All content goes in after open(), and close() finishes the
    // file.
    document.add(top);
    document.add(info_table);
    document.add(summary);  
    document.add(space);
    document.add(signatureTable);
    
    document.close();
    try {
        // Opens the finished file in the system's default PDF viewer. A failure here only prints a
        // stack trace, and the file stays written.
        Desktop.getDesktop().open(new File("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Ledger\\"+CustID+".pdf"));
    } catch (IOException ex) {
        ex.printStackTrace();       
    }     
   
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
     
    
    /**
     * Appends number paragraphs, each holding a single space; zero or a negative count adds
     * nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
      for (int i = 0; i < number; i++) {
        paragraph.add(new Paragraph(" "));
      }
      }
    
    
    
    /**
     * Calls writeJTable2PDF on a Table2PDF object, not on this class, passing an empty table and
     * fixed labels.
     */
    public static void main(String[] args){        

    new Table2PDF().writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", 
            "Balance", "cci","","");

    }
    
}
