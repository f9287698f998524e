/*
 * Seeds one customer with two same-day transactions and one sale on each. It then runs three daily
 * sales summary mains and checks that each PDF lists both items by name and bar code, with the
 * grand total.
 */
package cashier.property;

import core.CompSession;
import java.io.File;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

/** The daily sales summaries, run from their own mains (Posting Date 2/15/2014). */
class DailySalesTest {

    @BeforeAll
    static void sales() throws Exception {
        Db.fresh();
        new CompSession().LoginCompany();
        Db.exec("INSERT INTO Customers (Cust_ID, LastName, FirstName) VALUES ('C-9', 'Buyer', 'Ada')");
        Db.exec("INSERT INTO TransTable (Cust_ID, Trans_ID, Trans_Date, Balance) VALUES ('C-9', 'T1', '2014-02-15', 500)");
        Db.exec("INSERT INTO TransTable (Cust_ID, Trans_ID, Trans_Date, Balance) VALUES ('C-9', 'T2', '2014-02-15', 0)");
        String sale = "INSERT INTO Sales (Bar_Code, Cust_ID, Item_Name, PriceSold, QTY, SubTotal, Date_Log, TransactionID)"
                + " VALUES (?, 'C-9', ?, ?, ?, ?, '2014-02-15', ?)";
        // The mouse line is 2 × 250 = 500 on T1 and the keyboard line is 1 × 1200 on T2. The
        // summary's total is therefore 500 + 1200 = 1,700.00.
        Db.exec(sale, "B3", "Mouse", 250, 2, 500, "T1");
        Db.exec(sale, "B4", "Keyboard", 1200, 1, 1200, "T2");
    }

    static void assertSummary(Runnable main, String file) throws Exception {
        // Deleting first means the check reads this main's own output; Java2PDF and Java2PDF1 both
        // write the same SalesReport.pdf. The customer is expected as last name then first name,
        // in capitals.
        new File(file).delete();
        main.run();
        Pdf.assertHolds(file, "Brightway Computers Ltd", "Daily Sales Summary", "2/15/2014", "BUYER ADA",
                "Mouse (B3)", "Keyboard (B4)", "500.00", "1,200.00", "1,700.00");
    }

    @Test
    void java2PDFSummarisesTheDay() throws Exception {
        assertSummary(() -> Java2PDF.main(null), "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\SalesReport.pdf");
    }

    @Test
    void java2PDF1SummarisesTheDay() throws Exception {
        assertSummary(() -> Java2PDF1.main(null), "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\SalesReport.pdf");
    }

    @Test
    void java2PDF3SummarisesTheDay() throws Exception {
        assertSummary(() -> Java2PDF3.main(null), "C:\\DatabaseReports\\SalesReport.pdf");
    }
}
