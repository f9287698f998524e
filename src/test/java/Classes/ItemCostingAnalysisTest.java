/*
 * Tests the ItemCostingAnalysis window, whose table has one row per bar code: a quantity, the
 * units bought in PurchaseHistory and the units sold in Sales. Setup seeds two Items and one
 * Inventory_Logs entry, plus purchases and sales of A1 on both sides of the date range used later.
 * The tests read rows through row(), run the window's handlers by name, and check the table, a
 * printed PDF, an exported spreadsheet and an item added through the AddProduct form.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;
import static support.Screen.window;

import com.toedter.calendar.JDateChooser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;
import support.Screen;

class ItemCostingAnalysisTest {

    ItemCostingAnalysis w;
    JTable table;

    @BeforeEach
    void history() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Items (Bar_Code,Item_Name,Quantity) values ('A1','Hammer',4),('B2','Saw',9)");
        Db.exec("insert into Inventory_Logs (Bar_Code,Quantity,Log_Date) values ('A1',5,'2026-01-10')");
        String bought = "insert into PurchaseHistory (InvoiceNo,Bar_Code,Quantity,PurchaseDate) values (?,?,?,?)";
        Db.exec(bought, "P1", "A1", 6, Date.valueOf("2026-01-09"));
        Db.exec(bought, "P2", "A1", 1, Date.valueOf("2026-03-01"));
        String sold = "insert into Sales (Bar_Code,Item_Name,QTY,Date_Log) values (?,?,?,?)";
        Db.exec(sold, "A1", "Hammer", 3, Date.valueOf("2026-01-12"));
        Db.exec(sold, "A1", "Hammer", 2, Date.valueOf("2026-03-02"));
        w = new ItemCostingAnalysis();
        table = field(w, "InventoryTable");
    }

    /** The row of one item, as its cells joined by spaces. */
    String row(String code) {
        for (int r = 0; r < table.getRowCount(); r++) {
            if (code.equals(table.getValueAt(r, 0))) {
                StringBuilder s = new StringBuilder(code);
                for (int c = 1; c < table.getColumnCount(); c++) {
                    s.append(' ').append(table.getValueAt(r, c));
                }
                return s.toString();
            }
        }
        return null;
    }

    @Test
    void stockPurchasedAndSoldPerItem() throws Exception {
        // With no range, A1 shows stock 4, purchased 6 + 1 = 7 and sold 3 + 2 = 5. B2 has no
        // history, so both of its counts are zero.
        assertEquals("A1 4 7 5", row("A1"));
        assertEquals("B2 9 0 0", row("B2"));
        call(w, "jButton8ActionPerformed");
        String pdf = Pdf.text("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\INVT01.pdf");
        assertTrue(pdf.contains("A1 4 7 5"), pdf);
        Screen.<JDateChooser>field(w, "jDateChooser2").setDate(Date.valueOf("2026-01-01"));
        Screen.<JDateChooser>field(w, "jDateChooser3").setDate(Date.valueOf("2026-01-31"));
        // Only A1 has activity inside the range, so one row remains. Its quantity becomes 5 from
        // the Inventory_Logs entry instead of the Items stock of 4. Only the purchase of 6 and the
        // sale of 3 fall in the range.
        call(w, "jButton2ActionPerformed");
        assertEquals(1, table.getRowCount());
        assertEquals("A1 5 6 3", row("A1"));
        // The export is compared in lower case for the column header, and its cells are separated
        // by tabs.
        call(w, "jButton7ActionPerformed");
        String xls = Files.readString(Path.of("C:/DatabaseReports/Inventory.xls"));
        assertTrue(xls.toLowerCase().contains("item_purchased") && xls.contains("A1\t5\t6\t3"), xls);
    }

    @Test
    void newItemGoesIntoItems() throws Exception {
        // jButton10 opens the AddProduct form. After saving, jButton5 reloads the table, and D4
        // shows its 7 units with no purchases or sales.
        call(w, "jButton10ActionPerformed");
        AddProduct form = window(AddProduct.class);
        form.barCode.setText("D4");
        form.itemName.setText("Chisel");
        form.unit.setText("pcs");
        form.quantity.setText("7");
        form.unitCost.setText("15");
        form.unitPrice.setText("25");
        form.save.doClick();
        call(w, "jButton5ActionPerformed");
        assertEquals("D4 7 0 0", row("D4"));
    }

    @Test
    void opensWhenTheDatabaseSettingsAreMissing() throws Throwable {
        // Builds the window while the database settings file is hidden, then disposes of it; the
        // test passes if construction does not throw.
        Db.withoutSettings(ItemCostingAnalysis::new).dispose();
    }
}
