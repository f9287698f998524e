/*
 * Tests the InventoryHistoryWH window against a database rebuilt before each test and seeded with
 * three Items1 rows, one of which has zero quantity. Each test works the window as a user would:
 * it sets Swing fields reached by name through Screen.field, then runs the window's action
 * handlers by name through Screen.call. It then checks the table, the quantity and value labels,
 * the stored Items1 rows, or the PDF and spreadsheet files the handlers write. The handlers share
 * the window's table, so order within a test matters: a search or date filter narrows what the
 * later total, print and export steps see.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;
import static support.Screen.window;

import com.toedter.calendar.JDateChooser;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;
import support.Screen;

class InventoryHistoryWHTest {

    /**
     * Folder on the local host where the window's PDF reports are written and read back from; each
     * doubled backslash is one backslash in the path.
     */
    static final String LEDGER = "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\";
    InventoryHistoryWH w;
    JTable table;

    /**
     * Runs before every test, so each test gets a new window over the same three seeded rows.
     */
    @BeforeEach
    void stock() throws Exception {
        // Db.fresh drops every database object and rebuilds the schema, so no rows remain from an
        // earlier test.
        Db.fresh();
        Dialogs.closeAll();
        String sql = "insert into Items1 (Bar_Code,Item_Name,Product_Name,Cat_Name,Quantity,UnitPrice,UnitCost,Tax,Date_Log) values (?,?,?,?,?,?,?,?,?)";
        // Hammer has 4 units at cost 100 and price 120, Saw has none, and Glue has 10 units at
        // cost 20. The totals asserted below are derived from these.
        Db.exec(sql, "A1", "Hammer", "Tools", "Hand", 4, 120, 100, 5, Date.valueOf("2026-01-10"));
        Db.exec(sql, "B2", "Saw", "Tools", "Hand", 0, 90, 70, 5, Date.valueOf("2026-02-01"));
        Db.exec(sql, "C3", "Glue", "Paint", "Adhesive", 10, 30, 20, 5, Date.valueOf("2026-03-01"));
        // The constructor fills the table itself: the first assertions read it before any handler
        // runs.
        w = new InventoryHistoryWH();
        table = field(w, "InventoryTable");
    }

    @Test
    void listsSearchesPrintsAndExports() throws Exception {
        // The default view leaves out the zero-quantity Saw, so two rows remain. jLabel10 sums
        // their quantities (4 + 10 = 14), and jLabel8 values them at unit cost (4 × 100 + 10 × 20
        // = 600.00).
        assertEquals(2, table.getRowCount());
        assertEquals("14", Screen.<JLabel>field(w, "jLabel10").getText());
        assertEquals("600.00", Screen.<JLabel>field(w, "jLabel8").getText());
        // jButton8 prints the listed rows to INVT01.pdf. Each row's text runs bar code, name,
        // quantity.
        call(w, "jButton8ActionPerformed");
        String pdf = Pdf.text(LEDGER + "INVT01.pdf");
        assertTrue(pdf.contains("A1 Hammer 4") && pdf.contains("C3 Glue 10"), pdf);
        // Setting the check box fires no handler, so its handler is called directly; Saw then
        // joins, making three rows.
        Screen.<JCheckBox>field(w, "showAll").setSelected(true);
        call(w, "showAllActionPerformed");
        assertEquals(3, table.getRowCount());
        // Selecting a sort order takes effect without a handler call. By name, Glue comes before
        // Hammer and Saw, so C3 is in row 0 of the bar code column.
        Screen.<JComboBox<String>>field(w, "sortDrop").setSelectedItem("Item Name");
        assertEquals("C3", table.getValueAt(0, 1));
        Screen.<JTextField>field(w, "jTextField5").setText("Saw");
        // jButton3 searches by the text field: "Saw" matches one row, and "Nail" matches none,
        // after which the value label reads N/A instead of a number.
        call(w, "jButton3ActionPerformed");
        assertEquals(1, table.getRowCount());
        Screen.<JTextField>field(w, "jTextField5").setText("Nail");
        call(w, "jButton3ActionPerformed");
        assertEquals(0, table.getRowCount());
        assertEquals("N/A", Screen.<JLabel>field(w, "jLabel8").getText());
        Screen.<JDateChooser>field(w, "jDateChooser1").setDate(Date.valueOf("2026-03-01"));
        // jButton1 lists the items logged on the single day chosen in jDateChooser1. Glue is the
        // one logged that day.
        call(w, "jButton1ActionPerformed");
        assertEquals("Glue", table.getValueAt(0, 2));
        Screen.<JDateChooser>field(w, "jDateChooser2").setDate(Date.valueOf("2026-01-01"));
        Screen.<JDateChooser>field(w, "jDateChooser3").setDate(Date.valueOf("2026-02-15"));
        // jButton2 filters by the range between jDateChooser2 and jDateChooser3. Hammer and Saw
        // fall inside it and Glue does not, so the quantity label becomes 4 + 0 = 4.
        call(w, "jButton2ActionPerformed");
        assertEquals(2, table.getRowCount());
        assertEquals("4", Screen.<JLabel>field(w, "jLabel10").getText());
        // jButton7 exports the table as it stands after the range filter, so Glue is missing from
        // the file, which is read as plain text.
        call(w, "jButton7ActionPerformed");
        String xls = Files.readString(Path.of("C:/DatabaseReports/Inventory.xls"));
        assertTrue(xls.contains("Hammer") && xls.contains("Saw") && !xls.contains("Glue"), xls);
    }

    @Test
    void inventoryReportAfterADateSearchIsWritten() throws Exception {
        // The old report is removed first, so finding it again proves this run wrote it.
        new File(LEDGER + "SalesAnalysis1.pdf").delete();
        Screen.<JDateChooser>field(w, "jDateChooser2").setDate(Date.valueOf("2026-01-01"));
        Screen.<JDateChooser>field(w, "jDateChooser3").setDate(Date.valueOf("2026-02-15"));
        call(w, "jButton2ActionPerformed");
        // jButton12 reports the range-filtered rows. Hammer's line gives quantity, price, cost and
        // 4 × 100 = 400.00, and Saw adds 0, so the total line also shows 400.00.
        call(w, "jButton12ActionPerformed");
        String pdf = Pdf.text(LEDGER + "SalesAnalysis1.pdf");
        assertTrue(pdf.contains("A1 Hammer 4 120.00 100.00 400.00"), pdf);
        assertTrue(pdf.contains("#400.00"), pdf);
    }

    @Test
    void updateKeepsTaxAndDeleteRemoves() throws Exception {
        // Column 7 is the price cell: the database check below reads UnitPrice as 150 after this
        // edit.
        table.setValueAt("150", 0, 7);
        table.setRowSelectionInterval(0, 0);
        // jButton9 writes the selected row back to Items1. Tax must keep its seeded 5 even though
        // only the price was edited.
        call(w, "jButton9ActionPerformed");
        try (Connection c = new core.DBAccess().getConnection();
                ResultSet rs = c.createStatement().executeQuery("select UnitPrice,Tax from Items1 where Bar_Code='A1'")) {
            rs.next();
            assertEquals(150, rs.getInt(1));
            assertEquals(5, rs.getInt(2));
        }
        // The delete acts on the selected row, so row 0 (Hammer) is selected again before
        // jButton11. Only C3 remains listed.
        table.setRowSelectionInterval(0, 0);
        call(w, "jButton11ActionPerformed");
        assertEquals(1, table.getRowCount());
        assertEquals("C3", table.getValueAt(0, 1));
    }

    @Test
    void newItemGoesIntoItems1() throws Exception {
        // jButton10 opens the AddProduct1 form, which the test finds among the open windows and
        // fills and saves like a user.
        call(w, "jButton10ActionPerformed");
        AddProduct1 form = window(AddProduct1.class);
        form.barCode.setText("D4");
        form.itemName.setText("Chisel");
        form.product.setSelectedItem("Tools");
        form.category.setSelectedItem("Hand");
        form.unit.setText("pcs");
        form.quantity.setText("7");
        form.unitCost.setText("15");
        form.unitPrice.setText("25.50");
        form.save.doClick();
        // jButton5 reloads the table. Chisel's 7 units at cost 15 raise the value to 600 + 105 =
        // 705.00, and it lands as the third row.
        call(w, "jButton5ActionPerformed");
        assertEquals(3, table.getRowCount());
        assertEquals("Chisel", table.getValueAt(2, 2));
        assertEquals("705.00", Screen.<JLabel>field(w, "jLabel8").getText());
        // Chisel shows up under today's date, so saving the form records the current date in
        // Date_Log.
        Screen.<JDateChooser>field(w, "jDateChooser1").setDate(new java.util.Date());
        call(w, "jButton1ActionPerformed");
        assertEquals("D4", table.getValueAt(0, 1));
    }

    @Test
    void opensWhenTheDatabaseSettingsAreMissing() throws Throwable {
        // Db.withoutSettings hides serverNameOnline.txt only while the window is built. The test
        // passes if construction does not throw, and dispose releases the window.
        Db.withoutSettings(InventoryHistoryWH::new).dispose();
    }
}
