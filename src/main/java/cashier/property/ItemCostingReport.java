/*
 * Builds a PDF item costing report for a date range and opens it in the desktop's default viewer.
 * getContent runs one joined query over the Items, PurchaseHistory and Sales tables and fills
 * seven parallel Vectors, one entry per result row. doPrint then reads those Vectors to lay out
 * nested tables: a title, column headings, one body row per entry, a spacer, and a two-column
 * footer of invoice numbers.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.Connect;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class ItemCostingReport {

    private Connection con;
    private PreparedStatement stat;
    private ResultSet result;
    private static Font bold6 = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.WHITE);
    private static Font font10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font font12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font font14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.NORMAL, BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.WHITE);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);

    /**
     * Parallel lists filled only by getContent: index a in every list comes from the same result
     * row, so they always grow to equal size and doPrint can read them by a shared index.
     */
    Vector code = new Vector(), desc = new Vector(), qr = new Vector(), qs = new Vector(), qis = new Vector(),
            inv1 = new Vector(), inv2 = new Vector();



    /**
     * Lays out everything inside one single-column outer table whose cells are themselves tables,
     * so each section spans the full page width. The file is written to the working directory and
     * then opened from there.
     */
    public void doPrint(String date1, String date2) throws FileNotFoundException, DocumentException, IOException {
        Document doc = new Document();
        PdfWriter.getInstance(doc, new FileOutputStream("Item_Costing_Report.pdf"));
        doc.open();

        doc.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        table.getDefaultCell().setBorder(0);

        PdfPTable header = new PdfPTable(1);
        header.setWidthPercentage(100);
        header.getDefaultCell().setBorder(0);

        header.addCell(new Phrase("Item Costing Report", bold12));

        table.addCell(header);

        PdfPTable th = new PdfPTable(6);
        th.setWidthPercentage(100);
        th.getDefaultCell().setBorder(0);
        th.getDefaultCell().setBackgroundColor(BaseColor.DARK_GRAY);
        th.addCell(new Phrase("S/No.", bold10));
        th.addCell(new Phrase("Item Code", bold10));
        th.addCell(new Phrase("Description", bold10));

        th.addCell(new Phrase("Qty.R", bold6));
        th.addCell(new Phrase("Qty.S", bold6));
        th.addCell(new Phrase("Qty. in Stock", bold6));

        // Relative weights that sum to 100, so the description gets 40% of the width; body reuses
        // the same array so its columns line up under these headings.
        int[] th_widths = new int[]{10, 20, 40, 10, 10, 10};
        th.setWidths(th_widths);
        table.addCell(th);

        PdfPTable body = new PdfPTable(6);
        body.setWidthPercentage(100);

        body.setWidths(th_widths);
        // Must run before the loops below, since they read the Vectors this call fills; on a query
        // failure it returns after showing a dialog, and only rows read before the failure are
        // printed.
        getContent(date1, date2);

        for (int a = 0; a < code.size(); a++) {
            // Serial numbers start at 1 by adding one to the zero-based index, so the third row
            // shows 3.
            body.addCell(new Phrase("" + (a + 1), font10));
            body.addCell(new Phrase(code.get(a).toString(), font10));
            body.addCell(new Phrase(desc.get(a).toString(), font10));

            body.addCell(new Phrase(qr.get(a).toString(), font10));
            body.addCell(new Phrase(qs.get(a).toString(), font10));
            body.addCell(new Phrase(qis.get(a).toString(), font10));

        }
        table.addCell(body);
        table.addCell(addSpace());

        PdfPTable foot_h = new PdfPTable(2);
        foot_h.getDefaultCell().setBackgroundColor(BaseColor.LIGHT_GRAY);
        foot_h.getDefaultCell().setBorder(0);
        foot_h.addCell(new Phrase("Sales Invoice Nos.", bold10));
        foot_h.addCell(new Phrase("Purchases Invoice Nos.", bold10));
        table.addCell(foot_h);

        PdfPTable foot = new PdfPTable(2);
        // inv1 and inv2 have one entry per query row, so this footer has as many rows as the item
        // body, pairing each sale's TransactionID with the matching purchase InvoiceNo.
        for (int a = 0; a < inv1.size(); a++) {
            foot.addCell(new Phrase(inv1.get(a).toString(), font10));
            foot.addCell(new Phrase(inv2.get(a).toString(), font10));
        }
        table.addCell(foot);

        doc.add(table);
        doc.close();

        Desktop.getDesktop().open(new File("Item_Costing_Report.pdf"));
    }

    /**
     * Returns a borderless one-column table whose default cell height is fixed at 50 points; it is
     * placed between the item rows and the invoice footer.
     */
    private PdfPTable addSpace() {
        PdfPTable t = new PdfPTable(1);
        t.getDefaultCell().setBorder(0);
        t.getDefaultCell().setFixedHeight(50);
        return t;
    }

    private void getContent(String date1, String date2) {

        try {
            con = new Connect().getConnection();
            // Joins all three tables on Bar_Code, so each purchase record is paired with each sale
            // of the same item in range; an item with 2 purchases and 3 such sales yields 6 rows.
            stat = con.prepareStatement("select Items.Bar_Code,Items.Item_Name,PurchaseHistory.Quantity,Sales.QTY,Items.Quantity,Sales.Date_Log,Sales.TransactionID,PurchaseHistory.InvoiceNo from Items,PurchaseHistory,Sales where"
                    + " Items.Bar_Code=PurchaseHistory.Bar_Code and PurchaseHistory.Bar_Code=Sales.Bar_Code AND Sales.Date_Log BETWEEN ? AND ?");
            // Both bounds are bound as strings, so the BETWEEN comparison follows whatever type
            // and format the database gives Date_Log.
            stat.setString(1, date1);
            stat.setString(2, date2);

            result = stat.executeQuery();
            while (result.next()) {
                result.getString(6);

                code.add(result.getString(1));
                desc.add(result.getString(2));
                // Columns 3 to 5 are read as ints and boxed; columns 7 and 8 feed the invoice
                // footer rather than the body.
                qr.add(result.getInt(3));
                qs.add(result.getInt(4));
                qis.add(result.getInt(5));
                inv1.add(result.getString(7));
                inv2.add(result.getString(8));

            }

            result.close();
            stat.close();
            con.close();
        } catch (Exception e) {

            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Unable to retrieve Report\nContact Software providers if error persist", "Exception", JOptionPane.ERROR_MESSAGE);

        }

    }
    /**
     * Runs the report once with the same string as start and end, so only sales logged on that one
     * value are included.
     */
    public static void main(String[] args) {
        try {
            new ItemCostingReport().doPrint("5-5-2017", "5-5-2017");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(ItemCostingReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (DocumentException ex) {
            Logger.getLogger(ItemCostingReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(ItemCostingReport.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
