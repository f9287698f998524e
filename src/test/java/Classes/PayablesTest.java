/*
 * Checks the Payables screen built over two debtors: C1 owes 600 on T1 and C2 owes 300 on T2. Each
 * has a sale, a ledger history and a sales officer. The tests cover the summary and detailed
 * views, filters by officer, date, range and name, the debt total, the Excel export and opening
 * the ledger of a selected transaction. Each test gets a fresh database and a new Payables screen.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;
import static support.Screen.window;

import cashier.property.CreditLeger;
import com.toedter.calendar.JDateChooser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;

class PayablesTest {

    Payables p;

    @BeforeEach
    void debtors() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Customers (Cust_ID,LastName,FirstName,MiddleName,PhoneNo1) values ('C1','Ade','Bola','','0801'),('C2','Obi','Chi','','0802')");
        Db.exec("insert into TransTable (Cust_ID,Trans_ID,Trans_Date,ItemName,Amount_Due,Amount_Paid,Balance,Profit,TransTrack,UserName,InvoiceCode) values "
                + "('C1','T1',?,'Laptop',1000,400,600,100,'Last installment','ann','INV1'),('C2','T2',?,'Phone',500,200,300,50,'Last installment','bob','INV2')",
                Date.valueOf("2026-01-10"), Date.valueOf("2026-02-15"));
        // C1's ledger moves from -1000 after the sale to -600 after a 400 deposit. C2 has one row
        // at -300.
        Db.exec("insert into CustomerLedger (Cust_ID,Trans_ID,Trans_Date,Remark,Debit,Credit,Balance,TrackID,Post_Time) values "
                + "('C1','T1',?,'Sale',1000,0,-1000,'First',?),('C1','T1',?,'Deposit',0,400,-600,'Last Payment',?),('C2','T2',?,'Sale',500,200,-300,'Last Payment',?)",
                Date.valueOf("2026-01-10"), java.sql.Timestamp.valueOf("2026-01-10 09:00:00"), Date.valueOf("2026-01-10"),
                java.sql.Timestamp.valueOf("2026-01-10 10:00:00"), Date.valueOf("2026-02-15"), java.sql.Timestamp.valueOf("2026-02-15 09:00:00"));
        Db.exec("insert into Sales (Bar_Code,Item_Name,Date_Log,UserName) values ('B1','Laptop',?,'ann'),('B2','Phone',?,'bob')",
                Date.valueOf("2026-01-10"), Date.valueOf("2026-02-15"));
        p = new Payables();
    }

    JTable table() throws Exception {
        return (JTable) field(p, "spreadsheet");
    }

    String totalDebt() throws Exception {
        return ((JLabel) field(p, "jLabel4")).getText();
    }

    @Test
    void summaryThenDetailedList() throws Exception {
        // The summary has one row per customer. C1's row shows -600.00, its latest ledger balance.
        assertEquals(2, table().getRowCount());
        assertEquals("-600.00", table().getValueAt(0, 3).toString());
        ((JComboBox) field(p, "jComboBox1")).setSelectedItem("Detailed");
        assertEquals(16, table().getColumnCount());
        assertEquals("T2", table().getValueAt(1, 3));
        // The detailed view has 16 columns with T2 in the second row. The debt total is positive,
        // 600 + 300 = 900.00.
        assertEquals("900.00", totalDebt());
    }

    @Test
    void filtersByOfficerDateAndRange() throws Exception {
        ((JComboBox) field(p, "jComboBox1")).setSelectedItem("Detailed");
        ((JComboBox) field(p, "salesofficer")).setSelectedIndex(1);
        // Officer index 1 leaves one row totalling 600.00, which is T1's balance.
        assertEquals(1, table().getRowCount());
        assertEquals("600.00", totalDebt());
        ((JDateChooser) field(p, "jDateChooser1")).setDate(Date.valueOf("2026-02-15"));
        call(p, "jButton2ActionPerformed");
        // The one-date search on 2026-02-15 shows T2 even though the officer filter above left
        // only T1.
        assertEquals("T2", table().getValueAt(0, 3));
        ((JDateChooser) field(p, "jDateChooser2")).setDate(Date.valueOf("2026-01-01"));
        ((JDateChooser) field(p, "jDateChooser3")).setDate(Date.valueOf("2026-01-31"));
        call(p, "jButton3ActionPerformed");
        assertEquals(1, table().getRowCount());
        // The January range holds only T1 of 2026-01-10.
        assertEquals("T1", table().getValueAt(0, 3));
        // A second debt of the same customer in the range: the summary totals the customer's debts.
        Db.exec("insert into CustomerLedger (Cust_ID,Trans_ID,Trans_Date,Remark,Debit,Credit,Balance,TrackID,Post_Time) values "
                + "('C1','T3',?,'Sale',100,0,-100,'Last Payment',?)", Date.valueOf("2026-01-20"), java.sql.Timestamp.valueOf("2026-01-20 09:00:00"));
        ((JComboBox) field(p, "jComboBox1")).setSelectedItem("Summary");
        call(p, "jButton3ActionPerformed");
        assertEquals(1, table().getRowCount());
        // With T3's -100 added in January, the summary gives C1 a single row with -600 + -100 =
        // -700.00.
        assertEquals("-700.00", table().getValueAt(0, 3).toString());
    }

    @Test
    void nameSearchTotalsFollowTheName() throws Exception {
        ((JComboBox) field(p, "jComboBox1")).setSelectedItem("Detailed");
        ((JTextField) field(p, "lastname")).setText("Ob");
        call(p, "lastnameKeyReleased");
        assertEquals(1, table().getRowCount());
        // "Ob" matches only Obi (C2), and the total follows to that one row's 300.00.
        assertEquals("300.00", totalDebt());
    }

    @Test
    void exportWritesCreditorsFile() throws Exception {
        call(p, "eportToExcelMouseClicked");
        // Exported from the summary view without any filter, the file shows the debtor's name as
        // last then first ("Ade Bola") and C2's -300.00.
        String xls = Files.readString(Path.of("C:/DatabaseReports/Creditors.xls"));
        assertTrue(xls.contains("Ade Bola") && xls.contains("-300.00"), xls);
    }

    @Test
    void ledgerOfSelectedTransaction() throws Exception {
        ((JComboBox) field(p, "jComboBox1")).setSelectedItem("Detailed");
        // Row 0 in the detailed view is C1's T1. Its ledger window lists T1's two ledger rows,
        // with the deposit second and its remark in column 4.
        table().setRowSelectionInterval(0, 0);
        call(p, "ledgerOpenMouseClicked");
        CreditLeger ledger = window(CreditLeger.class);
        JTable rows = (JTable) field(ledger, "resultset3");
        assertEquals(2, rows.getRowCount());
        assertEquals("Deposit", rows.getValueAt(1, 4));
        ledger.dispose();
    }
}
