/*
 * Records an installment payment against a data-bank transaction and prints a PDF receipt for it.
 * loadDataBankTransactionInfo reads the DataBankTrans row for a transaction ID and branch into
 * static fields, plus the customer's name and address. updateTransactionInfo then adds the
 * installment and rewrites that row under a new transaction ID. It also logs the payment in
 * TransTable and, on success, builds the receipt from the same static fields. Because the fields
 * are static, every instance sees what the most recent load or update left. Call generateBarcode
 * with the new transaction ID before the update, because the receipt embeds the image it writes
 * under that ID.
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class DataBankUpdate{
    private LoginSession staffSession;

    public DataBankUpdate(){
         staffSession = new LoginSession();
    }

    /**
     * Static, so values loaded through one instance are what an update or getter on another
     * instance reads; each load overwrites them.
     */
    private static String customer_id = "";
    private static String barcode = "";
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
    private static double total_landing_price = 0.0;
    private static double price_sold = 0.0;
    private static double profit = 0.0;
    private static String payment_type = "";
    private static String payment_method = "";
    private static double amount_due = 0.0;
    private static double amount_paid = 0.0;
    private static double balance = 0.0;
    private static double installment = 0.0;
    private static String waranty = "";
    private static String waranty_duration = "";
    private static String branch = "";
    /**
     * The latest installment passed to updateTransactionInfo, kept so the receipt can show it
     * beside the running totals.
     */
    private static double public_new_installment = 0.0;

    /**
     * Set only by getCustomerNameByID; the address keeps its previous value when no customer row
     * is found.
     */
    private static String customer_name = "";
    private static String customer_address = "";

    /**
     * Instance fields shared by the methods below, so a customer lookup run inside another method
     * replaces that method's statement and result.
     */
    private Connection connect;
    private PreparedStatement statement;
    private PreparedStatement update_statement;
    private PreparedStatement transaction_statement;
    private ResultSet result;
    private Connect access;

    /**
     * Each getter returns what the last load or update left in the static fields; before any load
     * they hold their initial values.
     */
    public String getCustomerID(){
        return customer_id;
    }

    public String getTransactionType(){
        return transaction_type;
    }

     public String getDepartment(){
        return department;
    }

     public double getAmountDue(){
        return amount_due;
    }

    public double getAmountPaid(){
        return amount_paid;
    }

    public double getBalance(){
        return balance;
    }

    public String getTransactionDate(){
        return transaction_date;
    }

    public String getPaymentType(){
        return payment_type;
    }

    public String getPaymentMethod(){
        return payment_method;
    }

    public String getCustomerName(){
        return customer_name;
    }

    /**
     * Joins columns 2 and 3 of the customer row with a space to form the name, and stores column 9
     * in customer_address as a side effect. When no row matches or an exception is caught, it
     * returns an empty name.
     */
    private String getCustomerNameByID(String id){
        String stmt = "select * from Customers where Cust_ID=?";
        String customer_name= "";
        try{
            access=new Connect();
            // This local connection shadows the connect field, but statement and result are still
            // the shared fields.
            Connection connect=access.getConnection();
            statement=connect.prepareStatement(stmt);
            statement.setString(1,id);
            result = statement.executeQuery();
            if(result.next()){
               customer_name = result.getString(2)+" "+result.getString(3);
               customer_address = result.getString(9);
            }
            result.close();
            statement.close();
            connect.close();
        }catch(Exception e){
           e.printStackTrace();
        }
        return customer_name;
    }

    /**
     * Fills the static fields from the row matching both transaction ID and branch, then resolves
     * the customer. Errors are printed, not thrown, so a failed load looks like an empty one to
     * the caller.
     */
    public void loadDataBankTransactionInfo(String transaction_id, String MyBranch){
        String stmt = "select * from DataBankTrans where TransID=? and Branch=?";
        // Cleared first, so when no row matches, the later update binds null to TransID=?. That
        // comparison matches no row, so the update is reported as failed instead of changing a
        // stale transaction.
        DataBankUpdate.transaction_id = null;
          try{
            access=new Connect();
            connect=access.getConnection();
            statement=connect.prepareStatement(stmt);
            statement.setString(1,transaction_id);
            statement.setString(2,MyBranch);
            result = statement.executeQuery();
            // If several rows match, the last row's values are kept. If no row matches, the other
            // fields keep the values from the previous load, but with no transaction ID no
            // payment is recorded on them.
            while(result.next()){
               // Column 2 is not read; positions 1 and 3 to 13 map to the fields as assigned here.
               customer_id = result.getString(1);
               barcode = result.getString(3);
               department = result.getString(8);
               DataBankUpdate.transaction_id = result.getString(6);
               transaction_type = result.getString(7);
               transaction_date = result.getString(13);
               item_name = result.getString(4);
               description = result.getString(5);
               amount_due = result.getDouble(9);
               amount_paid = result.getDouble(10);
               balance = result.getDouble(11);
               branch = result.getString(12);
            }

            // Runs even when no row matched, and then looks up the customer_id left by an earlier
            // load.
            customer_name = getCustomerNameByID(customer_id);

            statement.close();
            result.close();
            connect.close();
        }catch(Exception e){
           e.printStackTrace();
        }
    }

    String NewTransID = "";
    private static String FILE;
    
    /**
     * Returns true only when the DataBankTrans row was rewritten and nothing threw afterwards.
     * Requires a prior load, since the WHERE clause uses the loaded static transaction_id and
     * branch. The TransTable row, however, takes the Branch argument.
     */
    public boolean updateTransactionInfo(String new_trans_id, double new_installment, String Branch){
        String updateSql = "update DataBankTrans set TransID=?, AmountPaid=?, Balance=? where TransID=? and Branch=?";
        String insertSql = "insert into TransTable (Cust_ID,BarCode,Department,Trans_ID,Trans_Type,Trans_Date,ProductName,Description,Amount_Due,Amount_Paid,Balance,Installment,Branch) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        boolean update_status = false;
        boolean total_status = false;
        // Kept so printTransactionInfo and createTable can name the PDF and find the barcode image
        // by the new ID.
        NewTransID = new_trans_id;
        // Snapshots that the catch block writes back if any later step throws.
        double old_amount_paid = amount_paid;
        double old_balance = balance;
        try{
            // 1.) first change the installment amount
            public_new_installment = new_installment;
            // For example, with amount_due 1000, a previous amount_paid of 400 and an installment
            // of 250, amount_paid becomes 650 and the balance 350. The static fields change before
            // any database work, and are restored if a later step throws.
            amount_paid += new_installment; //add the old amount paid and the new installment up
            balance = amount_due - amount_paid;

            access=new Connect();
            connect=access.getConnection();
            update_statement=connect.prepareStatement(updateSql);
            
            update_statement.setString(1,new_trans_id);
            update_statement.setDouble(2,amount_paid);
            update_statement.setDouble(3,balance);
            update_statement.setString(4,transaction_id);
            update_statement.setString(5,branch);

            // Zero rows means the loaded ID and branch matched nothing, as after a load that found
            // no row. Throwing sends control to the catch, which restores the amounts.
            int updateCount = update_statement.executeUpdate();
            if(updateCount>0){
               // Keeps the static ID in step with the renamed row. A second installment without
               // reloading then targets the new ID and accumulates: after 650 paid, another 100
               // gives 750 paid and a balance of 250.
               transaction_id = new_trans_id;
               System.out.println("LaptopShop Information updated!");
            }
            else{
                System.out.println("LaptopShop Information not updated!");
                throw new SQLException("DataBankTrans row not updated");
            }
            update_status = true;

             //################################  LAPTOP SHOP UPDATE   ###################################################
            
              //2) a.) get all previous information 
            //    b.) Add new transaction to database

            transaction_statement = connect.prepareStatement(insertSql);

            transaction_statement.setString(1,customer_id);
            transaction_statement.setString(2,barcode);
            transaction_statement.setString(3,department);
            transaction_statement.setString(4,new_trans_id);
            transaction_statement.setString(5,transaction_type);
            transaction_statement.setString(6,transaction_date);
            transaction_statement.setString(7,item_name);
            transaction_statement.setString(8,description);
            transaction_statement.setDouble(9,amount_due);
            transaction_statement.setDouble(10,amount_paid);
            transaction_statement.setDouble(11,balance);
            transaction_statement.setDouble(12,new_installment);
            transaction_statement.setString(13,Branch);
           
            // A zero insert count is only printed. total_status still follows the DataBankTrans
            // update, so the method can return true without a TransTable row.
            int transactionInsertCount = transaction_statement.executeUpdate();
            if(transactionInsertCount>0){
                System.out.println("Main transaction information inserted to database");
            }
            else{
                System.out.println("Main transaction information not inserted to database");
            }
            
            //get customer name from the given customer id
              customer_name = getCustomerNameByID(customer_id);
              
            //--------------------------------end ---------------------------------------
            statement.close();
            result.close();
            connect.close();
            
            total_status = update_status;
            
        }catch(Exception e){
            // Only amount_paid and balance are written back; transaction_id, if already renamed,
            // and public_new_installment keep their new values.
            total_status = false;
            amount_paid = old_amount_paid;
            balance = old_balance;
            e.printStackTrace();
            // The dialog only reports the failure. No receipt is printed below.
            JOptionPane.showMessageDialog(new Cashier(), "Update not successful\nError occured!","Update error",JOptionPane.ERROR_MESSAGE);
        }

        // The receipt is built from the in-memory fields, and only when the database steps
        // succeeded.
        if(total_status) printTransactionInfo();
               
        return total_status;
    }


    /**
     * Writes the receipt PDF named after NewTransID, then opens it in the platform's default
     * viewer. Any failure here, including a missing barcode image, is only printed, so
     * updateTransactionInfo still returns true.
     */
    private void printTransactionInfo(){
        try{
            // make a directory where the reciept will be stored
              File dir = new File("/reciepts/");
              // For a new ID of T100 the file is C:\reciepts\T100.pdf. mkdir leaves an existing
              // directory as it is.
              FILE = "C:\\reciepts\\"+NewTransID+".pdf";
              dir.mkdir();

            // step 1
            Document document = new Document(PageSize.A4, 50, 50, 50, 50);
            // step 2
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            // step 3
            document.open();
            // step 4
            addMetaData(document);
            addContent(document);
            // step 5
            document.close();
            // step 6
            System.out.println("Receipt created!");
            System.out.println("Opening receipt");
            // Desktop.getDesktop throws when the platform has no desktop support, and open throws
            // when no application is associated with PDF files; both end in the catch below.
            Desktop.getDesktop().open(new File(FILE));
            System.out.println("Done!");
        }catch(Exception e){
            e.printStackTrace();
        }
    }

  
  /**
   * Shared by every receipt: catFont for address lines and table headings, smallBold for labels,
   * redFont for values, and blueFont for the purchase line.
   */
  private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
      Font.BOLD,BaseColor.DARK_GRAY);
  private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
      Font.NORMAL, BaseColor.RED);
  private static Font blueFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
      Font.BOLD, BaseColor.BLUE);
  private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 10,
      Font.BOLD);
  
  /**
   * Sets fixed PDF properties; none of them depend on the transaction.
   */
  private static void addMetaData(Document document) {
    document.addTitle("EXAMPLECO RECIEPT");
    document.addSubject("For Goods Verification");
    document.addKeywords("Java, PDF, iText");
    document.addAuthor("Sample Software");
    document.addCreator("Activity");
  }

  /**
   * Puts one chapter holding a single section into the document. createTable runs twice, so each
   * PDF holds two copies of the receipt built from the same fields.
   */
  private void addContent(Document document) throws DocumentException, MalformedURLException, IOException {
    Anchor anchor = new Anchor(0);
    anchor.setName("EXAMPLECO");
    // Second parameter is the number of the chapter
    Chapter catPart = new Chapter("", 1);

     Section subCatPart = catPart.addSection("EXAMPLECO RECEIPT");
      Paragraph paragraph = new Paragraph();
      addEmptyLine(paragraph, 1);
      subCatPart.add(paragraph);
      createTable(subCatPart);
      createTable(subCatPart);

    // now add all this to the document
    document.add(catPart);
  }


  /**
   * Builds one receipt copy as a single-column outer table. From top to bottom it holds a blue
   * bar, the customer and transaction details, a red bar, and the description with payment
   * amounts. Below those come the barcode and logo footer, a closing blue bar, and then five blank
   * lines. Image paths are relative to the working directory, and a missing image throws out of
   * this method.
   */
  private void createTable(Section subCatPart)
      throws BadElementException, MalformedURLException, IOException {

    //PDF Table init
      PdfPTable generalTable = new PdfPTable(1);   //render the general table from here
      generalTable.getDefaultCell().setBorder(Rectangle.BOX);
      generalTable.setWidthPercentage(80);

      //*************************************************************//
      //Red Theme
      PdfPTable innerSeperator = new PdfPTable(1);
      PdfPCell innerSep = new PdfPCell(new Phrase(1));
      innerSep.setFixedHeight(2);
      innerSep.setBackgroundColor(BaseColor.RED);
      innerSeperator.addCell(innerSep);
      
      //Blue Theme
      PdfPTable outterSeperator = new PdfPTable(1);
      PdfPCell outterSep = new PdfPCell(new Phrase(1));
      outterSep.setFixedHeight(4);
      outterSep.setBackgroundColor(BaseColor.BLUE);
      outterSeperator.addCell(outterSep);
      
      //************************************************************//
      //Logo and address table
      PdfPTable logoContent = new PdfPTable(2);
      logoContent.getDefaultCell().setBorder(0);

      PdfPTable logoTable = new PdfPTable(1);
      logoTable.getDefaultCell().setFixedHeight(10);
      logoTable.getDefaultCell().setBorder(0);

      Image image = Image.getInstance("images/databank.jpg");
      logoTable.addCell(image);

      PdfPTable addressTable = new PdfPTable(1);
      addressTable.getDefaultCell().setBorder(0);
      addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

      addressTable.addCell(new Paragraph("1 Sample Street, Example City",catFont));
      addressTable.addCell(new Paragraph("2 Sample Avenue, Example City",catFont));
      addressTable.addCell(new Paragraph("3 Sample Road, Example City",catFont));
      addressTable.addCell(new Paragraph("Example State, Example Country.",catFont));
      addressTable.addCell(new Paragraph("Tel: 00000000000,00000000001",catFont));
      addressTable.addCell(new Paragraph("www.exampleco.example",catFont));

      //now add both to the logoContent table
       logoContent.addCell(logoTable);
       logoContent.addCell(addressTable);

       //now add to the section
       subCatPart.add(logoContent);

       //************************************************************//
      //Customer and transaction details
      PdfPTable titleTable = new PdfPTable(4);
      titleTable.getDefaultCell().setBorder(0);
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.setTotalWidth(60);

      //Reciept number row
      titleTable.addCell(new Phrase(new Paragraph("Transaction ID : ",smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      titleTable.addCell(new Phrase(new Paragraph(NewTransID,redFont)));
      //customer row
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.addCell(new Phrase(new Paragraph("     Issued To : ",smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      titleTable.addCell(new Phrase(new Paragraph(customer_name,redFont)));
      //date row
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.addCell(new Phrase(new Paragraph("    Issue Date : ",smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      titleTable.addCell(new Phrase(new Paragraph(getTodayDate(),redFont)));
      //Id row
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.addCell(new Phrase(new Paragraph("   Customer ID : ",smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      titleTable.addCell(new Phrase(new Paragraph(customer_id,redFont)));
      //productname row
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.addCell(new Phrase(new Paragraph("    Product Name : ",smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      titleTable.addCell(new Phrase(new Paragraph(item_name,redFont)));
          //department row
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.addCell(new Phrase(new Paragraph("          Dept : ",smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      titleTable.addCell(new Phrase(new Paragraph("DataBank",redFont)));
      //address row
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.addCell(new Phrase(new Paragraph("       Address : ",smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      // Unlike the other values, this one uses the default font.
      titleTable.addCell(new Phrase(new Paragraph(customer_address)));
      titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      titleTable.completeRow();

      Paragraph empty = new Paragraph();
      // A count of 0 adds no lines, so this paragraph stays empty and serves as a spacer row.
      addEmptyLine(empty, 0);

      //######################################## BLUE LINE ###################################
      generalTable.addCell(outterSeperator);
      generalTable.addCell(titleTable);
      generalTable.addCell(empty); //For new line

      //---------------------------------------------------------
      //********************************************************//
      //description table
      PdfPTable content = new PdfPTable(2);
      content.setTotalWidth(80);
      content.getDefaultCell().setBorder(Rectangle.BOTTOM);

      content.addCell(new Paragraph("Description",catFont));
      content.addCell(new Paragraph("Payment Information",catFont));

      content.getDefaultCell().setBorder(Rectangle.LEFT|Rectangle.RIGHT);
      
      PdfPTable allRight = new PdfPTable(2);
      allRight.getDefaultCell().setBorder(0);

      content.addCell(new Phrase(new Paragraph("Purchase of: "+item_name,blueFont)));
      
      allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      allRight.addCell(new Phrase(new Paragraph("Amount Due : ",smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      // Doubles become text by string concatenation, so 1000 prints as 1000.0. No currency or
      // rounding format is applied.
      allRight.addCell(new Phrase(new Paragraph(""+amount_due,redFont)));

       allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
       allRight.addCell(new Phrase(new Paragraph(" New Installment : ",smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      // This shows the installment from this call; amount_paid and balance below are the totals
      // after it.
      allRight.addCell(new Phrase(new Paragraph(""+public_new_installment,redFont)));

      allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      allRight.addCell(new Phrase(new Paragraph("Amount Paid : ",smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      allRight.addCell(new Phrase(new Paragraph(""+amount_paid,redFont)));

      allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
      allRight.addCell(new Phrase(new Paragraph("Balance : ",smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      allRight.addCell(new Phrase(new Paragraph(""+balance,redFont)));
      
      content.addCell(allRight);

       //-----------------------------------------------------------------
      //********************************************************//
      //FooterTable
      PdfPTable footerTable = new PdfPTable(2);
      footerTable.getDefaultCell().setBorder(Rectangle.BOTTOM);
      footerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

      // This replaces the BOTTOM border set just above; only this later value applies to the
      // footer cells.
      footerTable.getDefaultCell().setBorder(1);
      footerTable.getDefaultCell().setFixedHeight(30);

      Image logo = Image.getInstance("images/Database_2.jpg");

      //barcode image generated for this transaction
      Image barcode = Image.getInstance("reciepts/"+NewTransID+".jpg");
      
      footerTable.addCell(barcode);
      footerTable.addCell(logo);
      
     //-----------------------------------------------------------------
      //******** GENERAL LAYOUT HANDLINGS********************//
      generalTable.addCell(innerSeperator);
      generalTable.addCell(content);
      generalTable.addCell(footerTable);
      generalTable.addCell(outterSeperator);      //end of blue line
      
      Paragraph p = new Paragraph();
      addEmptyLine(p, 5);

     subCatPart.add(generalTable);
     subCatPart.add(p);
  }

  /**
   * Appends one paragraph holding a single space for each count; a zero or negative count adds
   * nothing.
   */
  private static void addEmptyLine(Paragraph paragraph, int number) {
    for (int i = 0; i < number; i++) {
      paragraph.add(new Paragraph(" "));
    }
  }

  //Other methods
  private String getTodayDate(){
    Date current = new Date();
    DateFormat df = DateFormat.getDateInstance(2);
    return df.format(current);
  }

/**
 * Draws the code onto a white 300 by 50 RGB image and saves it as a JPEG under reciepts/, named by
 * the code. The font file 3of9.TTF is read from the working directory. A missing font file or an
 * unwritable path throws to the caller.
 */
public void  generateBarcode(String code)  throws Exception
{
    File saveFile = new File("reciepts/"+code+".jpg");

String format = "jpg";
 int width = 300;
 int height = 50;

  BufferedImage bufimg=new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
 Graphics g = bufimg.createGraphics();

 final File fontFile=new File("3of9.TTF");
  final FileInputStream in=new FileInputStream(fontFile);
  final java.awt.Font font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in);
  final java.awt.Font sizedFont=font.deriveFont(50f);     // add size
  g.setFont(sizedFont);

    // Font.getFont(String) returns the font named by a system property of that name, or null when
    // the property is unset. Graphics ignores a null font, so the sized font above then stays in
    // effect.
    g.setFont(java.awt.Font.getFont("3 of 9 Barcode"));
    g.setColor(Color.WHITE);
    // A new TYPE_INT_RGB image starts black, so the whole image is painted white first. Height 55
    // covers all 50 rows, and the extra rows fall outside the image.
    g.fillRect(0, 0, width, 55);
    g.setColor(Color.BLACK);
    // Code 39 uses asterisks as start and stop characters, so code T100 is drawn as *T100*.
    g.drawString("*"+code+"*", 20, 20);
    ImageIO.write(bufimg, format, saveFile);
}
}
