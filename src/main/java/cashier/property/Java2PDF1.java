/*
 * Builds a daily sales summary PDF for one date from the sales database, then opens it.
 * writeJTable2PDF drives the whole process. It lays out a letterhead from CompSession, then calls
 * getCreditTransactionIDs and later getCashTransactionIDs to fill the shared trans_id and name
 * lists. For each transaction it calls getTransactionSection, which refills the shared item lists
 * quant, desc, amt_sold, amt and bal. Every query method clears and refills these public Vector
 * fields, so each list is read right after the call that filled it, and the credit section is
 * fully rendered before the cash lookup overwrites trans_id and name. The file is written to a
 * shared folder on the server named in serverName.txt and then opened through the Windows shell.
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
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Report state lives in instance fields that all methods share, so two calls running at once on
 * one instance would overwrite each other's lists and totals.
 */
public class Java2PDF1 {

    /**
     * Six-point bold dark gray, used for every line of the letterhead address block.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10,
            Font.BOLD, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD, BaseColor.BLACK);
    /**
     * Formats only the summary amounts, with grouping and two decimals: 1234.5 becomes "1,234.50".
     * Per-transaction and section totals in the main table do not pass through it.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    private Connection connect;
    private DBAccess access;
    /**
     * First token of serverName.txt, used as the host part of the UNC output path.
     */
    String  getservername; 
    /**
     * Parallel with trans_id: index i of each list holds one transaction's id and its customer's
     * upper-cased name. Both are replaced together by getCreditTransactionIDs and
     * getCashTransactionIDs.
     */
    public Vector name = new Vector();
    public Vector quant = new Vector();
    /**
     * quant, desc, amt_sold and amt are parallel per-item lists for the transaction last loaded by
     * getTransactionSection. Index j in each list describes the same Sales row.
     */
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();
    /**
     * Running sums added to by writeJTable2PDF and never reset there. They start at zero only in a
     * new instance, so a second report from the same object adds to the earlier totals.
     */
    public double credit_total = 0;
    public double cash_total = 0;
    private String pdfFileName = "test";
    private String Department;
    private String Period;
    private String Heading;
    private String totalTransaction;
    private String totalAmount;
    private String Profit;
    private String Loss;
    private File file;
    CompSession campSession;
    private Connection dbconn;
    private Connect msconn;

    /**
     * Reads only the first whitespace-delimited token of serverName.txt from the working
     * directory. A missing file is logged and leaves getservername null. An empty file makes
     * Scanner.next throw NoSuchElementException out of the constructor.
     */
    public Java2PDF1() {
        
        
        try {
             java.util.Scanner inFile = new java.util.Scanner(new java.io.FileReader("serverName.txt"));
                     getservername= inFile.next();
        
        } catch (FileNotFoundException ex) {
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
          // Supplies the company name, addresses, phone numbers and email shown in the letterhead.
          campSession = new CompSession();
         
    }
    /**
     * Base name of the output file, so every run writes to the same SalesReport.pdf and replaces
     * the previous one.
     */
    String SalesReport="SalesReport";

    /**
     * The date string is bound as text in every query, so it must match how Date_Log and
     * Trans_Date are stored for rows to be found. Any failure inside the main try is printed at
     * the end. A failure before the writer is created leaves any earlier SalesReport.pdf
     * untouched.
     */
    public void writeJTable2PDF(String date) {
        String TotalSales = "";
        try {
            msconn=new Connect();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Java2PDF1.class.getName()).log(Level.SEVERE, null, ex);
        }
        // If Connect's constructor failed, msconn is still null here, and this call throws outside
        // the try, so the exception leaves the method.
        dbconn=msconn.getConnection();
        try {

            // The aggregate returns a single row. Its sum is null when no Sales row matches the
            // date.
            String sql4 = "select sum(SubTotal) from Sales where Date_Log=? ";
            PreparedStatement stmt = dbconn.prepareStatement(sql4);
            stmt.setString(1, date);

            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                TotalSales = rs.getString(1);
            }
            

           // Two-column letterhead with the logo cell on the left and the right-aligned address
           // block on the right, both without borders.
           PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            
            //Logo 
            PdfPTable logoTable = new PdfPTable(1);
            // Default-cell settings apply only to cells added afterwards, so the height and border
            // must be set before addCell(image).
            logoTable.getDefaultCell().setFixedHeight(10.0f);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // The path is resolved relative to the working directory, like serverName.txt. If the
            // image cannot be loaded, an exception goes to the outer catch and no report is
            // produced.
            Image image = Image.getInstance("images/homeslogo.png");
            logoTable.addCell(image);

            //Address
            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

            // Concatenating with a string turns a null getter result into the text "null" instead
            // of throwing.
            addressTable.addCell(new Paragraph(" " + campSession.getCompName() + " HEAD OFFICE", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress() + ",", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress1() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel() + "", catFont));

            addressTable.addCell(new Paragraph("BRANCH OFFICE.", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress2() + "", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress3() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel1() + "", catFont));
            addressTable.addCell(new Paragraph("Email: " + campSession.getemail() + "", catFont));
            // Two blank lines pad the bottom of the address block.
            addressTable.addCell(new Paragraph(" ", catFont));
            addressTable.addCell(new Paragraph(" ", catFont));

            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);

