/*
 * Checks the customer sales analysis screen against fixed sales rows and three installment rows
 * added to LapTempTrans, using the support.Screen helpers to reach private fields and call
 * handlers by name. open() builds a new screen for each test and close() disposes it, so no
 * filter, pick or view carries from one test into the next. The tests cover the opening totals,
 * name search, picking a customer in the Transaction or Sales view, date filters, the top-customer
 * ranking, printing and export.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.column;
import static support.Screen.field;

import com.toedter.calendar.JDateChooser;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.Timer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;

class CustSalesAnalysisTest {

    CustSalesAnalysis screen;

    /** The sales rows, and Roe's installments: T1 last (earlier), T2 first (earliest); Doe's T3 last. */
    @BeforeEach
    void open() throws Exception {
        SalesData.insert();
        trans("T1", "C2", 60, "Last installment", SalesData.EARLIER);
        trans("T2", "C2", 40, "First installment", SalesData.EARLIEST);
        trans("T3", "C1", 300, "Last installment", SalesData.TODAY);
        screen = new CustSalesAnalysis();
    }

    @AfterEach
    void close() {
        screen.dispose();
    }

    /**
     * Writes one LapTempTrans row whose item is always "Laptop" and whose Installment is twice the
     * profit, so trans("T1", ...) with profit 60 stores 120.
     */
    static void trans(String id, String cust, int profit, String track, LocalDate day) throws Exception {
        Db.exec("INSERT INTO LapTempTrans (Trans_ID, Cust_ID, ItemName, Installment, Profit, TransTrack, Trans_Date)"
                + " VALUES (?,?,?,?,?,?,?)", id, cust, "Laptop", profit * 2, profit, track, Date.valueOf(day));
    }

    JTable table(String name) throws Exception {
        return field(screen, name);
    }

    /** Picks the customer's row of the customer table in the chosen view, as a click on it does. */
    void pick(String custId, String view) throws Exception {
        ((JComboBox<?>) field(screen, "jComboBox1")).setSelectedItem(view);
        // The view is set before the row is picked because the picked customer's table follows it:
        // Transaction IDs in the Transaction view and Bar_Code rows in the Sales view. The row
        // index is the customer's position in the Customer ID column, so an ID that is not listed
        // gives -1.
        screen.addCustomer(column(table("custTable"), "Customer ID").indexOf(custId));
    }

    void day(String chooser, LocalDate day) throws Exception {
        ((JDateChooser) field(screen, chooser)).setDate(Date.valueOf(day));
    }

    @Test
    void opensWithAllSalesAndAllCustomers() throws Exception {
        // Sales rows are compared as a set because their order is not part of the check, while the
        // customer list must be exactly C1 then C2.
        assertEquals(Set.of("L1", "M1", "P1"), Set.copyOf(column(table("spreadsheet"), "Bar_Code")));
        assertEquals(List.of("C1", "C2"), column(table("custTable"), "Customer ID"));
        assertEquals("2", ((JLabel) field(screen, "jLabel20")).getText());
        // jLabel4 is a two-decimal total; once Doe is picked in the Sales view it reads 500.00, as
        // pickedCustomersSalesAreOnlyTheirs shows.
        assertEquals("670.00", ((JLabel) field(screen, "jLabel4")).getText());
    }

    @Test
    void customerSearchByLastAndFirstName() throws Exception {
        ((JTextField) field(screen, "lastname")).setText("Ro");
        call(screen, "lastnameKeyReleased");
        assertEquals(List.of("C2"), column(table("custTable"), "Customer ID"));
        ((JTextField) field(screen, "firstname")).setText("Jo");
        // "Ro" is still in the last-name box when this runs, yet only C1 comes back, so the
        // first-name search does not also match the last-name text.
        call(screen, "firstnameKeyReleased");
        assertEquals(List.of("C1"), column(table("custTable"), "Customer ID"));
    }

    @Test
    void pickedCustomersTransactions() throws Exception {
        pick("C2", "Transaction");
        assertEquals(Set.of("T1", "T2"), Set.copyOf(column(table("spreadsheet"), "Transaction ID")));
        // The exact text keeps a trailing space after the first name.
        assertEquals("Roe Mary ", ((JLabel) field(screen, "jLabel22")).getText());
    }

    @Test
    void pickedCustomersSalesAreOnlyTheirs() throws Exception {
        pick("C1", "Sales");
        assertEquals(List.of("L1"), column(table("spreadsheet"), "Bar_Code"));
        assertEquals("500.00", ((JLabel) field(screen, "jLabel4")).getText());
    }

    @Test
    void pickedCustomerOnOneDate() throws Exception {
        pick("C2", "Transaction");
        day("jDateChooser1", SalesData.EARLIER);
        call(screen, "jButton2ActionPerformed");
        assertEquals(List.of("T1"), column(table("spreadsheet"), "Transaction ID"));
        // Switching to the Sales view with the same date still set turns Roe's one transaction on
        // EARLIER, T1, into her one sale on that day, M1.
        pick("C2", "Sales");
        call(screen, "jButton2ActionPerformed");
        assertEquals(List.of("M1"), column(table("spreadsheet"), "Bar_Code"));
    }

    @Test
    void pickedCustomerInADateRange() throws Exception {
        pick("C2", "Transaction");
        day("jDateChooser2", SalesData.EARLIEST);
        // A range one day wide from EARLIEST holds T2 but not T1, so EARLIER falls outside it. The
        // same range in the Sales view gives only P1.
        day("jDateChooser3", SalesData.EARLIEST.plusDays(1));
        call(screen, "jButton3ActionPerformed");
        assertEquals(List.of("T2"), column(table("spreadsheet"), "Transaction ID"));
        pick("C2", "Sales");
        call(screen, "jButton3ActionPerformed");
        assertEquals(List.of("P1"), column(table("spreadsheet"), "Bar_Code"));
    }

    @Test
    void topTenThenTopTwentyCustomersWithTheirIcons() throws Exception {
        JLabel icon = field(screen, "topten");
        assertEquals(16, ((ImageIcon) icon.getIcon()).getIconWidth());
        call(screen, "toptenMouseClicked");
        assertEquals(List.of("C1", "C2"), column(table("custTable"), "Customer ID"));
        // C2 shows 60.00, which is T1's profit alone and not the 100 of T1 and T2 together. C1's
        // 300 ranks above it.
        assertEquals(List.of("300.00", "60.00"), column(table("custTable"), "Profit"));
        call(screen, "toptenMouseClicked");
        assertEquals(List.of("C1", "C2"), column(table("custTable"), "Customer ID"));
        // After the second click the ranking still lists both customers and the icon is still 16
        // pixels wide.
        assertEquals(16, ((ImageIcon) icon.getIcon()).getIconWidth());
    }

    /** A set-up printer's dialog gets "Print"; with none, Java's print dialog says so and refuses. */
    @Test
    void printingTheTableEndsInTheJobOrThePrintDialogsRefusal() throws Exception {
        Dialogs.answer = "Sales heading";
        // Swing timers fire on the event thread, so every 500 ms this can click a "Print" button
        // in any showing dialog while printReportMouseClicked waits on that dialog. Dialogs.answer
        // supplies the heading prompt's reply.
        Timer printButton = new Timer(500, e -> {
            for (Window w : Window.getWindows()) {
                AbstractButton print = w instanceof JDialog && w.isShowing() ? find(w) : null;
                if (print != null) {
                    print.doClick();
                }
            }
        });
        printButton.start();
        call(screen, "printReportMouseClicked");
        printButton.stop();
        // Stopping the timer and clearing the answer keeps both from reaching later tests. The
        // failure message lists every dialog text that was shown.
        Dialogs.answer = null;
        assertTrue(Dialogs.shown.contains("Print Job Has Finished Successfully ")
                || Dialogs.shown.contains("No print service found."), Dialogs.shown.toString());
    }

    /**
     * Depth-first search that returns the first button labelled "Print" in component order, or
     * null. A component that is not a container has no children, so its search ends there. On a
     * hit, find(child) runs a second time over the same subtree.
     */
    static AbstractButton find(Component c) {
        if (c instanceof AbstractButton && "Print".equals(((AbstractButton) c).getText())) {
            return (AbstractButton) c;
        }
        for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0]) {
            if (find(child) != null) {
                return find(child);
            }
        }
        return null;
    }

    @Test
    void exportWritesTheTableRows() throws Exception {
        Path file = Path.of("C:/DatabaseReports/SalesReport.xls");
        // The report path is fixed, and deleting the old file first means the read can only see
        // this export's output. Each row starts with its bar code and item name separated by a
        // tab.
        Files.deleteIfExists(file);
        call(screen, "eportToExcelMouseClicked");
        String text = Files.readString(file);
        assertTrue(text.contains("L1\tLaptop") && text.contains("M1\tMouse") && text.contains("P1\tPrinter"), text);
    }

    @Test
    void refreshDropsThePickedCustomer() throws Exception {
        pick("C1", "Sales");
        call(screen, "refreshMouseClicked");
        // Refresh nulls the picked customer ID, puts "N/A" back in the name label and reloads all
        // three sales.
        assertNull(field(screen, "custID"));
        assertEquals("N/A", ((JLabel) field(screen, "jLabel22")).getText());
        assertEquals(Set.of("L1", "M1", "P1"), Set.copyOf(column(table("spreadsheet"), "Bar_Code")));
    }
}
