/*
 * Drives SMSAlart from loading recipients to sending. The test reads back the address handed to
 * the desktop browser, which lands as the first line of browser-urls.txt. Of the three customers,
 * only C1 ends up in sendto: C2's phone is nil and C3 is a vendor.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;

import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JTextArea;
import org.junit.jupiter.api.Test;
import support.Db;

/** Needs the browser stand-in as the desktop's browser: run under stubs/browser/with-standin-browser. */
class SMSAlartTest {

    @Test
    void sendOpensTheGatewayAddressWithTheCustomersNumbersAndTheText() throws Exception {
        Db.fresh();
        Db.exec("insert into Customers(Cust_ID, PhoneNo1, TransType) values('C1', '08011111111', 'Customer')");
        Db.exec("insert into Customers(Cust_ID, PhoneNo1, TransType) values('C2', 'nil', 'Customer')");
        Db.exec("insert into Customers(Cust_ID, PhoneNo1, TransType) values('C3', '08033333333', 'Vendor')");
        Path browsed = Path.of("browser-urls.txt");
        // A stale file would satisfy the poll below before this send finished.
        Files.deleteIfExists(browsed);
        SMSAlart sms = new SMSAlart();

        // Runs before sending, so the sendto list holds the customer numbers.
        call(sms, "jLabel5MouseClicked");
        ((JTextArea) field(sms, "jTextArea1")).setText("Shop opens\nat 9");
        call(sms, "jButton1ActionPerformed");

        // The browser is opened asynchronously, so the test polls up to 100 times at 100 ms, about
        // 10 seconds.
        for (int i = 0; i < 100 && !Files.exists(browsed); i++) {
            Thread.sleep(100);
        }
        // The newline in the message turns into a space, and each space is form-encoded as +.
        // Every number in sendto is followed by a comma.
        assertEquals("http://www.smslive247.com/http/index.aspx?cmd=sendmsg&sessionid=YOUR_SESSION_ID"
                + "&msgtype=0&sender=SamsungHome&message=Shop+opens+at+9&sendto=08011111111,",
                Files.readAllLines(browsed).get(0));

        // The file is removed again, so the second poll waits for the second send.
        Files.delete(browsed);
        ((JTextArea) field(sms, "jTextArea1")).setText("Tea & cake, 50% off #1");
        call(sms, "jButton1ActionPerformed");
        for (int i = 0; i < 100 && !Files.exists(browsed); i++) {
            Thread.sleep(100);
        }
        // Form encoding turns &, the comma, % and # into %26, %2C, %25 and %23, so they stay
        // inside the message parameter.
        assertTrue(Files.readAllLines(browsed).get(0).contains("&message=Tea+%26+cake%2C+50%25+off+%231&sendto=08011111111,"));
    }
}
