/*
 * Loads a repair job's diagnosis and payment record by transaction ID and branch, records a
 * further installment against it, and writes an A4 PDF receipt for it. loadCompMechTransactionInfo
 * fills the static record fields and calls getCustomerNameByID and getItemName, which add the
 * customer name, address, item name and description text. updateTransactionInfo reads those same
 * fields, so it depends on an earlier load. After the Diagnosis update succeeds it stores the new
 * totals, inserts a history row into TransTable and calls printTransactionInfo, which builds the
 * document through addMetaData, addContent and createTable and opens it. generateBarcode stands
 * apart and renders a code into a JPEG image.
 */
package cashier.property;

import com.itextpdf.text.Anchor;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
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

/**
 * Each instance has its own connection handles, description list and NewTransID, but the record
 * values are static, so every instance reads and overwrites the same customer, ticket and payment
 * data.
 */
public class CompMechUpdate {
    /**
     * This is per instance and is cleared at the start of each getItemName call, so it holds only
     * the entries of the latest ticket.
     */
    ArrayList<String> DescList = new ArrayList<String>();

  /**
   * Only staffSession is set here, so a new instance still reports the record values left by the
   * previous load or update.
   */
  public CompMechUpdate(){
    this.staffSession = new LoginSession();
  }

  /**
   * loadCompMechTransactionInfo, getItemName, getCustomerNameByID and updateTransactionInfo
   * overwrite these shared values, and createTable reads them when the receipt is drawn.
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
   * The installment passed to the latest updateTransactionInfo call. The receipt prints it as New
   * Installment.
   */
  private static double public_new_installment = 0.0;  
  private static String customer_name = "";
  /**
   * Set only as a side effect of getCustomerNameByID, from column 9 of Customers. It keeps its
   * earlier value when no customer row matches.
   */
  private static String  customer_address ="";

  

  /**
   * Each query method reassigns these handles, so a nested call such as getCustomerNameByID
   * replaces the objects the caller opened.
   */
  private Connection  connect;
  private PreparedStatement statement;
  private PreparedStatement update_statement;
  private PreparedStatement transaction_statement;
  private ResultSet result;
  private Connect access;

    /**
     * Each accessor returns the static value as last set by a load or update. Before any load the
     * strings are empty and the amounts are 0.0.
     */
    public String getCustomerID()
    {
      return customer_id;
    }

   public String getTransactionType()

    {
      return transaction_type;
    }

    public String getDepartment()
    {
      return department;
    }

    public double getAmountDue()
    {
      return amount_due;
    }

    public double getAmountPaid()
    {
      return amount_paid;
    }

    public double getBalance()
    {
      return balance;
    }

    public String getTransactionDate()
    {
      return transaction_date;
    }

    public String getItemName()
    {
      return item_name;
    }

    public String getDescription()
    {
      return description;
    }

    public String getCustomerName()
    {
        return customer_name;
    }

    /**
     * Used only by getItemName, which opens its own connection through them rather than through
     * access and connect.
     */
    private Connect msconn;
    private Connection dbconn;
    String JobDesc;
    private LoginSession staffSession;
    /**
     * Returns the Customers row's second and third columns joined by one space, for example "Ada"
     * and "Obi" give "Ada Obi". It returns an empty string when no row matches or any exception is
     * printed. The local customer_name hides the static field, so the static name changes only
     * when a caller assigns the result.
     */
    private String getCustomerNameByID(String id)
    {
       String stmt = "select * from Customers where Cust_ID=?";
       String customer_name = "";
       try
       {
         access = new Connect();
         connect = access.getConnection();
         statement = connect.prepareStatement(stmt);
         statement.setString(1,id);
         result = statement.executeQuery();
         // Only the first matching customer row is read.
         if(result.next())
         {
            customer_name = result.getString(2) +" "+ result.getString(3);
            customer_address = result.getString(9);
         }
         result.close();
         statement.close();
        }catch(Exception e){e.printStackTrace();}
       return customer_name;
     }

