/*
 * Tests that the settings dialog refuses to save with an empty host, and that a full save writes
 * config.properties, leaves exactly one message on the in-process SMTP server and keeps the file
 * unreadable by group and others. The save helper clicks on the Swing event thread and then polls
 * the error label for the outcome.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Properties;
import java.util.Set;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class SettingsViewTest {

    /**
     * Static, so one GreenMail server on the test SMTP port serves the class; with authentication
     * disabled, any username and password are accepted.
     */
    @RegisterExtension
    static GreenMailExtension smtp = new GreenMailExtension(ServerSetupTest.SMTP)
            .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

    /**
     * The "pending" sentinel keeps a previous result from being read as the new one; the loop
     * polls up to 150 times at 100 ms (about 15 s) and may return "pending" on timeout.
     */
    static String save(SettingsView sv) throws Exception {
        JLabel label = sv.getErrorLabel();
        SwingUtilities.invokeAndWait(() -> label.setText("pending"));
        SwingUtilities.invokeAndWait(() -> sv.getSaveButton().doClick());
        for (int i = 0; i < 150 && (label.getText() == null || label.getText().equals("pending")); i++) {
            Thread.sleep(100);
        }
        return label.getText();
    }

    @Test
    void saveRefusesAnEmptyHostThenWritesTheSettings() throws Exception {
        SettingsView sv = new SettingsView(null, true);
        sv.txtSMTPPort.setText("3025");
        sv.txtUsername.setText("shop@localhost");
        sv.txtPassword.setText("shop");
        sv.txtSendersName.setText("Front Desk");
        // Every field except the host is filled, so the host check is what fails.
        assertEquals("Empty Host Name Field", save(sv));

        sv.txtHostName.setText("localhost");
        assertEquals("Settings Saved!", save(sv));
        Properties saved = new Properties();
        try (FileReader in = new FileReader("config.properties")) {
            saved.load(in);
        }
        assertEquals("localhost", saved.getProperty("HostName"));
        assertEquals("3025", saved.getProperty("SmtpPort"));
        assertEquals("Front Desk", saved.getProperty("SendersName"));
        assertEquals(1, smtp.getReceivedMessages().length);
        // POSIX permission reads throw UnsupportedOperationException on file systems without a
        // POSIX view.
        Set<PosixFilePermission> mode = Files.getPosixFilePermissions(Path.of("config.properties"));
        assertTrue(!mode.contains(PosixFilePermission.GROUP_READ) && !mode.contains(PosixFilePermission.OTHERS_READ), mode.toString());
    }
}
