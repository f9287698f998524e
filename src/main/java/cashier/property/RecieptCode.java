/*
 * Builds a one-page A4 PDF receipt and opens it in the desktop's default viewer.
 * loadLaptopShopTransactionInfo reads one transaction row into static fields, looks up the
 * customer's name and address, and then calls printTransactionInfo. printTransactionInfo writes
 * the file through addMetaData and addContent, and addContent lays out the receipt with
 * createTable. Item lines come from three parallel Vectors that callers fill through the set
 * methods before printing. Header and totals come from the static fields, so they hold whatever
 * the most recent load stored, or their initial values if no load has run.
 */
package cashier.property;

import com.itextpdf.text.Anchor;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.Connect;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class RecieptCode {
    String trans_id = "123425";
    
     /**
      * Parallel lists of item names, prices and quantities. createTable reads all three at the
      * same position, so entry i of each list must describe the same item, and the lists must be
      * at least as long as the name list.
      */
     private java.util.Vector item_name_arr=new java.util.Vector();
    private java.util.Vector item_price_arr=new java.util.Vector();
     private java.util.Vector item_quantity_arr=new java.util.Vector();
    
    /**
     * The index argument is not used: each call appends, so items are stored in call order.
     * Calling the three setters once per item, in the same order, keeps the lists aligned.
     */
    public void setItemNameArray(int index, String item_name){
        item_name_arr.add(item_name);
    }
    
    public void setItemPriceArray(int index, Double item_price){
          item_price_arr.add(item_price);
    }
    
    public void setItemQuantity(int index, int item_quan){
        item_quantity_arr.add(item_quan);
    }
    
   
    
    /**
     * Throws ArrayIndexOutOfBoundsException when index is not below the list size.
     */
    public String getItemNameArray(int index){        
        return item_name_arr.get(index).toString();
    }
    
    /**
     * Parses the stored value's text back into a double, so a stored 90000.0 comes back as
     * 90000.0. Anything whose toString is not a number throws NumberFormatException.
     */
    public double getItemPriceArray(int index){        
        return Double.parseDouble(item_price_arr.get(index).toString());
    }
    
     public int getItemQuantityArray(int index){
        return Integer.parseInt(item_quantity_arr.get(index).toString());
    }
    
  
    public RecieptCode(){
        System.out.println("");
    }
    
    /**
     * These fields are static, so every instance shares them. A load in one instance changes what
     * any other instance prints. Values persist between loads unless a new row overwrites them.
     */
    private static String customer_id = "";
    private static String barcode = "";
    private static String serial_number = "";
    private static String department = "";
    private static String transaction_id = "";
    private static String transaction_type = "";
    private static String transaction_date = "";
    private static String item_name = "";
    private static String product_name="";
    private static String product_model="";
    private static String item_count = "";
    private static String description = "";
    private static double total_landing_price = 0;
    private static double price_sold = 0;
    private static double profit = 0;
    private static String payment_type = "";
    private static String payment_method = "";
    private static double amount_due = 0;
    private static double amount_paid = 0;
    private static double balance = 0;
    private static double installment = 0;
    private static String waranty = "";
    private static String waranty_duration = "";
    private static String branch = "";
    private static double public_new_installment = 0;
    private static String customer_name = "";
    private static String customer_address = "";
    
    
    
     /**
      * Handles reused by both query methods. getCustomerNameByID replaces connect, statement and
      * result, and the caller closes those replacements afterwards.
      */
     private Connection connect;
    private PreparedStatement statement;
    private PreparedStatement laptopshop_statement;
    private PreparedStatement transaction_statement;
    private ResultSet result;
    private Connect access;
    
    // This method queries the customer database and retrieves lastname and firstname
    private String getCustomerNameByID(String id){
        // Column 2 and column 3 are joined with a single space, and column 9 goes into the shared
        // static customer_address. With no matching row, the method returns an empty name and
        // leaves the address as it was. Any exception is printed and also ends with an empty name.
        String stmt = "select * from Customers where Cust_ID=?";
        String customer_name = ""; 
        try{
            access = new Connect();
            connect = access.getConnection();
            
            statement = connect.prepareStatement(stmt);
            statement.setString(1, id);
            result = statement.executeQuery();
            if(result.next()){
                customer_name = result.getString(2) + " " + result.getString(3);
                customer_address = result.getString(9);
                
            }
            
            result.close();
            statement.close();
            
            
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return customer_name;
    }
    
    
     /**
      * Per-instance id used both for the PDF file name and for the receipt's Transaction ID cell.
      * It stays empty unless loadLaptopShopTransactionInfo has run on this instance.
      */
     String NewTransID = "";
    /**
     * Full path of the most recently written receipt. It is static, so the last writer in any
     * instance sets it.
     */
    private static String FILE;
   
      /**
       * Must run before printTransactionInfo for the header and totals to reflect this
       * transaction. The id is stored first so the file name and header use it even when no row
       * matches.
       */
      public void loadLaptopShopTransactionInfo(String transaction_id, String MyBranch){
        NewTransID = transaction_id;
        String stmt = "select * from LapTempTrans where Trans_ID=? and Branch=?";
        
        try{
            access = new Connect();
            connect = access.getConnection();
            
            statement = connect.prepareStatement(stmt);
            statement.setString(1, transaction_id);
            statement.setString(2, MyBranch);
            result = statement.executeQuery();
            // When several rows match, each row overwrites the fields, so the last row wins. When
            // none match, the fields keep their previous values and the customer lookup uses the
            // old customer_id.
            while(result.next()){
                customer_id = result.getString(1);
                barcode = result.getString(2);
                serial_number = result.getString(3);
                RecieptCode.transaction_id = result.getString(4);
                transaction_type = result.getString(5);
                transaction_date = result.getString(6);
                item_name = result.getString(7);
                item_count = result.getString(10);
                description = result.getString(11);
                price_sold = result.getDouble(13);
                profit = result.getDouble(14);
                payment_type = result.getString(15);
                payment_method = result.getString(16);
                amount_due = result.getDouble(17);
                amount_paid = result.getDouble(18);
                balance = result.getDouble(19);
                installment = result.getDouble(20);
                waranty = result.getString(21);
                waranty_duration = result.getString(22);
                branch = result.getString(25);
            }
            
            result.close();
            statement.close();
            connect.close();
            
            // Retrieve customer lastname and firstname using customer's id
            customer_name = getCustomerNameByID(customer_id);
            
            // Printing transaction information
            printTransactionInfo();
            
            // These close the statement, result and connection opened inside getCustomerNameByID;
            // a failure above skips all three closes.
            statement.close();
            result.close();
            connect.close();
            
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    
         /**
          * Writes the receipt to the receipt folder, named after NewTransID plus .pdf, then asks
          * the desktop to open it. Any exception is printed and shown in a dialog, and no file is
          * opened.
          */
         public void printTransactionInfo(){        
         try{
            // The directory created is the same folder the receipt is written to.
            File dir = new File("C:\\reciepts\\");          
            
            FILE = "C:\\reciepts\\"+NewTransID+".pdf";
            // mkdir creates only the last folder level, and its result is ignored. An existing
            // folder is fine, but if the drive root path cannot be used, the FileOutputStream
            // below fails instead.
            dir.mkdir();    
            
            // A4 page with 50-point margins on all four sides.
            Document document = new Document(PageSize.A4, 50, 50, 50, 50);
            
            
            // The writer must be attached before open so the content added next is written to the
            // file. Closing the document flushes and finishes the PDF.
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            document.open();
            addMetaData(document);
            addContent(document);
            
            document.close();
            System.out.println("Receipt created!");
            
             System.out.println("Opening receipt");
             System.out.println("Maximum items is "+item_name_arr.size());
             // Desktop is unavailable on headless systems; the file is still written in that case.
             if (Desktop.isDesktopSupported()) {
                File myFile = new File(FILE);
                Desktop.getDesktop().open(myFile);
            } else {
                System.out.println("Awt Desktop is not supported!");
            }
            System.out.println("Done!");
            
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, e.getStackTrace());
            e.printStackTrace();
        }
        
    }
    
     /**
      * Shared fonts in points: 6 for headings and address lines, 10 for values, 7 bold for labels
      * and item rows, and 4 for the terms text.
      */
     private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6.0F,
            Font.BOLD, BaseColor.DARK_GRAY);
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
            Font.NORMAL, BaseColor.RED);
    private static Font blueFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
            Font.BOLD, BaseColor.BLUE);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 7,
            Font.BOLD);
    
    private static Font termsFont = new Font(Font.FontFamily.TIMES_ROMAN, 4.0F,
            Font.BOLD, BaseColor.DARK_GRAY);

    
      /**
       * Sets the PDF's document information entries (title, subject, keywords, author, creator).
       * These do not change the visible page.
       */
      private static void addMetaData(Document document) {
        document.addTitle("Ivoice");
        document.addSubject("For Goods Verification");
        document.addKeywords("Java, PDF, iText");
        document.addAuthor("Acme Software");
        document.addCreator("Activity");
    }

    /**
     * Builds the receipt twice. The first copy always goes into catPart's section; where the
     * second copy goes depends on the item count. With 7 items, the second copy lands in catPart2
     * and both chapters are added. With 3 items, both copies stack in the same section and only
     * catPart is added.
     */
    private void addContent(Document document) throws DocumentException,
            MalformedURLException, IOException {
        Anchor anchor = new Anchor(0.0F);
        anchor.setName("Invoice");

        // Second parameter is the number of the chapter
        Chapter catPart = new Chapter("", 0);
        Anchor anchor2 = new Anchor(1.0F);
        anchor2.setName("Invoice");

        // Second parameter is the number of the chapter
        Chapter catPart2 = new Chapter("", 1);

        // A section must be created from its chapter and filled before the chapter is added to the
        // document; content added to a chapter after document.add is not written.
        Section subCatPart = catPart.addSection("Invoice");
        Paragraph paragraph = new Paragraph();
        addEmptyLine(paragraph, 1);
        subCatPart.add(paragraph);
        
        

        // add a table  
        createTable(subCatPart);

        // The receipt is printed twice: on a second chapter when there are many items, otherwise on the same section
        if(item_name_arr.size() > 6){ 
            System.out.println("Items are more than 6 lines");
            Section subCatPart2 = catPart2.addSection("Invoice");
            Paragraph paragraph2 = new Paragraph();
            addEmptyLine(paragraph2, 1);
            subCatPart2.add(paragraph2);
            
            createTable(subCatPart2);
            
            document.add(catPart);
            document.add(catPart2);
        }else{
            createTable(subCatPart);
            document.add(catPart);
        }

    }

    /**
     * Assembles one complete receipt as nested tables inside a single-column outer table at 80% of
     * the page width. From top to bottom: blue bar, header details, blank cell, red bar, item and
     * totals block, signature and terms footer, blue bar. The whole block is then added to the
     * given section.
     */
    private void createTable(Section subCatPart) throws BadElementException,
            MalformedURLException, IOException {
        
        // All four sides of the outer table's default cell are bordered, so each stacked block is
        // boxed.
        PdfPTable generalTable = new PdfPTable(1);
         generalTable.getDefaultCell().setBorder(PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.TOP | PdfPCell.BOTTOM);
         generalTable.setWidthPercentage(80.0f);
         
         // Thin coloured bars made from single fixed-height cells: red at 2 points and blue at 4
         // points. The blue bar table is added twice, at the top and at the bottom.
         PdfPTable innerSeperator = new PdfPTable(1);
         PdfPCell innerSep = new PdfPCell(new Phrase(1.0F));
         innerSep.setFixedHeight(2F);
         innerSep.setBackgroundColor(BaseColor.RED);
         innerSeperator.addCell(innerSep);
         
         PdfPTable outterSeperator = new PdfPTable(1);
         PdfPCell outterSep = new PdfPCell(new Phrase(1.0F));
         outterSep.setFixedHeight(4F);
         outterSep.setBackgroundColor(BaseColor.BLUE);
         outterSeperator.addCell(outterSep);
         
         
        // TOP PART OF THE PAGE
        PdfPTable logoContent = new PdfPTable(2);
        // Two borderless columns: the logo on the left and right-aligned address lines on the
        // right.
        logoContent.getDefaultCell().setBorder(0);
        PdfPTable logoTable = new PdfPTable(1);
        logoTable.getDefaultCell().setFixedHeight(10.0F);
        logoTable.getDefaultCell().setBorder(0);
        // Relative path, resolved against the process's working directory. A missing file throws
        // IOException, which ends printTransactionInfo's attempt.
        Image image =
                Image.getInstance("images/CompMech2.png");
        logoTable.addCell(image);
        
        PdfPTable addressTable = new PdfPTable(1);    
        addressTable.getDefaultCell().setBorder(0);
        addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        addressTable.addCell(new Paragraph("Main Branch, 1 Sample Street, Springfield", catFont));
        addressTable.addCell(new Paragraph("Suite B2 Example Plaza, 5 Market Road, Springfield", catFont));
        addressTable.addCell(new Paragraph("Sample State, Country.", catFont));
        addressTable.addCell(new Paragraph("Tel: 0000000000,0000000001", catFont));
        addressTable.addCell(new Paragraph("www.shop.example", catFont));
         
        logoContent.addCell(logoTable);
        logoContent.addCell(addressTable);
        
        subCatPart.add(logoContent);
        
        
        // TRANSACTION TABLE CONTENT
        PdfPTable titleTable = new PdfPTable(4);
        // Four columns hold two label/value pairs per row, so the six pairs fill three rows.
        // Default cell settings are copied when addCell runs, so the alignment is switched before
        // each cell: labels right-aligned, values left-aligned.
        titleTable.getDefaultCell().setBorder(0);
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        titleTable.setTotalWidth(60.0F);
        titleTable.addCell(new Phrase(new Paragraph("Transaction ID : ", smallBold)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        titleTable.addCell(new Phrase(new Paragraph(NewTransID, redFont)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        titleTable.addCell(new Phrase(new Paragraph("     Issued To : ", smallBold)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        titleTable.addCell(new Phrase(new Paragraph(customer_name, redFont)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        titleTable.addCell(new Phrase(new Paragraph("    Issue Date : ", smallBold)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        titleTable.addCell(new Phrase(new Paragraph(getTodayDate(), redFont)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        titleTable.addCell(new Phrase(new Paragraph("   Customer ID : ", smallBold)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        titleTable.addCell(new Phrase(new Paragraph(customer_id, redFont)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        titleTable.addCell(new Phrase(new Paragraph("    Item Count : ", smallBold)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        titleTable.addCell(new Phrase(new Paragraph(item_count, redFont)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        titleTable.addCell(new Phrase(new Paragraph("Address : ", smallBold)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        titleTable.addCell(new Phrase(new Paragraph(customer_address, redFont)));
        titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        // Zero blank lines are added, so this paragraph is an empty cell that gives a gap between
        // the header and the red bar.
        Paragraph empty = new Paragraph();
        addEmptyLine(empty, 0);
        
        generalTable.addCell(outterSeperator);
        generalTable.addCell(titleTable);
        generalTable.addCell(empty);                
        
        
        // TABLE CONTENT FOR ITEMS LISTING
        PdfPTable content = new PdfPTable(2);
        content.setTotalWidth(80F);
        // The two heading cells get only a bottom border. The default is then changed to left and
        // right borders for the two block cells that follow.
        content.getDefaultCell().setBorder(PdfPCell.BOTTOM);        
        content.addCell(new Paragraph("Description", catFont));
        content.addCell(new Paragraph("Payment Information", catFont));
        content.getDefaultCell().setBorder(PdfPCell.LEFT|PdfPCell.RIGHT);
        
        // Items List
        PdfPTable allRight = new PdfPTable(2);
        allRight.getDefaultCell().setBorder(0);
        
        // One header row, then one row per item. Rows come from the name list's length, and
        // quantity and price are read at the same index.
        PdfPTable allLeft = new PdfPTable(4);
        allLeft.getDefaultCell().setBorder(37);
        allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        allLeft.addCell(new Phrase(new Paragraph("S/N", smallBold)));
        allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        allLeft.addCell(new Phrase(new Paragraph("Quantity", smallBold)));
        allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        allLeft.addCell(new Phrase(new Paragraph("Name", smallBold)));
        allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        allLeft.addCell(new Phrase(new Paragraph("Unit Price", smallBold)));
        
        for(int i=0;i<item_name_arr.size(); i++){
            allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // Serial numbers start at 1, so list index 0 shows as 1.
            allLeft.addCell(new Phrase(new Paragraph(String.valueOf(i+1), smallBold)));
            allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            allLeft.addCell(new Phrase(new Paragraph(String.valueOf(getItemQuantityArray(i)), smallBold)));            
            allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            allLeft.addCell(new Phrase(new Paragraph(getItemNameArray(i), smallBold)));
            allLeft.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // String.valueOf(double) always shows a decimal part, and it switches to exponent form
            // from ten million up. For example, 90000.0 prints as 90000.0, while 12500000.0 prints
            // as 1.25E7. The totals below use the same conversion.
            allLeft.addCell(new Phrase(new Paragraph(String.valueOf(getItemPriceArray(i)), redFont))); 
            
            
        }
        
        //Totals List
        
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        // Four label/value rows, filled from the shared static fields: amount due, installment,
        // amount paid and balance.
        allRight.addCell(new Phrase(new Paragraph("Amount Due : ", smallBold)));
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        allRight.addCell(new Phrase(new Paragraph(""+amount_due, redFont)));
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        allRight.addCell(new Phrase(new Paragraph(" New Installment : ", smallBold)));
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        allRight.addCell(new Phrase(new Paragraph(""+installment, redFont)));
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        allRight.addCell(new Phrase(new Paragraph("Amount Paid : ", smallBold)));
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        allRight.addCell(new Phrase(new Paragraph(""+amount_paid, redFont)));
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        allRight.addCell(new Phrase(new Paragraph("Balance : ", smallBold)));
        allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        allRight.addCell(new Phrase(new Paragraph(""+balance, redFont)));
        
        content.addCell(allLeft);
        content.addCell(allRight);
        
       //BOTTOM PART OF THE RECIEPT
        
        PdfPTable footerTable = new PdfPTable(2);
         // Only the last border and alignment settings before each addCell take effect. Here the
         // cells get a top border and a 30-point fixed height, and the first label is
         // right-aligned.
         footerTable.getDefaultCell().setBorder(PdfPCell.BOTTOM);
         footerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
         footerTable.getDefaultCell().setBorder(PdfPCell.TOP);
         footerTable.getDefaultCell().setFixedHeight(30.0F);
         
         PdfPTable footerTable1 = new PdfPTable(2);
         footerTable1.getDefaultCell().setBorder(0);
         footerTable1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
         footerTable1.getDefaultCell().setBorder(PdfPCell.TOP);
         footerTable1.getDefaultCell().setFixedHeight(30.0F);
         
         Image logo =
                Image.getInstance("images/Database_2.jpg");
         
         footerTable.addCell(new Phrase(new Paragraph("Customer's Signature: ", smallBold)));
         footerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
         footerTable.addCell(new Phrase(new Paragraph("\n_______________________________", blueFont)));
         
         footerTable1.addCell("");
         footerTable1.addCell(logo);
         
        // This empty cell fills the first column of the second row, so the terms text sits in the
        // right-hand column.
        footerTable.addCell("");
        
        String terms = "TERMS AND CONDITIONS:* No refund of money after purchases, Goods once sold cannot de returned or changed\n"
                + "*There is no waranty unless specified\n"
                + "*Warranty repairs are determined on eveluation by our RMA unit\n"
                + "*Defects due to mishandling are not covered by warranty.\n"
                + "Any Physical damage or marks on products voids warranty\n"
                + "All goods remains a property of Northwind Stores until payment is completed";               
        
        footerTable.addCell(new Paragraph (terms, termsFont));
       
         
        
        // The order of these addCell calls is the vertical order of the blocks on the page.
        generalTable.addCell(innerSeperator);
        generalTable.addCell(content);
        generalTable.addCell(footerTable);
        generalTable.addCell(outterSeperator);
        
        
        // add a couple of blank lines
        Paragraph p = new Paragraph();
        addEmptyLine(p, 3);        
        // Three single-space paragraphs follow the receipt, leaving blank space before whatever
        // comes next in the section.
        subCatPart.add(generalTable);
        subCatPart.add(p);
    }    

       /**
        * Adds number paragraphs containing one space each. 0 or a negative count adds nothing.
        */
       private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }
    
    /**
     * Medium date style in the JVM's default locale, so the text changes with the system locale.
     */
    private String getTodayDate(){
        Date current = new Date();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        return df.format(current);        
    }
    
}
