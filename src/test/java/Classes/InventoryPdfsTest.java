/*
 * Builds PDFs through the product count sheet, the inventory log export, the issue count sheet,
 * both purchase reports and the goods-received note. It then reads their text back through
 * support.Pdf. Each test starts from a fresh database with all dialogs closed, and tables come
 * from the table helper.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;

/** The inventory and purchase PDFs of the own mains (C3) and their public calls. */
class InventoryPdfsTest {

    /**
     * A UNC path to the public documents share on this machine. Most of these reports write their
     * PDFs into its Ledger folder.
     */
    static final String LEDGER = "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\";

    @BeforeEach
    void db() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
    }

    /**
     * Every column is named "c" and the column count is taken from the first row, so at least one
     * row must be passed.
     */
    static JTable table(Object[]... rows) {
        String[] names = new String[rows[0].length];
        java.util.Arrays.fill(names, "c");
        return new JTable(new DefaultTableModel(rows, names));
    }

    @Test
    void productCategoryCountSheet() throws Exception {
        Db.exec("insert into Items (Bar_Code,Item_Name,Product_Name,Cat_Name,Quantity) values "
                + "('A1','Hammer','Tools','Hand',4),('E5','Wrench','Tools','Hand',2)");
        // main is called with null arguments, and its report groups the items under product
        // "Tools" and category "Hand".
        ProductCategory.main(null);
        String pdf = Pdf.text(LEDGER + "Products.pdf");
        assertTrue(pdf.contains("Tools") && pdf.contains("Hand"), pdf);
        assertTrue(pdf.contains("A1 Hammer 4") && pdf.contains("E5 Wrench 2"), pdf);
    }

    @Test
    void inventoryLogExport() throws Exception {
        // The log row fills 19 columns, several of them blank. The PDF line checked below keeps
        // only bar code, name, product, unit, quantity, price, cost and date.
        Object[] log = {"A1", "V1", "Hammer", "Tools", "pcs", "Hand", "", "1", "4", "120.00", "", "", "100.00", "", "", "", "", "", "2026-01-10"};
        try {
            // The two exceptions caught here are ignored, so the test still goes on to read the
            // PDF written beside the working directory.
            new InventoryLogPrint(table(log));
        } catch (UnsupportedOperationException | java.io.IOException noViewer) {
        }
        String pdf = Pdf.text("inventory_tracking_export.pdf");
        assertTrue(pdf.contains("A1 Hammer Tools pcs 4 120.00 100.00 2026-01-10"), pdf);
    }

    @Test
    void countSheetsAndPurchaseReports() throws Exception {
        // The sixth argument, "ISSUE1", becomes the PDF's file name, and the date string
        // "12/12/2026" is printed in it.
        new IssueInventoryPrint1().writeJTable2PDF(table(new Object[] {"A1", "Hammer", "4", "Hand"}),
                "", "0", "0", "0", "ISSUE1", "12/12/2026", "");
        String pdf = Pdf.text(LEDGER + "ISSUE1.pdf");
        assertTrue(pdf.contains("A1 Hammer 4") && pdf.contains("12/12/2026"), pdf);
        JTable bought = table(new Object[] {"P1", "A1", "Acme Ltd", "6", "2026-01-09"});
        new PrintPurchases().writeJTable2PDF(bought, "", "0", "0", "0", "PURCH1", "January", "");
        pdf = Pdf.text(LEDGER + "PURCH1.pdf");
        assertTrue(pdf.contains("P1 A1 Acme Ltd 6 2026-01-09"), pdf);
        // PrintPurchases1 gets the same table and is expected to print the same row text as
        // PrintPurchases.
        new PrintPurchases1().writeJTable2PDF(bought, "", "0", "0", "0", "PURCH2", "January", "");
        pdf = Pdf.text(LEDGER + "PURCH2.pdf");
        assertTrue(pdf.contains("P1 A1 Acme Ltd 6 2026-01-09"), pdf);
    }

    @Test
    void goodsReceivedNote() throws Exception {
        Db.exec("insert into Vendor (Vendor_ID,CompanyName) values ('V1','Acme Ltd')");
        Db.exec("insert into PurchaseHistory (InvoiceNo,Bar_Code,Vendor_ID,Quantity,AmountDue,PurchaseDate,username) values (?,?,?,?,?,?,?)",
                "P1", "A1", "V1", 6, 600, Date.valueOf("2026-01-09"), "clerk");
        Db.exec("insert into PaymentHistory (InvoiceNo,AmountPaid) values ('P1',250)");
        new PrintGRN().PopulatePurchaseInvoiceDetail2("P1");
        String pdf = Pdf.text(LEDGER + "GRN.pdf");
        // The date is printed as 09/01/2026 (day first) from 2026-01-09. The balance is 600 due
        // minus 250 paid, which gives 350.00.
        assertTrue(pdf.contains("P1 A1 Acme Ltd 6 09/01/2026"), pdf);
        assertTrue(pdf.contains("600.00") && pdf.contains("250.00") && pdf.contains("350.00") && pdf.contains("clerk"), pdf);
    }
}
