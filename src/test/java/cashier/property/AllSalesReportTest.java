/*
 * Checks that AllSalesReport writes only the chosen day's sales into Temp.pdf, grouped by
 * transaction, with a header of customer and ID, the lines, and the totals.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

class AllSalesReportTest {

    @Test
    void eachTransactionWithItsLinesAndTotals() throws Exception {
        Db.fresh();
        String insert = "INSERT INTO Sales (Bar_Code, Item_Name, Unit_Price, PriceSold, QTY, Date_Log, TransactionID, Cust_Name)"
                + " VALUES (?,?,?,?,?,?,?,?)";
        Db.exec(insert, "B1", "Mouse", 10, 12, 1, "2024-03-01", "T-1", "Ada Buyer");
        Db.exec(insert, "B2", "Keyboard", 20, 25, 2, "2024-03-01", "T-1", "Ada Buyer");
        Db.exec(insert, "B3", "Cable", 5, 6, 3, "2024-03-01", "T-2", "Bayo Buyer");
        // another day's sales: a later line of T-1 and a sale of its own
        Db.exec(insert, "B1", "Mouse", 10, 12, 4, "2024-03-02", "T-1", "Ada Buyer");
        Db.exec(insert, "B1", "Mouse", 10, 12, 1, "2024-03-02", "T-3", "Cy Buyer");
        // SELECTED_DATE is a static field that picks the day, so it is set before the report is
        // made.
        AllSalesReport.SELECTED_DATE = "3/1/2024 12:00:00 AM";
        new AllSalesReport().writeJTable2PDF();
        String text = Pdf.text("Temp.pdf");
        assertTrue(text.contains("Ada Buyer T-1"), text);
        // Each line reads quantity, name, PriceSold, Unit_Price.
        assertTrue(text.contains("2 Keyboard 25.00 20.00"), text);
        // Total Paid for T-1 is 12 + 25 = 37.0, the PriceSold of its two lines on that day. Total
        // Bal is their Unit_Price, 10 + 20 = 30.0.
        assertTrue(text.contains("Total Paid 37.0"), text);
        assertTrue(text.contains("Total Bal 30.0"), text);
        assertTrue(text.contains("Bayo Buyer T-2"), text);
        assertTrue(text.contains("Total Paid 6.0"), text);
        // The next day's sales are left out, both T-3 and the later line of T-1.
        assertTrue(!text.contains("Cy Buyer") && !text.contains("4 Mouse"), text);
    }
}
