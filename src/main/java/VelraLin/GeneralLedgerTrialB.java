/*
 * Writes a general-ledger report from the Journal table to GLTrialBalance.pdf and opens it in the
 * desktop's default viewer. PrintPDF stores the date bounds in fields and calls getAllAccount once
 * to collect the distinct account IDs. For each account it calls getSection, which refills the
 * entry vectors and the opening field. It then adds that account's entry rows and an
 * ending-balance row to one eight-column table. Database and date-parsing failures reach the
 * caller as DocumentException.
 */
package VelraLin;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.DBAccess;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

public class GeneralLedgerTrialB {

    /**
     * Shared by getAllAccount and getSection. Each query assigns and closes them, so they hold
     * nothing useful between calls.
     */
    private Connection connection;
    private PreparedStatement statement;
    private ResultSet result;
    private DBAccess terminal = new DBAccess();
    /**
     * Static fonts shared by every instance; the number in each name is the point size.
     */
    private static Font font6 = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.NORMAL, BaseColor.DARK_GRAY);
    private static Font font10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font font12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font font14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.NORMAL, BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    /**
     * Distinct account IDs appended by getAllAccount. Nothing clears this vector.
     */
    private Vector account_id = new Vector();
    /**
     * Parallel vectors for the current account, where index i is one Journal row. getSection
     * clears and refills description, debit, credit, ref, date and trans together.
     */
    private Vector description = new Vector();
    private Vector date = new Vector();
    private Vector ref = new Vector();
    private Vector jrnl = new Vector();
    private Vector trans = new Vector();
    private Vector debit = new Vector();
    private Vector credit = new Vector();
    private Vector balance = new Vector();
    /**
     * Debits less credits of the account's entries dated before the lower bound. getSection resets
     * it to 0 before querying.
     */
    private double opening;
    /**
     * The dates exactly as passed to PrintPDF. A blank date means no bound on that side.
     */
    private String date1, date2;

    /**
     * Lists each account's entries of the period date1 to date2 (MM/dd/yyyy; blank means no
     * bound) with the running balance, debits less credits, carried on from the entries before
     * date1; the last one is the account's ending balance.
     */
    public void PrintPDF(String date1, String date2) throws FileNotFoundException, DocumentException {
        this.date1 = date1;
        this.date2 = date2;
        // Groups thousands and keeps two decimals, e.g. 1234.5 becomes "1,234.50".
        DecimalFormat df = new DecimalFormat("###,##0.00");
        Document document = new Document();
        // Output goes to GLTrialBalance.pdf in the working directory, replacing the file from any
        // earlier run.
        PdfWriter.getInstance(document, new FileOutputStream("GLTrialBalance.pdf"));
        document.open();
        document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
        // A single borderless column that stacks the title block, the column headings and the
        // account table as its three cells.
        PdfPTable content = new PdfPTable(1);
        content.setWidthPercentage(100);
        content.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        PdfPTable header = new PdfPTable(1);
        header.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        header.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        header.addCell(new Paragraph("Acme Trading Co.", bold12));
        header.addCell(new Paragraph("General Ledger", bold10));
        header.addCell(new Paragraph("For the period of " + date1 + " to " + date2, font10));
        header.addCell(new Paragraph("Filter Criteria includes: Report order is by ID. Report is printed with shortened descriptions and in Detail Format.", font6));
        content.addCell(header);
        PdfPTable section_header = new PdfPTable(8);
        // Relative widths that sum to 100. The section table uses the same values so that its
        // columns line up under these headings.
        int[] header_widths = {10, 25, 10, 10, 15, 10, 10, 10};
        section_header.setWidths(header_widths);
        section_header.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        section_header.addCell(new Paragraph("Account", bold10));
        section_header.addCell(new Paragraph("Account Description", bold10));
        section_header.addCell(new Paragraph("Date", bold10));
        section_header.addCell(new Paragraph("Reference", bold10));
        section_header.addCell(new Paragraph("Transaction", bold10));
        section_header.addCell(new Paragraph("Debit", bold10));
        section_header.addCell(new Paragraph("Credit", bold10));
        section_header.addCell(new Paragraph("Balance", bold10));
        content.addCell(section_header);
        // Must run before the loop because it fills account_id. A failure here stops the report
        // with a DocumentException.
        getAllAccount();
        // One table holds every account. Rows stay aligned only because each entry row and each
        // ending row adds exactly eight cells.
        PdfPTable section = new PdfPTable(8);
        int[] section_widths = {10, 25, 10, 10, 15, 10, 10, 10};
        section.setWidths(section_widths);
        for (int a = 0; a < account_id.size(); a++) {
            // Replaces the entry vectors and opening with this account's data, so they must be
            // read before the next account is loaded.
            getSection(account_id.get(a).toString());
            // Example: opening 100, then an entry with debit 50, then one with credit 30, prints
            // balances 150 and 120, and 120 is the ending balance.
            double running = opening;
            // Entry cells are boxed. The ending row below switches to no border, so the border is
            // set again for every account.
            section.getDefaultCell().setBorder(Rectangle.BOX);
            for (int i = 0; i < debit.size(); i++) {
                section.addCell(new Paragraph(account_id.get(a).toString(), font10));
                section.addCell(new Paragraph(description.get(i).toString(), font10));
                section.addCell(new Paragraph(date.get(i).toString(), font10));
                section.addCell(new Paragraph(ref.get(i).toString(), font10));
                section.addCell(new Paragraph(trans.get(i).toString(), font10));
                section.addCell(new Paragraph(debit.get(i).toString(), font10));
                section.addCell(new Paragraph(credit.get(i).toString(), font10));
                // Debit and credit arrive as text. A value that is not a number makes parseDouble
                // throw NumberFormatException out of PrintPDF.
                running += Double.parseDouble(debit.get(i).toString()) - Double.parseDouble(credit.get(i).toString());
                section.addCell(new Paragraph(df.format(running), font10));
            }
            section.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            section.addCell(new Paragraph("", font10));
            section.addCell(new Paragraph("", font10));
            // Shows the upper bound as typed, which is blank when no end date was given.
            section.addCell(new Paragraph(date2, bold10));
            section.addCell(new Paragraph("", font10));
            section.addCell(new Paragraph("Ending Balance", bold10));
            section.addCell(new Paragraph("", font10));
            section.addCell(new Paragraph("", font10));
            section.addCell(new Paragraph(df.format(running), bold10));
        }
        // The account table is added only after every account is processed, so the whole body is
        // built in memory first.
        content.addCell(section);
        document.add(content);
        document.close();

        try {
            // An IOException from opening the file is printed, and the written PDF is kept.
            Desktop desktop = Desktop.getDesktop();
            desktop.open(new File("GLTrialBalance.pdf"));
        } catch (IOException ioe) {
            ioe.printStackTrace();

        }
    }

    /**
     * Wraps any query failure in a DocumentException, which PrintPDF passes on to its caller.
     */
    private void getAllAccount() throws DocumentException {
        try {
            connection = terminal.getConnection();
            // There is no ORDER BY, so accounts appear in whatever order the database returns the
            // distinct IDs.
            statement = connection.prepareStatement("select distinct AccountID from Journal");
            result = statement.executeQuery();
            while (result.next()) {
                account_id.add(result.getString(1));
            }
            result.close();
            statement.close();
            connection.close();
        } catch (Exception e) {
            throw new DocumentException(e);
        }
    }

    /**
     * Replaces the entry lists with the rows for one account. A failed query or a date that does
     * not parse as MM/dd/yyyy stops the report.
     */
    private void getSection(String account) throws DocumentException {
        try {
            description.clear();
            debit.clear();
            credit.clear();
            ref.clear();
            date.clear();
            trans.clear();
            // If there are no earlier entries, SUM yields SQL NULL, which getDouble reads as 0, so
            // opening stays 0.
            opening = 0;

            connection = terminal.getConnection();
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            // A blank bound becomes 01/01/0001 or 12/31/9999. SimpleDateFormat is lenient by
            // default, so a month of 13 rolls into January of the next year instead of failing.
            java.sql.Date from = new java.sql.Date(sdf.parse(date1.isEmpty() ? "01/01/0001" : date1).getTime());
            java.sql.Date to = new java.sql.Date(sdf.parse(date2.isEmpty() ? "12/31/9999" : date2).getTime());
            // Strictly earlier than the lower bound. Entries dated on that day go into the listing
            // below, not into the opening balance.
            statement = connection.prepareStatement("select SUM(Debit)-SUM(Credit) from Journal where AccountID=? AND Post_Date<?");
            statement.setString(1, account);
            statement.setDate(2, from);
            result = statement.executeQuery();
            if (result.next()) {
                opening = result.getDouble(1);
            }
            statement.close();
            // BETWEEN includes both bounds, and rows come out in posting-date order, which gives
            // the running balance its sequence.
            statement = connection.prepareStatement("select * from Journal where AccountID=? AND Post_Date BETWEEN ? AND ? ORDER BY Post_Date");
            statement.setString(1, account);
            statement.setDate(2, from);
            statement.setDate(3, to);
            result = statement.executeQuery();
            while (result.next()) {
                // Columns are read by position from select *: 2 description, 3 debit, 4 credit, 5
                // reference, 6 date and 9 transaction.
                description.add(result.getString(2));
                debit.add(result.getString(3));
                credit.add(result.getString(4));
                ref.add(result.getString(5));
                date.add(result.getString(6));
                trans.add(result.getString(9));

            }
            result.close();
            statement.close();

        } catch (Exception e) {
            throw new DocumentException(e);
        } finally {
            // Closes the connection whether the queries succeeded or threw.
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void main(String args[]) {
        try {
            // Blank bounds print every entry of every account. The opening balance then covers
            // only entries dated before 01/01/0001.
            new GeneralLedgerTrialB().PrintPDF("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