            logoContent.setWidthPercentage(100f);

            // Left-aligned block, 40% of the page width, holding the title and the posting date.
            PdfPTable details = new PdfPTable(1);
            details.setWidthPercentage(40f);
            details.setHorizontalAlignment(Element.ALIGN_LEFT);
            details.getDefaultCell().setPaddingTop(-1f);
            details.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Paragraph title = new Paragraph("Daily Sales Summary", basicFont);
            Phrase post_date = new Phrase("Posting Date : " + date, basicFont);

            details.addCell(title);
            details.addCell(post_date);
            details.addCell(new Paragraph(" "));
            details.addCell(new Paragraph(" "));

            PdfPTable headingTable = new PdfPTable(1);
            headingTable.setWidthPercentage(100f);
            PdfPCell headingCell = new PdfPCell(new Phrase(Heading, headerFont));
            headingCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            headingCell.setBorder(Rectangle.NO_BORDER);

            PdfPCell blank1 = new PdfPCell(new Paragraph(" "));
            blank1.setBorder(Rectangle.NO_BORDER);

            headingTable.addCell(headingCell);
            headingTable.addCell(blank1);

            // Six columns with relative widths 20:10:25:15:15:15, which sum to 100, so Description
            // takes 25% of the width. Every row below must add exactly six cells, or the following
            // cells shift into the wrong columns.
            PdfPTable pdfTable = new PdfPTable(6);
            int[] column_widths = {20, 10, 25, 15, 15, 15};
            pdfTable.setWidths(column_widths);
            pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfTable.setWidthPercentage(100f);
            PdfPCell columns = new PdfPCell();
            columns.setHorizontalAlignment(Element.ALIGN_CENTER);
            PdfPCell rows = new PdfPCell();

            Document document = new Document();

            // A4 portrait, with the Document's default margins.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

            //Column Header
            columns.setPhrase(new Phrase("Cust. Name", bold12));
            // First header row: the six column titles, left to right in table order.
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

            // A six-cell row with Credit in the Description column and blanks around it. It marks
            // where the credit transactions begin.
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

            // Fills trans_id and name with transactions that have a positive balance. The loop
            // below must consume them before getCashTransactionIDs clears them.
            getCreditTransactionIDs(date);

            for (int i = 0; i < trans_id.size(); i++) {

                // Reloads the item lists for this transaction. The rows below read them before the
                // next iteration clears them again.
                getTransactionSection(trans_id.get(i).toString(), date);
                System.out.println("Number of trans ids is " + trans_id.size());
                // One header row per transaction: the customer name under Cust. Name, the
                // transaction id in bold under Description, and four blank cells.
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

                // Border value 15 is TOP 1 + BOTTOM 2 + LEFT 4 + RIGHT 8, so each item cell is
                // fully boxed.
                rows.setBorder(15);

                // One six-cell row per Sales line. Quantity goes under Quantity, description under
                // Description, amt_sold under Unit Price and amt under Subtotal, with the Amount
                // column blank. The loop is bounded by quant's size, which matches the other lists
                // because getTransactionSection adds to all four for each row.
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

                // Turns borders off so the total rows print without boxes.
                rows.setBorder(Rectangle.NO_BORDER);
                double total = 0;

                // Sums the line amounts: "100.50" and "20" give 120.5. A null or non-numeric
                // amount throws NumberFormatException, and the outer catch then stops the whole
                // report.
                for (int k = 0; k < amt.size(); k++) {
                    total = total + Double.parseDouble(amt.get(k).toString());
                }

                // Puts the label under Cust. Name and the sum under Amount. Plain concatenation
                // prints 120.5 as "120.5", not "120.50".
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

                // This running credit sum feeds both the Total Credits row and the summary table.
                credit_total = credit_total + total;

            }

