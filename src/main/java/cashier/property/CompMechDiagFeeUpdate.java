/*
 * Records a further installment against one diagnosis-fee record and produces a PDF receipt for
 * it. loadCompMechTransactionInfo reads the record by transaction ID and branch into static fields
 * and fills in the customer name, customer address and item name. updateTransactionInfo then adds
 * the installment, writes the new paid amount and balance to DiagnosisFee and Diagnosis, and logs
 * a row in TransTable. When the update succeeds, it renders the receipt from those same fields.
 * The receipt embeds the image at reciepts/<new transaction ID>.jpg that generateBarcode writes,
 * so the load, the barcode and the update must run in that order for all the shown data to appear.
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.Connect;
import core.LoginSession;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class CompMechDiagFeeUpdate {
    ArrayList<String> DescList= new ArrayList<>();
    private LoginSession staffSession;
    private Connect msconn;
    private Connection dbconn;
    String JobDesc;
    public CompMechDiagFeeUpdate() {
        staffSession = new LoginSession();
    }
    /**
     * All fields from here through customer_address are static, so every instance shares one
     * current record. A load or update through one instance changes what another instance writes
     * to the database and prints.
     */
    private static String customer_id = "";
    private static String Job_TicketNo = "";
    private static String serial_number = "";
    private static String department = "";
    private static String transaction_id = "";
    private static String transaction_type = "";
    private static String transaction_date = "";
    private static String item_name = "";
    private static String product_name = "";
    private static String product_model = "";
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
    /**
     * Holds the installment from the latest updateTransactionInfo call, so the receipt can show it
     * next to the cumulative amount paid.
     */
    private static double public_new_installment = 0;
    private static String customer_name = "";
    private static String customer_address = "";
    /**
     * These JDBC fields are reassigned by whichever method runs last. After getCustomerNameByID
     * returns, connect, statement and result refer to that lookup's objects, not the caller's.
     */
    private Connection connect;
    private PreparedStatement statement;
    private PreparedStatement update_statement;
    private PreparedStatement transaction_statement;
    private ResultSet result;
    private Connect access;
    public String getCustomerID(){return customer_id;}
    public String getTransactionType(){return transaction_type;}
    public String getDepartment(){return department;}
    public double getAmountDue(){return amount_due;}
    public double getAmountPaid(){return amount_paid;}
    public double getBalance(){return balance;}
    public String getTransactionDate(){return transaction_date;}
    public String getItemName(){return item_name;}
    public String getDescription(){return description;}
    public String getCustomerName(){return customer_name;}
    /**
     * Joins Customers columns 2 and 3 with a space to make the name. As a side effect it stores
     * column 9 in the static customer_address. The local customer_name shadows the static field,
     * so callers must assign the return value. If no row matches, it returns an empty string and
     * leaves the address as it was. The connection it opens is left for the caller to close.
     */
    private String getCustomerNameByID(String id){
        String stmt = "select * from Customers where Cust_ID=?";
        String customer_name = "";
        try{
            access = new Connect();
            connect  = access.getConnection();
            statement = connect.prepareStatement(stmt); 
            statement.setString(1, id);
            result = statement.executeQuery();
            if (result.next()){                         
                customer_name = result.getString(2)+" "+result.getString(3);
                customer_address = result.getString(9);
            }
            result.close();
            statement.close();
        }
        catch(Exception e){
            e.printStackTrace();            
        }
        return  customer_name;
    }
    /**
     * Stores each matching Mech_Item row's ItemName in the static item_name, so with several rows
     * the last one wins. It returns the static field, so when no row matches it returns whichever
     * item name was stored before.
     */
    public String getItemName(String JobTicketNo){
       try {
            msconn = new Connect();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(testarraylist.class.getName()).log(Level.SEVERE, null, ex);
        }
        dbconn = msconn.getConnection();
        
        
            String itemNameSql = "select ItemName from Mech_Item WHERE Job_TicketNo=?";
            try {
                PreparedStatement stmt = dbconn.prepareStatement(itemNameSql);
                stmt.setString(1, JobTicketNo);
                ResultSet rs2 = stmt.executeQuery();
                while(rs2.next()){
                    item_name = rs2.getString(1);
                }
                rs2.close();
                stmt.close();
                dbconn.close();
            } catch (Exception ex) {
               ex.printStackTrace();
            }       
           return item_name;
    }
    /**
     * Loads one DiagnosisFee record into the static fields that updateTransactionInfo and the
     * receipt read later. The fields are static, so every instance shares the last record loaded.
     * If several rows match the ID and branch, the loop leaves the values of the last one. If no
     * row matches, the other fields keep whatever an earlier load set, but with no job ticket no
     * payment is recorded on them.
     */
    public void loadCompMechTransactionInfo(String transaction_id,String MyBranch){
        String stmt = "select * from DiagnosisFee where Trans_ID=? and Branch=?";
        Job_TicketNo = null;
        try{
            access = new Connect();
            connect  = access.getConnection();
            statement = connect.prepareStatement(stmt); 
            statement.setString(1, transaction_id);
            statement.setString(2, MyBranch);
            result = statement.executeQuery();
            // Columns are read by position: 1 is the customer, 2 the job ticket, 3 the amount due,
            // 4 the amount paid, 5 the balance, 6 the type, 7 the department, 8 the transaction ID
            // and 11 the branch. Reordering the table's columns would shift every one of these values.
            while (result.next()){                         
                customer_id = result.getString(1); 
                Job_TicketNo = result.getString(2); 
                department = result.getString(7); 
                // Qualified with the class name because the transaction_id parameter shadows the
                // static field of the same name.
                CompMechDiagFeeUpdate.transaction_id = result.getString(8); 
                transaction_type = result.getString(6);
                amount_due = result.getDouble(3);
                amount_paid = result.getDouble(4);
                balance = result.getDouble(5);
                branch = result.getString(11);
            }
            result.close();
            statement.close();
            connect.close();
            // Both lookups write static fields: the name lookup also refreshes customer_address,
            // and getItemName's return value is not needed because it sets item_name itself.
            customer_name = getCustomerNameByID(customer_id);
            getItemName(Job_TicketNo);
            // At this point statement and connect belong to getCustomerNameByID, so these calls
            // close the connection that lookup opened and left open.
            statement.close();
            result.close();
            connect.close();
        }
        catch(Exception e){
            e.printStackTrace();            
        } 
    }
    String NewTransID = "";
    private static String FILE;
    /**
     * Adds new_installment to the loaded amount paid and recomputes the balance. It rewrites
     * DiagnosisFee under the new transaction ID, sets Diagnosis_Fee, and inserts a TransTable row.
     * It returns true only when the DiagnosisFee update matched at least one row and no exception
     * followed. The TransTable insert count does not affect the result.
     * loadCompMechTransactionInfo must have run first to set the job ticket, amounts and customer
     * ID.
     */
    public boolean updateTransactionInfo(String new_trans_id,double new_installment,String Branch){
        String stmt1 = "update DiagnosisFee set Trans_ID=?, Amount_Paid=?, Balance=? where Job_TicketNo=? AND Branch=?";
        String stmt11 = "update Diagnosis set Diagnosis_Fee=? where Job_TicketNo=? AND Branch=?";
        boolean update_status = false;
        boolean total_status = false;
        NewTransID = new_trans_id;
        // Saved so the catch block can put the static amounts back. A failed call then leaves them
        // as loaded, and a retry does not count the installment twice.
        double old_amount_paid = amount_paid;
        double old_balance = balance;
        try{
            public_new_installment = new_installment;
            amount_paid = amount_paid + new_installment;
            // The balance is recomputed from amount_due rather than by subtracting from the old
            // balance. For example, due 5000, paid 2000 and installment 1500 give paid 3500 and
            // balance 1500.
            balance = amount_due - amount_paid;
            access = new Connect();
            connect  = access.getConnection();
            update_statement = connect.prepareStatement(stmt1); 
            update_statement.setString(1, new_trans_id); 
            update_statement.setDouble(2, amount_paid);
            update_statement.setDouble(3, balance);
            // Rows are matched by the loaded job ticket and the Branch argument, not by the old
            // transaction ID. Trans_ID is overwritten, so later loads must use new_trans_id.
            update_statement.setString(4, Job_TicketNo);
            update_statement.setString(5, Branch);
            
            int updatedRows = update_statement.executeUpdate();
            // Zero matching rows, as when the last load found no record and left Job_TicketNo
            // null, raises an SQLException. Control then goes to the catch block: it shows the
            // error dialog, restores the amounts and returns false.
            if(updatedRows > 0){
                update_statement = connect.prepareStatement(stmt11);
                // Diagnosis_Fee receives the cumulative amount paid, not just this installment.
                update_statement.setDouble(1, amount_paid); 
                update_statement.setString(2, Job_TicketNo);
                update_statement.setString(3, Branch);
                update_statement.executeUpdate();
                System.out.println("CompMech Information updated!");
            }
            else{
                System.out.println("CompMech Information not updated!");
                throw new SQLException("CompMech Information not updated!");
            }
            update_status = true;            
            // The TransTable row carries the new cumulative paid amount and balance, with the
            // single installment in its own column. The description field is never assigned in
            // this class, so it inserts its initial value.
            String stmt2 = "insert into TransTable (Cust_ID,Trans_ID,Department,ItemName,Description,Trans_Type,Trans_Date,Amount_Due,Amount_Paid,Balance,Installment,Job_TicketNo,Branch) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Stored as month/day/four-digit year with slashes, which differs from the locale
            // medium format that getTodayDate prints on the receipt.
            SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
            Date now = new Date();
            String SysDate = sdfDate.format(now);
            transaction_date = SysDate;
            transaction_statement = connect.prepareStatement(stmt2); 
            transaction_statement.setString(1, customer_id);
            transaction_statement.setString(2, new_trans_id);
            transaction_statement.setString(3, department);            
            transaction_statement.setString(4, item_name);
            transaction_statement.setString(5, description);
            transaction_statement.setString(6, transaction_type);
            transaction_statement.setString(7, transaction_date);
            transaction_statement.setDouble(8, amount_due);
            transaction_statement.setDouble(9, amount_paid);
            transaction_statement.setDouble(10, balance);
            transaction_statement.setDouble(11, new_installment);    
            transaction_statement.setString(12, Job_TicketNo);
            transaction_statement.setString(13, Branch);
            int insertedRows = transaction_statement.executeUpdate();
            // The insert result is only logged; a zero count still lets the method report success.
            if (insertedRows > 0) {
                System.out.println("Main transaction information inserted to database");
            }
            else{
                System.out.println("Main transaction information not inserted to database");
            }
            connect.close();
            // Refreshes the customer name and address just before the receipt is built. It also
            // leaves a new open connection in connect, which the following close calls release.
            customer_name = getCustomerNameByID(customer_id);
            statement.close();
            result.close();
            connect.close();
            total_status = update_status;
        }
        catch(Exception e){
            total_status = false;
            amount_paid = old_amount_paid;
            balance = old_balance;
            e.printStackTrace(); 
            // The error dialog is parented to a newly constructed Cashier frame.
            JOptionPane.showMessageDialog(new Cashier(), "Update not successful\n"
            +"Error occured!","Update error",JOptionPane.ERROR_MESSAGE);
        }
        // The receipt is printed outside the try block, only when the database update succeeded.
        if (total_status) {
            printTransactionInfo();
        }
        return total_status;
    }
    /**
     * Writes an A4 PDF with 50-point margins, named after NewTransID, then opens it with the
     * desktop's default viewer. Any failure, such as a missing image or no desktop support, is
     * printed and swallowed, so updateTransactionInfo still returns true.
     */
    private void printTransactionInfo(){
        try {
            File dir = new File ("/reciepts/");
            FILE = "C:\\reciepts\\"+NewTransID + ".pdf";       
            dir.mkdir();
            Document document = new Document(PageSize.A4, 50, 50, 50, 50);
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            document.open();
            addMetaData(document);
            addContent(document);
            document.close();
            System.out.println("Receipt created!");
            System.out.println("Opening receipt");
            Desktop.getDesktop().open(new File(FILE));
            System.out.println("Done!");
          } catch (Exception e) {
              e.printStackTrace();
          }
    }
    /**
     * Shared receipt fonts: catFont (6-point bold) for address lines and column headings,
     * smallBold for labels, redFont for values, and blueFont for the item description.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
    Font.NORMAL, BaseColor.RED);
    private static Font blueFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
    Font.BOLD, BaseColor.BLUE);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 10,
    Font.BOLD);
    /**
     * Sets the PDF's document properties, which a viewer shows in its properties dialog rather
     * than on the page.
     */
    private static void addMetaData(Document document) {
        document.addTitle("BRIGHTLINE RECIEPT");
        document.addSubject("For Goods Verification");
        document.addKeywords("Java, PDF, iText");
        document.addAuthor("Sample Vendor Ltd");
        document.addCreator("Activity");
    }
    /**
     * Builds one chapter whose single section holds a blank line and then two identical receipt
     * blocks, one from each createTable call. Nothing reaches the document until the chapter is
     * added at the end.
     */
    private void addContent(Document document) throws DocumentException,
            MalformedURLException, IOException {
        Anchor anchor = new Anchor(0);
        anchor.setName("BRIGHTLINE");
        Chapter catPart = new Chapter("", 1);
        Section subCatPart = catPart.addSection("BRIGHTLINE RECEIPT");
        Paragraph paragraph = new Paragraph();
        addEmptyLine(paragraph, 1);
        subCatPart.add(paragraph);
        createTable(subCatPart);
        createTable(subCatPart);
        document.add(catPart);
    }
    /**
     * Adds a two-column logo and address header straight to the section, then an 80%-width
     * single-column table. That table stacks a blue bar, the title grid, a blank cell, a red bar,
     * the payment content, the image footer and another blue bar. Any image file that cannot be
     * read throws IOException and stops the whole receipt.
     */
    private void createTable(Section subCatPart) throws BadElementException, MalformedURLException, IOException {
      PdfPTable generalTable = new PdfPTable(1);
      generalTable.getDefaultCell().setBorder(Rectangle.BOX);
      generalTable.setWidthPercentage(80);
        
      PdfPTable innerSeperator = new PdfPTable(1);
      PdfPCell innerSep = new PdfPCell(new Phrase(1f));
      innerSep.setFixedHeight(2f);
      innerSep.setBackgroundColor(BaseColor.RED);
      innerSeperator.addCell(innerSep);
        
      PdfPTable outterSeperator = new PdfPTable(1);
      PdfPCell outterSep = new PdfPCell(new Phrase(1f));
      outterSep.setFixedHeight(4f);
      outterSep.setBackgroundColor(BaseColor.BLUE);
      outterSeperator.addCell(outterSep);
        
      PdfPTable logoContent = new PdfPTable(2);
      logoContent.getDefaultCell().setBorder(0);    
        
      PdfPTable logoTable = new PdfPTable(1);
      logoTable.getDefaultCell().setFixedHeight(10f);
      logoTable.getDefaultCell().setBorder(0); 
      Image image = Image.getInstance("images/CompMech.jpg");
      logoTable.addCell(image);
        
      PdfPTable addressTable = new PdfPTable(1);
      addressTable.getDefaultCell().setBorder(0);
      addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);  
      addressTable.addCell(new Paragraph("1 Sample Street, First Junction, Exampletown", catFont));
      addressTable.addCell(new Paragraph("2 Sample Street, Second Junction, Exampletown", catFont));
      addressTable.addCell(new Paragraph("3 Sample Street, Third Junction, Exampletown", catFont));
      addressTable.addCell(new Paragraph("Sample State, Exampleland.", catFont));
      addressTable.addCell(new Paragraph("Tel: 00000000001,00000000002", catFont)); 
      addressTable.addCell(new Paragraph("www.brightline.example", catFont));
        
      logoContent.addCell(logoTable);
      logoContent.addCell(addressTable);
