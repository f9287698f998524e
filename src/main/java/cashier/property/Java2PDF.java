/*
 * Builds a sales summary PDF from database rows and opens it. writeJTable2PDF first lists credit
 * transactions and then cash transactions. For each transaction it loads the sales lines and lays
 * them into one six-column table, with a total per transaction and a total per group, then adds a
 * boxed summary of both totals. The query helpers return nothing; they fill the shared public
 * Vectors, which the caller reads by index straight after each call. The ID query must therefore
 * run before its loop, and getTransactionSection must run before each transaction's line rows are
 * read.
 */
package cashier.property;

import Classes.Sales;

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

import core.CompSession;
import core.Connect;
import core.DBAccess;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Java2PDF {

    // fonts
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    /**
     * Sizes are in points. headerFont is used for the centred heading cell and basicFont for the
     * title and posting date. catFont, at 6 points, is used for the small letterhead address
     * block.
     */
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    
    /**
     * Adds grouping and always two decimals: 12345.5 gives "12,345.50" and 0 gives "0.00". Only
     * the summary table uses it. The totals inside the main table are concatenated doubles, so
     * 1500.0 prints as "1500.0".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    
    /**
     * Each query helper reassigns connect and access, then opens and closes its own connection. So
     * these hold the handles of the most recent query only.
     */
    private Connection connect;
    private DBAccess access;
    
    /**
     * name and trans_id are parallel lists filled by the two ID queries: name.get(i) is the
     * customer shown for trans_id.get(i). Both are cleared together, so their sizes stay equal.
     */
    public Vector name=new Vector();
    /**
     * quant, desc, amt_sold and amt are parallel per-line lists for one transaction, refilled by
     * each getTransactionSection call. Index j in each refers to the same Sales row, and the
     * values are stored as the Strings returned by getString.
     */
    public Vector quant=new Vector();
    public Vector desc=new Vector();
    public Vector amt_sold=new Vector();
    public Vector amt=new Vector();
    public Vector bal=new Vector();
    public Vector trans_id=new Vector();
    public Vector total_amt=new Vector();
    
    /**
     * These are running sums that each per-transaction total is added to. writeJTable2PDF adds to
     * them but never sets them back to 0. A fresh instance starts both at 0.
     */
    public double credit_total=0;
    public double cash_total=0;
    
    /**
     * Holds the first whitespace-delimited token of serverName.txt. It is used as the host part of
     * the UNC path that the PDF is written to and opened from.
     */
    String getservername;
    
    private String pdfFileName;
    private String Department;
    private String Period;
    private String Heading;
    private String totalTransaction;
    private String totalAmount;
    private String Profit;
    private String Loss;
    private File file;
    /**
     * Supplies the letterhead text: company name, addresses, phone numbers and email.
     */
    CompSession campSession;
    /**
     * dbconn and msconn serve only the SubTotal sum query in writeJTable2PDF. The helpers get
     * their connections from DBAccess instead.
     */
    private Connection dbconn;
    private Connect msconn;

    /** Creates a new instance of Java2PDF */
    
    public Java2PDF() {
        pdfFileName = "test";
        this.Department = Department;
        this.Period = Period;
        this.Heading = Heading;
        this.totalTransaction = totalTransaction;
        this.totalAmount = totalAmount;
        this.Profit = Profit;
        this.Loss = Loss;
        try
        {
            // The file is resolved against the working directory. If it is missing, the exception
            // is logged and getservername stays null. If the file is empty, Scanner.next throws
            // NoSuchElementException, which this catch does not handle.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // The getters of this session object are read later, when the letterhead is built.
        campSession = new CompSession();
    }

    /**
     * Gives the base name of the output file. Every run writes to the same SalesReport.pdf in the
     * Ledger folder, and FileOutputStream replaces any earlier file there.
     */
    String SalesReport = "SalesReport";

    /**
     * Builds the daily sales summary (credit and cash sales) as a pdf document
     * on the server share and opens it.
     *
     * @param date start of the period
     * @param date2 end of the period
     */
    public void writeJTable2PDF(String date, String date2) {
        String TotalSales = "";
        try {
            msconn = new Connect();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Java2PDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        dbconn=  msconn.getConnection();

        try {
            // An aggregate without GROUP BY returns exactly one row, so the loop below runs once.
            // If no rows match, SUM yields SQL NULL and getString returns null.
            String sql4 = "select sum(SubTotal) from Sales where Date_Log BETWEEN ? AND ? ";
            PreparedStatement stmt = dbconn.prepareStatement(sql4);
            stmt.setString(1, date);
            stmt.setString(2, date);
            ResultSet rs = stmt.executeQuery();
            
            while (rs.next()) {
                TotalSales = rs.getString(1);
            }
            
            // A borderless two-column band at full width: the logo table goes in the left cell and
            // the address block in the right.
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            PdfPTable logoTable = new PdfPTable(1);
            // The fixed height is set on the default cell, so it applies to the logo cell added
            // from it.
            logoTable.getDefaultCell().setFixedHeight(10);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // The image is loaded from a path relative to the working directory. If it is missing,
            // getInstance throws, the outer catch handles it, and no PDF is written.
            Image image = com.itextpdf.text.Image.getInstance("images/homeslogo.png");
            logoTable.addCell(image);

            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(PdfPTable.ALIGN_RIGHT);

            // Each letterhead line is its own right-aligned borderless cell. The two blank
            // paragraphs at the end pad the address block below the branch lines.
            addressTable.addCell(new Paragraph(" " + campSession.getCompName()+" HEAD OFFICE", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress() + ",", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress1() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel() + "", catFont));
            addressTable.addCell(new Paragraph("BRANCH OFFICE.", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress2() + "", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress3() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel1() + "", catFont));
            addressTable.addCell(new Paragraph("Email: " + campSession.getemail() + "", catFont));
            addressTable.addCell(new Paragraph(" ", catFont));
            addressTable.addCell(new Paragraph(" ", catFont));
            
            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100);

            // A left-aligned block at 40% width holding the title and posting date. The negative
            // top padding pulls the rows closer together.
            PdfPTable details = new PdfPTable(1);
            details.setWidthPercentage(40);
            details.setHorizontalAlignment(PdfPTable.ALIGN_LEFT);
            details.getDefaultCell().setPaddingTop(-1);
            details.getDefaultCell().setBorder(Rectangle.NO_BORDER);

           
            Paragraph title = new Paragraph("Daily Sales Summary", basicFont);
            
            Phrase post_date = new Phrase("Posting Date : " + date, basicFont);
           

            details.addCell(title);
            details.addCell(post_date);
            details.addCell(new Paragraph(" "));
            details.addCell(new Paragraph(" "));

            // A full-width row holding the Heading text centred, followed by a blank spacer row.
            PdfPTable headingTable = new PdfPTable(1);
            headingTable.setWidthPercentage(100);

            PdfPCell headingCell = new PdfPCell(new Phrase(Heading, headerFont));
            headingCell.setHorizontalAlignment(PdfPTable.ALIGN_CENTER);
            headingCell.setBorder(Rectangle.NO_BORDER);

            PdfPCell blank1 = new PdfPCell(new Paragraph(" "));
            blank1.setBorder(Rectangle.NO_BORDER);
            
            headingTable.addCell(headingCell);
            headingTable.addCell(blank1);

            // The column widths are relative: 20:10:25:15:15:15 adds up to 100, so at full width
            // Description takes a quarter of the page. The column order is name, quantity,
            // description, unit price, subtotal, amount. PdfPTable fills cells left to right and
            // wraps after six, so every row below adds exactly six cells. One extra or missing
            // addCell would shift every later cell.
            PdfPTable pdfTable = new PdfPTable(6);
            int[] column_widths = {20, 10, 25, 15, 15, 15};
            pdfTable.setWidths(column_widths);
            pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfTable.setWidthPercentage(100);

            // Two reusable cell templates: columns is centred and used for headers and transaction
            // lines; rows is used for item and total lines. Setting a new phrase before each
            // addCell is what gives each cell its own text.
            PdfPCell columns = new PdfPCell();
            columns.setHorizontalAlignment(Element.ALIGN_CENTER);
            PdfPCell rows = new PdfPCell();

            Document document = new Document();

            // Uses the A4 width and height in that order, so the page is portrait.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

            columns.setPhrase(new Phrase("Cust. Name", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("Quantity", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("Description", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("Unit Price", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("Subtotal", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("Amount", bold12));
            pdfTable.addCell(columns);
            
            
            
            // A section marker row with "Credit" in the Description column and the other five
            // cells blank.
            columns.setPhrase(new Phrase("", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("Credit", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("", bold12));
            pdfTable.addCell(columns);

            columns.setPhrase(new Phrase("", bold12));
            pdfTable.addCell(columns);
            
            // Replaces trans_id and name with the transactions that still have a balance. It has
            // to come before the loop, which reads both lists by index.
            getCreditTransactionIDs(date,date2);
            
            for (int i = 0; i < trans_id.size(); i++) {
                // Refills quant, desc, amt_sold and amt for this transaction. The inner loops
                // below read those lists.
                getTransactionSection(trans_id.get(i).toString(),date,date2);
                System.out.println("Number of trans ids is " + trans_id.size());
                // The transaction's header row puts the customer name in the first column and the
                // transaction ID in bold under Description.
                columns.setPhrase(new Phrase(name.get(i).toString(), normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase(trans_id.get(i).toString(), bold12));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);
                
                // Because the rows template is reused, its border must be set before each group.
                // Here item rows get BOX, and the total rows below switch back to NO_BORDER.
                rows.setBorder(Rectangle.BOX);
                for (int j = 0; j < quant.size(); j++) {
                    
                    // The first cell is left blank so the items sit indented under the customer
                    // name. The remaining cells are the quantity, the description, amt_sold under
                    // Unit Price, amt under Subtotal, and an empty Amount cell.
                    rows.setPhrase(new Phrase("", normalFont));
                    pdfTable.addCell(rows);
                    
                    rows.setPhrase(new Phrase(quant.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);
                    
                    rows.setPhrase(new Phrase(desc.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase(amt_sold.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase(amt.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase("", normalFont));
                    pdfTable.addCell(rows);
                    
                }
                
                rows.setBorder(Rectangle.NO_BORDER);
                
                // Each amt string is parsed as a double and added up: "250.00" and "120.50" give
                // 370.5, printed as "370.5". A value with a grouping comma, such as "1,000",
                // throws NumberFormatException, which ends the whole report through the outer
                // catch.
                double total=0;
                for(int k=0;k<amt.size();k++){
                
                    total+=Double.parseDouble(amt.get(k).toString());
                
                }
                
                // The total row puts its label in the first column and the sum in the Amount
                // column, with four blank cells between them.
                rows.setPhrase(new Phrase("Total for InvoiceNo.", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("" + total, normalFont));
                pdfTable.addCell(rows);
                
                
                
                // The credit grand total is the sum of these per-transaction totals.
                credit_total+=total;
            }
            
            // A grand-total row for the credit section, with credit_total in the Amount column.
            rows.setBorder(Rectangle.NO_BORDER);
                
                
                rows.setPhrase(new Phrase("Total Credits", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("" + credit_total, normalFont));
                pdfTable.addCell(rows);
            
                // The same six-cell marker row as the Credit one, here opening the Cash section.
                columns.setPhrase(new Phrase("", bold12));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", bold12));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("Cash", bold12));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", bold12));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", bold12));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", bold12));
                pdfTable.addCell(columns);
            
            // Clears the credit IDs and names and refills them with fully paid transactions, so
            // the loop below sees only cash ones.
            getCashTransactionIDs(date,date2);
            
            for (int i = 0; i < trans_id.size(); i++) {
                // Same per-transaction layout as the credit loop: a header row, boxed item rows,
                // then a borderless total row.
                getTransactionSection(trans_id.get(i).toString(),date,date2);
                System.out.println("Number of trans ids is " + trans_id.size());
                columns.setPhrase(new Phrase(name.get(i).toString(), normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase(trans_id.get(i).toString(), bold12));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);

                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);

                rows.setBorder(Rectangle.BOX);
                for (int j = 0; j < quant.size(); j++) {

                    rows.setPhrase(new Phrase("", normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase(quant.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase(desc.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase(amt_sold.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase(amt.get(j).toString(), normalFont));
                    pdfTable.addCell(rows);

                    rows.setPhrase(new Phrase("", normalFont));
                    pdfTable.addCell(rows);

                }

                rows.setBorder(Rectangle.NO_BORDER);

                double total=0;
                for(int k=0;k<amt.size();k++){

                    total+=Double.parseDouble(amt.get(k).toString());

                }

                rows.setPhrase(new Phrase("Total", normalFont));
                pdfTable.addCell(rows);

                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);

                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);

                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);

                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);

                rows.setPhrase(new Phrase("" + total, normalFont));
                pdfTable.addCell(rows);



                // The cash grand total is built the same way, from these per-transaction totals.
                cash_total+=total;
            }
            
            rows.setBorder(Rectangle.NO_BORDER);
                
                
                rows.setPhrase(new Phrase("Total Cash", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(rows);
                
                rows.setPhrase(new Phrase("" + cash_total, normalFont));
                pdfTable.addCell(rows);
                
                // A right-aligned two-column block at 40% width. The header row is added while the
                // default cell has no border. The default is then switched to BOX, so only the
                // rows added after that are boxed. Example: credit 370.5 and cash 1200 print as
                // "370.50", "1,200.00" and "1,570.50".
                PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(PdfPTable.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", normalFont));
            
            summary.getDefaultCell().setBorder(Rectangle.BOX);

            summary.addCell(new Paragraph("Total Credit Sales", normalFont));
            summary.addCell(new Paragraph(df1.format(credit_total), normalFont));

            summary.addCell(new Paragraph("Total Cash Sales", normalFont));
            summary.addCell(new Paragraph(df1.format(cash_total), normalFont));

            summary.addCell(new Paragraph("Total Sales Posted", normalFont));
            summary.addCell(new Paragraph(df1.format(credit_total+cash_total), normalFont));

           
                
            // The Java literal "\\\\" yields the two leading backslashes of a UNC path into the
            // server's public Ledger folder. The writer must be attached before document.open. If
            // the share cannot be reached, FileOutputStream throws and the outer catch ends the
            // run.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + SalesReport + ".pdf"));
            document.open();
            // The order of these adds is the top-to-bottom order on the page.
            document.add(logoContent);
            document.add(details);
            document.add(headingTable);
            document.add(pdfTable);
            document.add(summary);
            
               
            // close finishes and flushes the file. It must run before the file is opened below.
            document.close();

            try {
                // cmd /c start hands the file to the viewer associated with PDFs, so this step
                // works only on Windows. A failure here is only printed; the file has already been
                // written.
                Runtime.getRuntime().exec("cmd /c start \\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + SalesReport + ".pdf");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    // transactions with no balance left
    public void getCashTransactionIDs(String date,String date2) {
        // Both lists are cleared together so their indices stay aligned.
        trans_id.clear();
        name.clear();
        try {

            access = new DBAccess();
            try {
                connect = access.getConnection();
            } catch (SQLException ex) {
                Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            }
            // If connecting failed, preparing the query fails into the outer catch, which logs it
            // and leaves the lists empty.

            PreparedStatement ps;
            
            // The join yields one row per sales line, so a transaction with several items appears
            // several times. containsTransID keeps only its first occurrence.
            ps = connect.prepareStatement("select s.TransactionID,UPPER(c.LastName+' '+c.FirstName+' '+c.MiddleName) "
                                + "from Sales s,Customers c,TransTable t where Trans_Date BETWEEN ? AND ? "
                                + "AND t.Balance=0 AND s.Cust_ID=c.Cust_ID AND t.Trans_ID=s.TransactionID");
            // The dates are bound as strings, so how they compare is decided by the database's
            // conversion of the value passed in.
            ps.setString(1, date);
            ps.setString(2, date2);

            ResultSet result = ps.executeQuery();
            // Only the first row seen for each transaction ID is kept. containsTransID scans the
            // whole list on every row, so the cost grows with the square of the row count.
            while (result.next()) {
                if(containsTransID(result.getString(1))){
                    
                }else{
                    // Adding the name in the same branch keeps name.get(i) matched to
                    // trans_id.get(i).
                    trans_id.add(result.getString(1));
                    name.add(result.getString(2));
                
                }
            }

            ps.close();
            result.close();
            connect.close();
        } catch (Exception e) {
            // On failure the lists keep whatever rows were added before the error, and the report
            // prints those.
            Logger.getLogger(Java2PDF.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    
    // transactions with an outstanding balance
    public void getCreditTransactionIDs(String date,String date2) {
        // Both lists are cleared together so their indices stay aligned.
        trans_id.clear();
        name.clear();
        try {

            access = new DBAccess();
            try {
                connect = access.getConnection();
            } catch (SQLException ex) {
                Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            }

            PreparedStatement ps;
            
            // This is the same join and de-duplication as the cash query, but it keeps rows with
            // Balance>0. A transaction with a negative balance matches neither query and so
            // appears in neither section.
            ps = connect.prepareStatement("select s.TransactionID,UPPER(c.LastName+' '+c.FirstName+' '+c.MiddleName) "
                                + "from Sales s,Customers c,TransTable t where Trans_Date BETWEEN ? AND ? "
                                + "AND t.Balance>0 AND s.Cust_ID=c.Cust_ID AND t.Trans_ID=s.TransactionID");
            ps.setString(1, date);
            ps.setString(2, date2);

            ResultSet result = ps.executeQuery();
            while (result.next()) {
                if(containsTransID(result.getString(1))){
                    
                }else{
                    trans_id.add(result.getString(1));
                    name.add(result.getString(2));
                
                }
            }

            ps.close();
            result.close();
            connect.close();
        } catch (Exception e) {
            // On failure the lists keep whatever rows were added before the error, and the report
            // prints those.
            Logger.getLogger(Java2PDF.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    
    // true if the id was already collected
    private boolean containsTransID(String id){
        
        // The comparison ignores case, so IDs that differ only in letter case count as the same
        // transaction. Each match is also printed to standard output.
        for(int i=0;i<trans_id.size();i++){
            if(id.equalsIgnoreCase(trans_id.get(i).toString())){
               System.out.println("Match found! > "+trans_id.get(i)); 
               return true; 
            }
        }
        
        return false;
    }
    
    /**
     * The String parameter trans_id shadows the Vector field of the same name. Inside this method,
     * trans_id means the ID being looked up.
     */
    public void getTransactionSection(String trans_id,String date,String date2) {
        
        // All five line lists are cleared first, so after the call they hold only this
        // transaction's rows, or nothing if the query fails.
        quant.clear();
        desc.clear();
        amt_sold.clear();
        amt.clear();
        bal.clear();
        
        try {

            access = new DBAccess();
            try {
                connect = access.getConnection();
            } catch (SQLException ex) {
                Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
            }

            PreparedStatement ps;
            
            // The columns are read by position from select *, so the output depends on the column
            // order of the Sales table. Position 3 with position 1 in parentheses becomes the
            // description, 6 is the unit price, 7 the quantity and 8 the subtotal. This query
            // filters on Date_Log, whereas the ID queries filter on Trans_Date.
            ps = connect.prepareStatement("select * from Sales where Date_Log BETWEEN ? AND ? and TransactionID=?");
            ps.setString(1, date);
            ps.setString(2, date2);
            ps.setString(3, trans_id);

            ResultSet result = ps.executeQuery();
            while (result.next()) {
                // For example, a row with "X" at position 3 and "7" at position 1 gives "X (7)".
                desc.add(result.getString(3)+" "+"("+result.getString(1)+")");
                amt.add(result.getString(8));
                amt_sold.add(result.getString(6));
                quant.add(result.getString(7));
            }

            ps.close();
            result.close();
            connect.close();
            
            // A second connection is opened for TransTable. Column 12 of each matching row goes
            // into bal.
            connect = access.getConnection();
            ps = connect.prepareStatement("select * from TransTable where Trans_ID=? and Trans_Date BETWEEN ? AND ?");
            ps.setString(1, trans_id);
            ps.setString(2, date);
            ps.setString(3, date2);

            result = ps.executeQuery();
            while (result.next()) {
                bal.add(result.getString(12));
            }

            ps.close();
            result.close();
            connect.close();
            
        } catch (Exception e) {
            // Errors are only printed, and the caller then renders whatever lines were loaded
            // before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Runs the report for a single day by passing the same start and end value. serverName.txt,
     * the database configuration and the logo must all be reachable from the working directory.
     */
    public static void main(String[] args) {
        new Java2PDF().writeJTable2PDF("2/15/2014","2/15/2014");
    }
}