            // Section total row for credit, in the same six-cell layout as each transaction total.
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

            // Section label row for cash, in the same position as the Credit label.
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

            // Clears and refills trans_id and name with zero-balance transactions. This is only
            // safe because the credit section above has already been written into pdfTable.
            getCashTransactionIDs(date);

            // Same per-transaction layout as the credit loop. Only the total row's label differs.
            for (int i = 0; i < trans_id.size(); i++) {

                getTransactionSection(trans_id.get(i).toString(), date);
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

                rows.setBorder(15);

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
                double total = 0;

                for (int k = 0; k < amt.size(); k++) {
                    total = total + Double.parseDouble(amt.get(k).toString());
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

                // This running cash sum feeds the Total Cash row and the summary table.
                cash_total = cash_total + total;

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

            // Two-column summary table, 40% wide and aligned right below the main table.
            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40f);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // This heading row keeps the borderless default. The border change below affects only
            // the cells added after it.
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", normalFont));

            summary.getDefaultCell().setBorder(15);
            summary.addCell(new Paragraph("Total Credit Sales", normalFont));
            summary.addCell(new Paragraph(df1.format(credit_total), normalFont));

            summary.addCell(new Paragraph("Total Cash Sales", normalFont));
            summary.addCell(new Paragraph(df1.format(cash_total), normalFont));

            summary.addCell(new Paragraph("Total Sales Posted", normalFont));
            // Adds both sections' sums: 1000 credit and 250.5 cash print as "1,250.50".
            summary.addCell(new Paragraph(df1.format(credit_total + cash_total), normalFont));

            // The writer must be attached before document.open, or the added content is not
            // written to the file. The Java literal unescapes to
            // \\server\Users\Public\Documents\InvexDoc\Ledger\SalesReport.pdf.
            PdfWriter.getInstance(document, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + "" + SalesReport + ".pdf"));
            document.open();
            // Adds the tables top to bottom in this order. close finishes and flushes the file, so
            // the shell launch below must come after it.
            document.add(logoContent);
            document.add(details);
            document.add(headingTable);
            document.add(pdfTable);
            document.add(summary);
            document.close();

