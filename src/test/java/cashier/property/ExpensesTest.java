/*
 * Drives the expenses screen against two seeded expenses and one linked imprest payment. It covers
 * listing and totals, a date-range search with its printed report, and the department rule that
 * enables editing. It also covers saving an edited amount and deleting a row together with its
 * imprest entry.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;

import core.DBAccess;
import core.LoginSession;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.GregorianCalendar;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import com.toedter.calendar.JDateChooser;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;

class ExpensesTest {

    /**
     * Reads the first column of the first row through the application's own connection, or returns
     * null when the query finds no rows. The connection and result set close on return.
     */
    static Object one(String sql) throws Exception {
        try (Connection c = new DBAccess().getConnection(); ResultSet rs = c.createStatement().executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    @BeforeEach
    void rows() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        String insert = "INSERT INTO Expenses (ExpID, Header, ReqName, Department, Amount, Purpose, ReqDate, TransTime) VALUES (?,?,?,?,?,?,?,?)";
        Db.exec(insert, "E1", "Fuel", "Bayo", "Admin", 40, "Generator", "2024-03-01", "2024-03-01 09:00:00");
        Db.exec(insert, "E2", "Stationery", "Ada", "Sales", 60, "Paper", "2024-04-10", "2024-04-10 09:00:00");
        // Only E1 gets an imprest row, so deleting E1 can be checked to remove that row as well.
        Db.exec("INSERT INTO ImprestAccount (Trans_ID, Post_Date, DocType, ExpHeader, Debit) VALUES ('E1', '2024-03-01', 'Payment', 'Fuel', 40)");
    }

    @Test
    void listSearchAndPrint() throws Exception {
        Expenses screen = new Expenses();
        JTable table = (JTable) field(screen, "ExpensesTable");
        assertEquals(2, table.getRowCount());
        // The opening total is 40 + 60 = 100.00 over both rows.
        assertEquals("100.00", ((JLabel) field(screen, "ExpentsesTotal")).getText());

        ((JDateChooser) field(screen, "ExpSearchFrom")).setDate(new GregorianCalendar(2024, 2, 1).getTime());
        ((JDateChooser) field(screen, "ExpSearchTo")).setDate(new GregorianCalendar(2024, 2, 31).getTime());
        // GregorianCalendar months are zero-based, so month 2 is March and the search keeps only
        // the 40.00 fuel expense.
        call(screen, "jButton5ActionPerformed");
        assertEquals(1, table.getRowCount());
        assertEquals("Fuel", table.getValueAt(0, 0));
        assertEquals("40.00", ((JLabel) field(screen, "ExpentsesTotal")).getText());

        call(screen, "jButton10ActionPerformed");
        String text = Pdf.text("C:\\DatabaseReports\\/0024.pdf");
        assertTrue(text.contains("Expenses Period: 03/01/2024 to 03/31/2024"), text);
        assertTrue(text.contains("Fuel Bayo 40.00 Generator"), text);
        assertTrue(text.contains("Total Expenses 40.00"), text);
    }

    @Test
    void editAndSaveThenDeleteAsAdmin() throws Exception {
        new LoginSession().setDepartment("Sales");
        // The department is set before each screen is built, because the button's enabled state is
        // checked straight after construction.
        assertFalse(((JButton) field(new Expenses(), "jButton22")).isEnabled());

        new LoginSession().setDepartment("Admin");
        Expenses screen = new Expenses();
        assertTrue(((JButton) field(screen, "jButton22")).isEnabled());
        JTable table = (JTable) field(screen, "ExpensesTable");
        // Column 6 holds the expense ID, so the row is looked up rather than assuming the table's
        // order. Column 3 is the amount being edited.
        int row = table.getValueAt(0, 6).equals("E1") ? 0 : 1;
        table.setValueAt("45.50", row, 3);
        table.setRowSelectionInterval(row, row);
        call(screen, "jButton21ActionPerformed");
        // compareTo ignores scale, so the stored value matches 45.50 however many decimals the
        // column keeps.
        assertEquals(0, new java.math.BigDecimal("45.50").compareTo((java.math.BigDecimal) one("SELECT Amount FROM Expenses WHERE ExpID='E1'")));

        screen.DeleteExp();
        assertEquals(null, one("SELECT ExpID FROM Expenses WHERE ExpID='E1'"));
        assertEquals(null, one("SELECT Trans_ID FROM ImprestAccount WHERE Trans_ID='E1'"));
        assertEquals(1, table.getRowCount());
    }
}
