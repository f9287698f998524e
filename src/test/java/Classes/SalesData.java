/*
 * Seeds a fresh database with two customers and three sales for the sales analysis tests. The
 * sales are dated today, ten days back and twenty days back, so date filters can split them.
 */
package Classes;

import java.sql.Date;
import java.time.LocalDate;
import support.Db;
import support.Dialogs;

/** The sales analysis tests' rows. */
class SalesData {

    static final LocalDate TODAY = LocalDate.now(), EARLIER = TODAY.minusDays(10), EARLIEST = TODAY.minusDays(20);

    /** Two customers; Doe bought a laptop today, Roe a mouse and a printer on earlier days. */
    static void insert() throws Exception {
        Db.fresh();
        Db.exec("INSERT INTO Customers (Cust_ID, LastName, FirstName, MiddleName, PhoneNo1, How_Did_Know)"
                + " VALUES ('C1','Doe','John','','0801','Radio'), ('C2','Roe','Mary','','0902','Friend')");
        sale("L1", "C1", "Laptop", 2, 500, 200, "Retail", TODAY);
        sale("M1", "C2", "Mouse", 1, 20, 10, "Wholesale", EARLIER);
        sale("P1", "C2", "Printer", 1, 150, 50, "Retail", EARLIEST);
        Dialogs.closeAll();
    }

    /**
     * Inserts one Sales row, using the item name as both item and product name. SubTotal is price
     * times quantity. UnitCost is price minus profit/qty with integer division, so the laptop
     * gives a subtotal of 2 × 500 = 1000 and a unit cost of 500 - 200/2 = 400.
     */
    static void sale(String code, String cust, String item, int qty, int price, int profit, String branch,
            LocalDate day) throws Exception {
        Db.exec("INSERT INTO Sales (Bar_Code, Cust_ID, Item_Name, ProductName, PriceSold, QTY, SubTotal, UnitCost,"
                + " Profit, Date_Log, UserName, Branch) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", code, cust, item, item,
                price, qty, price * qty, price - profit / qty, profit, Date.valueOf(day), "clerk", branch);
    }
}
