/*
 * Calls four ledger and analysis PDF writers directly, with one-row tables and the totals their
 * screens would pass. Each test then reads the PDF from the shared ledger folder and checks the
 * row and a summary line.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Pdf;

/** The ledger and analysis PDF writers, given a table as their screens would. */
class LedgerPrintsTest {

    /**
     * Months are zero-based in GregorianCalendar, so this is the first of March. A Date cell is
     * printed as day/month/year.
     */
    static final Date MARCH_1 = new GregorianCalendar(2024, 2, 1).getTime();

    static String ledger(String id) throws Exception {
        return Pdf.text("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Ledger\\" + id + ".pdf");
    }

    /**
     * The headers are an all-null array as long as the first row, so at least one row is required.
     */
    static JTable table(Object[]... rows) {
        return new JTable(new javax.swing.table.DefaultTableModel(rows, new Object[rows[0].length]));
    }

    @Test
    void cashAnalysis() throws Exception {
        new CashAnalysisPrint().writeJTable2PDF(table(new Object[]{"1", "Ada Buyer", "T-9", "0", "200", "0", "300", "10:15"}),
                "", "01/03/2024", "CA1", "300.00", "0.00", "200.00", "0.00", "500.00", "500.00", "50.00", "400.00", "50.00");
        String text = ledger("CA1");
        assertTrue(text.contains("1 Ada Buyer T-9 0 200 0 300 10:15"), text);
        assertTrue(text.contains("Cash at hand 50.00"), text);
    }

    @Test
    void bankAccountAnalysis() throws Exception {
        // Raw amounts in the table come out formatted: 1500 as 1,500.00 and 0 as 0.00.
        new BankAccountAnalysisPrint().writeJTable2PDF(table(new Object[]{MARCH_1, "First Bank", "Deposit", "D-1", "Cash", "1500", "0"}),
                "", "1500", "0", "1,500.00", "BA1", "March", "First Bank");
        String text = ledger("BA1");
        assertTrue(text.contains("01/03/2024 First Bank Deposit D-1 Cash 1,500.00 0.00"), text);
        assertTrue(text.contains("Total Balance 1,500.00"), text);
    }

    @Test
    void vendorLedgerColumnsLineUp() throws Exception {
        new PrintVendorLedger().writeJTable2PDF(table(new Object[]{MARCH_1, "Invoice", "INV-1", "Chairs", "1000", "0", "1000"}),
                "", "1000", "0", "1,000.00", "VL1", "March", "Oak Supplies");
        String text = ledger("VL1");
        // Bounding the expected row with line breaks checks that no extra cell or line joins the
        // vendor row.
        assertTrue(text.contains("\n01/03/2024 Invoice INV-1 Chairs 1,000.00 0.00 1,000.00\n"), text);
        assertTrue(text.contains("Vendor: Oak Supplies"), text);
    }

    @Test
    void customerLedger() throws Exception {
        // Here the date is already text and is printed as given, while 700, 200 and 500 gain two
        // decimals.
        new Table2PDF().writeJTable2PDF(table(new Object[]{"01 Mar 2024", "Invoice", "T-9", "Cash", "Laptop", "700", "200", "500"}),
                "", "700", "200", "500.00", "CL1", "March", "Ada Buyer");
        String text = ledger("CL1");
        assertTrue(text.contains("01 Mar 2024 Invoice T-9 Cash Laptop 700.00 200.00 500.00"), text);
        assertTrue(text.contains("Customer: Ada Buyer"), text);
    }
}
