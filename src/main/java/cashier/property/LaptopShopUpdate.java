/*
 * Loads one laptop-shop transaction by id and branch from the LapTempTrans table, looks up the
 * customer's name and address, and writes an A4 PDF receipt under C:\reciepts named after the
 * requested id, then opens it with the desktop's default viewer. loadLaptopShopTransactionInfo is
 * the entry point: it fills static fields from the matching row, calls getCustomerNameByID, then
 * printTransactionInfo, which builds the document through addMetaData, addContent and createTable.
 * Because the transaction fields are static, every instance shares them and the getters return
 * whatever the most recent load stored. The item vectors are filled and read on their own and do
 * not feed the receipt. generateBarcode separately renders a code as a JPEG image.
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
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class LaptopShopUpdate {
    
    private LoginSession staffSession;
    public LaptopShopUpdate(){
        staffSession=new LoginSession();
    }
    
    /**
     * Static and shared by all instances. A load clears only the customer, type, date, count,
     * description, payment and amount fields, so barcode, serial number, item name, price, profit,
     * warranty and branch keep an earlier load's values when no row matches.
     */
    private static String customer_id="",barcode="",serial_number="",department="",transaction_id="",transaction_type="",transaction_date="";
    private static String item_name="",product_name="",product_model="",item_count="",description="";
    private static double total_landing_price=0,price_sold=0,profit=0,amount_due=0,amount_paid=0,balance=0,installment=0;
    private static String payment_type="",payment_method="",waranty="",waranty_duration="",branch="";
    private static String customer_name="",customer_address="";
    /**
     * Instance JDBC handles reused by each load; getCustomerNameByID opens its own connection,
     * statement and result set rather than these.
     */
    private Connection connect;
    private PreparedStatement  statement;
    private PreparedStatement  laptopshop_statement;
    private PreparedStatement  transaction_statement;
    private ResultSet result;
    private Connect access;
    
    /**
     * Three parallel vectors. The setters ignore their index argument and append, so getter index
     * i refers to the i-th call of that setter; e.g. setItemNameArray(5,"A") on empty vectors
     * makes getItemNameArray(0) return "A".
     */
    private Vector item_name_arr=new Vector();
    private Vector item_price_arr=new Vector();
    private Vector item_quantity_arr=new Vector();
    
    public void setItemNameArray(int index,String item_name){
        item_name_arr.add(item_name);
    }
    public void setItemPriceArray(int index, Double item_price){
        item_price_arr.add(item_price);
    }
    public void setItemQuantity(int index, int item_quan){
        item_quantity_arr.add(item_quan);
    }
    
    public String getItemNameArray(int index){
        return item_name_arr.get(index).toString();
    }
    /**
     * Prices are stored as Double and turned back into a double by parsing their text; an index
     * past the number of added entries throws from Vector.get.
     */
    public double getItemPriceArray(int index){
        return Double.parseDouble(item_price_arr.get(index).toString());
    }
    public int getItemQuantityArray(int index){
        return Integer.parseInt(item_quantity_arr.get(index).toString());
    }
    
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
     * Returns columns 2 and 3 of the first matching Customers row joined by one space, e.g. "Ada"
     * and "Obi" give "Ada Obi". As a side effect it stores column 9 in the static
     * customer_address. Returns an empty string when no row matches or any exception is caught.
     */
    private String getCustomerNameByID(String id){
        String stmt="select * from Customers where Cust_ID=?";
        // This local shadows the static customer_name; the caller assigns the static field from
        // the return value.
        String customer_name="";
            
        try {
            Connect access = new Connect();
            Connection connect = access.getConnection();
            PreparedStatement statement = connect.prepareStatement(stmt);
                
            statement.setString(1, id);
                
            ResultSet result = statement.executeQuery();
                
            if(result.next()){
                customer_name= result.getString(2)+" "+result.getString(3);
                customer_address=result.getString(9);
            }
                
            result.close();
            statement.close();
            connect.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
            return customer_name;
    }
    /**
     * The id the caller asked for; it names the PDF file and is printed on the receipt, while the
     * static transaction_id is taken from the row itself.
     */
    String NewTransID="";
    public void loadLaptopShopTransactionInfo(String transaction_id,String MyBranch)
    {
        // Set first so the receipt file name is the requested id even when no row matches.
        NewTransID=transaction_id;
        String stmt="select * from LapTempTrans where Trans_ID=? and Branch=?";
        try{
            access=new Connect();
            connect=access.getConnection();
            statement=connect.prepareStatement(stmt);
            
            statement.setString(1, transaction_id);
            statement.setString(2, MyBranch);
            
            result=statement.executeQuery();
            
            // Cleared before reading so a transaction with no matching row prints empty text and
            // zero amounts instead of the previous transaction's values.
            customer_id="";transaction_type="";transaction_date="";item_count="";description="";
            payment_type="";payment_method="";customer_address="";
            amount_due=0;amount_paid=0;balance=0;installment=0;
            // If several rows share the id and branch, each overwrites the fields and the last row
            // returned wins.
            while(result.next())
            {
                // Columns are read by fixed position, so the LapTempTrans column order must match
                // these indexes; columns 8, 9, 12, 23 and 24 are not read.
                customer_id=result.getString(1);
                barcode=result.getString(2);
                serial_number=result.getString(3);
                LaptopShopUpdate.transaction_id=result.getString(4);
                transaction_type=result.getString(5);
                transaction_date=result.getString(6);
                item_name=result.getString(7);
                item_count=result.getString(10);
                description=(result.getString(11));
                price_sold=(result.getDouble(13));
                profit=(result.getDouble(14));
                payment_type=result.getString(15);
                payment_method=result.getString(16);
                amount_due=(result.getDouble(17));
                amount_paid=(result.getDouble(18));
                balance=(result.getDouble(19));
                installment=(result.getDouble(20));
                waranty=result.getString(21);
                waranty_duration=result.getString(22);
                branch=result.getString(25);           
            }
            // Runs even when no row matched, in which case the lookup uses an empty id.
            customer_name=getCustomerNameByID(customer_id);
            
            // The PDF is built from the static fields only, so it does not need the open result
            // set.
            printTransactionInfo();
            
            statement.close();
            result.close();
            connect.close();
        }
        catch(Exception e){
           e.printStackTrace();
        }
    }
    //path of the generated receipt PDF
    private static String FILE ;
    private void printTransactionInfo(){

        try{
            // mkdir creates only the last folder and does nothing if it already exists; if the
            // folder cannot be made, the FileOutputStream below throws and the catch shows the
            // error.
            File dir=new File("C:\\reciepts\\");
            FILE="C:\\reciepts\\"+NewTransID+".pdf";
            dir.mkdir();
            // A4 page with 50-point margins on all four sides.
            Document document = new Document(PageSize.A4,50,50,50,50);
            // The writer must be attached before open, content is added between open and close,
            // and close finishes writing the file.
            PdfWriter.getInstance(document, new FileOutputStream(FILE));
            document.open();
            addMetaData(document);
            addContent(document);
            document.close();

            System.out.println("Receipt created!");
            
            System.out.println("Opening receipt");
            // Opens the finished file with the operating system's associated application; without
            // Desktop support only a console message is printed.
            if (Desktop.isDesktopSupported()) {
                 Desktop.getDesktop().open(new File(FILE));
            } else {
                    System.out.println("Awt Desktop is not supported!");
            }
             System.out.println("Done!");
             
    } catch(Exception e){
         // Shows the stack trace element array in a dialog, then prints the full trace to the
         // console.
         JOptionPane.showMessageDialog(null, e.getStackTrace());
         e.printStackTrace();
    }
         }
    
        /**
         * Shared iText fonts; sizes are in points, so catFont at 6 and termsFont at 4 give very
         * small print.
         */
        private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
                        Font.BOLD,BaseColor.DARK_GRAY);
        private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                        Font.NORMAL, BaseColor.RED);
        private static Font blueFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                        Font.BOLD, BaseColor.BLUE);
        private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 10,
                        Font.BOLD);
        private static Font signBold = new Font(Font.FontFamily.TIMES_ROMAN, 7,
                        Font.BOLD);
        private static Font termsFont = new Font(Font.FontFamily.TIMES_ROMAN, 4,
                        Font.BOLD, BaseColor.DARK_GRAY);
        private static void addMetaData(Document document) {
                document.addTitle("Ivoice");
                document.addSubject("For Goods Verification");
                document.addKeywords("Java, PDF, iText");
                document.addAuthor("Sample Systems");
                document.addCreator("Activity");
        }
 

        private void addContent(Document document) throws DocumentException, MalformedURLException, IOException {

                Anchor anchor = new Anchor(0);
                anchor.setName("Invoice");

                // Second parameter is the number of the chapter
                Chapter catPart = new Chapter("", 1);

                Section subCatPart = catPart.addSection("Invoice");

                Paragraph paragraph = new Paragraph();
                addEmptyLine(paragraph, 1);
                subCatPart.add(paragraph);


                // Called twice, so the PDF holds two identical receipt blocks one after the other,
                // each followed by blank lines.
                createTable(subCatPart);
                createTable(subCatPart);
                document.add(catPart);

        }

        /**
         * Builds one receipt block. The logo and address row goes directly into the section; the
         * remaining parts are stacked as rows of the one-column generalTable: blue bar, header
         * details, empty row, red bar, description and payment row, signature and terms, footer
         * logo, blue bar.
         */
        private void createTable(Section subCatPart)
                throws BadElementException, MalformedURLException, IOException {
                PdfPTable generalTable=new PdfPTable(1);
                // In iText border bits TOP=1, BOTTOM=2, LEFT=4 and RIGHT=8, so 15 draws all four
                // sides; the same rule explains the values 0, 1, 2 and 12 used below.
                generalTable.getDefaultCell().setBorder(15);
                generalTable.setWidthPercentage(80);
                
                PdfPTable innerSeperator=new PdfPTable(1);
                // Phrase(1) sets only the leading, so the cell is empty and its fixed height and
                // background make a solid 2-point red bar; the blue bar below is 4 points.
                PdfPCell innerSep=new PdfPCell(new Phrase(1));
                innerSep.setFixedHeight(2);
                innerSep.setBackgroundColor(BaseColor.RED);
                innerSeperator.addCell(innerSep);
                
                PdfPTable outterSeperator=new PdfPTable(1);
                PdfPCell outterSep=new PdfPCell(new Phrase(1));
                outterSep.setFixedHeight(4);
                outterSep.setBackgroundColor(BaseColor.BLUE);
                outterSeperator.addCell(outterSep);
          
                PdfPTable logoContent = new PdfPTable(2);
                logoContent.getDefaultCell().setBorder(0);
                //Create the logo table
                PdfPTable logoTable = new PdfPTable(1);
                logoTable.getDefaultCell().setFixedHeight(10);
                logoTable.getDefaultCell().setBorder(0);
                // Relative image paths resolve against the working directory; a missing file
                // throws an IOException that propagates up to printTransactionInfo's catch, so no
                // receipt is opened.
                Image image = Image.getInstance("images/CompMech2.png");
                logoTable.addCell(image);

                //Create the address table
                PdfPTable addressTable = new PdfPTable(1);
                addressTable.getDefaultCell().setBorder(0);
                addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                addressTable.addCell(new Paragraph("Shop 1, 10 Sample Street, Sample Town", catFont));
                addressTable.addCell(new Paragraph("Unit B2 Example Mall, 5 Demo Road, Sample Town", catFont));
                addressTable.addCell(new Paragraph("River State, Nigeria.", catFont));
                addressTable.addCell(new Paragraph("Tel: 08000000000,08000000001", catFont));
                addressTable.addCell(new Paragraph("www.shop.example", catFont));
                logoContent.addCell(logoTable);
                logoContent.addCell(addressTable);
                subCatPart.add(logoContent);
                
                
                // Four columns hold two label/value pairs per row; the twelve cells added below
                // give three rows. The default cell's alignment is switched before each addCell
                // because its settings are copied at the time a cell is added.
                PdfPTable titleTable=new PdfPTable(4);
                titleTable.getDefaultCell().setBorder(0);
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleTable.setTotalWidth(60);
                
                titleTable.addCell(new Phrase(new Paragraph("Transaction ID : ",smallBold)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                titleTable.addCell(new Phrase(new Paragraph(NewTransID,redFont)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleTable.addCell(new Phrase(new Paragraph("     Issued To : ",smallBold)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                titleTable.addCell(new Phrase(new Paragraph(customer_name,redFont)));
                
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleTable.addCell(new Phrase(new Paragraph("    Issue Date : ",smallBold)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                titleTable.addCell(new Phrase(new Paragraph(getTodayDate(),redFont)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleTable.addCell(new Phrase(new Paragraph("   Customer ID : ",smallBold)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                titleTable.addCell(new Phrase(new Paragraph(customer_id,redFont)));
                
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleTable.addCell(new Phrase(new Paragraph("    Item Count : ",smallBold)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                titleTable.addCell(new Phrase(new Paragraph(item_count,redFont)));
                
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                titleTable.addCell(new Phrase(new Paragraph("Address : ",smallBold)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                // The address is the one left by getCustomerNameByID and uses the default font
                // rather than redFont.
                titleTable.addCell(new Phrase(new Paragraph(customer_address)));
                titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                Paragraph empty=new Paragraph();
                
                // A count of zero adds nothing, leaving an empty paragraph as a spacer row.
                addEmptyLine(empty, 0);
                
                generalTable.addCell(outterSeperator);
                generalTable.addCell(titleTable);
                generalTable.addCell(empty);
                
                PdfPTable content = new PdfPTable(2);
                content.setTotalWidth(80);
                
                // The header row gets a bottom border only; switching to 12 gives the body row
                // left and right borders.
                content.getDefaultCell().setBorder(2);
                content.addCell(new Paragraph("Description",catFont));
                content.addCell(new Paragraph("Payment Information",catFont));
                
                content.getDefaultCell().setBorder(12);
                
                PdfPTable allRight=new PdfPTable(2);
                allRight.getDefaultCell().setBorder(0);
                
                // The description is printed exactly as stored in the transaction row, under a
                // fixed column heading line.
                content.addCell(new Phrase(new Paragraph("Qty  Item Name  Unit Price\n"+description,blueFont)));
                
                //Alignment for all_right
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                allRight.addCell(new Phrase(new Paragraph("Amount Due : ",smallBold)));
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                // String concatenation uses Double.toString, so 1500 prints as "1500.0" and values
                // of ten million or more appear in exponent form such as "1.0E7".
                allRight.addCell(new Phrase(new Paragraph(""+amount_due,redFont)));
                
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                allRight.addCell(new Phrase(new Paragraph(" New Installment : ",smallBold)));
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                allRight.addCell(new Phrase(new Paragraph(""+installment,redFont)));
                
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                allRight.addCell(new Phrase(new Paragraph("Amount Paid : ",smallBold)));
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                allRight.addCell(new Phrase(new Paragraph(""+amount_paid,redFont)));
                
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                allRight.addCell(new Phrase(new Paragraph("Balance : ",smallBold)));
                allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                allRight.addCell(new Phrase(new Paragraph(""+balance,redFont)));
                content.addCell(allRight);
                
                //Footer
                PdfPTable footerTable=new PdfPTable(2);
                PdfPTable footerTable1=new PdfPTable(2);
                footerTable1.getDefaultCell().setBorder(0);
                footerTable1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                
                footerTable1.getDefaultCell().setBorder(1);
                footerTable1.getDefaultCell().setFixedHeight(30);
                
                footerTable.getDefaultCell().setBorder(2);
                footerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

                footerTable.getDefaultCell().setBorder(1);
                footerTable.getDefaultCell().setFixedHeight(30);
               
                Image logo=Image.getInstance("images/Database_2.jpg");
                // footerTable's four cells form two rows: the signature label with its line, then
                // an empty cell beside the terms text.
                footerTable.addCell(new Phrase(new Paragraph("Customer's Sign: ",signBold)));
                footerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                footerTable.addCell(new Phrase(new Paragraph("\n_______________________________",blueFont)));
                // footerTable1 is one row: an empty cell and the footer logo image.
                footerTable1.addCell("");
                footerTable1.addCell(logo);
                footerTable.addCell("");
                footerTable.addCell(new Paragraph("TERMS AND CONDITIONS:* No refund of money after purchases, Goods once sold cannot de returned or changed\n" +
"*There is no waranty unless specified\n" +
"*Warranty repairs are determined on eveluation by our RMA unit\n" +
"*Defects due to mishandling are not covered by warranty.\n" +
"Any Physical damage or marks on products voids warranty\n" +
"All goods remains a property of Sample Technologies until payment is completed",termsFont));
                
                generalTable.addCell(innerSeperator);
                generalTable.addCell(content);
                generalTable.addCell(footerTable);
                generalTable.addCell(footerTable1);
                generalTable.addCell(outterSeperator);
                
                Paragraph p=new Paragraph();
                // Five blank lines after each block keep the two copies apart.
                addEmptyLine(p, 5);
                subCatPart.add(generalTable);
                subCatPart.add(p);
        }

        /**
         * Each requested line is a nested Paragraph holding one space; zero or a negative count
         * adds nothing.
         */
        private static void addEmptyLine(Paragraph paragraph, int number) {
                for (int i = 0; i < number; i++) {
                        paragraph.add(new Paragraph(" "));
                }
        }

    /**
     * The date the receipt is printed, in the default locale's medium style, not the stored
     * transaction_date.
     */
    private String getTodayDate() {
        Date current=new Date();
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
        return df.format(current);
    }

   /**Use this method to generate barcode */
   public void generateBarcode(String code) throws Exception
   {
      // The receipts folder under the working directory must already exist; this method does not
      // create it, unlike the C:\reciepts folder used for PDFs.
      File saveFile=new File("receipts/"+code+".jpg");

        String format="jpg";

      int width=300,height=50;
      BufferedImage bufImage=new BufferedImage (width,height,BufferedImage.TYPE_INT_RGB);

      Graphics  graphicsObj=bufImage.createGraphics();

           File file1 = new File("receipts/3of9.TTF");
           FileInputStream  fin=new FileInputStream(file1);
           // Loads the TrueType font from the file and scales it to 50 points for drawing.
           java.awt.Font font=java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT,fin);
           java.awt.Font   font1=font.deriveFont(50f);
      graphicsObj.setFont(font1);
      // Font.getFont reads a system property of that name, and what it returns replaces font1 set
      // on the line above, so the drawing font depends on that lookup.
      graphicsObj.setFont(java.awt.Font.getFont("3 of 9 Barcode"));
            graphicsObj.setColor(Color.WHITE);
      // Paints a white background over the whole 300 by 50 image; the height of 55 simply
      // overshoots the bottom edge.
      graphicsObj.fillRect(0, 0, width, 55);

      graphicsObj.setColor(Color.BLACK);
      // The asterisks are the Code 39 start and stop characters; text is drawn with its baseline
      // at x=20, y=20.
      graphicsObj.drawString( "*"+code+"*", 20, 20);


            // Encodes the image as JPEG into the file chosen above, replacing any file with that
            // name.
            ImageIO.write(bufImage,format,saveFile);
   }
}
