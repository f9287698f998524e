/*
 * Runs the sample main methods of several PDF writers against a freshly reset database, with the
 * company logged in once for all tests. Each test checks that the written PDF holds the expected
 * sample values.
 */
import core.CompSession;
import java.io.File;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;

/** The classes' own sample mains write their sample values. */
class SampleMainsTest {

    /**
     * Shared documents folder, reached as a UNC path through localhost; the writers place their
     * PDFs in subfolders of it.
     */
    static final String DOCS = "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\";

    @BeforeAll
    static void company() throws Exception {
        Db.fresh();
        new CompSession().LoginCompany();
        Dialogs.closeAll();
    }

    /** Runs the main after removing any earlier copy of the PDF it writes, and checks the new one. */
    static void assertWrites(Runnable main, String pdf, String... values) throws Exception {
        // File.delete just returns false when no file exists, so the first run needs no guard.
        // Without the delete, a PDF left by an earlier run could pass the check.
        new File(pdf).delete();
        main.run();
        Pdf.assertHolds(pdf, values);
    }

    @Test
    void invoice2in1() throws Exception {
        assertWrites(() -> Print.Invoice2in1.main(new String[0]), "Invoice.pdf",
                "Brightway Computers Ltd", "Sample Traders Ltd", "12234234 21 Sample Item 1 1200.0 0 1200", "Jordan", "11111");
    }

    @Test
    void invoicePDF1() throws Exception {
        assertWrites(() -> Classes.InvoicePDF1.main(new String[0]), DOCS + "Invoice\\Invoice.pdf",
                "Brightway Computers Ltd", "12234234 21 Greatest Window Sample 1 1200.0 0 1200", "100,000.00", "5,000.00", "250.00", "11111");
    }

    @Test
    void bankAccountAnalysisPrint() throws Exception {
        // This main and the vendor ledger's main write the same cci.pdf; the delete in
        // assertWrites keeps their checks apart.
        assertWrites(() -> cashier.property.BankAccountAnalysisPrint.main(new String[0]), DOCS + "Ledger\\cci.pdf",
                "Brightway Computers Ltd", "Bank Account Analysis", "1,500.00", "500.00");
    }

    @Test
    void printVendorLedger() throws Exception {
        assertWrites(() -> cashier.property.PrintVendorLedger.main(new String[0]), DOCS + "Ledger\\cci.pdf",
                "Brightway Computers Ltd", "Vendor - Detail Ledger", "1,500.00", "500.00");
    }

    @Test
    void proFormaInvoice() throws Exception {
        assertWrites(() -> view.ProFormaInvoice.main(new String[0]), DOCS + "ProformaInvoice\\Invoice.pdf",
                "Brightway Computers Ltd", "Sample Customer Ltd", "11111 23/03/2012", "ID-1011");
    }
}
