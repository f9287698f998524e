/*
 * Writes invoice, debtor and sales analysis PDFs and a plain Java2PDF table, then checks that each
 * holds the company name and the given values. The database and company session are set up once
 * for all tests.
 */
package Classes;

import static support.Pdf.assertHolds;

import core.CompSession;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;

class PrintsTest {

    static final String SHARE = "\\\\localhost\\Users\\Public\\Documents\\InvexDoc\\";

    @BeforeAll
    static void company() throws Exception {
        Db.fresh();
        // LoginCompany loads the company, so each PDF can carry its name, "Brightway Computers
        // Ltd".
        new CompSession().LoginCompany();
        Dialogs.closeAll();
    }

    @Test
    void invoicePDF1HoldsTheValuesTheShipToAndTheExtension() throws Exception {
        JTable lines = new JTable(new Object[][]{{"BC-77", "Widget Pro", "250", "3", "700", "50"}},
                new Object[]{"Model", "Item", "Price", "Qty", "Amount", "Discount"});
        // Argument order is customer, invoice number, date, customer ID, order number, payment,
        // due date, remark, amount, clerk and file name "inv44", then table, title, the two
        // amounts printed as 500.00 and 200.00, phone, address, ship-to and discount.
        new InvoicePDF1().generateInvoice("Ada Buyer", "INV-44", "01/02/2024", "C-9", "PO-1", "Cash", "02/02/2024",
                "Net 700 due", "700", "Clerk One", "inv44", lines, "Invoice", "500", "200", "0803", "4 Test Road",
                "Dock 9", "50");
        // The printed line is model, item, qty, price, discount and amount, so "BC-77 Widget Pro 3
        // 250 50 700" reorders the table's Price, Qty, Amount and Discount columns.
        assertHolds(SHARE + "Invoice\\inv44.pdf", "Brightway Computers Ltd",
                "Ada Buyer", "INV-44", "BC-77 Widget Pro 3 250 50 700", "700.00",
                "500.00", "200.00", "Dock 9", "Net 700 due");
    }

    @Test
    void debtorsPrint1ListsTheDebtors() throws Exception {
        // The second row's phone is null, and the ID column is not printed, so its line reads "2
        // OBI CHI 300".
        JTable debtors = new JTable(new Object[][]{{"1", "C-9", "ADA BUYER", "0803", "5000"}, {"2", "C-8", "OBI CHI", null, "300"}},
                new Object[]{"S/N", "ID", "Customer", "Phone", "Debt"});
        new DebtorsPrint1().writeJTable2PDF(debtors, "", "", "", "", "", "01/02/2024", "", "5,000.00", "Debtors",
                "Debt");
        assertHolds("C:/DatabaseReports/Debtors.pdf", "Brightway Computers Ltd",
                "Debtors Report", "1 ADA BUYER 0803 5000", "2 OBI CHI 300", "5,000.00");
    }

    @Test
    void salesAnalysisPrintsHoldTheRows() throws Exception {
        // A null customer starts the second printed line at its model number. The Sales Date
        // column is not among the checked texts.
        JTable detailed = new JTable(new Object[][]{{"ADA BUYER", "BC-77", "3", "250", "200", "150", "01 Feb 2024"},
                {null, "BC-78", "1", "90", "70", "20", "02 Feb 2024"}},
                new Object[]{"Customer", "Model No.", "QTY", "PriceSold", "UnitCost", "Profit", "Sales Date"});
        // The fifth argument names the file, SalesAnalysis1.pdf in the Ledger folder. The last two
        // arguments are the totals printed as 750.00 and 150.00.
        new SalesAnalysisPrint().writeJTable2PDF(detailed, "", "", "", "", "SalesAnalysis1", "today", "", "750.00",
                "150.00");
        assertHolds(SHARE + "Ledger\\SalesAnalysis1.pdf", "Brightway Computers Ltd",
                "ADA BUYER BC-77 3 250 200 150", "BC-78 1 90 70 20", "750.00", "150.00");
        JTable summary = new JTable(new Object[][]{{"1", "BC-77", "Widget Pro", "3", "750", "150"}},
                new Object[]{"S/N", "ItemCode", "Item_Name", "QTY Sold", "SubTotal", "Profit"});
        new SalesAnalysisPrint1().writeJTable2PDF(summary, "", "", "", "", "SalesAnalysis2", "today", "", "750.00",
                "150.00");
        assertHolds(SHARE + "Ledger\\SalesAnalysis2.pdf", "Brightway Computers Ltd",
                "1 BC-77 Widget Pro 3 750 150", "750.00", "150.00");
    }

    @Test
    void java2PDFWritesTheTable() throws Exception {
        JTable table = new JTable(new Object[][]{{"BC-77", "Widget Pro", "3"}}, new Object[]{"Code", "Item", "Qty"});
        // run writes stock.pdf in the working directory with the three headings, the column names
        // and the rows.
        new Java2PDF(table, "stock", "Stores", "February 2024", "Stock List").run();
        assertHolds("stock.pdf", "Stores", "February 2024", "Stock List", "Code", "BC-77", "Widget Pro");
    }
}
