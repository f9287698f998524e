/*
 * Logs into the discount dialog as admin on a fresh database, sets a discount of 1500 and confirms
 * it. It then checks that the amount and the officer's name, "Administrator", are what a new
 * Discount object reads.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;

import core.Discount;
import javax.swing.JFrame;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import support.Db;

class DiscountDialogTest {

    @Test
    void highStaffLoginLetsTheAmountBeSetAndOkRecordsIt() throws Exception {
        Db.fresh();
        DiscountDialog dialog = new DiscountDialog(new JFrame(), true);
        ((JTextField) field(dialog, "usernametextbox")).setText("admin");
        ((JTextField) field(dialog, "passwordtextfield")).setText("admin");
        // The password key-release handler checks the login. Only after it runs is the amount
        // field expected to be editable.
        call(dialog, "passwordtextfieldKeyReleased");
        JTextField amount = field(dialog, "discountAmountfield");
        assertTrue(amount.isEditable());
        amount.setText("1500");
        call(dialog, "jButton1ActionPerformed");
        // The amount comes back as the string "1500". A fresh Discount reads it, so the value is
        // kept beyond the dialog instance.
        assertEquals("1500", field(new Discount(), "amount"));
        assertEquals("Administrator", field(new Discount(), "discountOfficer"));
    }
}
