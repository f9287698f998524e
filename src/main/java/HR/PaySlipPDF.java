/*
 * Builds a PDF of staff pay slips from a salary database table and then stamps a centred watermark
 * image on every page. A single method first reads every ID from the table, then queries each ID's
 * row in turn and adds one page per ID holding two identical copies of that slip, split by a
 * separator line. The logo-and-address block, the heading and the slip table are built once and
 * reused on every page. The slip table is cleared after each page so it can hold the next slip.
 * The finished file is then read back, stamped page by page into a second file, and the first file
 * is deleted.
 */
package HR;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;

import javax.swing.JTable;

public class PaySlipPDF {
    
    /**
     * Connection settings and JDBC objects shared across the loop in generatPaySlip; each query
     * replaces the previous connection, statement and result set held here.
     */
    private  String URL;
    private  String USERNAME; 
    private  String PASSWORD;
    private  Connection con;
    private  ResultSet rs;
    private  PreparedStatement ps;
    private  ResultSetMetaData md;
    /**
     * Shared, unchanging fonts: 6-point bold for the address lines, 12-point bold for labels and
     * headings, 10-point normal for the values read from the database.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
            Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private JTable table;
    /**
     * Values of the row currently being printed, each overwritten by the next ID's query and read
     * straight back when the slip cells are added.
     */
    private String fullName;
    private String position;
    private String basic;
    private String housing;
    private String transport;
    private String medical;
    private String utilities;
    private String overtime;
    private String leave;
    private String bonus13Month;
    private String grossPay;
    private String taxPaye;
    private String otherContributions;
    private String loan;
    private String totalDeduction;
    private String netSalary;
    private File file;
    
    /**
     * Stores the connection details that generatPaySlip connects with.
     */
    public  PaySlipPDF(String URL, String USERNAME, String PASSWORD){
        this.URL =  URL;
        this.USERNAME = USERNAME;
        this.PASSWORD = PASSWORD;
    }
    
    public PaySlipPDF(){
        // Delegates to the three-argument constructor with fixed settings for a local MySQL
        // database.
        this("jdbc:mysql://localhost/payslip", "root", "<db-password>");
    }
    