     /**
      * Builds the description lines for a job ticket from its Diagnosis row, sets item_name from
      * Mech_Item, and returns the list.
      */
     public ArrayList getItemName(String JobTicketNo)
     {
        // A FileNotFoundException from Connect is logged under the testarraylist logger and is not
        // rethrown.
        try{msconn = new Connect();} catch (FileNotFoundException ex){
            Logger.getLogger(testarraylist.class.getName()).log(Level.SEVERE, null, ex);
        }
        dbconn = msconn.getConnection();
        StringBuilder sb = new StringBuilder();
        DescList.clear();

        String itemNameSql = "select ItemName from Mech_Item WHERE Job_TicketNo=?";
       
        // The 22 service and part columns come first, in pairs, and the 11 cost columns follow
        // them. Pair k therefore sits at columns 2k-1 and 2k and its cost at column 22+k. Service3
        // and Service_Part3, for example, are columns 5 and 6, and their cost is column 25,
        // STD_Cost.
        String sqlDiagDetail = "select Service1,Service_Part1,Service2,Service_Part2,Service3,Service_Part3,"+
                "Service4,Service_Part4,Service5,Service_Part5,Service6,Service_Part6,"+
                "Service7,Service_Part7,Service8,Service_Part8,Service9,Service_Part9,"+
                  "Service10,Service_Part10,Service11,Service_Part11,"+
                "PS_Cost,MTB_Cost,STD_Cost,MMR_Cost,PRS_Cost,DPD_Cost,InD_Cost,ADC_Cost,"+
                "PC_Cost,CS_Cost,SW_Cost Job_TicketNo from Diagnosis WHERE Job_TicketNo=?";
        try
        {
            PreparedStatement stmt = dbconn.prepareStatement(sqlDiagDetail);
            stmt.setString(1, JobTicketNo);

            ResultSet rs = stmt.executeQuery();
            // Every Diagnosis row carrying the ticket adds its entries, so duplicate rows add
            // repeated lines to DescList.
            while (rs.next())
                {
                    // each entry reads "part: service: cost" for services not marked N/A
                    if(!(rs.getString(1).equalsIgnoreCase("N/A")))
                    {
                    DescList.add(""+rs.getString(2)+":"+ ' ' +rs.getString(1)+":"+ ' ' +rs.getString(23));
                    }
                    if(!(rs.getString(3).equalsIgnoreCase("N/A")))
                    {
                    DescList.add(""+rs.getString(4)+":"+ ' ' +rs.getString(3)+":"+ ' ' + rs.getString(24));
                    }
                    if(!(rs.getString(5).equalsIgnoreCase("N/A")))
                    {
                   DescList.add(""+rs.getString(6)+":"+ ' ' +rs.getString(5)+":"+ ' ' +rs.getString(25));
                    }
                    if(!(rs.getString(7).equalsIgnoreCase("N/A")))
                    {
                    DescList.add(""+rs.getString(8)+":"+ ' ' +rs.getString(7)+":"+ ' ' +rs.getString(26));
                    }
                    if(!(rs.getString(9).equalsIgnoreCase("N/A")))
                    {
                    DescList.add(""+rs.getString(10)+":"+ ' ' +rs.getString(9)+":"+ ' ' +rs.getString(27));
                    }
                    if(!(rs.getString(11).equalsIgnoreCase("N/A")))
                    {
                    DescList.add(""+rs.getString(12)+":"+ ' ' +rs.getString(11)+":"+ ' ' +rs.getString(28));
                    }
                    if(!(rs.getString(13).equalsIgnoreCase("N/A")))
                    {
                    DescList.add(""+rs.getString(14)+":"+ ' ' +rs.getString(13)+":"+ ' ' +rs.getString(29));
                    }
                    if(!(rs.getString(15).equalsIgnoreCase("N/A")))
                    {
                    DescList.add(""+rs.getString(16)+":"+ ' ' +rs.getString(15)+":"+ ' ' +rs.getString(30));
                    }
                    if(!(rs.getString(17).equalsIgnoreCase("N/A")))
                     {
                    DescList.add(""+rs.getString(18)+":"+ ' ' +rs.getString(17)+":"+ ' ' +rs.getString(31));
                     }
                    if(!(rs.getString(19).equalsIgnoreCase("N/A")))
                     {
                    DescList.add(""+rs.getString(20)+":"+ ' ' +rs.getString(19)+":"+ ' ' +rs.getString(32));
                     }
                   if(!(rs.getString(21).equalsIgnoreCase("N/A")))
                     {
                    DescList.add(""+rs.getString(22)+":"+ ' ' +rs.getString(21)+":"+ ' ' +rs.getString(33));
                     }
                }
            PreparedStatement itemStmt = dbconn.prepareStatement(itemNameSql);
            itemStmt.setString(1, JobTicketNo);
            ResultSet rs2 = itemStmt.executeQuery();
            // When several Mech_Item rows match, the last one read wins. When none match,
            // item_name keeps its earlier static value.
            while(rs2.next())
            {
                 item_name=rs2.getString(1);
            }
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
            // This runs even after an exception, so description reflects whatever entries were
            // collected. Each entry is followed by ",\n ": two entries A and B give "A,\n B,\n ",
            // and an empty list gives an empty string.
            for(String s :DescList) {
                 sb.append(s);
                 sb.append(",\n ");
            }
        description = sb.toString();
        System.out.println(description);
       // The returned list is the instance's own DescList, so the next call on this instance
       // clears and refills what an earlier caller holds.
       return DescList;
       }

    /**
     * Fills the static record from the Diagnosis row matching both the transaction ID and the
     * branch, then adds the customer name and address and the item description. It must run before
     * updateTransactionInfo, which reads these fields.
     */
    public void loadCompMechTransactionInfo(String transaction_id,String MyBranch)
    {

       String stmt = "select * from Diagnosis where TransID=? and Branch=?";
       // Reset first so that a transaction with no match does not keep the ticket number of an
       // earlier load. The other fields do keep their earlier values in that case.
       Job_TicketNo = null;
       try
       {
         access = new Connect();
         connect = access.getConnection();
         statement = connect.prepareStatement(stmt);
         statement.setString(1,transaction_id);
         statement.setString(2,MyBranch);
         result = statement.executeQuery();
         // When several rows match, each assignment is overwritten, so the last row read supplies
         // the values.
         while(result.next())
         {
           // The numbers are positions in the Diagnosis column order returned by select *, so
           // adding or reordering table columns changes what each field receives.
           customer_id = result.getString(1);           
           Job_TicketNo = result.getString(2);
           department = result.getString(109);
           // The class name is needed because the parameter transaction_id hides the static field
           // of the same name.
           CompMechUpdate.transaction_id = result.getString(107);
           transaction_type = result.getString(108);
           profit = result.getDouble(112);
           amount_due = result.getDouble(65);
           amount_paid = result.getDouble(105);
           balance = result.getDouble(106);
           branch = result.getString(113);
          }
         // This runs even when no row matched, in which case customer_id still holds the value of
         // an earlier load.
         customer_name = getCustomerNameByID(customer_id);
        getItemName(Job_TicketNo);
        // getCustomerNameByID has already replaced statement, result and connect, so these calls
        // act on the objects it created.
        statement.close();
        result.close();
        connect.close();
        } catch(Exception e){ e.printStackTrace(); }
       }

       /**
        * Set by updateTransactionInfo and read when the receipt is drawn, both as the printed
        * transaction ID and as the PDF file name.
        */
       String NewTransID = "";
       private static String FILE ;

     /**
      * Returns true only when the Diagnosis update changes at least one row and no exception
      * follows. A TransTable insert that reports zero rows is only printed and still returns true.
      * An exception after the update returns false, but amount_paid and balance have already taken
      * the new values by then.
      */
     public boolean updateTransactionInfo(String new_trans_id,double new_installment,String Branch)
     {
       String stmt1 = "update Diagnosis set TransID=?, Amount_Paid=?, Balance=? where Job_TicketNo=?";

       boolean update_status = false;
       boolean total_status = false;
       NewTransID = new_trans_id;
    try
            {
        // Assigned before any database work, so the receipt field holds the new installment even
        // when the update fails.
        public_new_installment = new_installment;
        // The new running total is kept in memory only once the database write succeeds. With 500
        // due, 200 already paid and a 100 installment, amount_paid becomes 300 and the balance 200.
        double new_amount_paid = amount_paid + new_installment;
        double new_balance = amount_due - new_amount_paid;
        access = new Connect();
        connect = access.getConnection();
        update_statement = connect.prepareStatement(stmt1);
        update_statement.setString(1, new_trans_id);
        update_statement.setDouble(2,new_amount_paid);
        update_statement.setDouble(3,new_balance);
        // The update is keyed on the ticket number from the last load, and it replaces TransID
        // with new_trans_id. A later load must therefore use the new ID to find this row.
        update_statement.setString(4,Job_TicketNo);

        int rowsUpdated = update_statement.executeUpdate();
            if (rowsUpdated > 0) {
                System.out.println("CompMech Information updated!");
                amount_paid = new_amount_paid;
                balance = new_balance;
            }
            else{
                System.out.println("CompMech Information not updated!");
                // Treated like any other failure: the catch below shows the error dialog, returns
                // false and skips the receipt.
                throw new SQLException("CompMech Information not updated!");
            }

        update_status = true;

        String stmt2 = "insert into TransTable (Cust_ID,Trans_ID,Department,ItemName,Description,Trans_Type,Trans_Date,Amount_Due,Amount_Paid," +
          "Balance,Installment,Job_TicketNo,Profit,Branch) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          // Get current date

          SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
          Date now = new Date();
          // The stored date uses two-digit month and day and a four-digit year, separated by
          // slashes. The receipt prints getTodayDate instead, so the two dates can be formatted
          // differently.
          String SysDate = sdfDate.format(now);
          transaction_date = SysDate;

          transaction_statement = connect.prepareStatement(stmt2);
          transaction_statement.setString(1,customer_id);
          transaction_statement.setString(2,new_trans_id);
          transaction_statement.setString(3,department);
          transaction_statement.setString(4,item_name);
          transaction_statement.setString(5,description);
          transaction_statement.setString(6,transaction_type);
          transaction_statement.setString(7,transaction_date);
          transaction_statement.setDouble(8,amount_due);
          // amount_paid and balance already hold the updated totals at this point, and column 11
          // records only this call's installment.
          transaction_statement.setDouble(9,amount_paid);
          transaction_statement.setDouble(10,balance);
          transaction_statement.setDouble(11,new_installment);
          transaction_statement.setString(12,Job_TicketNo);
          transaction_statement.setDouble(13,profit);
          // The branch passed in by the caller is stored, not the branch field read by the last
          // load.
          transaction_statement.setString(14,Branch);

          int rowsInserted = transaction_statement.executeUpdate();
            if (rowsInserted > 0) {
                System.out.println("Main transaction information inserted to database");
            }
            else
            {
               System.out.println("Main transaction information not inserted to database");
            }

        // Refreshes customer_name and customer_address for the receipt. This opens another
        // connection and replaces connect, statement and result, so the closes that follow act on
        // that lookup's objects.
        customer_name = getCustomerNameByID(customer_id);
        statement.close();
        result.close();
        connect.close();
        total_status = update_status;

        }catch (Exception e)
        {
            total_status = false;
            e.printStackTrace();
           JOptionPane.showMessageDialog(new Cashier(),"Update not successful\nError occured!", "Update error", JOptionPane.ERROR_MESSAGE);
        }

       // The receipt is built only when the update succeeded, from the static fields as they
       // stand at this point.
       if (total_status) printTransactionInfo();

        return total_status;
      }

     /**
      * Writes the receipt to a file named after NewTransID; for example, ID T100 gives
      * C:\reciepts\T100.pdf. It then opens the file with the desktop's default handler. Any
      * failure, including a missing image, is shown in a message dialog, and the update's true
      * result stands.
      */
     private void printTransactionInfo()
     {
         try{
      File dir = new File("/reciepts/");
      FILE = "C:\\reciepts\\"+NewTransID+".pdf";
      dir.mkdir();

      // A4 page with 50-point margins on every side.
      Document document = new Document(PageSize.A4,50,50,50,50);
      // The writer must be attached before open, and close finishes the file, so the file is
      // opened only after the document is closed.
      PdfWriter.getInstance(document, new FileOutputStream(FILE));

      document.open();
      addMetaData(document);
      addContent(document);
      document.close();
    System.out.println("Receipt created!");
    System.out.println("Opening receipt");
    Desktop.getDesktop().open(new File(FILE));
    System.out.println("Done!");
        }
        catch(Exception e)
        {
          JOptionPane.showMessageDialog(null, e);
          e.printStackTrace();
         }

     }

    /**
     * Shared by every receipt. catFont is for the address lines and column headers, smallBold for
     * labels, redFont for values and blueFont for the description.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN,
      6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN,
      10, Font.NORMAL, BaseColor.RED);
    private static Font blueFont = new Font(Font.FontFamily.TIMES_ROMAN,
      10, Font.BOLD, BaseColor.BLUE);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN,
      10, Font.BOLD);

    /**
     * Fixed metadata written into the PDF properties. Nothing here depends on the transaction.
     */
    private static void addMetaData(Document document)
    {
        document.addTitle("SAMPLESHOP RECIEPT");
        document.addSubject("For Goods Verification");
        document.addKeywords("Java, PDF, iText");
        document.addAuthor("Sample Systems");
        document.addCreator("Activity");
    }

    /**
     * Wraps the receipt in a chapter numbered 1 with an empty title and one section. The document
     * receives nothing until catPart is added at the end, so every section content must be in
     * place before that add.
     */
    private void addContent(Document document) throws DocumentException, MalformedURLException, IOException
    {
    Anchor anchor = new Anchor(0);
        anchor.setName("SAMPLESHOP");
    Chapter catPart = new Chapter("", 1);

    Section subCatPart = catPart.addSection("InveX RECEIPT");

        Paragraph paragraph = new Paragraph();
        addEmptyLine(paragraph, 1);
        subCatPart.add(paragraph);
        // the receipt table is added twice
        createTable(subCatPart);

        // Each call builds new table objects from the same static fields, so both copies show
        // identical values.
        createTable(subCatPart);

    document.add(catPart);
  }

  // the table creator

    private void createTable(Section subCatPart)
      throws  BadElementException, MalformedURLException, IOException {

        // A one-column boxed table at 80 percent of page width. Its rows are stacked in this
        // order: outer separator, title block, an empty paragraph, inner separator, contents,
        // footer, outer separator.
        PdfPTable generalTable = new PdfPTable(1);
        generalTable.getDefaultCell().setBorder(Rectangle.BOX);
        generalTable.setWidthPercentage(80);

        PdfPTable innerSeperator  = new PdfPTable(1);

        // Each separator is a one-cell table whose fixed height and fill colour draw a bar, 2
        // points red for the inner one and 4 points blue for the outer one. The same outer
        // separator table is added at both the top and the bottom.
        PdfPCell innerSep = new PdfPCell(new Phrase(1.0f));
        innerSep.setFixedHeight(2);
        innerSep.setBackgroundColor(BaseColor.RED);
        innerSeperator.addCell(innerSep);
        PdfPTable outterSeperator  = new PdfPTable(1);

        PdfPCell outterSep = new PdfPCell(new Phrase(1.0f));
        outterSep.setFixedHeight(4);
        outterSep.setBackgroundColor(BaseColor.BLUE);
        outterSeperator.addCell(outterSep);


        // A borderless two-column row with the logo on the left and the address block on the
        // right.
        PdfPTable logoContent = new PdfPTable(2);
        logoContent.getDefaultCell().setBorder(0);

           //logo cell
           PdfPTable logoTable = new PdfPTable(1);
           logoTable.getDefaultCell().setFixedHeight(10);
           logoTable.getDefaultCell().setBorder(0);

           // A missing image file throws out of createTable and reaches the catch in
           // printTransactionInfo.
           Image image = Image.getInstance("images/CompMech2.png");
           logoTable.addCell(image);

           PdfPTable addressTable = new PdfPTable(1);
           addressTable.getDefaultCell().setBorder(0);
           // In iText alignment 2 is right and 0 is left, so the address lines sit against the
           // right edge.
           addressTable.getDefaultCell().setHorizontalAlignment(2);
           //add the address details
           addressTable.addCell(new Paragraph("Sample Mart, 1 Example Street, Sample District, Sample City", catFont));
           addressTable.addCell(new Paragraph("Suite 1 Sample Mall, 2 Example Road, Sample City",catFont));
           addressTable.addCell(new Paragraph("Sample State, Sample Country.",catFont));
           addressTable.addCell(new Paragraph("Tel: 5550100,5550101",catFont));
           addressTable.addCell(new Paragraph("www.sampleshop.example",catFont));
           logoContent.addCell(logoTable);
           logoContent.addCell(addressTable);


        subCatPart.add(logoContent);

      // title table
      PdfPTable titleTable = new PdfPTable(4);
      // Label and value pairs fill four columns, two pairs per row. The default cell's alignment
      // is switched before each addCell, which copies the current default, so labels sit
      // right-aligned and values left-aligned.
      titleTable.getDefaultCell().setBorder(0);
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      titleTable.setTotalWidth(60);
      titleTable.addCell(new Phrase(new Paragraph("Transaction ID : ", smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(0);
      titleTable.addCell(new Phrase(new Paragraph( NewTransID, redFont)));
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      titleTable.addCell(new Phrase(new Paragraph("     Issued To : " , smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(0);
      titleTable.addCell(new Phrase(new Paragraph(customer_name, redFont)));
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      titleTable.addCell(new Phrase(new Paragraph("    Issue Date : " , smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(0);
      titleTable.addCell(new Phrase(new Paragraph(getTodayDate(), redFont)));
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      titleTable.addCell(new Phrase(new Paragraph("   Job Ticket No : " , smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(0);
      titleTable.addCell(new Phrase(new Paragraph(Job_TicketNo, redFont)));
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      titleTable.addCell(new Phrase(new Paragraph("    Item Name : " , smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(0);
      titleTable.addCell(new Phrase(new Paragraph(item_name, redFont)));
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      titleTable.addCell(new Phrase(new Paragraph("          Dept : " , smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(0);
      titleTable.addCell(new Phrase(new Paragraph(department, redFont)));
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      titleTable.addCell(new Phrase(new Paragraph("       Address : " , smallBold)));
      titleTable.getDefaultCell().setHorizontalAlignment(0);
      // No font is given here, so the address prints in iText's default font rather than redFont.
      titleTable.addCell(new Phrase(new Paragraph(customer_address)));
      titleTable.getDefaultCell().setHorizontalAlignment(2);
      // Seven pairs make 14 cells, which leaves the last row two cells short. completeRow fills
      // that row so it is still drawn.
      titleTable.completeRow();

      // after title table
      Paragraph empty = new Paragraph();
      // Zero blank lines are added, so this row is an empty paragraph.
      addEmptyLine(empty, 0);
      generalTable.addCell(outterSeperator);
      generalTable.addCell(titleTable);
      generalTable.addCell(empty);


      // the main contents table
      PdfPTable content = new PdfPTable(2);
      content.setTotalWidth(80);
      // Border 2 is the bottom edge, so the two headers are underlined. Border 12 below is left
      // plus right, 4 plus 8, for the body cells.
      content.getDefaultCell().setBorder(2);
      content.addCell(new Paragraph("Description", catFont));
      content.addCell(new Paragraph("Payment Information", catFont));
      content.getDefaultCell().setBorder(12);

      PdfPTable allRight = new PdfPTable(2);
      allRight.getDefaultCell().setBorder(0);
      // The description's ",\n " separators put each service entry on its own line within the
      // cell.
      content.addCell(new Phrase(new Paragraph(description, blueFont)));

      allRight.getDefaultCell().setHorizontalAlignment(2);
      allRight.addCell(new Phrase(new Paragraph("Amount Due : " , smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(0);
      // Amounts are joined to a string as plain doubles with no rounding or currency formatting;
      // for example, 300 prints as "300.0".
      allRight.addCell(new Phrase(new Paragraph("" + amount_due , redFont)));

      allRight.getDefaultCell().setHorizontalAlignment(2);
      allRight.addCell(new Phrase(new Paragraph(" New Installment : " , smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(0);
      allRight.addCell(new Phrase(new Paragraph("" + public_new_installment, redFont)));

      allRight.getDefaultCell().setHorizontalAlignment(2);
      allRight.addCell(new Phrase(new Paragraph("Amount Paid : " , smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(0);
      allRight.addCell(new Phrase(new Paragraph("" + amount_paid, redFont)));

      allRight.getDefaultCell().setHorizontalAlignment(2);
      allRight.addCell(new Phrase(new Paragraph("Balance : " , smallBold)));
      allRight.getDefaultCell().setHorizontalAlignment(0);
      allRight.addCell(new Phrase(new Paragraph("" + balance, redFont)));

      content.addCell(allRight);

      // the table footer
      PdfPTable  footerTable = new PdfPTable(2);
      footerTable.getDefaultCell().setBorder(2);
      footerTable.getDefaultCell().setHorizontalAlignment(2);
      // This setting replaces the bottom border set just above, so footer cells have only a top
      // border.
      footerTable.getDefaultCell().setBorder(1);
      footerTable.getDefaultCell().setFixedHeight(30);
     

        Image logo = Image.getInstance("images/Database_2.jpg");
        
      footerTable.addCell("");
      // The left footer cell stays empty and the right cell holds the image.
      footerTable.addCell(logo);
        
      // compose the general table
      generalTable.addCell(innerSeperator);
      generalTable.addCell(content);
      generalTable.addCell(footerTable);
      generalTable.addCell(outterSeperator);
        
      // add general table to sub category
      Paragraph p =new Paragraph();
        // Five blank lines follow each copy, which spaces the two copies apart.
        addEmptyLine(p, 5);

      subCatPart.add(generalTable);
      subCatPart.add(p);

    }

  /**
   * Adds the given number of one-space paragraphs. Zero or a negative count adds none.
   */
  private static void addEmptyLine(Paragraph paragraph,int number)
  {
        for (int i = 0; i < number; i++)
        {
      paragraph.add(new Paragraph(" "));
    }
  }

    /**
     * Uses the default locale's medium date style, so the printed date's wording and order depend
     * on the machine running it.
     */
    private String getTodayDate()
    {
        Date current = new Date();
        DateFormat df =
          DateFormat.getDateInstance(DateFormat.MEDIUM);
        return df.format(current);
    }

    /**
     * Renders the code as text in the font loaded from 3of9.TTF in the working directory, on a 300
     * by 50 white RGB image. It saves the result as reciepts/<code>.jpg relative to the working
     * directory, a folder this method does not create.
     */
    public void generateBarcode(String code) throws Exception
    {
     File saveFile=new File("reciepts/"+code+".jpg");

     String format = "jpg";

     int width = 300;
     int height = 50;


      BufferedImage bufimg = new BufferedImage(width,height,
	      BufferedImage.TYPE_INT_RGB);

     Graphics graphicsobj = bufimg.createGraphics();

     File file1 = new File("3of9.TTF");
     FileInputStream fin= new FileInputStream(file1);

     java.awt.Font font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, fin);

     java.awt.Font font1 = font.deriveFont(50.0f);

     graphicsobj.setFont(font1);
     graphicsobj.setFont(java.awt.Font.getFont("3 of 9 Barcode"));
     graphicsobj.setColor(Color.WHITE);
     // Filling 55 pixels of height covers the whole 50-pixel image, so the background is entirely
     // white before the text is drawn.
     graphicsobj.fillRect(0,0,width,55);
     graphicsobj.setColor(Color.BLACK);
     // The code is wrapped in asterisks and drawn in black with its baseline 20 pixels from the
     // left and 20 from the top.
     graphicsobj.drawString("*"+code+"*",20,20);

     ImageIO.write(bufimg, format,saveFile);
    }

    }
