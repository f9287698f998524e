/*
 * Checks that ItemIssueInvoice writes an issue invoice PDF holding the item line, the amount in
 * figures and the remark. It also checks how NumberToWords spaces the words of a seven-digit
 * amount.
 */
package Classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;
import support.Pdf;

class ItemIssueInvoiceTest {

    @Test
    void invoiceShowsItemsAndExtension() throws Exception {
        JTable table = new JTable(new DefaultTableModel(
                new Object[][] {{"BC-7", "Drill bit", "3", "1500", "4500"}}, new String[] {"a", "b", "c", "d", "e"}));
        // The eleventh argument, "issue88", names the PDF, which is written as issue88.pdf in the
        // working directory.
        new ItemIssueInvoice().generateInvoice("Ada Buyer", "II-88", "12/12/2026", "C-1", "PO-9", "Cash",
                "12/12/2026", "Issued for site work", "4,500.00", "Clerk One", "issue88", table, "Item Issue",
                "4500", "0800", "4 Test Road");
        String text = Pdf.text("issue88.pdf");
        assertTrue(text.contains("Drill bit") && text.contains("4,500.00"), text);
        assertTrue(text.contains("Issued for site work"), text);
    }

    @Test
    void millionsInWordsKeepASpaceBeforeThousandsAndUnits() {
        // 1005005 breaks into one million, five thousand and five. The result keeps single spaces
        // between the groups and ends with " naira only \n".
        assertEquals("One million Five thousand Five naira only \n", new ItemIssueInvoice().NumberToWords(1005005));
    }
}