            try {
                // "cmd /c start" asks Windows to open the PDF with its default viewer and does not
                // wait for it. A launch failure is printed, and the written file stays in place.
                Runtime.getRuntime().exec("cmd /c start \\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + "" + SalesReport + ".pdf");

            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the transactions on the given date whose TransTable balance is exactly zero, with
     * the customer's name in upper case; a failure is logged and leaves the lists as filled so far.
     */
    public void getCashTransactionIDs(String date) {

        // Clearing both lists together keeps their indexes aligned.
        trans_id.clear();
        name.clear();

        try {
            access = new DBAccess();

            try {
                connect = access.getConnection();
            } catch (SQLException ex) {
                Logger.getLogger(Sales.class.getName()).log(
                        Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Sales.class.getName()).log(
                        Level.SEVERE, null, ex);
            }
            // If connecting failed, preparing the query fails into the outer catch, which logs
            // it.

            PreparedStatement ps = connect
                    .prepareStatement("select s.TransactionID,UPPER(c.LastName+' '+c.FirstName+' '+c.MiddleName) from Sales s,Customers c,TransTable t where Trans_Date=? AND t.Balance=0 AND s.Cust_ID=c.Cust_ID AND t.Trans_ID=s.TransactionID");
            // The join returns one row per Sales line, so a transaction with several items yields
            // its id several times. A negative balance matches neither this query nor the credit
            // query, so such transactions appear in neither section.
            ps.setString(1, date);

            ResultSet result = ps.executeQuery();

            while (result.next()) {
                // Keeps only the first row for each transaction id and its name, so trans_id holds
                // distinct ids in query order.
                if (containsTransID(result.getString(1))) {
                    
                }
                else{
                trans_id.add(result.getString(1));
                name.add(result.getString(2));
                }
            }

            ps.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            Logger.getLogger(Java2PDF1.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Collects the transactions on the given date whose TransTable balance is above zero; a
     * failure is logged and leaves the lists as filled so far.
     */
    public void getCreditTransactionIDs(String date) {

        // Cleared together so that index i of trans_id and name still refer to the same
        // transaction.
        trans_id.clear();
        name.clear();

        try {
            access = new DBAccess();

            try {
                connect = access.getConnection();
            } catch (SQLException ex) {
                Logger.getLogger(Sales.class.getName()).log(
                        Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Sales.class.getName()).log(
                        Level.SEVERE, null, ex);
            }

            // Uses the same join as the cash query, but with Balance>0. Each transaction is
            // repeated once per item row, and the check below removes the repeats.
            PreparedStatement ps = connect
                    .prepareStatement("select s.TransactionID,UPPER(c.LastName+' '+c.FirstName+' '+c.MiddleName) from Sales s,Customers c,TransTable t where Trans_Date=? AND t.Balance>0 AND s.Cust_ID=c.Cust_ID AND t.Trans_ID=s.TransactionID");
            ps.setString(1, date);

            ResultSet result = ps.executeQuery();

            while (result.next()) {
                
               // Each check scans all ids collected so far, so the work grows with the square of
               // the row count.
               if (containsTransID(result.getString(1))) {
                    
                }
                else{ 
                trans_id.add(result.getString(1));
                name.add(result.getString(2));
               }
            }

            ps.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            Logger.getLogger(Java2PDF1.class.getName()).log(Level.SEVERE, null, e);
        }
    }
    
    // true if the id is already collected in trans_id
    private boolean containsTransID(String id){
    
        // The comparison ignores case, so "T1" and "t1" count as the same id.
        for (int i = 0;i < trans_id.size();i++) {
            if (id.equalsIgnoreCase(trans_id.get(i).toString())) {
                System.out.println("Match found! > "+trans_id.get(i));
               return true; 
            }
        }
    
    return false;
    }

    /**
     * Clears all five item lists first, so a transaction with no matching rows leaves them empty
     * and the caller prints no item rows and a total of 0.0. The trans_id parameter shadows the
     * field, so the queries bind the argument, not the list.
     */
    public void getTransactionSection(String trans_id, String date) {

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
                Logger.getLogger(Sales.class.getName()).log(
                        Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(Sales.class.getName()).log(
                        Level.SEVERE, null, ex);
            }

            PreparedStatement ps = connect
                    .prepareStatement("select * from Sales where Date_Log=? and TransactionID=?");
            ps.setString(1, date);
            ps.setString(2, trans_id);

            ResultSet result = ps.executeQuery();

            while (result.next()) {

                // Columns are read by position from select *, so reordering the Sales columns
                // changes what lands where. Column 3 followed by column 1 in parentheses forms the
                // description (values A and 12 give "A (12)"), column 8 becomes the amount, column
                // 6 the unit price and column 7 the quantity.
                desc.add(result.getString(3) + ' ' + "("
                        + result.getString(1) + ")");
                amt.add(result.getString(8));
                amt_sold.add(result.getString(6));
                quant.add(result.getString(7));

            }

            ps.close();
            result.close();
            connect.close();

            // Opens a new connection because the previous one was closed just above.
            connect = access.getConnection();

            ps = connect
                    .prepareStatement("select * from TransTable where Trans_ID=? and Trans_Date=?");
            ps.setString(1, trans_id);
            ps.setString(2, date);

            result = ps.executeQuery();

            while (result.next()) {

                // Collects column 12 of each matching TransTable row into bal.
                bal.add(result.getString(12));

            }

            ps.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On the normal path connect is already closed, and calling close on a closed JDBC
            // connection does nothing. On the error path this closes the connection that was left
            // open.
            try {
                if (connect != null) {
                    connect.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(Java2PDF1.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Builds the report for one hard-coded date string. It needs serverName.txt and
     * images/homeslogo.png in the working directory.
     */
    public static void main(String[] args) {
        new Java2PDF1().writeJTable2PDF("2/15/2014");
    }
}
