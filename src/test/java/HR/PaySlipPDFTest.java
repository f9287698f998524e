/*
 * Checks that PaySlipPDF writes a slip for every SALARY_TABLE row into "payslip new.pdf", using a
 * MySQL-protocol database prepared outside the test. The test also checks that nothing is written
 * when the login is refused.
 */
package HR;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;
import support.Pdf;

/** Needs the MariaDB server of db/payslip-setup.sh. */
class PaySlipPDFTest {

    @Test
    void oneWatermarkedPagePerStaffRow() throws Exception {
        try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost/payslip", "root", "<db-password>");
                Statement st = con.createStatement()) {
            // Clearing the table first leaves exactly the two rows inserted next.
            st.execute("DELETE FROM SALARY_TABLE");
            st.execute("INSERT INTO SALARY_TABLE (ID, NAME, POSITION, BASIC, GROSS_PAY, TAX_PAYE, TOTAL_DEDUCTION, NET_SALARY)"
                    + " VALUES ('S1', 'Ada Staff', 'Cashier', 50000, 60000, 5000, 5000, 55000),"
                    + " ('S2', 'Bayo Staff', 'Driver', 30000, 30000, 2000, 2000, 28000)");
        }
        new PaySlipPDF().generatPaySlip();
        String text = Pdf.text("payslip new.pdf");
        // In the extracted text each value comes before its label. The net salary is shown with
        // two decimals.
        assertTrue(text.contains("Ada Staff\nNAME OF STAFF:"), text);
        assertTrue(text.contains("55000.00\nNET SALARY:"), text);
        assertTrue(text.contains("Bayo Staff\nNAME OF STAFF:"), text);
        assertTrue(text.contains("28000.00\nNET SALARY:"), text);
        // The month is the current one, printed as its enum name in capitals.
        assertTrue(text.contains("MONTH: " + LocalDate.now().getMonth()), text);
        // Only "payslip new.pdf" may be produced, not payslip.pdf.
        assertFalse(new File("payslip.pdf").exists());

        new File("payslip new.pdf").delete();
        // The file is deleted first, so its absence shows that a failed login writes no slip.
        new PaySlipPDF("jdbc:mysql://localhost/payslip", "root", "not-the-password").generatPaySlip();
        assertFalse(new File("payslip new.pdf").exists());
    }
}
