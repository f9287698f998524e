/*
 * Tests EmailView against a GreenMail SMTP server registered as a JUnit extension, with
 * authentication off. The first test fills the compose fields and an attachment row, clicks Send
 * on the event thread, and reads back subject, Cc, body and file. The other tests call
 * setDefualtVal with a date range and check the report mail sent to the manager: its totals and
 * the report files attached, including when the database settings file is missing.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.field;

import Contoller.EmailController;
import Contoller.SendController;
import Model.EmailModel;
import Model.SendModel;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.internet.MimeMessage;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import support.Db;
import support.Dialogs;

class EmailViewTest {

    @RegisterExtension
    static GreenMailExtension smtp = new GreenMailExtension(ServerSetupTest.SMTP)
            .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

    /**
     * Sets the text of a JTextField reached by its field name.
     */
    static void type(Object view, String field, String text) throws Exception {
        ((JTextField) field(view, field)).setText(text);
    }

    /**
     * Polls up to 150 times at 100 ms until the count has arrived. On failure, the recorded dialog
     * messages are shown as the reason.
     */
    static MimeMessage[] received(int count) throws InterruptedException {
        for (int i = 0; i < 150 && smtp.getReceivedMessages().length < count; i++) {
            Thread.sleep(100);
        }
        assertEquals(count, smtp.getReceivedMessages().length, Dialogs.shown.toString());
        return smtp.getReceivedMessages();
    }

    /** The decoded text of a mail, each attached file as [file NAME] before its text. */
    static String text(Part part) throws Exception {
        Object content = part.getContent();
        if (content instanceof Multipart) {
            Multipart parts = (Multipart) content;
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < parts.getCount(); i++) {
                all.append(text(parts.getBodyPart(i))).append('\n');
            }
            return all.toString();
        }
        String name = part.getFileName() == null ? "" : "[file " + part.getFileName() + "]";
        return content instanceof String ? name + content : name;
    }

    @Test
    void sendDeliversSubjectBodyAndAttachmentToRecipientAndCc() throws Exception {
        Dialogs.closeAll();
        Path file = Files.writeString(Path.of("note.txt"), "attached words");
        EmailView ev = new EmailView();
        // The two controllers are made only for their effect on the view; neither object is kept.
        new EmailController(ev, new EmailModel());
        new SendController(ev, new SendModel());
        ev.txtRecepient.setText("ada@localhost");
        type(ev, "txtCCRecepient", "bob@localhost");
        type(ev, "txtSubject", "Stock count");
        // on the event thread: the editor's undo listener enables buttons while the document is locked
        SwingUtilities.invokeAndWait(() -> ev.getEmailText().setText("Count the <b>shelves</b> today"));
        ((DefaultTableModel) ev.getAttachmentTable().getModel())
                .addRow(new Object[]{1, "note.txt", file.toAbsolutePath().toString()});

        SwingUtilities.invokeAndWait(() -> ev.getSendButton().doClick());

        // GreenMail keeps one copy per recipient, so the main address and the Cc address make two.
        MimeMessage[] mails = received(2);
        String text = text(mails[0]);
        assertEquals("Stock count", mails[0].getSubject());
        assertEquals("bob@localhost", mails[0].getHeader("Cc", ","));
        assertTrue(text.contains("shelves") && text.contains("[file note.txt]attached words"), text);
    }

    @Test
    void dashboardMailCarriesTheTotalsOfTheRangeAndTheReports() throws Exception {
        Dialogs.closeAll();
        Db.fresh();
        Db.exec("insert into Items(Bar_Code, Quantity, UnitCost) values('B1', 4, 250)");
        Db.exec("insert into Sales(Bar_Code, Item_Name, PriceSold, QTY, Date_Log) values('B1', 'Pen', 300, 5, ?)",
                java.sql.Date.valueOf("2024-03-10"));
        Db.exec("insert into Sales(Bar_Code, Item_Name, PriceSold, QTY, Date_Log) values('B1', 'Pen', 999, 1, ?)",
                java.sql.Date.valueOf("2023-03-10"));
        Db.exec("insert into Expenses(ExpID, Amount, ReqDate) values('E1', 420, ?)", java.sql.Date.valueOf("2024-06-01"));

        new EmailView().setDefualtVal("01/01/2024", "12/31/2024");

        MimeMessage mail = received(1)[0];
        String text = text(mail);
        // The mail goes to manager@localhost only, whatever the compose fields hold.
        assertEquals("manager@localhost", GreenMailUtil.getAddressList(mail.getAllRecipients()));
        assertEquals("Invex Accounting Report (GRA)", mail.getSubject());
        // stock 4 x 250, sales 5 x 300 in the range (not the 2023 one), expenses 420
        assertTrue(text.contains("1,000.00") && text.contains("1,500.00") && text.contains("420.00"), text);
        // The sale outside the range must not be counted.
        assertTrue(!text.contains("999"), text);
        // Each report is attached under its full path in C:\DatabaseReports.
        for (String report : new String[]{"Debtors.pdf", "Inventory1.xls", "expenses.xls", "SalesReport.pdf"}) {
            assertTrue(text.contains("[file C:\\DatabaseReports\\" + report + "]"), text);
        }
    }

    @Test
    void dashboardMailGoesWithTheReportsWhenTheDatabaseSettingsAreMissing() throws Throwable {
        Dialogs.closeAll();
        // The view is built while the settings file is hidden, and the mail still goes out with
        // the reports attached.
        Db.withoutSettings(EmailView::new).setDefualtVal("01/01/2024", "12/31/2024");

        String text = text(received(1)[0]);
        assertTrue(text.contains("[file C:\\DatabaseReports\\Debtors.pdf]"), text);
    }
}
