/*
 * Checks the sales analysis screen over fixed sales rows. It opens on today's sales and covers the
 * summary view, picking a customer through the picker window, searches by bar code, date, range,
 * item name and the wholesale filter. It also covers PDF printing, Excel export, refresh and the
 * item-name suggestions fed by key-release events. open() builds a new screen for each test and
 * close() disposes it.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.column;
import static support.Screen.field;
import static support.Screen.window;

import com.toedter.calendar.JDateChooser;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Pdf;

class SalesAnalysisTest {

    SalesAnalysis screen;

    @BeforeEach
    void open() throws Exception {
        SalesData.insert();
        screen = new SalesAnalysis();
    }

    @AfterEach
    void close() {
        screen.dispose();
    }

    JTable table() throws Exception {
        return field(screen, "spreadsheet");
    }

    String text(String label) throws Exception {
        return ((JLabel) field(screen, label)).getText();
    }

    void select(String combo, String item) throws Exception {
        ((JComboBox<?>) field(screen, combo)).setSelectedItem(item);
    }

    void day(String chooser, LocalDate day) throws Exception {
        ((JDateChooser) field(screen, chooser)).setDate(Date.valueOf(day));
    }

    /** "Selected Customer" opens the picker; a name search finds Roe, whose row is clicked. */
    SalesAnalysis.getCustomer1 pickRoe() throws Exception {
        select("salesCustomer", "Selected Customer");
        SalesAnalysis.getCustomer1 picker = window(SalesAnalysis.getCustomer1.class);
        ((JTextField) field(picker, "searchMobileNo")).setText("080");
        call(picker, "searchMobileNoKeyReleased");
        assertEquals(List.of("C1"), column(field(picker, "staffroom"), "Customer ID"));
        ((JTextField) field(picker, "searchLName")).setText("Ro");
        call(picker, "searchLNameKeyReleased");
        assertEquals(List.of("C2"), column(field(picker, "staffroom"), "Customer ID"));
        picker.addCustomer(0);
        return picker;
    }

    @Test
    void opensWithTodaysSalesTotalsAndItemNames() throws Exception {
        // On opening only today's sale L1 is shown, with the customer in capitals as "DOE JOHN".
        assertEquals(List.of("L1"), column(table(), "Model No."));
        assertEquals(List.of("DOE JOHN"), column(table(), "Customer"));
        // Totals are shown with the naira sign and a thousands separator. The item-name box starts
        // with three entries.
        assertEquals("₦1,000.00", text("jLabel4"));
        assertEquals("₦200.00", text("jLabel6"));
        assertEquals("2", text("jLabel10"));
        assertEquals(3, ((JComboBox<?>) field(screen, "itemName")).getItemCount());
    }

    @Test
    void summaryReportOfAllCustomers() throws Exception {
        select("jComboBox1", "Summary");
        assertEquals(List.of("Laptop", "Mouse", "Printer"), column(table(), "Item_Name"));
        // The summary view lists one row per item name, and its total is ₦1,170.00.
        assertEquals("₦1,170.00", text("jLabel4"));
    }

    @Test
    void detailedReportOfTheCustomerPickedWithThePickersSearch() throws Exception {
        SalesAnalysis.getCustomer1 picker = pickRoe();
        assertEquals(Set.of("M1", "P1"), Set.copyOf(column(table(), "Model No.")));
        assertEquals("Roe Mary ", text("CustName"));
        // Picking a customer disposes the picker window.
        assertFalse(picker.isDisplayable());
    }

    @Test
    void searchByBarcode() throws Exception {
        ((JTextField) field(screen, "barcode")).setText("P1");
        call(screen, "jButton1ActionPerformed");
        assertEquals(List.of("P1"), column(table(), "Model No."));
    }

    @Test
    void searchByOneDate() throws Exception {
        day("jDateChooser1", SalesData.EARLIER);
        call(screen, "jButton2ActionPerformed");
        assertEquals(List.of("M1"), column(table(), "Model No."));
        // EARLIER holds only the mouse sale M1, and the total follows to ₦20.00.
        assertEquals("₦20.00", text("jLabel4"));
    }

    @Test
    void searchByDateRange() throws Exception {
        day("jDateChooser2", SalesData.EARLIEST);
        day("jDateChooser3", SalesData.EARLIER);
        call(screen, "jButton3ActionPerformed");
        // EARLIEST to EARLIER takes in both earlier sales, and each row has a sales date.
        assertEquals(Set.of("M1", "P1"), Set.copyOf(column(table(), "Model No.")));
        assertEquals(2, column(table(), "Sales Date").size());
    }

    @Test
    void searchByItemName() throws Exception {
        select("itemName", "Printer");
        call(screen, "jButton4ActionPerformed");
        assertEquals(List.of("P1"), column(table(), "Model No."));
    }

    @Test
    void wholesaleFilter() throws Exception {
        select("jComboBox2", "Wholesale");
        // The wholesale filter leaves only M1.
        assertEquals(List.of("M1"), column(table(), "Model No."));
    }

    @Test
    void detailedReportPrintsItsRowsToPdf() throws Exception {
        Path pdf = Path.of("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\SalesAnalysis1.pdf");
        // The old PDF is deleted first so that the text read back can only come from this print.
        Files.deleteIfExists(pdf);
        call(screen, "printReportMouseClicked");
        String text = Pdf.text(pdf.toString());
        assertTrue(text.contains("DOE JOHN") && text.contains("L1") && text.contains("1,000.00"), text);
    }

    @Test
    void summaryReportPrintsItsRowsToPdf() throws Exception {
        Path pdf = Path.of("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\SalesAnalysis2.pdf");
        Files.deleteIfExists(pdf);
        select("jComboBox1", "Summary");
        // In the summary view the same print writes SalesAnalysis2.pdf with the item names.
        call(screen, "printReportMouseClicked");
        String text = Pdf.text(pdf.toString());
        assertTrue(text.contains("Laptop") && text.contains("Mouse") && text.contains("Printer"), text);
    }

    @Test
    void exportWritesTheTableRows() throws Exception {
        Path file = Path.of("C:/DatabaseReports/SalesReport.xls");
        Files.deleteIfExists(file);
        call(screen, "eportToExcelMouseClicked");
        // An exported row is customer, model, quantity, price, cost and profit, each followed by a
        // tab, so the line ends in one.
        assertTrue(Files.readAllLines(file).contains("DOE JOHN\tL1\t2\t500.00\t400.00\t200.00\t"),
                Files.readString(file));
    }

    @Test
    void refreshReturnsToAllCustomersAndAllSales() throws Exception {
        pickRoe();
        ((JTextField) field(screen, "barcode")).setText("P1");
        call(screen, "refreshMouseClicked");
        // Refresh sets the customer box back to "All Customers", empties the bar-code box and
        // reloads all three sales.
        assertEquals("All Customers", ((JComboBox<?>) field(screen, "salesCustomer")).getSelectedItem());
        assertEquals(Set.of("L1", "M1", "P1"), Set.copyOf(column(table(), "Model No.")));
        assertEquals("", ((JTextField) field(screen, "barcode")).getText());
    }

    /**
     * Calls each key listener's keyReleased directly with a KEY_RELEASED event and no modifiers,
     * so the handlers run without a real keyboard.
     */
    static void release(JTextField editor, int key, char typed) {
        for (KeyListener typing : editor.getKeyListeners()) {
            typing.keyReleased(new KeyEvent(editor, KeyEvent.KEY_RELEASED, 0, 0, key, typed));
        }
    }

    @Test
    void typingAnItemNameSuggestsTheMatchingNamesAndAPickedOneStays() throws Exception {
        JComboBox<?> names = field(screen, "itemName");
        JTextField editor = (JTextField) names.getEditor().getEditorComponent();
        editor.setText("Pr");
        release(editor, KeyEvent.VK_R, 'r');
        assertEquals("Printer", String.valueOf(names.getItemAt(names.getItemCount() - 1)));
        // "Pr" cuts the list to two entries with Printer last, and the typed text stays as "Pr".
        assertEquals(2, names.getItemCount());
        assertEquals("Pr", editor.getText());
        names.setSelectedIndex(1);
        release(editor, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED);
        // After index 1 is selected, an END key release puts "Printer" into the editor. The item
        // search then finds P1.
        assertEquals("Printer", editor.getText());
        call(screen, "jButton4ActionPerformed");
        assertEquals(List.of("P1"), column(table(), "Model No."));
    }
}
