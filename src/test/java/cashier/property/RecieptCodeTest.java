/*
 * Seeds a fresh database with one customer and one laptop-shop transaction. RecieptCode then loads
 * the transaction by ID and branch and writes its receipt PDF. Finally PrintPastReciept reopens
 * the same transaction, and the test expects no dialog to appear.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;

class RecieptCodeTest {

    @Test
    void receiptOfALoadedTransactionIsWrittenAndReopenedByItsId() throws Exception {
        Db.fresh();
        Db.exec("INSERT INTO Customers (Cust_ID, LastName, FirstName, Address) VALUES ('C-9', 'Buyer', 'Ada', '4 Test Road')");
        // Paying 60000 of 90000 leaves the balance of 30000 that the PDF must show as 30000.0.
        Db.exec("INSERT INTO LapTempTrans (Cust_ID, Trans_ID, ItemName, ItemCount, PriceSold, Amount_Due, Amount_Paid,"
                + " Balance, Installment, Branch) VALUES ('C-9', 'LT77', 'HP Laptop', 1, 90000, 90000, 60000, 30000, 60000, 'Uyo')");
        // Clears the record of shown dialogs so only messages raised from here on are counted,
        // while any blocking dialog is closed automatically.
        Dialogs.closeAll();
        RecieptCode receipt = new RecieptCode();
        receipt.setItemNameArray(0, "HP Laptop");
        receipt.setItemPriceArray(0, 90000.0);
        receipt.setItemQuantity(0, 1);
        receipt.loadLaptopShopTransactionInfo("LT77", "Uyo");
        Pdf.assertHolds("C:\\reciepts\\LT77.pdf", "LT77 Buyer Ada", "C-9", "4 Test Road", "HP Laptop", "90000.0",
                "30000.0");
        // Cleared again so the final check sees only what the past-receipt lookup raised.
        Dialogs.closeAll();
        new PrintPastReciept().openTransactionInformation("LT77");
        // An empty list means the lookup found the transaction without raising any message dialog.
        assertEquals(List.of(), Dialogs.shown);
    }
}
