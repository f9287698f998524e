package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Contoller.EmailController;
import Contoller.SendController;
import Model.EmailModel;
import Model.SendModel;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.internet.MimeMessage;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import support.Dialogs;

class EmailViewTest {

    @RegisterExtension
    static GreenMailExtension smtp = new GreenMailExtension(ServerSetupTest.SMTP)
            .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

    static void type(Object view, String field, String text) throws Exception {
        java.lang.reflect.Field f = view.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((JTextField) f.get(view)).setText(text);
    }

    static MimeMessage[] received(int count) throws InterruptedException {
        for (int i = 0; i < 150 && smtp.getReceivedMessages().length < count; i++) {
            Thread.sleep(100);
        }
        assertEquals(count, smtp.getReceivedMessages().length, Dialogs.shown.toString());
        return smtp.getReceivedMessages();
    }

    @Test
    void sendDeliversSubjectBodyAndAttachmentToRecipientAndCc() throws Exception {
        Dialogs.closeAll();
        Path file = Files.writeString(Path.of("note.txt"), "attached words");
        EmailView ev = new EmailView();
        new EmailController(ev, new EmailModel());
        new SendController(ev, new SendModel());
        ev.txtRecepient.setText("ada@localhost");
        type(ev, "txtCCRecepient", "bob@localhost");
        type(ev, "txtSubject", "Stock count");
        ev.getEmailText().setText("Count the <b>shelves</b> today");
        ((DefaultTableModel) ev.getAttachmentTable().getModel())
                .addRow(new Object[]{1, "note.txt", file.toAbsolutePath().toString()});

        SwingUtilities.invokeAndWait(() -> ev.getSendButton().doClick());

        MimeMessage[] mails = received(2);
        String whole = GreenMailUtil.getWholeMessage(mails[0]);
        assertEquals("Stock count", mails[0].getSubject());
        assertTrue(whole.contains("shelves") && whole.contains("filename=note.txt"), whole);
        assertTrue(whole.contains("attached words"), whole);
        assertTrue(whole.contains("Cc: bob@localhost"), whole);
    }
}