    public void generatPaySlip(){
    
        
        Document document = null;
         PdfPTable payslipTable;
         PdfPCell staffPaySlip, month;
         Paragraph nameP, positionP, basicP, medicalP, utilitiesP, overtimeP, leaveP, bonus13MonthP,grossPayP, taxPayeP, otherContributionsP, loanP, netSalaryP, housingP;
         Paragraph transportP, totalDeductionP;
       try {
            // Two-column, borderless table that puts the logo on the left and the address block on
            // the right; it is added twice to every page.
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            

            PdfPTable logoTable = new PdfPTable(1);
            // The image cell takes this default cell's settings, so its row is given a fixed
            // height of 10 points.
            logoTable.getDefaultCell().setFixedHeight(10f);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Image image = Image.getInstance("images/CompMech2.png");

            logoTable.addCell(image);

            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

            addressTable.addCell(new Paragraph("1 Sample Street, Example Junction, Sampletown", catFont));
            addressTable.addCell(new Paragraph("2 Sample Avenue, Example Round-about, Sampletown", catFont));
            addressTable.addCell(new Paragraph("3 Sample Road, Example Crossing, Sampletown", catFont));
            addressTable.addCell(new Paragraph("Sample State, Exampleland.", catFont));
            addressTable.addCell(new Paragraph("Tel: 555-0100,555-0101", catFont));
            addressTable.addCell(new Paragraph("www.company.example", catFont));

            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100f);

            
            // Heading row with the title on the left and the month on the right, both on a light
            // grey background.
            PdfPTable headingTable = new PdfPTable(2);
            staffPaySlip = new PdfPCell(new Phrase("STAFF PAY SLIP",basicFont));
            staffPaySlip.setBackgroundColor(BaseColor.LIGHT_GRAY);
            staffPaySlip.setBorder(Rectangle.NO_BORDER);
            // The month shown on the heading is the current month and is the same on every page.
            month = new PdfPCell(new Paragraph("MONTH: " + LocalDate.now().getMonth(),basicFont));
            month.setBackgroundColor(BaseColor.LIGHT_GRAY);
            month.setBorder(Rectangle.NO_BORDER);
            headingTable.addCell(staffPaySlip);
            headingTable.addCell(month);
            
           
            // Two-column table of label and value pairs; its rows are filled for one ID, added
            // twice, then deleted before the next ID.
            payslipTable = new PdfPTable(2);
            
            payslipTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // Label paragraphs are created once and reused as the left-hand cell on every slip.
            nameP = new Paragraph("NAME OF STAFF: ",basicFont);
            positionP = new Paragraph("POSITION: ",basicFont);
            basicP = new Paragraph("BASIC: ",basicFont);
            housingP = new Paragraph("HOUSING: ",basicFont);
            transportP = new Paragraph("TRANSPORT: ",basicFont);
            medicalP = new Paragraph("MEDICAL: ",basicFont);
            utilitiesP = new Paragraph("UTILITIES: ",basicFont);
            overtimeP = new Paragraph("OVERTIME: ",basicFont);
            leaveP = new Paragraph("LEAVE: ",basicFont);
            bonus13MonthP = new Paragraph("BONUS/13 MONTH: ",basicFont);
            grossPayP = new Paragraph("GROSS PAY: ",basicFont);
            taxPayeP = new Paragraph("TAX/PAYE: ",basicFont);
            otherContributionsP = new Paragraph("OTHER CONTRIBUTIONS: ",basicFont);
            loanP = new Paragraph("LOAN: ",basicFont);
            totalDeductionP = new Paragraph("TOTAL DEDUCTION: ",basicFont);
            netSalaryP = new Paragraph("NET SALARY: ",basicFont);
            document = new Document();
            // A4 portrait page built from A4's width and height; margins are 20 points left and
            // right, 5 at the top and none at the bottom.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            document.setMargins(20, 20, 5, 0);

            // The writer has to be attached before open(); output goes to payslip.pdf in the
            // working directory and is later read back for the watermark.
            PdfWriter.getInstance(document, new FileOutputStream("payslip.pdf"));
            
            
            document.open();
            
            // All IDs are collected before any slip is built, so the first connection can be
            // closed inside the loop while the IDs are still available.
            ArrayList<String> list = new ArrayList<>();
            String sql1 = "SELECT ID FROM SALARY_TABLE";
            
            con = DriverManager.getConnection(URL, USERNAME, PASSWORD);
            ps = con.prepareStatement(sql1);
            rs = ps.executeQuery();
            
            while(rs.next()){
                list.add(rs.getString(1));
            }
            
            
            //Separator line between the two copies of each slip
            String line = " ";
            
            
            // A4 width is 595 points and 595 / 11.3 is about 52.65, so i runs from 0 to 52. The
            // loop appends "= " 53 times, giving a line of 107 characters.
            for (int i = 0; i < PageSize.A4.getWidth()/11.3; i++) {
                line += "= ";
            }
            
            // One pass per ID, and each pass ends with a new page, so the number of slip pages
            // follows the number of rows the first query returned.
            for(int i = 0; i < list.size() ; i++){

            String sql2 = "SELECT NAME, POSITION, BASIC, HOUSING, TRANSPORT, MEDICAL, UTILITIES, OVERTIME, LEAVES, "
                    + "BONUS_13_MONTH, GROSS_PAY, TAX_PAYE, OTHER_CONTRIBUTIONS, LOAN, TOTAL_DEDUCTION, NET_SALARY "
                        + "FROM SALARY_TABLE WHERE ID = ?";

            // A new connection and statement are opened for every ID, and the previous ones are
            // closed first. Only the last connection, statement and result set are closed
            // in the finally block.
            rs.close();
            ps.close();
            con.close();
            con = DriverManager.getConnection(URL, USERNAME, PASSWORD);
            ps = con.prepareStatement(sql2);
            // The ID is bound as a string because it was read with getString.
            ps.setString(1, list.get(i));
            rs = ps.executeQuery();
            
            
                // If several rows share the ID, the last one's values are printed; if none match,
                // the fields still hold the previous ID's values.
                while(rs.next()){
                    fullName = rs.getString(1);
                    position = rs.getString(2);
                    basic = rs.getString(3);
                    housing = rs.getString(4);
                    transport = rs.getString(5);
                    medical = rs.getString(6);
                    utilities = rs.getString(7);
                    overtime = rs.getString(8);
                    leave = rs.getString(9);
                    bonus13Month = rs.getString(10);
                    grossPay = rs.getString(11);
                    taxPaye = rs.getString(12);
                    otherContributions = rs.getString(13);
                    loan = rs.getString(14);
                    totalDeduction = rs.getString(15);
                    netSalary = rs.getString(16);
                    
                } 
                
                payslipTable.addCell(nameP);
                payslipTable.addCell(new Paragraph(fullName, smallFont));
                payslipTable.addCell(positionP);
                payslipTable.addCell(new Paragraph(position, smallFont));
                payslipTable.addCell(basicP);
                payslipTable.addCell(new Paragraph(basic, smallFont));
                payslipTable.addCell(housingP);
                payslipTable.addCell(new Paragraph(housing, smallFont));
                payslipTable.addCell(transportP);
                payslipTable.addCell(new Paragraph(transport, smallFont));
                payslipTable.addCell(medicalP);
                payslipTable.addCell(new Paragraph(medical, smallFont));
                payslipTable.addCell(utilitiesP);
                payslipTable.addCell(new Paragraph(utilities, smallFont));
                payslipTable.addCell(overtimeP);
                payslipTable.addCell(new Paragraph(overtime, smallFont));
                payslipTable.addCell(leaveP);
                payslipTable.addCell(new Paragraph(leave, smallFont));
                payslipTable.addCell(bonus13MonthP);
                payslipTable.addCell(new Paragraph(bonus13Month, smallFont));
                payslipTable.addCell(grossPayP);
                payslipTable.addCell(new Paragraph(grossPay, smallFont));
                payslipTable.addCell(taxPayeP);
                payslipTable.addCell(new Paragraph(taxPaye, smallFont));
                payslipTable.addCell(otherContributionsP);
                payslipTable.addCell(new Paragraph(otherContributions, smallFont));
                payslipTable.addCell(loanP);
                payslipTable.addCell(new Paragraph(loan, smallFont));
                payslipTable.addCell(totalDeductionP);
                payslipTable.addCell(new Paragraph(totalDeduction, smallFont));
                payslipTable.addCell(netSalaryP);
                payslipTable.addCell(new Paragraph(netSalary, smallFont));
                
                
                // Two blank cells add a spacer row before the signature and date row.
                payslipTable.addCell(new Paragraph(" "));
                payslipTable.addCell(new Paragraph(" "));
                payslipTable.addCell(new Paragraph("Signature:_____________________"));
                payslipTable.addCell(new Paragraph("Date:________________________"));
                
                
                // Both copies are added from the same table objects, so they are identical, with a
                // blank paragraph on each side of the separator line.
                document.add(logoContent);
                document.add(headingTable);
                document.add(payslipTable);
                document.add(new Paragraph(" "));
                document.add(new Paragraph(line));
                document.add(new Paragraph(" "));
                document.add(logoContent);
                document.add(headingTable);
                document.add(payslipTable);
                
                // Without this, each new slip's rows would be appended after every earlier slip's
                // rows. Clearing the body rows makes the next slip start empty.
                payslipTable.deleteBodyRows();
                
                // Forces each ID onto a fresh page, so the next ID's two copies do not share a
                // page with this one.
                document.newPage();
                
            }
            
            // Closing the document finishes writing payslip.pdf, which must be complete before
            // PdfReader opens it below.
            document.close();
        
        //BEGINNING OF WATERMARK
            file = new File("payslip.pdf");

      PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
      int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();
      // The stamper copies every page of the finished file into a second file and lets extra
      // content be drawn onto each page.
      PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("payslip new.pdf"));
      int i = 0;
      PdfContentByte add_watermark;
      Image watermark_image = Image.getInstance("C:/Users/staff/Desktop/images/Company Logo.jpg");

