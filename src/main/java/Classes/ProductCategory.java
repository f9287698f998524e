/*
 * Builds an inventory PDF from the Items table, grouped first by Product_Name and then by
 * Cat_Name, and opens it in the desktop's default viewer. doPrintout drives three query methods in
 * a nested order. getCompanies fills company. For each entry, getProductCat refills
 * product_category, and for each category, getCategoryProductDetails refills item_name,
 * product_model and quantity. Each list is read right after the call that fills it, before the
 * next call clears it. Every query opens its own connection through Connect, and the constructor
 * reads the server name that sets the output location.
 */
package Classes;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.Connect;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProductCategory {
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.NORMAL, BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.BOLD, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD, BaseColor.BLACK);
    
    /**
     * These vectors are working buffers shared between doPrintout and the query methods. Each
     * query clears its lists before refilling them, so their contents reflect only the last call.
     */
    public Vector item_name = new Vector();
    public Vector product_model=new Vector();
    public Vector quantity=new Vector();
    public Vector qty_count = new Vector();
    public Vector company = new Vector();
    public Vector product_category = new Vector();
    
    public static String SELECTED_DATE= "7/30/2013 12:00:00 AM";
    private String pdfFileName = "test",Department,Period,Heading,
                       totalTransaction,totalAmount,Profit,Loss;
    private File file;
    String getservername;
    /**
     * Reads the first token of serverName.txt as the host for the output path. If the file is
     * missing, the error is logged and getservername stays null.
     */
    public ProductCategory(){
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount =totalAmount;
        this.Profit = Profit;
        this.Loss=Loss;
        
        try {       
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(ProductCategory.class.getName()).log(Level.SEVERE, null, ex);
        }     
    }
    
    /**
     * Lays out a six-column table in three kinds of row. A product row holds Product_Name in the
     * first column. Each category row under it holds Cat_Name in the second column. Each item row
     * holds model, item name and quantity in columns three to five. For example, product P with
     * categories X (two items) and Y (one item) gives the rows P, X, item, item, Y, item.
     */
    public void doPrintout() {
        
        try {  
                       
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(0);
            logoContent.setWidthPercentage(100);
            
            Date current = new Date();
            // The medium date style follows the JVM's default locale, so the prepared-on text
            // changes with locale.
            DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
            String today = df.format(current);
            
            PdfPTable details = new PdfPTable(1);
            // A narrow, left-aligned, borderless block holding the report title, the date and two
            // spacer lines. The negative top padding pulls each line closer to the one above it.
            details.setWidthPercentage(40);
            details.setHorizontalAlignment(Element.ALIGN_LEFT);
            details.getDefaultCell().setPaddingTop(-1f);
            details.getDefaultCell().setBorder(0);
            
            Paragraph title = new Paragraph("Inventory Report", basicFont);
            Phrase post_date = new Phrase("Date Prepared : " + today, basicFont);
                                    
            details.addCell(title);
            details.addCell(post_date);
            details.addCell(new Paragraph(" "));
            details.addCell(new Paragraph(" "));
            
            PdfPTable headingTable = new PdfPTable(1);
            headingTable.setWidthPercentage(100);
                
            // Centred, borderless heading taken from the Heading field, followed by a blank spacer
            // row.
            PdfPCell headingCell = new PdfPCell(new Phrase(Heading, headerFont));
            headingCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            headingCell.setBorder(0);
            PdfPCell blank1 = new PdfPCell(new Paragraph(" "));
            blank1.setBorder(0);
                
            headingTable.addCell(headingCell);
            headingTable.addCell(blank1);
            
            PdfPTable pdfTable = new PdfPTable(6);
            
            // Equal relative widths, so each of the six columns gets one sixth of the table width.
            int [] column_widths = {15,15,15,15,15,15};
            pdfTable.setWidths(column_widths);
            
            pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            // At 105% the table is slightly wider than the text area, and it is centred so the
            // overhang is split between both sides.
            pdfTable.setWidthPercentage(105);
            // One cell object is reused: it gets a new phrase before each addCell, so its centred
            // alignment carries over to every header and product row.
            PdfPCell columns = new PdfPCell();
            columns.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            PdfPCell rows = new PdfPCell();
            Document document = new Document();  
                
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(),PageSize.A4.getHeight()));  
            
            // Must run before the loop, because getCompanyCount only reports the size of the list
            // this call fills.
            getCompanies();
                        columns.setPhrase(new Phrase("Product", bold12));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("Category", bold12));
                        pdfTable.addCell(columns);
                    
                        columns.setPhrase(new Phrase("Model", bold12));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("Item Name", bold12));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("Quantity", bold12));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("QTY Counted", bold12));
                        pdfTable.addCell(columns);
            
            for(int i=0;i<getCompanyCount();i++){    
                        
                        columns.setPhrase(new Phrase(company.get(i).toString(), bold10));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(columns);
                    
                        columns.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(columns);
                        
                        columns.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(columns);
                        
                        ///////////////getting categories////////////
                        rows.setBorder(PdfPCell.BOX);
                        // Replaces product_category with the categories of this product only, so
                        // the j loop below walks just those categories.
                        getProductCat(company.get(i).toString());
                        for(int j=0;j<getCategoryCount();j++){
                            rows.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(rows);
                        
                        // The category name goes in the second column, one step to the right of
                        // the product name, which shows the nesting.
                        rows.setPhrase(new Phrase(product_category.get(j).toString(), bold10));
                        pdfTable.addCell(rows);
                    
                        rows.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(rows);
                        
                        rows.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(rows);
                        
                        rows.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(rows);
                        
                        rows.setPhrase(new Phrase("", normalFont));
                        pdfTable.addCell(rows);
                            ///////////////////products details//////////////////
                            getCategoryProductDetails(company.get(i).toString(),product_category.get(j).toString());
                                // The item lists are filled in the same result loop, so index k
                                // refers to the same database row in all three. If a column holds
                                // SQL NULL, toString throws here, and the outer catch ends the
                                // printout before any file is written.
                                for(int k=0;k<item_name.size();k++){
                                    rows.setPhrase(new Phrase("", normalFont));
                                            pdfTable.addCell(rows);
                                    
                                    rows.setPhrase(new Phrase("", normalFont));
                                            pdfTable.addCell(rows);
                                    
                                    rows.setPhrase(new Phrase(product_model.get(k).toString(), normalFont));
                                            pdfTable.addCell(rows);
                                    
                                    rows.setPhrase(new Phrase(item_name.get(k).toString(), normalFont));
                                            pdfTable.addCell(rows);
                                    
                                    rows.setPhrase(new Phrase(quantity.get(k).toString(), normalFont));
                                            pdfTable.addCell(rows);
                                    
                                    rows.setPhrase(new Phrase("", normalFont));
                                            pdfTable.addCell(rows);                                                                          
                                    
                                }
                        }
                        
            }
                // The writer is created only after all queries and table building succeed, so an
                // error earlier leaves any existing Products.pdf untouched. Otherwise the file is
                // overwritten on each run.
                PdfWriter.getInstance(document, new FileOutputStream("\\\\"+getservername+
                        "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\Products.pdf"));
            
            // document.open must follow PdfWriter.getInstance. Content is added in reading order:
            // the logo table, then details, then heading, then data.
            document.open();
                document.add(logoContent);
                document.add(details);
                document.add(headingTable); 
                document.add(pdfTable);
                
            // Closing finishes the file before it is handed to the viewer below.
            document.close();            
            
        try {  
                        
            File pdf = new File("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Ledger\\Products.pdf");
            // IOException from the viewer is printed here. Other failures, such as unsupported
            // desktop actions, reach the outer catch.
            Desktop.getDesktop().open(pdf);
        } catch (IOException e) {  
            e.printStackTrace();  
        }  
                 
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
    } 
    /**
     * DISTINCT gives each Product_Name once. Clearing first stops repeated calls from piling up
     * entries. On an error the stack trace is printed and the list keeps whatever rows were read
     * before it.
     */
    public void getCompanies(){
        try {
            company.clear();
            Connect con = new Connect();
            Connection conn = con.getConnection();
            PreparedStatement ps = conn.prepareStatement("select DISTINCT Product_Name from Items");
            ResultSet result = ps.executeQuery();
            while(result.next()){
                company.add(result.getString(1));
            }
            result.close();
            ps.close();
            conn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int getCompanyCount(){
        return company.size();
    }
    /**
     * Uses a bound parameter for the product name and refills product_category with that product's
     * distinct categories. A product with no categories leaves the list empty, so doPrintout
     * prints only its product row.
     */
    public void getProductCat(String company){
        try {
            product_category.clear();
            Connect con = new Connect();
            Connection conn = con.getConnection();
            PreparedStatement ps = conn.prepareStatement("select DISTINCT Cat_Name from Items where Product_Name=?");
            ps.setString(1, company);
            ResultSet result = ps.executeQuery();
            while(result.next()){
                product_category.add(result.getString(1));
            }
            result.close();
            ps.close();
            conn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int getCategoryCount(){
        return product_category.size();
    }
    /**
     * Reads columns by position from select *, so the mapping depends on the Items column order:
     * column 1 is the model, 3 the item name and 9 the quantity. Only rows matching both the
     * product and the category are collected.
     */
    public void getCategoryProductDetails(String company,String category){
          try {
            item_name.clear();
            product_model.clear();
            quantity.clear();
            qty_count.clear();
            Connect con = new Connect();
            Connection conn = con.getConnection();
            PreparedStatement ps = conn.prepareStatement("select * from Items where Product_Name=? and Cat_Name=?");
            ps.setString(1, company);
            ps.setString(2, category);
            ResultSet result = ps.executeQuery();
            while(result.next()){
                item_name.add(result.getString(3));
                product_model.add(result.getString(1));
                quantity.add(result.getString(9));
            }
            result.close();
            ps.close();
            conn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the report once with the server name from serverName.txt.
     */
    public static void main(String[] args) {
        new ProductCategory().doPrintout();
    }
    
    
}
