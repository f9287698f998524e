/*
 * Runs InventoryLogger twice on the same day and checks that the Items table is copied into
 * Inventory_Logs only once. The sync date in syncDate1.txt is moved to today after the first run.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;

class InventoryLoggerTest {

    @Test
    void copiesItemsOnceADay() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Items (Bar_Code,Item_Name,Unit,Quantity,UnitPrice,UnitCost,Date_Log) values ('A1','Hammer','pcs',4,120,100,'2026-01-10')");
        // An old sync date makes the first InventoryLogger copy the items. The second one finds
        // today's date in the file and adds nothing, which leaves exactly one log row.
        Files.writeString(Path.of("syncDate1.txt"), "01/01/2000");
        new InventoryLogger();
        new InventoryLogger();
        // The MM/dd/yyyy format must match the text the logger writes back into the sync file.
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date());
        assertEquals(today, Files.readString(Path.of("syncDate1.txt")));
        try (Connection c = new core.DBAccess().getConnection();
                ResultSet rs = c.createStatement().executeQuery("select Bar_Code,Item_Name,Quantity,UnitCost,Date_Log,Log_Date from Inventory_Logs")) {
            rs.next();
            // Expected values for the one log row: UnitCost read as a BigDecimal gives 100.00 from
            // 100, Date_Log keeps the item's own date, and Log_Date is today's date.
            assertEquals("A1 Hammer 4 100.00 2026-01-10 " + new java.sql.Date(System.currentTimeMillis()),
                    rs.getString(1) + " " + rs.getString(2) + " " + rs.getInt(3) + " " + rs.getBigDecimal(4) + " " + rs.getDate(5) + " " + rs.getDate(6));
            assertEquals(false, rs.next());
        }
    }
}
