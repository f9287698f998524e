/*
 * Runs the item costing report and order form mains and reads the PDFs they write. The costing
 * report is fed one item with one purchase and one sale.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;

/** The item costing report and the order form (own mains, C3). */
class InventoryPdfsTest {

    @Test
    void itemCostingReportMain() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Items (Bar_Code,Item_Name,Quantity) values ('A1','Hammer',4)");
        Db.exec("insert into PurchaseHistory (InvoiceNo,Bar_Code,Quantity,PurchaseDate) values ('P1','A1',6,'2017-05-01')");
        Db.exec("insert into Sales (Bar_Code,Item_Name,QTY,Date_Log,TransactionID) values (?,?,?,?,?)",
                "A1", "Hammer", 2, Date.valueOf("2017-05-05"), "T9");
        // An UnsupportedOperationException from main is swallowed, and the test goes on to read
        // the PDF that main wrote.
        try {
            ItemCostingReport.main(null);
        } catch (UnsupportedOperationException noViewer) {
        }
        String pdf = Pdf.text("Item_Costing_Report.pdf");
        // The row shows 6 purchased, 2 sold and 4 in stock, matching the item's quantity. The
        // sale's transaction ID and the purchase invoice number appear as well.
        assertTrue(pdf.contains("A1 Hammer 6 2 4"), pdf);
        assertTrue(pdf.contains("T9") && pdf.contains("P1"), pdf);
    }

    @Test
    void orderFormMain() throws Exception {
        OrderForm.main(null);
        String pdf = Pdf.text("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Receipts\\orderform.pdf");
        assertTrue(pdf.contains("Order Form") && pdf.contains("Model No"), pdf);
    }
}
