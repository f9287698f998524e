package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
        Files.deleteIfExists(browsed);
        SMSAlart sms = new SMSAlart();

        Method numbers = SMSAlart.class.getDeclaredMethod("jLabel5MouseClicked", MouseEvent.class);
        numbers.setAccessible(true);
        numbers.invoke(sms, (Object) null);
        Field message = SMSAlart.class.getDeclaredField("jTextArea1");
        message.setAccessible(true);
        ((JTextArea) message.get(sms)).setText("Shop opens\nat 9");
        Method send = SMSAlart.class.getDeclaredMethod("jButton1ActionPerformed", ActionEvent.class);
        send.setAccessible(true);
        send.invoke(sms, (Object) null);

        for (int i = 0; i < 100 && !Files.exists(browsed); i++) {
            Thread.sleep(100);
        }
        assertEquals("http://www.smslive247.com/http/index.aspx?cmd=sendmsg&sessionid=YOUR_SESSION_ID"
                + "&msgtype=0&sender=SamsungHome&message=Shop+opens+at+9&sendto=08011111111,",
                Files.readAllLines(browsed).get(0));
    }
}
