/*
 * Builds a profit and loss screen over seeded sales, other income, department and fixed expenses,
 * inventory figures and a debtor. It checks the statement for all periods, for a date range and
 * for a month. It also checks the expense search, the PDF outputs and the windows the sales tab
 * opens.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.call;
import static support.Screen.field;

import Classes.CustSalesAnalysis;
import Classes.Payables;
import Classes.SalesAnalysis;
import com.toedter.calendar.JDateChooser;
import java.awt.Window;
import java.sql.Date;
import java.util.HashSet;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;
import support.Pdf;

class ProfitandLossTest {

    /**
     * Rebuilt after each reseed. The constructor computes the all-periods figures, since the first
     * test reads them without any action.
     */
    ProfitandLoss pl;

    @BeforeEach
    void books() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Items (Bar_Code,Item_Name,UnitCost) values ('B1','Laptop',30)");
        // The two sales carry profits of 140 and 20, one in January and one in March. These, with
        // the 10 of other income, drive the gross profit.
        Db.exec("insert into Sales (Bar_Code,Item_Name,PriceSold,QTY,Profit,Date_Log,UserName) values ('B1','Laptop',100,2,140,?,'ann'),('B1','Laptop',50,1,20,?,'ann')",
                Date.valueOf("2026-01-10"), Date.valueOf("2026-03-05"));
        Db.exec("insert into OtherIncome (Credit,Post_Date) values (10,?)", Date.valueOf("2026-01-12"));
        // Expenses are Admin 40 in January, Sales 20 and Admin 5 in the prior year, and Sales 8 in
        // March, totalling 73.
        Db.exec("insert into Expenses (ExpID,Header,ReqName,Department,Amount,Purpose,ReqDate,TransTime) values "
                + "('E1','Fuel','Ann','Admin',40,'Car',?,?),('E2','Power','Bob','Sales',20,'Bill',?,?),('E3','Fuel','Ann','Admin',5,'Car',?,?),('E4','Fuel','Bob','Sales',8,'Van',?,?)",
                Date.valueOf("2026-01-15"), java.sql.Timestamp.valueOf("2026-01-15 09:00:00"), Date.valueOf("2025-06-01"), java.sql.Timestamp.valueOf("2025-06-01 09:00:00"),
                Date.valueOf("2025-06-01"), java.sql.Timestamp.valueOf("2025-06-01 10:00:00"), Date.valueOf("2026-03-10"), java.sql.Timestamp.valueOf("2026-03-10 09:00:00"));
        Db.exec("insert into FixedExpenses (Header,Amount,ReqDate) values ('Rent',50,?),('Rent',12,?)", Date.valueOf("2026-01-05"), Date.valueOf("2026-03-05"));
        Db.exec("insert into InventoryAnalysis (OpeningStock,Purchases,CarriageInwards,GoodsAvailable,ClosingStock,CostOFGoodsSold) values (1,2,3,6,4,2)");
        Db.exec("insert into Departments values ('Admin')");
        Db.exec("insert into Debtors (Customer,PhoneNo1,TotalDebt) values ('Ade Bola','0801',-600)");
        pl = new ProfitandLoss();
    }

    String text(String label) throws Exception {
        return ((JLabel) field(pl, label)).getText();
    }

    String grossProfit() throws Exception {
        return ((JTable) field(pl, "RevenueTable")).getValueAt(3, 1).toString();
    }

    @Test
    void allPeriodsStatement() throws Exception {
        // For all periods the gross profit is 140 + 20 + 10 = 170. After department expenses it is
        // 170 - 73 = 97, and after rent 97 - 62 = 35.
        assertEquals("170.00", grossProfit());
        assertEquals("97.00", text("newincome"));
        assertEquals("35.00", text("newnetincome"));
        assertEquals(1, ((JTable) field(pl, "jTable3")).getRowCount());
    }

    @Test
    void goodsAvailableIsNotCarriageInwards() throws Exception {
        JTable inventory = (JTable) field(pl, "InventoryAnalysis");
        assertEquals("Cost of Goods Available for Sales", inventory.getValueAt(3, 0));
        // GoodsAvailable is 6 and carriage inwards is 3 in the seed, so the two values cannot be
        // confused.
        assertEquals("6.00", inventory.getValueAt(3, 1));
    }

    @Test
    void dateRangeAndMonth() throws Exception {
        JComboBox period = (JComboBox) field(pl, "AcctPeriod");
        period.setSelectedItem("Date Range");
        ((JDateChooser) field(pl, "SearchFrom")).setDate(Date.valueOf("2026-03-01"));
        ((JDateChooser) field(pl, "SearchTo")).setDate(Date.valueOf("2026-03-31"));
        ((JButton) field(pl, "Search")).doClick();
        // For March only: profit of 20, less the 8 expense, gives 12; less 12 of rent gives 0.
        assertEquals("20.00", grossProfit());
        assertEquals("12.00", text("newincome"));
        assertEquals("0.00", text("newnetincome"));
        ((com.toedter.calendar.JYearChooser) field(pl, "jYearChooser1")).setYear(2026);
        period.setSelectedItem("January");
        assertEquals("150.00", grossProfit());
        assertEquals("60.00", text("newnetincome"));
    }

    @Test
    void expensesSearchKeepsTheDatesForADepartment() throws Exception {
        JComboBox dept = (JComboBox) field(pl, "departments2");
        // Selects Admin by its text; the seeded Departments row supplies it. January with Admin
        // matches only E1, since E3 is Admin but outside the range.
        for (int i = 0; i < dept.getItemCount(); i++) {
            if (dept.getItemAt(i).toString().equals("Admin")) {
                dept.setSelectedIndex(i);
            }
        }
        ((JDateChooser) field(pl, "ExpSearchFrom")).setDate(Date.valueOf("2026-01-01"));
        ((JDateChooser) field(pl, "ExpSearchTo")).setDate(Date.valueOf("2026-01-31"));
        call(pl, "jButton5ActionPerformed");
        assertEquals(1, ((JTable) field(pl, "ExpensesTable")).getRowCount());
        assertEquals("40.00", text("ExpentsesTotal"));
    }

    @Test
    void previewWritesTheStatementShown() throws Exception {
        // Deleting first ensures that the figures are read from this run's preview.
        java.nio.file.Files.deleteIfExists(java.nio.file.Path.of("temp.pdf"));
        call(pl, "jButton1ActionPerformed");
        String pdf = Pdf.text("temp.pdf");
        assertTrue(pdf.contains("170.00") && pdf.contains("97.00") && pdf.contains("35.00") && pdf.contains("Rent"), pdf);
    }

    @Test
    void expensesTabPrintReport() throws Exception {
        java.nio.file.Files.deleteIfExists(java.nio.file.Path.of("C:\\DatabaseReports\\/0024.pdf"));
        ((JButton) field(pl, "jButton10")).doClick();
        String pdf = Pdf.text("C:\\DatabaseReports\\/0024.pdf");
        // With no range set, the report covers every expense: 40 + 20 + 5 + 8 = 73.00.
        assertTrue(pdf.contains("Power") && pdf.contains("73.00"), pdf);
    }

    @Test
    void plPrinterWritesTheScreensTablesWithTotals() throws Exception {
        JTable receivable = new JTable(new Object[][] {{"1", "250.00", "Obi Chi", "0802"}}, new Object[] {"S/N", "Amount", "Customer", "Phone"});
        // The receivables table is built here with 250.00, giving its Total 250.00. The seeded
        // debtor row gives Total -600.00.
        new PLPrinter().doPrint((JTable) field(pl, "RevenueTable"), (JTable) field(pl, "InventoryAnalysis"), (JTable) field(pl, "jTable4"),
                (JTable) field(pl, "jTable2"), (JTable) field(pl, "jTable3"), receivable, text("totalPayables"), text("fixexpenses"),
                text("deptexpenses"), "250.00", text("newincome"), text("newnetincome"));
        String pdf = Pdf.text("Temp.pdf");
        assertTrue(pdf.contains("Ade Bola") && pdf.contains("Total -600.00") && pdf.contains("Total 250.00") && pdf.contains("35.00"), pdf);
    }

    @Test
    void salesTabOpensTheThreeScreens() throws Exception {
        call(pl, "jLabel83MouseClicked");
        call(pl, "jLabel82MouseClicked");
        call(pl, "deptorsMouseClicked");
        Set<Class<?>> open = new HashSet<>();
        // Each showing window's class is collected and the window is disposed, so none stays open
        // for later tests.
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                open.add(w.getClass());
                w.dispose();
            }
        }
        assertTrue(open.containsAll(Set.of(SalesAnalysis.class, CustSalesAnalysis.class, Payables.class)), open.toString());
    }
}
