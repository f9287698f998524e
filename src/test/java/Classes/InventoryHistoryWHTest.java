package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.toedter.calendar.JDateChooser;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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

class InventoryHistoryWHTest {

    static final String LEDGER = "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\";
    InventoryHistoryWH w;
    JTable table;

    @BeforeEach
    void stock() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        String sql = "insert into Items1 (Bar_Code,Item_Name,Product_Name,Cat_Name,Quantity,UnitPrice,UnitCost,Tax,Date_Log) values (?,?,?,?,?,?,?,?,?)";
        Db.exec(sql, "A1", "Hammer", "Tools", "Hand", 4, 120, 100, 5, Date.valueOf("2026-01-10"));
        Db.exec(sql, "B2", "Saw", "Tools", "Hand", 0, 90, 70, 5, Date.valueOf("2026-02-01"));
        Db.exec(sql, "C3", "Glue", "Paint", "Adhesive", 10, 30, 20, 5, Date.valueOf("2026-03-01"));
        w = new InventoryHistoryWH();
        table = get("InventoryTable");
    }

    @SuppressWarnings("unchecked")
    <T> T get(String name) throws Exception {
        Field f = InventoryHistoryWH.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(w);
    }

    void press(String handler) throws Exception {
        Method m = InventoryHistoryWH.class.getDeclaredMethod(handler, java.awt.event.ActionEvent.class);
        m.setAccessible(true);
        m.invoke(w, (Object) null);
    }

    @Test
    void listsSearchesPrintsAndExports() throws Exception {
        assertEquals(2, table.getRowCount());
        assertEquals("14", this.<JLabel>get("jLabel10").getText());
        assertEquals("600.00", this.<JLabel>get("jLabel8").getText());
        press("jButton8ActionPerformed");
        String pdf = Pdf.text(LEDGER + "INVT01.pdf");
        assertTrue(pdf.contains("A1 Hammer 4") && pdf.contains("C3 Glue 10"), pdf);
        this.<JCheckBox>get("showAll").setSelected(true);
        press("showAllActionPerformed");
        assertEquals(3, table.getRowCount());
        this.<JComboBox<String>>get("sortDrop").setSelectedItem("Item Name");
        assertEquals("C3", table.getValueAt(0, 1));
        this.<JTextField>get("jTextField5").setText("Saw");
        press("jButton3ActionPerformed");
        assertEquals(1, table.getRowCount());
        this.<JDateChooser>get("jDateChooser1").setDate(Date.valueOf("2026-03-01"));
        press("jButton1ActionPerformed");
        assertEquals("Glue", table.getValueAt(0, 1));
        this.<JDateChooser>get("jDateChooser2").setDate(Date.valueOf("2026-01-01"));
        this.<JDateChooser>get("jDateChooser3").setDate(Date.valueOf("2026-02-15"));
        press("jButton2ActionPerformed");
        assertEquals(2, table.getRowCount());
        assertEquals("4", this.<JLabel>get("jLabel10").getText());
        press("jButton7ActionPerformed");
        String xls = Files.readString(Path.of("C:/DatabaseReports/Inventory.xls"));
        assertTrue(xls.contains("Hammer") && xls.contains("Saw") && !xls.contains("Glue"), xls);
    }

    @Test
    void inventoryReportIsWritten() throws Exception {
        new File(LEDGER + "SalesAnalysis1.pdf").delete();
        press("jButton12ActionPerformed");
        String pdf = Pdf.text(LEDGER + "SalesAnalysis1.pdf");
        assertTrue(pdf.contains("A1 Hammer 4 120.00 100.00 400.00"), pdf);
        assertTrue(pdf.contains("#600.00"), pdf);
    }

    @Test
    void updateKeepsTaxAndDeleteRemoves() throws Exception {
        table.setValueAt("150", 0, 7);
        table.setRowSelectionInterval(0, 0);
        press("jButton9ActionPerformed");
        try (Connection c = new core.DBAccess().getConnection();
                ResultSet rs = c.createStatement().executeQuery("select UnitPrice,Tax from Items1 where Bar_Code='A1'")) {
            rs.next();
            assertEquals(150, rs.getInt(1));
            assertEquals(5, rs.getInt(2));
        }
        table.setRowSelectionInterval(0, 0);
        press("jButton11ActionPerformed");
        assertEquals(1, table.getRowCount());
        assertEquals("C3", table.getValueAt(0, 1));
    }

    @Test
    void newItemGoesIntoItems1() throws Exception {
        press("jButton10ActionPerformed");
        AddProduct1 form = null;
        for (Window win : Window.getWindows()) {
            if (win instanceof AddProduct1 && win.isShowing()) {
                form = (AddProduct1) win;
            }
        }
        form.barCode.setText("D4");
        form.itemName.setText("Chisel");
        form.product.setSelectedItem("Tools");
        form.category.setSelectedItem("Hand");
        form.unit.setText("pcs");
        form.quantity.setText("7");
        form.unitCost.setText("15");
        form.unitPrice.setText("25.50");
        form.save.doClick();
        press("jButton5ActionPerformed");
        assertEquals(3, table.getRowCount());
        assertEquals("Chisel", table.getValueAt(2, 2));
        assertEquals("705.00", this.<JLabel>get("jLabel8").getText());
        this.<JDateChooser>get("jDateChooser1").setDate(new java.util.Date());
        press("jButton1ActionPerformed");
        assertEquals("D4", table.getValueAt(0, 0));
    }
}