//TITILE TABLE
     subCatPart.add(logoContent);    
     // Four columns hold two label/value pairs per row. Seven pairs make 14 cells, so the last row
     // has only the address pair. completeRow fills the two empty cells so that the row is still
     // drawn.
     PdfPTable titleTable = new PdfPTable(4);
     titleTable.getDefaultCell().setBorder(0); 
     titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     titleTable.setTotalWidth(60);
      
     // The default cell's alignment applies to cells added after it is set, so it is toggled
     // before each cell: labels go right-aligned and values left-aligned.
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
     titleTable.addCell(new Phrase(new Paragraph("    Item Name : ", smallBold)));
     titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
     titleTable.addCell(new Phrase(new Paragraph(item_name, redFont)));
     titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     titleTable.addCell(new Phrase(new Paragraph("          Dept : ", smallBold)));
     titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
     titleTable.addCell(new Phrase(new Paragraph(department, redFont)));
     titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     titleTable.addCell(new Phrase(new Paragraph("       Address : ", smallBold)));
     titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
     titleTable.addCell(new Phrase(new Paragraph(customer_address)));
     titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     titleTable.completeRow();
//INFO TABLE
        
     Paragraph empty = new Paragraph();
     // A count of zero adds nothing, so this paragraph becomes a blank spacer cell.
     addEmptyLine(empty, 0);
     generalTable.addCell(outterSeperator);
     generalTable.addCell(titleTable);
     generalTable.addCell(empty);
        
     // The first row gives both headings a bottom border. The border then changes to left and
     // right only, so the description cell and the nested amounts table sit in open columns.
     PdfPTable content = new PdfPTable(2);
     content.setTotalWidth(80);
     content.getDefaultCell().setBorder(Rectangle.BOTTOM); 
        
     content.addCell(new Paragraph("Description", catFont));
     content.addCell(new Paragraph("Payment Information", catFont));
 
     content.getDefaultCell().setBorder(Rectangle.LEFT | Rectangle.RIGHT);         
     // Four label/value pairs. The amounts are turned into text by string concatenation of a
     // double, so 3500 prints as "3500.0".
     PdfPTable allRight = new PdfPTable(2);
     allRight.getDefaultCell().setBorder(0);
     content.addCell(new Phrase(new Paragraph(
     "Job Diagnosis Fee Payment",blueFont)));

     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     allRight.addCell(new Phrase(new Paragraph("Amount Due : ", smallBold)));
     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
     allRight.addCell(new Phrase(new Paragraph(""+amount_due, redFont)));
     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     allRight.addCell(new Phrase(new Paragraph(" New Installment : ", smallBold)));
     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
     allRight.addCell(new Phrase(new Paragraph(""+public_new_installment, redFont)));
     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     allRight.addCell(new Phrase(new Paragraph("Amount Paid : ", smallBold)));
     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
     allRight.addCell(new Phrase(new Paragraph(""+amount_paid, redFont)));
     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     allRight.addCell(new Phrase(new Paragraph("Balance : ", smallBold)));
     allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
     allRight.addCell(new Phrase(new Paragraph(""+balance, redFont)));
     content.addCell(allRight);   
