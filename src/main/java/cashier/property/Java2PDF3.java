/*
 * Builds a PDF sales summary for a date range by reading sales rows from the database and
 * splitting them into a credit section (transactions with a balance above zero) and a cash section
 * (balance of zero). writeJTable2PDF drives the whole run. For each section it calls
 * getCreditTransactionIDs or getCashTransactionIDs to fill the shared trans_id and name vectors,
 * then calls getTransactionSection once per id, which refills the line-item vectors quant, desc,
 * amt_sold, amt and bal. Because every fetch clears its vectors before filling them, each
 * transaction's rows must be written to the table before the next fetch. credit_total and
 * cash_total are never reset, so a second report from the same instance starts from the earlier
 * totals.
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

/**
 * Holds the report fonts, the shared vectors that pass query results between methods, and the
 * running credit and cash totals.
 */
public class Java2PDF3 {

    /**
     * Six-point bold font, used only for the small company address block in the page header.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
            BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD,
            BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
            BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
            BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
            BaseColor.BLACK);
    /**
     * Used only in the summary table, where it adds grouping and two decimals, so 1234.5 becomes
     * "1,234.50"; per-transaction and section totals are printed with plain double concatenation
     * instead, so the same value shows as "1234.5".
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");

    private Connection connect;
    private DBAccess access;
    /**
     * Holds the first whitespace-separated token of serverName.txt, which the constructor reads.
     */
    String getservername;
    /**
     * name and trans_id are parallel lists filled by the two ID queries, so index i of name is the
     * customer for index i of trans_id.
     */
    public Vector name = new Vector();
    public Vector quant = new Vector();
    /**
     * quant, desc, amt_sold and amt are parallel, with one entry per Sales row of the current
     * transaction; they are indexed together in the item loops.
     */
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();