      while (i < number_of_pages) {
         // PDF page numbers start at 1, so i is incremented before it is used as a page number.
         i++;
         // The page size with rotation is used, so x and y are the free space left around the
         // image on the page as shown. On a 595 by 842 page with a 200 by 100 image, x is 395 and
         // y is 742, placing the image at 197.5, 371.
         float x = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth()
                 - watermark_image.getWidth());
         float y = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight()
                 - watermark_image.getHeight());

          

         //centre the image on the page
         watermark_image.setAbsolutePosition(x / 2, y / 2);

         // Under-content is drawn beneath the page's existing content, so the slip text stays on
         // top of the watermark.
         add_watermark = stamp.getUnderContent(i);

         add_watermark.addImage(watermark_image);

      }
      
      // Closing the stamper writes the watermarked file; only after this can the source file be
      // deleted.
      stamp.close();
      
      // Removes the intermediate unwatermarked file, leaving only the stamped copy.
      file.delete();
      
//END OF WATEMARK
            
        } catch (SQLException e) {
            // Each failure is only printed; the method still returns normally and gives the caller
            // no sign that the PDF was not produced.
            e.printStackTrace();
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } finally {
            // The document, statement, result set and connection are closed in that order. An
            // exception from any one of them is printed, and the closes after it in this block are
            // skipped.
            try {
                document.close();
                ps.close();
                rs.close();
                con.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }  
    }
    
    public static void main(String[] args) {
        // Runs one generation pass with the default database settings.
        PaySlipPDF pS = new PaySlipPDF();
        pS.generatPaySlip();
        
    }
}
