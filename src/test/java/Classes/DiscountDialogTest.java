package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.Discount;
import java.lang.reflect.Field;
import javax.swing.JFrame;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import support.Db;

class DiscountDialogTest {

    private static Object field(Class<?> c, Object o, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    void highStaffLoginLetsTheAmountBeSetAndOkRecordsIt() throws Exception {
        Db.fresh();
        DiscountDialog dialog = new DiscountDialog(new JFrame(), true);
        ((JTextField) field(DiscountDialog.class, dialog, "usernametextbox")).setText("admin");
        ((JTextField) field(DiscountDialog.class, dialog, "passwordtextfield")).setText("admin");
        dialog.authenticatUser();
        JTextField amount = (JTextField) field(DiscountDialog.class, dialog, "discountAmountfield");
        assertTrue(amount.isEditable());
        amount.setText("1500");
        java.lang.reflect.Method ok = DiscountDialog.class.getDeclaredMethod("jButton1ActionPerformed", java.awt.event.ActionEvent.class);
        ok.setAccessible(true);
        ok.invoke(dialog, (Object) null);
        assertEquals("1500", field(Discount.class, null, "amount"));
        assertEquals("Administrator", field(Discount.class, null, "discountOfficer"));
    }
}
