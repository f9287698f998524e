/*
 * Fires cloudNav's airforce click handler with HTTP traffic routed through a local proxy on a free
 * port. It waits for the Admin window and checks that DBName.txt now names that branch's database.
 * The settings files are saved first and written back in the finally block, whatever the outcome.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static support.Screen.call;
import static support.Screen.window;

import Classes.Admin;
import internet.HttpStandIn;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;
import support.Dialogs;

class cloudNavTest {

    @Test
    void branchClickWritesItsSettingsAndOpensAdmin() throws Exception {
        Map<Path, String> settings = new HashMap<>();
        // Each of these files must exist; its contents are kept so it can be restored afterwards.
        for (String name : new String[] {"DBName.txt", "dbpass.txt", "DBUser.txt", "serverNameOnline.txt", "syncDate1.txt"}) {
            settings.put(Path.of(name), Files.readString(Path.of(name)));
        }
        // Port 0 lets the system pick a free port, which then becomes the proxy port below.
        ServerSocket internet = HttpStandIn.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(internet.getLocalPort()));
        Dialogs.closeAll();
        try {
            cloudNav nav = new cloudNav();
            // Runs the private mouse-click handler with null arguments, as a real click would.
            call(nav, "airforceMouseClicked");
            // Polls every tenth of a second for up to ten seconds and returns null if no Admin
            // window shows.
            Admin admin = window(Admin.class);
            // The dialog messages form the failure text, so a wrong value shows what the program
            // reported.
            assertEquals("invex01_airforce", Files.readString(Path.of("DBName.txt")), Dialogs.shown.toString());
            admin.dispose();
        } finally {
            System.clearProperty("http.proxyHost");
            internet.close();
            // Writes back every saved file, undoing the click's changes to the settings.
            for (Map.Entry<Path, String> file : settings.entrySet()) {
                Files.writeString(file.getKey(), file.getValue());
            }
        }
    }
}
