/*
 * Checks that generating a receipt writes a PDF whose text holds the buyer's name, item
 * description and receipt code passed in. The file name matches the lower-case code argument.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import support.Pdf;

class ReceiptPDFTest {

    @Test
    void receiptHoldsTheValuesGiven() throws Exception {
        new ReceiptPDF().generateReceipt("Ada Buyer", "4 Test Road", "7300", "Laptop balance", "7300",
                "2300", "5000", "*", null, null, "Clerk One", "RC-551", "rc551", "Cash");
        // The extracted text doubles as each assertion's message, so a failure prints what the PDF
        // actually held.
        String text = Pdf.text("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\Receipts\\rc551.pdf");
        assertTrue(text.contains("Ada Buyer"), text);
        assertTrue(text.contains("Laptop balance"), text);
        assertTrue(text.contains("RC-551"), text);
    }
}