//FOOTER TABLE
     PdfPTable footerTable = new PdfPTable(2);
     // The second setBorder call replaces this one, so footer cells get only a top border.
     footerTable.getDefaultCell().setBorder(Rectangle.BOTTOM); 
     footerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
     footerTable.getDefaultCell().setBorder(Rectangle.TOP);
     footerTable.getDefaultCell().setFixedHeight(30f);
     Image logo = Image.getInstance("images/Database_2.jpg");
     // Reads the barcode image that generateBarcode saved for this transaction ID. If the file is
     // absent, this throws and no receipt is produced.
     Image barcode = Image.getInstance("reciepts/"+NewTransID+".jpg");
     footerTable.addCell(barcode);
     footerTable.addCell(logo);
//ALL TABLE ADDED NOW
     generalTable.addCell(innerSeperator);
     generalTable.addCell(content);
     generalTable.addCell(footerTable);
     // The same blue bar table is added both at the top and at the bottom of the block.
     generalTable.addCell(outterSeperator);
     Paragraph p = new Paragraph();
     // Five blank lines after each receipt block separate the two copies on the page.
     addEmptyLine(p, 5);
     subCatPart.add(generalTable);
     subCatPart.add(p);
    }
  
    /**
     * Appends number paragraphs that each hold a single space; zero or a negative count appends
     * none.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }
    /**
     * Formats the current date in the default locale's medium style, which is what the receipt
     * shows as the issue date.
     */
    private String getTodayDate(){
        java.util.Date current = new java.util.Date();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        return df.format(current);
    }
    // Draws the code as a "3 of 9" barcode image saved under reciepts/<code>.jpg
    public void generateBarcode(String code) throws Exception {
        // The image is 300 by 50 pixels in RGB and is written to a path relative to the working
        // directory.
        File saveFile = new File("reciepts/"+code+".jpg");
        String format = "jpg";    
        int width = 300;
        int height = 50;
        BufferedImage bufimg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics graphicsobj = bufimg.createGraphics();     
        // The barcode font is loaded from a TrueType file in the working directory and scaled to
        // 50 points.
        File file1 = new File("3of9.TTF");
        FileInputStream fin = new FileInputStream(file1);
        java.awt.Font font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, fin);  
        java.awt.Font font1 = font.deriveFont(50f); 
        graphicsobj.setFont(font1);
        graphicsobj.setFont(java.awt.Font.getFont("3 of 9 Barcode"));  
        graphicsobj.setColor(Color.WHITE);
        // Paints a white background over the full image height before the code is drawn in black.
        graphicsobj.fillRect(0, 0, width, 55);
        graphicsobj.setColor(Color.BLACK);
        // The asterisks are the start and stop characters of this barcode style. Text is drawn
        // with its baseline 20 pixels from the top and starts 20 pixels from the left.
        graphicsobj.drawString("*"+code+"*", 20, 20);
        ImageIO.write(bufimg, format , saveFile);
    }
}
