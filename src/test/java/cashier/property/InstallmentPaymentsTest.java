/*
 * Tests the installment classes behind the Admin payment menu. Each takes the same three steps in
 * order: load a transaction by ID and branch, generate a barcode for a new ID, then record the
 * payment under that ID. The checks cover the reduced balance stored under the new ID and the
 * receipt PDF named after it in C:\reciepts. The customer appears on receipts as last name then
 * first name, with the address. Another test drives the Admin menu with a wrong ID and checks that
 * nothing is recorded or printed.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Classes.Admin;
import core.DBAccess;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;
import support.Screen;

/** The Admin payment items: load the transaction, make its barcode, record the installment. */
class InstallmentPaymentsTest {

    /**
     * Every test needs the customer C1 in branch Uyo, because the receipts read its name and
     * address.
     */
    @BeforeEach
    void customer() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Customers (Cust_ID, LastName, FirstName, Address, Branch) values ('C1', 'Obi', 'Ada', '4 Aba Road', 'Uyo')");
    }

    /**
     * Returns the first column of the first row as a double. The query must return a row.
     */
    static double value(String sql) throws Exception {
        try (Connection c = new DBAccess().getConnection(); ResultSet r = c.createStatement().executeQuery(sql)) {
            r.next();
            return r.getDouble(1);
        }
    }

    @Test
    void dataBankInstallment() throws Exception {
        Db.exec("insert into DataBankTrans (Cust_ID, BarCode, ItemName, Description, TransID, Trans_Type, Department, AmountDue, AmountPaid, Balance, Branch, Trans_Date)"
                + " values ('C1', 'B1', 'Data plan', '12 months', 'DB-1', 'Installment', 'DataBank', 1000, 400, 600, 'Uyo', '2026-01-05')");
        DataBankUpdate pay = new DataBankUpdate();
        pay.loadDataBankTransactionInfo("DB-1", "Uyo");
        pay.generateBarcode("DB-2");
        // 250 paid against a balance of 600 leaves 350 under DB-2. The payment is also logged in
        // TransTable as that ID's Installment.
        assertTrue(pay.updateTransactionInfo("DB-2", 250, "Uyo"));
        assertEquals(350, value("select Balance from DataBankTrans where TransID='DB-2'"));
        assertEquals(250, value("select Installment from TransTable where Trans_ID='DB-2'"));
        String text = Pdf.text("C:\\reciepts\\DB-2.pdf");
        assertTrue(text.contains("Obi Ada") && text.contains("Data plan") && text.contains("350.0") && text.contains("4 Aba Road"), text);
        // Recorded messages are cleared first, so the empty list proves the reprint of DB-2 shows
        // no dialog.
        Dialogs.closeAll();
        new PrintPastReciept().openTransactionInformation("DB-2");
        assertEquals(List.of(), Dialogs.shown);
    }

    /** Clicks the main window's menu item of that label, as a user does. */
    static void click(Admin admin, String label) {
        // Every menu item whose text matches is clicked, not just the first.
        for (JMenuItem item : Screen.menuItems(admin)) {
            if (item.getText().equals(label)) {
                item.doClick();
            }
        }
    }

    @Test
    void wrongTransactionIdRecordsAndPrintsNothing() throws Exception {
        Db.exec("insert into DataBankTrans (Cust_ID, TransID, AmountDue, AmountPaid, Balance, Branch) values ('C1', 'DB-1', 1000, 400, 600, 'Uyo')");
        Db.exec("insert into LapTempTrans (Cust_ID, Trans_ID, ItemName, Balance, Branch) values ('C1', 'LT-1', 'Laptop', 150000, 'Uyo')");
        new DataBankUpdate().loadDataBankTransactionInfo("DB-1", "Uyo");
        new LaptopShopUpdate().loadLaptopShopTransactionInfo("LT-1", "Uyo");
        Files.deleteIfExists(Path.of("C:\\reciepts\\5.pdf"));
        Admin admin = new Admin();
        Dialogs.closeAll();
        // Supplies "5" as the reply to the input prompts, an ID that matches no transaction.
        Dialogs.answer = "5";
        try {
            click(admin, "DataBank Installment");
            click(admin, "Reprint a Laptop-Shop Receipt");
        } finally {
            // Reset in finally, so a failed click cannot leave the reply set for later tests.
            Dialogs.answer = null;
            admin.dispose();
        }
        // The balance stays 600, TransTable stays empty and no 5.pdf appears. Each of the two menu
        // items reports the missing transaction once.
        assertEquals(600, value("select Balance from DataBankTrans where TransID='DB-1'"));
        assertEquals(0, value("select count(*) from TransTable"));
        assertFalse(Files.exists(Path.of("C:\\reciepts\\5.pdf")));
        assertEquals(2, Dialogs.shown.stream().filter(m -> m.startsWith("No transaction 5 ")).count(), Dialogs.shown.toString());
    }

    @Test
    void diagnosisFeeLoadsTheBalanceColumn() throws Exception {
        Db.exec("insert into DiagnosisFee (Cust_ID, Job_TicketNo, Amount_Due, Amount_Paid, Balance, Trans_ID, Branch) values ('C1', 'JT-1', 500, 200, 300, 'DF-1', 'Uyo')");
        CompMechDiagFeeUpdate pay = new CompMechDiagFeeUpdate();
        pay.loadCompMechTransactionInfo("DF-1", "Uyo");
        // getBalance reads the Balance column (300), not Amount_Due (500) or Amount_Paid (200).
        assertEquals(300, pay.getBalance());
    }

    @Test
    void diagnosisFeeInstallment() throws Exception {
        Db.exec("insert into DiagnosisFee (Cust_ID, Job_TicketNo, Amount_Due, Amount_Paid, Balance, Trans_Type, Department, Trans_ID, Branch)"
                + " values ('C1', 'JT-1', 500, 200, 300, 'Diagnosis', 'CompMech', 'DF-1', 'Uyo')");
        Db.exec("insert into Diagnosis (Cust_ID, Job_TicketNo, Diagnosis_Fee, Branch) values ('C1', 'JT-1', 200, 'Uyo')");
        Db.exec("insert into Mech_Item (Job_TicketNo, ItemName) values ('JT-1', 'HP laptop')");
        CompMechDiagFeeUpdate pay = new CompMechDiagFeeUpdate();
        pay.loadCompMechTransactionInfo("DF-1", "Uyo");
        pay.generateBarcode("DF-2");
        // 300 − 100 leaves 200 under DF-2. The payment is also added to the job's Diagnosis_Fee:
        // 200 + 100 = 300. The receipt names the item from Mech_Item for the job ticket.
        assertTrue(pay.updateTransactionInfo("DF-2", 100, "Uyo"));
        assertEquals(200, value("select Balance from DiagnosisFee where Trans_ID='DF-2'"));
        assertEquals(300, value("select Diagnosis_Fee from Diagnosis where Job_TicketNo='JT-1'"));
        String text = Pdf.text("C:\\reciepts\\DF-2.pdf");
        assertTrue(text.contains("Obi Ada") && text.contains("HP laptop") && text.contains("4 Aba Road"), text);
    }

    @Test
    void repairJobInstallment() throws Exception {
        Db.exec("insert into Diagnosis (Cust_ID, Job_TicketNo, Service1, Service_Part1, PS_Cost, Amount_Due, Amount_Paid, Balance, TransID, Department, Branch)"
                + " values ('C1', 'JT-2', 'Replace', 'Power supply', 1500, 2000, 500, 1500, 'CM-1', 'CompMech', 'Uyo')");
        CompMechUpdate pay = new CompMechUpdate();
        pay.loadCompMechTransactionInfo("CM-1", "Uyo");
        pay.generateBarcode("CM-2");
        // 1500 − 700 leaves 800. The receipt lists the part and its service as "part: service".
        assertTrue(pay.updateTransactionInfo("CM-2", 700, "Uyo"));
        assertEquals(800, value("select Balance from Diagnosis where TransID='CM-2'"));
        String text = Pdf.text("C:\\reciepts\\CM-2.pdf");
        assertTrue(text.contains("Obi Ada") && text.contains("Power supply: Replace") && text.contains("4 Aba Road"), text);
    }

    @Test
    void diagnosisServicesListedAsPartAndService() throws Exception {
        Db.exec("insert into Diagnosis (Cust_ID, Job_TicketNo, Service1, Service_Part1, Service3, Service_Part3, Branch)"
                + " values ('C1', 'IP123', 'Replace', 'Fan', 'Clean', 'Board', 'Uyo')");
        // Service slots are paired with their parts as "part: service". The empty second slot adds
        // no entry.
        assertEquals(List.of("Fan: Replace", "Board: Clean"), new testarraylist().getItemName());
    }

    @Test
    void internshipInstallment() throws Exception {
        Db.exec("insert into Intenship_Activity (Cust_ID, Trans_ID, Batch, Duration, Amount_Due, Amount_Paid, Balance, Department, Branch)"
                + " values ('C1', 'IN-1', 'B7', 3, 30000, 10000, 20000, 'CMECH', 'Uyo')");
        IntenshipUpdate pay = new IntenshipUpdate();
        pay.loadIntenshipTransactionInfo("IN-1", "Uyo");
        pay.generateBarcode("IN-2");
        assertTrue(pay.updateTransactionInfo("IN-2", 5000, "Uyo"));
        // 20000 − 5000 leaves 15000. The duration of 3 is printed as "3 Months".
        assertEquals(15000, value("select Balance from Intenship_Activity where Trans_ID='IN-2'"));
        String text = Pdf.text("C:\\reciepts\\IN-2.pdf");
        assertTrue(text.contains("Obi Ada") && text.contains("Duration: 3 Months") && text.contains("4 Aba Road"), text);
    }

    @Test
    void laptopShopReprint() throws Exception {
        Db.exec("insert into LapTempTrans (Cust_ID, Trans_ID, ItemName, ItemCount, Description, PriceSold, Amount_Due, Amount_Paid, Balance, Branch)"
                + " values ('C1', 'LT-1', 'Laptop', 1, '1 Dell Latitude 250000', 250000, 250000, 100000, 150000, 'Uyo')");
        // Loading alone writes the receipt for LT-1, with the description and the balance of
        // 150000.0.
        new LaptopShopUpdate().loadLaptopShopTransactionInfo("LT-1", "Uyo");
        String text = Pdf.text("C:\\reciepts\\LT-1.pdf");
        assertTrue(text.contains("Obi Ada") && text.contains("1 Dell Latitude 250000") && text.contains("150000.0"), text);
    }
}
