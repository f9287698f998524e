/*
 * After a fresh database and company login, generates a pro-forma invoice from a one-line JTable
 * and checks the PDF's text. A separate test checks the number-to-words conversion.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import core.CompSession;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

class ProFormaInvoiceTest {

    @Test
    void proFormaHoldsTheValuesAndTheExtension() throws Exception {
        Db.fresh();
        // Logs the company in before generating, so the invoice has company details for the
        // heading that is checked.
        new CompSession().LoginCompany();
        JTable lines = new JTable(new Object[][]{{"BC-77", "Widget Pro", "3", "250", "750"}},
                new Object[]{"Model", "Item", "Qty", "Rate", "Amount"});
        new ProFormaInvoice().generateInvoice("Ada Buyer", "PF-7", "01/02/2024", "C-9", "PO-1", "", "", "Net 750 due",
                "750.00", "Clerk One", "pf7", lines, "Pro-Forma Invoice", "750", "0803", "4 Test Road", "Valid 7 days");
        // The table row appears as quantity, model and item, then rate and amount with two
        // decimals, in a different column order from the table.
        Pdf.assertHolds("\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\ProformaInvoice\\pf7.pdf", "Brightway Computers Ltd",
                "Ada Buyer", "PF-7", "3 BC-77 Widget Pro 250.00 750.00", "Seven hundred and", "Valid 7 days", "Net 750 due");
    }

    @Test
    void millionsInWordsKeepASpaceBeforeThousandsAndUnits() {
        // 1005005 splits into one million, five thousand and five units, each part followed by a
        // space; the text ends "naira only", a space and a newline.
        assertEquals("One million Five thousand Five naira only \n", new ProFormaInvoice().NumberToWords(1005005));
    }
}
