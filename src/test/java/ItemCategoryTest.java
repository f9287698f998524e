/*
 * Checks that the item category window lists a seeded item as nested rows. The product is on the
 * first row and its category sits one column in on the next. The third row holds the item's code,
 * name, quantity and price, with the price shown as 120.00.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.Screen.field;

import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;

class ItemCategoryTest {

    @Test
    void listsProductsCategoriesAndItems() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Items (Bar_Code,Item_Name,Product_Name,Cat_Name,Quantity,UnitPrice) values ('A1','Hammer','Tools','Hand',4,120)");
        ItemCategory w = new ItemCategory();
        JTable t = field(w, "table");
        assertEquals("Tools", t.getValueAt(0, 0));
        assertEquals("Hand", t.getValueAt(1, 1));
        assertEquals("A1 Hammer 4 120.00", t.getValueAt(2, 2) + " " + t.getValueAt(2, 3) + " " + t.getValueAt(2, 4) + " " + t.getValueAt(2, 5));
    }
}
