/*
 * Builds a daily sales summary as a PDF and opens it. writeJTable2PDF lays out the letterhead,
 * posting date and heading tables, then calls getTransactionIDs to collect the day's distinct
 * transactions with their customer names. For each transaction it calls getTransactionSection,
 * which reloads the shared line-item vectors from the Sales and TransTable tables, and turns them
 * into a six-column block: a header row, one row per item and two total rows. Only after all
 * tables are built is Temp.pdf created, written and handed to the desktop to open.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.DBAccess;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AllSalesReport{

    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    /**
     * A fresh connection is opened for each query and closed after it, so these hold only the most
     * recent one.
     */
    private Connection connect;
    private DBAccess access;
    /**
     * name and trans_id are filled together by getTransactionIDs, so entry i of name is the
     * customer of transaction i.
     */
    public Vector name = new Vector();
    /**
     * Line items of the current transaction only; getTransactionSection clears and refills these,
     * adding to quant, desc, amt_sold and amt once per Sales row so they share indexes.
     */
    public Vector quant = new Vector();
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();
    /**
     * The day the report covers: only its sales are listed, and it is handed to
     * getTransactionSection for every transaction in the report.
     */
    public static String SELECTED_DATE = "7/30/2013 12:00:00 AM";
    private String pdfFileName = "test";
    private String Department;
    private String Period;
    private String Heading;
    private String totalTransaction;
    private String totalAmount;
    private String Profit;
    private String Loss;
    private File file;
    public AllSalesReport(){
        this.Department=Department;
        this.Period=Period;
        this.Heading=Heading;
        this.totalTransaction=totalTransaction;
        this.totalAmount=totalAmount;
        this.Profit=Profit;
        this.Loss=Loss;
    }
    /**
     * Any exception is printed and ends the report; because the writer is attached only at the
     * end, a failure while building leaves no new file.
     */
    public void writeJTable2PDF() {
        try {
                PdfPTable logoContent = new PdfPTable(2);
                logoContent.getDefaultCell().setBorder(0);
                PdfPTable logoTable = new PdfPTable(1);
                logoTable.getDefaultCell().setFixedHeight(10);
                logoTable.getDefaultCell().setBorder(0);
                // The image path is relative to the working directory; if it cannot be read,
                // getInstance throws and no report is made.
                Image image = Image.getInstance("images/east lake.jpg");
                logoTable.addCell(image);
                PdfPTable addressTable = new PdfPTable(1);
                addressTable.getDefaultCell().setBorder(0);
                addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                addressTable.addCell(new Paragraph("1 Sample Road, Example Junction, Sample City",catFont));
                addressTable.addCell(new Paragraph("2 Sample Road, Example Round-about, Sample City",catFont));
                addressTable.addCell(new Paragraph("3 Sample Road, Example Junction, Sample City",catFont));
                addressTable.addCell(new Paragraph("Sample State, Sample Country.",catFont));
                addressTable.addCell(new Paragraph("Tel: 000-0000-0000,000-0000-0001",catFont));
                addressTable.addCell(new Paragraph("www.vendor.example",catFont));
                addressTable.addCell(new Paragraph(" ",catFont));
                addressTable.addCell(new Paragraph(" ",catFont));
                logoContent.addCell(logoTable);
                logoContent.addCell(addressTable);
                logoContent.setWidthPercentage(100.00f);
                Date current = new Date();
                // The posting date is the day the report is run, in the default locale's medium
                // style, separate from SELECTED_DATE.
                DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
                String today = df.format(current);
                
                PdfPTable details = new PdfPTable(1);
                details.setWidthPercentage(40.00f);
                details.setHorizontalAlignment(Element.ALIGN_LEFT);
                // A negative top padding pulls the title and date slightly up within their cells.
                details.getDefaultCell().setPaddingTop(-1.0f);
                details.getDefaultCell().setBorder(0);
                Paragraph title = new Paragraph("Daily Sales Summary",basicFont);
                Phrase post_date = new Phrase("Posting Date : "+today,basicFont);
                details.addCell(title);
                details.addCell(post_date);
                details.addCell(new Paragraph(" "));
                details.addCell(new Paragraph(" "));

                PdfPTable headingTable = new PdfPTable(1);
                headingTable.setWidthPercentage(100.00f);
                PdfPCell headingCell = new PdfPCell(new Phrase(this.Heading,headerFont));
                headingCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                headingCell.setBorder(0);
                PdfPCell blank1 = new PdfPCell(new Paragraph(" "));
                blank1.setBorder(0);
                headingTable.addCell(headingCell);
                headingTable.addCell(blank1);

                PdfPTable pdfTable = new PdfPTable(6);
                // Relative widths summing to 100: Description widest, Quant narrowest.
                int column_widths[] = {20,10,25,15,15,15};
                pdfTable.setWidths(column_widths);
                pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                pdfTable.setWidthPercentage(100.00f);
                PdfPCell columns = new PdfPCell();
                columns.setHorizontalAlignment(Element.ALIGN_CENTER);
                PdfPCell rows = new PdfPCell();
                Document document = new Document();
                document.setPageSize(new com.itextpdf.text.Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
                //get total transaction id
                getTransactionIDs();
                // Header row of six bold cells; the same columns cell is reused and only its
                // phrase changes between additions.
                columns.setPhrase(new Phrase("Cust. Name",bold12));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("Quant",bold12));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("Description",bold12));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("Amount Sold",bold12));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("Amount",bold12));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("Total",bold12));
                pdfTable.addCell(columns);
                //for each trans_id get the transaction details
                for(int i=0;i<trans_id.size();i++){
                    // Reloads the line-item vectors for transaction i, which must happen before
                    // the item loop below reads them. The group then opens with the customer name
                    // and, in the Description column, the transaction ID in bold.
                    getTransactionSection(trans_id.get(i).toString(), SELECTED_DATE);
                    columns.setPhrase(new Phrase(name.get(i).toString(),normalFont));
                    pdfTable.addCell(columns);
                    columns.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(columns);
                    columns.setPhrase(new Phrase(trans_id.get(i).toString(),bold12));
                    pdfTable.addCell(columns);
                    columns.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(columns);
                    columns.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(columns);
                    columns.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(columns);
                    // Border value 15 sets all four sides of each item cell (top 1, bottom 2, left
                    // 4, right 8); the total rows set it back to 0.
                    rows.setBorder(15);
                    // Every row here is exactly six addCell calls, matching the six columns, so no
                    // later cell shifts. The loop runs over quant but indexes desc, amt_sold and
                    // amt at j too, relying on their shared indexes.
                    for(int j=0;j<quant.size();j++){
                        rows.setPhrase(new Phrase("",normalFont));
                        pdfTable.addCell(rows);
                        rows.setPhrase(new Phrase(quant.get(j).toString(),normalFont));
                        pdfTable.addCell(rows);
                        rows.setPhrase(new Phrase(desc.get(j).toString(),normalFont));
                        pdfTable.addCell(rows);
                        rows.setPhrase(new Phrase(amt_sold.get(j).toString(),normalFont));
                        pdfTable.addCell(rows);
                        rows.setPhrase(new Phrase(amt.get(j).toString(),normalFont));
                        pdfTable.addCell(rows);
                        rows.setPhrase(new Phrase("",normalFont));
                        pdfTable.addCell(rows);
                    }
                    /***********Paid*************/
                    rows.setBorder(0);
                    // Sums this transaction's amt_sold values as doubles: 1500.00 and 250.50 give
                    // 1750.5, printed unformatted in the Total column. A value that is not a
                    // number throws and ends the whole report.
                    double total1 = 0.0;
                    for(int k=0; k<amt_sold.size();k++){
                        total1 += Double.parseDouble(amt_sold.get(k).toString());
                    }
                    rows.setPhrase(new Phrase("Total Paid",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("" +total1,normalFont));
                    pdfTable.addCell(rows);

                    // The Total Bal row sums the amt values the same way.
                    double total2 = 0.0;
                    for(int k=0; k<amt.size();k++){
                        total2 += Double.parseDouble(amt.get(k).toString());
                    }
                    rows.setPhrase(new Phrase("Total Bal",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("",normalFont));
                    pdfTable.addCell(rows);
                    rows.setPhrase(new Phrase("" +total2,normalFont));
                    pdfTable.addCell(rows);
                }
                // The writer binds the document to Temp.pdf in the working directory, replacing
                // any earlier report; it must be attached before open so the tables added next
                // reach that file.
                PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf") );
                document.open();
                document.add(logoContent);
                document.add(details);
                document.add(headingTable);
                document.add(pdfTable);
                
                // Closing finishes the file, which must happen before it is opened for viewing.
                document.close();
                Desktop.getDesktop().browse(new URI("Temp.pdf"));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collects each transaction ID from the Sales of SELECTED_DATE once, with the customer name
     * from column 18 of the first row seen. trans_id and name grow together. They are not cleared
     * here, so repeated calls append.
     */
    public void getTransactionIDs(){
    try{
                access = new DBAccess();
                try {
                    connect = access.getConnection();
                } catch (SQLException ex) {
                    Logger.getLogger(AllSalesReport.class.getName()).log(Level.SEVERE, null, ex);
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(AllSalesReport.class.getName()).log(Level.SEVERE, null, ex);
                }
                // If connecting failed, preparing the query fails into the outer catch, which logs
                // it and leaves the vectors as filled so far.
                PreparedStatement ps = connect.prepareStatement("select * from Sales where Date_Log=?");
                // The date is bound as text, so matching depends on how the database compares it
                // with Date_Log.
                ps.setString(1, SELECTED_DATE);
                ResultSet result = ps.executeQuery();
                while(result.next()){
                    // Column 17 is the transaction ID, column 18 the customer name; the match
                    // ignores case, so 'T1' and 't1' count as one transaction.
                    if(!(containsTransID(result.getString(17)))){
                    trans_id.add(result.getString(17));
                    name.add(result.getString(18));
                    }
                }
                ps.close();
                result.close();
                connect.close();
            }
            catch(Exception e){
                Logger.getLogger(AllSalesReport.class.getName()).log(Level.SEVERE, null, e);
            }
    }
    /**
     * Linear, case-insensitive search of the IDs gathered so far; each match is also printed to
     * standard output.
     */
    private boolean containsTransID(String id){
        for(int i=0; i<trans_id.size(); i++){
             if(id.equalsIgnoreCase(trans_id.get(i).toString())){
                 System.out.println("Match found! > "+trans_id.get(i));
                 return true;
             }
        }
        return false;
    }
    /**
     * Replaces quant, desc, amt_sold, amt and bal with the rows of one transaction; its Sales
     * rows are those of the given date. Because the vectors are shared fields, each call discards
     * the previous transaction's data.
     */
    public void getTransactionSection(String trans_id, String date){
        /**************Empty the vectors ************/
        quant.clear();
        // Clearing before any query means a failed lookup leaves these empty rather than holding
        // the previous transaction's items.
        desc.clear();
        amt_sold.clear();
        amt.clear();
        bal.clear();
           try{
                access = new DBAccess();
                try {
                    connect = access.getConnection();
                } catch (SQLException ex) {
                    Logger.getLogger(AllSalesReport.class.getName()).log(Level.SEVERE, null, ex);
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(AllSalesReport.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Here trans_id is the String parameter, which hides the vector field of the same
                // name inside this method.
                PreparedStatement ps = connect.prepareStatement("select * from Sales where TransactionID=? and Date_Log=?");
                ps.setString(1,trans_id);
                ps.setString(2,date);
                ResultSet result = ps.executeQuery();
                while(result.next()){
                // Columns 3, 5, 6 and 7 are read as description, amount, amount sold and quantity,
                // all four for every row.
                desc.add(result.getString(3));
                amt.add(result.getString(5));
                amt_sold.add(result.getString(6));
                quant.add(result.getString(7));
                }
                ps.close();
                result.close();
                connect.close();
                // The first connection was closed above, so a new one is opened for the TransTable
                // query.
                connect = access.getConnection();
                ps = connect.prepareStatement("select * from TransTable where Trans_ID=?");
                ps.setString(1,trans_id);
                result = ps.executeQuery();
                while(result.next()){
                // Column 14 of each matching TransTable row goes into bal, one entry per row,
                // separate from the Sales rows.
                bal.add(result.getString(14));
                }
                ps.close();
                result.close();
                connect.close();
                }
                catch(Exception e){
                    // Failures are printed; the vectors keep the rows read before it, and the
                    // caller carries on with them.
                    e.printStackTrace();
                }
    }
    /**
     * Runs the report for the default SELECTED_DATE.
     */
    public static void main(String []x){
        new AllSalesReport().writeJTable2PDF();
    }
}