    /**
     * Running sums of the per-transaction totals. They start at zero only when the object is built
     * and are added to by every call to writeJTable2PDF.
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
    private java.sql.Connection dbconn;
    private Connect msconn;

    /**
     * If serverName.txt is missing, the error is logged and construction continues with
     * getservername left null. CompSession supplies the company name, addresses, phones and email
     * used in the header.
     */
    public Java2PDF3() {

        try {
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }
    /**
     * Base name of the output file, which gives C:\DatabaseReports\SalesReport.pdf; each run
     * overwrites that file.
     */
    String SalesReport = "SalesReport";

    /**
     * date and date2 are bound as strings into BETWEEN comparisons, so they must be in a form the
     * database can compare against its date columns. Every failure after the connection is opened
     * is caught at the end and only printed.
     */
    public void writeJTable2PDF(String date, String date2) {
        String TotalSales = ("");
        try {
            // If Connect throws, msconn keeps its previous value. On a first call that value is
            // null, so getConnection below throws a NullPointerException outside the try, and it
            // reaches the caller.
            msconn = new Connect();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Java2PDF3.class.getName()).log(Level.SEVERE, null, ex);
        }

        dbconn = msconn.getConnection();
        try {
            // SUM returns one row, so the loop leaves TotalSales holding that single value; when
            // no rows match, SUM yields SQL NULL and getString returns null.
            String sql4 = "select sum(SubTotal) from Sales where Date_Log BETWEEN ? AND ? ";
            PreparedStatement stmt = dbconn.prepareStatement(sql4);
            stmt.setString(1, date);
            stmt.setString(2, date);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                TotalSales = (rs.getString(1));

            }

            // Two-column borderless header, with the logo in the left cell and the company address
            // block in the right cell.
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            /*PdfPTable for logo Picture*/
            PdfPTable logoTable = new PdfPTable(1);
            logoTable.getDefaultCell().setFixedHeight(10);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // Loads the logo from a path relative to the working directory; if the file is
            // missing, the outer catch aborts the whole report.
            Image image = Image.getInstance("images/homeslogo.png");
            logoTable.addCell(image);

            /*PdfPTable for Company Address*/
            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            addressTable.addCell(new Paragraph(" " + campSession.getCompName() + " HEAD OFFICE", catFont));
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

            /*Add the two tables logoTable and addressTable to PdfPTable logoContent*/
            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            // Lets the header span the full width between the page margins.
            logoContent.setWidthPercentage(100);

            /*PdfPtable details for title and posting date*/
            PdfPTable details = new PdfPTable(1);
            // The title block takes 40% of the width and sits at the left, leaving the right side
            // empty.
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

            /*PDFPtable for heading */
            PdfPTable headingTable = new PdfPTable(1);
            headingTable.setWidthPercentage(100);
            // Centered heading row followed by a blank spacer cell.
            PdfPCell headingCell = new PdfPCell(new Phrase(this.Heading, headerFont));
            headingCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            headingCell.setBorder(Rectangle.NO_BORDER);
            PdfPCell blank1 = new PdfPCell(new Paragraph(" "));
            blank1.setBorder(Rectangle.NO_BORDER);
            headingTable.addCell(headingCell);
            headingTable.addCell(blank1);

            /*PDFPTable for table columns and data.*/
            PdfPTable pdfTable = new PdfPTable(6);
            int column_widths[] = {20, 10, 25, 15, 15, 15};
            pdfTable.setWidths(column_widths);
            pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfTable.setWidthPercentage(100);
            // One template cell is reused for every header cell, and its phrase is set just before
            // each addCell. rows plays the same role for item and total rows.
            PdfPCell columns = new PdfPCell();
            columns.setHorizontalAlignment(Element.ALIGN_CENTER);
            PdfPCell rows = new PdfPCell();

            final Document document = new Document();

            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            // First six cells form the column captions. The next six form a section row with
            // "Credit" in the Description column.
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
            // Replaces trans_id and name with the distinct credit transactions in the range.
            getCreditTransactionIDs(date, date2);
            // Each transaction produces a label row (customer name, then the id under
            // Description), one boxed row per line item, and a borderless total row.
            for (int i = 0; i < trans_id.size(); i++) {

                // Refills the line-item vectors for this id only, so j and k below range over this
                // transaction's items.
                getTransactionSection(trans_id.get(i).toString(), date, date2);
                System.out.println("Number of trans ids is " + trans_id.size());
                columns.setPhrase(new Phrase(name.get(i).toString(), normalFont));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase((trans_id.get(i)).toString(), bold12));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);
                // Line items get boxed borders; the border is switched off again after the loop so
                // the total rows are borderless.
                rows.setBorder(Rectangle.BOX);
                // Each item row is blank, quantity, description, unit price, subtotal, blank.
                // amt_sold is placed under Unit Price and amt under Subtotal.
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
                // Sums the amt strings. For example, items "150.00" and "75.50" give 225.5. A null
                // or non-numeric amount throws here, the outer catch stops the report, and no file
                // is written because the writer is created only at the end.
                for (int k = 0; k < amt.size(); k++) {
                    total += Double.parseDouble(amt.get(k).toString());
                }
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
                // The transaction total goes in the sixth column, the one captioned Amount.
                rows.setPhrase(new Phrase(total + "", normalFont));
                pdfTable.addCell(rows);
                // Adds the transaction total to the credit running total, which is then shown in
                // the Total Credits row and the summary.
                credit_total += total;
            }
            // Grand total row for the credit section, using the same six-cell layout as a
            // transaction total.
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
            rows.setPhrase(new Phrase(credit_total + "", normalFont));
            pdfTable.addCell(rows);

            // Section caption row for the cash part, with "Cash" in the Description column.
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
            // Overwrites trans_id and name with the cash transactions. The credit ids are no
            // longer needed because the credit section is already in the table.
            getCashTransactionIDs(date, date2);
            for (int i = 0; i < trans_id.size(); i++) {

                getTransactionSection(trans_id.get(i).toString(), date, date2);
                System.out.println("Number of trans ids is " + trans_id.size());
                columns.setPhrase(new Phrase(name.get(i).toString(), normalFont));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase("", normalFont));
                pdfTable.addCell(columns);
                columns.setPhrase(new Phrase((trans_id.get(i)).toString(), bold12));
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
                double total = 0;
                for (int k = 0; k < amt.size(); k++) {
                    total += Double.parseDouble(amt.get(k).toString());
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
                rows.setPhrase(new Phrase(total + "", normalFont));
                pdfTable.addCell(rows);
                // Same per-transaction summing as the credit loop, added into cash_total instead.
                cash_total += total;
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
            rows.setPhrase(new Phrase(cash_total + "", normalFont));
            pdfTable.addCell(rows);

            // Right-aligned summary at 40% width. The caption row is borderless, and the default
            // border is then switched to BOX for the three figure rows. For example, credit 1200
            // and cash 350.5 print a grand total of "1,550.50".
            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(PdfPTable.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            summary.addCell(new Paragraph("Summary", bold12));
            summary.addCell(new Paragraph("", normalFont));
            summary.getDefaultCell().setBorder(Rectangle.BOX);
            summary.addCell(new Paragraph("Total Credit Sales", normalFont));
            summary.addCell(new Paragraph("" + df1.format(credit_total), normalFont));
            summary.addCell(new Paragraph("Total Cash Sales", normalFont));
            summary.addCell(new Paragraph("" + df1.format(cash_total), normalFont));
            summary.addCell(new Paragraph("Total Sales Posted", normalFont));
            summary.addCell(new Paragraph("" + df1.format(credit_total + cash_total), normalFont));

            // The writer must be attached before document.open. If C:\DatabaseReports does not
            // exist, FileOutputStream throws FileNotFoundException and the report is not written.
            PdfWriter.getInstance(document, new FileOutputStream("C:\\DatabaseReports\\" + SalesReport + ".pdf"));
            document.open();
            document.add(logoContent);
            document.add(details);
            document.add(headingTable);
            document.add(pdfTable);
            document.add(summary);
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the fully paid (Balance=0) transactions in the range. The vectors are cleared first
     * so they hold only this query's ids. Every exception is swallowed silently, leaving whatever
     * ids were added before the failure.
     */
    public void getCashTransactionIDs(String date, String date2) {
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
            // If connecting failed, preparing the query throws into the outer catch.

            // The join returns one row per Sales line, so a transaction with several items comes
            // back several times. containsTransID below keeps only its first occurrence.
            PreparedStatement ps = connect.prepareStatement("select s.TransactionID,UPPER(c.LastName+' '+c.FirstName+' '+c.MiddleName) from Sales s,Customers c,TransTable t where Trans_Date BETWEEN ? AND ? AND t.Balance=0 AND s.Cust_ID=c.Cust_ID AND t.Trans_ID=s.TransactionID");

            // Both bounds come from the caller and filter Trans_Date inclusively.
            ps.setString(1, date);
            ps.setString(2, date2);

            ResultSet result = ps.executeQuery();
            while (result.next()) {
                // The first row for each transaction supplies both the id and the uppercased "LAST
                // FIRST MIDDLE" customer name, so name stays aligned with trans_id.
                if (!containsTransID(result.getString(1))) {
                    trans_id.add(result.getString(1));
                    name.add(result.getString(2));
                }
            }
            // The connection is closed on every successful run; a later method opens its own
            // connection.
            ps.close();
            result.close();
            connect.close();
        } catch (Exception e) {
        }
    }

    /**
     * Mirror of getCashTransactionIDs, with Balance>0 selecting transactions that still owe money.
     * The clearing, the de-duplication and the silent catch all work the same way.
     */
    public void getCreditTransactionIDs(String date, String date2) {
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

            // The join repeats each transaction once per Sales row, just as the cash query does,
            // and the same check below keeps the first occurrence.
            PreparedStatement ps = connect.prepareStatement("select s.TransactionID,UPPER(c.LastName+' '+c.FirstName+' '+c.MiddleName) from Sales s,Customers c,TransTable t where Trans_Date BETWEEN ? AND ? AND t.Balance>0 AND s.Cust_ID=c.Cust_ID AND t.Trans_ID=s.TransactionID");

            ps.setString(1, date);
            ps.setString(2, date2);

            ResultSet result = ps.executeQuery();
            while (result.next()) {
                if (!containsTransID(result.getString(1))) {

                    trans_id.add(result.getString(1));
                    name.add(result.getString(2));
                }
            }
            ps.close();
            result.close();
            connect.close();
        } catch (Exception e) {
        }
    }

    /**
     * Linear, case-insensitive scan of trans_id, so "t1" matches a stored "T1". Each lookup costs
     * one pass over the ids collected so far, so a query that returns n distinct transactions does
     * about n²/2 comparisons. A null id throws a NullPointerException, which the calling method's
     * catch absorbs.
     */
    private boolean containsTransID(String id) {
        boolean result = false;
        for (int i = 0; i < trans_id.size(); i++) {
            if (id.equalsIgnoreCase(trans_id.get(i).toString())) {
                result = true;
                System.out.println("Match found! > " + trans_id.get(i));
                break;

            } else {
                result = false;

            }

        }

        return result;
    }

    /**
     * The trans_id parameter shadows the vector field, so every use inside this method means the
     * string id. Both queries filter by the same range as the section loops; Sales rows outside
     * the range are not listed even if the transaction matches.
     */
    public void getTransactionSection(String trans_id, String date, String date2) {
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

            // select * is read by column position below, so reordering the Sales columns would
            // change what lands in each vector.
            PreparedStatement ps = connect.prepareStatement("select * from Sales where Date_Log BETWEEN ? AND ? and TransactionID=?");

            ps.setString(1, date);
            ps.setString(2, date2);
            ps.setString(3, trans_id);

            ResultSet result = ps.executeQuery();
            while (result.next()) {
                // Builds the description as column 3 followed by column 1 in parentheses; for
                // example, "Rice" and "12" give "Rice (12)". Columns 8, 6 and 7 feed amt, amt_sold
                // and quant, in that order.
                desc.add(result.getString(3) + ' ' + "(" + result.getString(1) + ")");
                amt.add(result.getString(8));
                amt_sold.add(result.getString(6));
                quant.add(result.getString(7));

            }
            // The first connection is closed before a second one is opened from the same DBAccess
            // for the TransTable lookup.
            ps.close();
            result.close();
            connect.close();

            connect = access.getConnection();
            // Collects column 12 of each matching TransTable row into bal, again by position.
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
            e.printStackTrace();
        }
    }

    /**
     * Generates the report for a single day by passing the same value as both range bounds.
     */
    public static void main(String args[]) {

        new Java2PDF3().writeJTable2PDF("2/15/2014", "2/15/2014");
    }
}
