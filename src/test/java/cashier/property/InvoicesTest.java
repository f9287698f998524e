/*
 * Generates invoices with three writers from the same one-line sale. The PDFs are checked for the
 * buyer, invoice number, line values, amount in words and extra fields. The tests also check
 * number-to-words output and the writers' sample mains.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.CompSession;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

class InvoicesTest {

    /**
     * Shared invoice folder, reached as a UNC path. InvoicePDF and InvoicePDF2 write here, while
     * Invoice writes to the working directory.
     */
    static final String DIR = "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Invoice\\";

    @BeforeAll
    static void company() throws Exception {
        Db.fresh();
        new CompSession().LoginCompany();
    }

    /**
     * One sale line: code, item, a third cell the checks never look for, price 250, quantity 3,
     * and amount 250 × 3 = 750.
     */
    static JTable lines() {
        return new JTable(new DefaultTableModel(new Object[][]{{"BC-77", "Widget Pro", "x", "250", "3", "750"}},
                new String[]{"Code", "Item", "-", "Price", "Qty", "Amount"}));
    }

    static void assertInvoice(String file) throws Exception {
        // Prices are expected with two decimals, and 750 begins its words with "Seven hundred
        // and". The last argument and the note passed to generateInvoice must also appear.
        Pdf.assertHolds(DIR + file + ".pdf", "Brightway Computers", "Ada Buyer", "INV-42", "Widget Pro", "BC-77",
                "250.00", "750.00", "Seven hundred and", "Dock 9", "Net 750 due");
    }

    @Test
    void invoicePDFHoldsTheValuesAndTheExtension() throws Exception {
        new InvoicePDF().generateInvoice("Ada Buyer", "INV-42", "01/02/2024", "C-9", "PO-1", "", "", "Net 750 due",
                "750.00", "Clerk One", "inv42", lines(), "Invoice", "750", "0803", "4 Test Road", "Dock 9");
        assertInvoice("inv42");
    }

    @Test
    void invoicePDF2HoldsTheValuesAndTheExtension() throws Exception {
        new InvoicePDF2().generateInvoice("Ada Buyer", "INV-42", "01/02/2024", "C-9", "PO-1", "", "", "Net 750 due",
                "750.00", "Clerk One", "inv42b", lines(), "Invoice", "750", "0803", "4 Test Road", "Dock 9");
        assertInvoice("inv42b");
    }

    @Test
    void millionsInWordsKeepASpaceBeforeThousandsAndUnits() {
        assertEquals("One million Five thousand Five naira only \n", new InvoicePDF().NumberToWords(1005005));
        assertEquals("One million Five thousand Five naira only \n", new InvoicePDF2().NumberToWords(1005005));
    }

    @Test
    void sampleMainsPassTheInvoiceNumberAndDateInPlace() throws Exception {
        for (Runnable main : new Runnable[]{() -> InvoicePDF.main(null), () -> InvoicePDF2.main(null)}) {
            // Both mains write Invoice.pdf in the same folder, so each pass reads the file that
            // the main it just ran has written over.
            main.run();
            String text = Pdf.text(DIR + "Invoice.pdf");
            assertTrue(text.contains("11111 23/03/2012") && text.contains("ID-1011"), text);
        }
    }

    @Test
    void invoiceHoldsTheValuesGiven() throws Exception {
        new Invoice().generateInvoice("Ada Buyer", "INV-43", "01/02/2024", "C-9", "PO-1", "Cash", "02/02/2024", "3",
                "BC-77", "Widget Pro", "250.00", "750.00", "750.00", "500.00", "250.00", "750.00", "Clerk One", "inv43");
        Pdf.assertHolds("inv43.pdf", "Ada Buyer", "INV-43", "Widget Pro", "750.00", "Clerk One");
    }
}
