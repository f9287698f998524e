/*
 * Tests the two-copies invoice writer in two ways. One test checks its amount-in-words text for a
 * number with millions, thousands and units. The other checks a generated PDF in which each given
 * value must appear in both copies.
 */
package Print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.CompSession;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

class Invoice2in1Test {

    @Test
    void millionsInWordsKeepASpaceBeforeThousandsAndUnits() {
        assertEquals("One million Five thousand Five naira only \n", new Invoice2in1().NumberToWords(1005005));
    }

    @Test
    void bothCopiesHoldTheValues() throws Exception {
        Db.fresh();
        new CompSession().LoginCompany();
        JTable lines = new JTable(new Object[][]{{"SN-5", "Widget Pro", "", "3", "700", "50", "", "", "250"}},
                new Object[]{"Serial", "Item", "", "Qty", "Amount", "Discount", "", "", "Price"});
        new Invoice2in1().generateInvoice("Ada Buyer", "INV-45", "01/02/2024", "C-9", "PO-1", "Cash", "02/02/2024", "",
                "700.00", "Clerk One", "inv45", lines, "Invoice", "500.00", "200.00", "50.00");
        String text = Pdf.text("inv45.pdf");
        for (String value : new String[]{"Brightway Computers Ltd", "Ada Buyer", "INV-45", "SN-5 Widget Pro 3 250 50 700",
                "500.00", "200.00", "Clerk One"}) {
            // Splitting with limit -1 keeps trailing empty pieces, so a value found exactly twice
            // yields three pieces. The line's cells come out as serial, item, quantity, price,
            // discount and amount.
            assertTrue(text.split(value, -1).length == 3, value + " twice in " + text);
        }
    }
}
