/*
 * Logs in through the Login screen on a fresh database and checks which menu items the returned
 * Admin window enables for a high and a low staff member. It also checks that a wrong password or
 * an empty user name opens no window and shows one dialog each.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.CompSession;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Screen;

class LoginTest {

    @BeforeEach
    void freshDatabase() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
    }

    /**
     * Returns the Admin window that login() opens, or null when the login is refused.
     */
    private static Admin logIn(String user, String password) {
        Login login = new Login();
        login.username.setText(user);
        login.password.setText(password);
        return login.login();
    }

    /**
     * Maps each menu item's text to its enabled state, then disposes the window so no Admin frame
     * stays open after the test.
     */
    private static Map<String, Boolean> items(Admin admin) {
        Map<String, Boolean> enabled = new HashMap<>();
        for (JMenuItem item : Screen.menuItems(admin)) {
            enabled.put(item.getText(), item.isEnabled());
        }
        admin.dispose();
        return enabled;
    }

    @Test
    void staffLoginOpensAdminWithEveryItemAndTheCompany() {
        Map<String, Boolean> items = items(logIn("admin", "admin"));
        assertFalse(items.containsValue(false), items.toString());
        // A successful login also loads the company whose name CompSession reports.
        assertEquals("Brightway Computers Ltd", new CompSession().getCompName());
    }

    @Test
    void lowStaffGetAccountsAndToolsDisabled() throws Exception {
        // Adds a six-column staff row with user "clerk", password "pw" and "Low" as the third
        // value.
        Db.exec("insert into staff values (?,?,?,?,?,?)", "clerk", "pw", "Low", "Clerk", "Sales", "Head Office");
        Map<String, Boolean> items = items(logIn("clerk", "pw"));
        assertFalse(items.get("Expenses"));
        assertFalse(items.get("Payables"));
        assertFalse(items.get("Imprest Account"));
        assertFalse(items.get("Profit and Loss"));
        assertFalse(items.get("Backup Database"));
        assertFalse(items.get("Restore Database"));
        assertTrue(items.get("Sales Analysis"));
    }

    @Test
    void wrongPasswordOrEmptyFieldOpensNothing() {
        assertNull(logIn("admin", "nope"));
        assertNull(logIn("", "admin"));
        // Two refused logins give exactly two dialogs, one each, since the dialog list starts
        // empty in freshDatabase.
        assertEquals(2, Dialogs.shown.size());
    }
}
