/*
 * Drives the imprest account screen, starting with the totals on an empty ledger. It then filters
 * three seeded rows by type and by posting-date range and prints the ledger. Last, it adds a row
 * whose posting and transaction dates fall in different months.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;

import com.toedter.calendar.JDateChooser;
import java.util.GregorianCalendar;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

class ImprestAccountTest {

    static String label(Object o, String name) throws Exception {
        return ((JLabel) field(o, name)).getText();
    }

    @Test
    void opensOnAnEmptyTableWithZeroTotals() throws Exception {
        Db.fresh();
        assertEquals("0.00", label(new ImprestAccount(), "balance"));
    }

    @Test
    void allRowsSearchesAndPrint() throws Exception {
        Db.fresh();
        String insert = "INSERT INTO ImprestAccount (Trans_ID, Post_Date, Trans_Date, Post_Time, ExpHeader, DocType, TransferFrom, Debit, Credit, Username)"
                + " VALUES (?,?,?,?,?,?,?,?,?,?)";
        Db.exec(insert, "T1", "2024-03-01", "2024-03-01", "2024-03-01 08:00:00", "Top-up", "Receipt", "Bank", 0, 500, "admin");
        Db.exec(insert, "E1", "2024-03-05", "2024-03-05", "2024-03-05 08:00:00", "Fuel", "Payment", "Imprest", 40, 0, "admin");
        Db.exec(insert, "E2", "2024-04-10", "2024-04-10", "2024-04-10 08:00:00", "Paper", "Payment", "Imprest", 60, 0, "admin");

        ImprestAccount screen = new ImprestAccount();
        JTable table = (JTable) field(screen, "resultset3");
        assertEquals(3, table.getRowCount());
        // Payments are debits and receipts are credits: amount due is 40 + 60 = 100, amount paid
        // is 500, and the balance is 100 - 500 = -400.00. The first two labels are parsed as
        // numbers so their decimal format does not matter.
        assertEquals(100.0, Double.parseDouble(label(screen, "amountdue")));
        assertEquals(500.0, Double.parseDouble(label(screen, "amountpaid")));
        assertEquals("-400.00", label(screen, "balance"));

        ((JComboBox<?>) field(screen, "jComboBox1")).setSelectedItem("Payments");
        // The filter and date controls are set before the button is pressed, since the button
        // reads them. With no range enabled, Payments keeps E1 and E2, for a balance of 100.00.
        call(screen, "jButton1ActionPerformed");
        assertEquals(2, table.getRowCount());
        assertEquals("100.00", label(screen, "balance"));

        ((JComboBox<?>) field(screen, "jComboBox1")).setSelectedItem("All");
        ((JCheckBox) field(screen, "enabledaterange")).setSelected(true);
        ((JDateChooser) field(screen, "jDateChooser1")).setDate(new GregorianCalendar(2024, 2, 1).getTime());
        ((JDateChooser) field(screen, "jDateChooser2")).setDate(new GregorianCalendar(2024, 2, 31).getTime());
        // With the range on, All over March keeps T1 and E1, giving 40 - 500 = -460.00. The range
        // applies only because the checkbox is ticked.
        call(screen, "jButton1ActionPerformed");
        assertEquals(2, table.getRowCount());
        assertEquals("-460.00", label(screen, "balance"));

        // The print follows the current All-over-March view, so it totals payments of 40.00 and
        // receipts of 500.00.
        call(screen, "printReportMouseClicked");
        String text = Pdf.text("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\Imprest.pdf");
        assertTrue(text.contains("05 Mar 2024 Fuel Payment E1 Imprest 40.00 0.00 0.00"), text);
        assertTrue(text.contains("Total Payments 40.00"), text);
        assertTrue(text.contains("Total Receipts 500.00"), text);

        ((JComboBox<?>) field(screen, "jComboBox1")).setSelectedItem("Payments");
        // Payments over March leaves just E1, at 40.00.
        call(screen, "jButton1ActionPerformed");
        assertEquals(1, table.getRowCount());
        assertEquals("40.00", label(screen, "balance"));

        // Posted in May for a March transaction: listed and totalled by its posting date alone.
        Db.exec(insert, "E3", "2024-05-02", "2024-03-15", "2024-05-02 08:00:00", "Ink", "Payment", "Imprest", 25, 0, "admin");
        call(screen, "jButton1ActionPerformed");
        assertEquals(1, table.getRowCount());
        assertEquals("40.00", label(screen, "balance"));
        ((JDateChooser) field(screen, "jDateChooser2")).setDate(new GregorianCalendar(2024, 2, 2).getTime());
        // Ending the range before E1's posting day leaves no payment posted in range, so the table
        // empties.
        call(screen, "jButton1ActionPerformed");
        assertEquals(0, table.getRowCount());
    }
}
