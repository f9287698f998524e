/*
 * Reads back the text of three accounting PDFs. The income statement and trial balance are built
 * from JTables made in the test. The general ledger is built from Journal rows placed before,
 * inside and after the reporting period.
 */
package VelraLin;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.itextpdf.text.DocumentException;
import java.sql.Date;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

class LedgerPdfTest {

    @Test
    void incomeStatementOfTheTables() throws Exception {
        JTable revenue = new JTable(new Object[][] {{"Sales Revenue", "250.00"}, {"Cost of Goods Sold", "90.00"}, {"Other Income", "10.00"}, {"Gross Profit", "170.00"}}, new Object[] {"Heading", "Amount"});
        JTable admin = new JTable(new Object[][] {{"Fuel", "53.00"}}, new Object[] {"Header", "Expenses"});
        JTable fixed = new JTable(new Object[][] {{"Rent", "62.00"}}, new Object[] {"Header", "Expenses"});
        try {
            // The total arguments are passed in as ready-made strings. An IOException is
            // tolerated, and temp.pdf is read either way.
            new TPandL().initPrint(revenue, admin, fixed, "53.00", "62.00", "117.00", "55.00", "All", "2026");
        } catch (java.io.IOException desktopCannotOpen) {
        }
        String pdf = Pdf.text("temp.pdf");
        assertTrue(pdf.contains("Income Statement") && pdf.contains("170.00") && pdf.contains("Rent") && pdf.contains("55.00"), pdf);
    }

    @Test
    void trialBalanceOfTheTable() throws Exception {
        JTable accounts = new JTable(new Object[][] {{"Cash", "500.00", "0.00"}, {"Sales", "0.00", "500.00"}}, new Object[] {"Description", "Debit", "Credit"});
        // Each table row appears in the PDF as its cells joined by spaces.
        new TrialBalancePDF().PrintPDF(accounts, "01/01/2026", "01/31/2026", "500.00", "500.00", "0.00");
        String pdf = Pdf.text("TrialBalance.pdf");
        assertTrue(pdf.contains("From: 01/01/2026") && pdf.contains("Sales 0.00 500.00") && pdf.contains("Balance : 0.00"), pdf);
    }

    @Test
    void generalLedgerRunningAndEndingBalances() throws Exception {
        Db.fresh();
        String row = "insert into Journal (AccountID,Description,Debit,Credit,Reference,Post_Date,Trans_ID) values (?,?,?,?,?,?,?)";
        // The first entry precedes the period and the last follows it; only the middle two fall
        // inside.
        Db.exec(row, "100", "Opening", 300, 0, "R0", Date.valueOf("2025-12-20"), "T0");
        Db.exec(row, "100", "Cash sale", 500, 0, "R1", Date.valueOf("2026-01-05"), "T1");
        Db.exec(row, "100", "Rent paid", 0, 120, "R2", Date.valueOf("2026-01-20"), "T2");
        Db.exec(row, "100", "Later", 1000, 0, "R3", Date.valueOf("2026-02-02"), "T3");
        new GeneralLedgerTrialB().PrintPDF("01/01/2026", "01/31/2026");
        String pdf = Pdf.text("GLTrialBalance.pdf");
        // The entry before the period is not listed, but it is carried into the balance: 300 + 500
        // = 800.00 after the cash sale, and 800 − 120 = 680.00 at the end. The entry after the
        // period is ignored.
        assertTrue(pdf.contains("For the period of 01/01/2026 to 01/31/2026") && pdf.contains("800.00")
                && pdf.contains("Ending Balance 680.00") && !pdf.contains("Later") && !pdf.contains("Opening"), pdf);
        // Dates in year-month-day form are rejected with DocumentException, so PrintPDF needs
        // month/day/year.
        assertThrows(DocumentException.class, () -> new GeneralLedgerTrialB().PrintPDF("2026-01-01", "2026-01-31"));
    }
}
