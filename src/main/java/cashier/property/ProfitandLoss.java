/*
 * Builds a profit-and-loss window from database aggregates: the constructor connects through
 * DBAccess and loads all-time figures into several tables and labels. Each Populate method runs
 * its SQL, rebuilds one JTable model and a total label, and the expense, fixed-charge and revenue
 * methods also store totals in the shared fields exp, fixedexp and realGrossProfit. setIncome
 * combines those fields, so it runs after all three are refreshed for one period. The AcctPeriod
 * combo box picks all-time, a date range applied by Search, or a month of the year in
 * jYearChooser1. A second tab filters single expense rows, and buttons pass tables and labels to
 * PDF printers.
 */
package cashier.property;

import Classes.Payables;
import Classes.SalesAnalysis;
import Classes.CustSalesAnalysis;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;

import core.Connect;
import core.DBAccess;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Every query runs directly inside the constructor or a Swing event callback, so the window does
 * not respond until a whole set of queries has returned; the shared total fields below are written
 * and read within those same calls.
 */
public class ProfitandLoss extends JFrame{
    /**
     * Formats chooser dates as month/day/year text; the range methods quote this text straight
     * into BETWEEN clauses, PopulateExpensesSearch binds it as a parameter, and the Expenses print
     * heading reuses it, so changing the pattern changes what the database is asked to compare.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Captured once when the window is built; the constructor sets all four date choosers to it,
     * so a window left open past midnight still defaults to the earlier day.
     */
    Date now = new Date();
    String SysDate = sdfDate.format(now);
    /**
     * Set by the constructor from DBAccess.getConnection() and left null if that call throws;
     * every Populate method calls createStatement or prepareStatement on it without a null check,
     * which is why the constructor stops before any query when it is null.
     */
    private Connection connect;
    private DBAccess access;
    String getservername;
    private Connection dbconn;
    private Connect msconn;
    /**
     * Two decimals with grouping commas and at least one integer digit: 1234567.5 prints as
     * 1,234,567.50, 0 as 0.00 and -1500 as -1,500.00.
     */
    DecimalFormat df = new DecimalFormat("###,##0.00");
    /**
     * Copy of the sales turnover from the latest revenue query; setIncome reads realGrossProfit
     * rather than this field.
     */
    double revenue =0.0;
    /**
     * Total of the Expenses table for the current period, written by the three PopulateExpenses
     * variants and subtracted in setIncome; it keeps its old value when a query fails.
     */
    double exp = 0.0;
    /**
     * Total of FixedExpenses for the current period, written by the three PopulateFixedExpenses
     * variants; setIncome subtracts it only when computing net income.
     */
    double fixedexp = 0.0;
    /**
     * Turnover minus cost of goods sold plus other income, written by the three revenue methods
     * and used as the starting point of both figures in setIncome.
     */
    double realGrossProfit = 0.0;
    
    /**
     * Row height of the inventory table, applied both to its placeholder model and after
     * PopulateInventoryAnalysis installs real data.
     */
    private static int ROW_HEIGHT = 25;
    /**
     * Period selector whose entries are literals set in initComponents; the handlers compare its
     * selection with those same literals using ==, which matches because Java interns identical
     * string literals, so any new entry must also be a literal written the same way in every test.
     */
    private JComboBox AcctPeriod;
    /**
     * Bounds of the Expenses tab search; both start at today, so a search left at the defaults
     * passes the same date as lower and upper bound.
     */
    private JDateChooser ExpSearchFrom;
    private JDateChooser ExpSearchTo;
    /**
     * Expense list of the second tab, rebuilt by PopulateFundRequestTable, PopulateExpensesSearch
     * and PopulateExpensesSearchMonth, and printed as displayed by the Print Report button.
     */
    private JTable ExpensesTable;
    /**
     * Sum of the rows behind ExpensesTable, formatted with df; the print button sends this text
     * unchanged as the report total.
     */
    private JLabel ExpentsesTotal;
    /**
     * Inventory summary filled by PopulateInventoryAnalysis; it is loaded in the constructor and
     * no period handler reloads it.
     */
    private JTable InventoryAnalysis;
    /**
     * Four-line revenue summary whose model IncomeStatement receives for the printed statement.
     */
    private JTable RevenueTable;
    /**
     * Enabled by AcctPeriodActionPerformed for the Date Range entry and disabled for every other
     * entry.
     */
    private JButton Search;
    /**
     * Range used by the P&L date-range queries; disabled outside Date Range mode, though they keep
     * their dates while disabled.
     */
    private JDateChooser SearchFrom;
    private JDateChooser SearchTo;
    /**
     * Department filter of the Expenses tab: a fixed Select entry followed by TypeEntry items
     * appended by PupolateDpt.
     */
    private JComboBox departments2;
    /**
     * Shows the formatted total of administrative expenses for the current period, the same value
     * stored in exp.
     */
    private JLabel deptexpenses;
    private JLabel deptors;
    /**
     * Expense header filter: Select followed by TypeEntry items in HeaderName order.
     */
    private JComboBox expHeader2;
    /**
     * Formatted total of fixed charges, the text counterpart of fixedexp.
     */
    private JLabel fixexpenses;
    private JLabel from;
    private JLabel header;
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton20;
    private JButton jButton5;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel32;
    private JLabel jLabel36;
    private JLabel jLabel38;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel82;
    private JLabel jLabel83;
    private JLabel jLabel9;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenuBar jMenuBar1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel26;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JTabbedPane jTabbedPane1;
    /**
     * Administrative expenses by header, one row per distinct Header with its summed Amount.
     */
    private JTable jTable2;
    /**
     * Payables list: debtors whose TotalDebt is below zero.
     */
    private JTable jTable3;
    /**
     * Fixed charges by header, built the same way as jTable2 but from FixedExpenses.
     */
    private JTable jTable4;
    /**
     * Year used by the month queries; initComponents attaches no listener to it, so a new year
     * only takes effect when AcctPeriod fires its next action event.
     */
    private JYearChooser jYearChooser1;
    /**
     * Gross profit minus administrative expenses, set by setIncome.
     */
    private JLabel newincome;
    /**
     * Gross profit minus administrative and fixed expenses, set by setIncome.
     */
    private JLabel newnetincome;
    private JLabel to;
    private JLabel to1;
    /**
     * Formatted sum of negative TotalDebt values, so it reads as zero or a negative amount.
     */
    private JLabel totalPayables;
   
    /**
     * Builds the components, then connects and fills every table with all-time figures; a failed
     * connection leaves the window showing its placeholder models and N/A labels.
     */
    public ProfitandLoss() {
        // Must come first: every component field is null until initComponents creates it, and the
        // lines below call methods on them.
        initComponents();
        // Image paths are relative to the working directory of the running program.
        setIconImage(new ImageIcon("images/invex.png").getImage());
        this.setTitle("InveX P&L Analysis");
        jLabel83.setIcon(new ImageIcon("images/salesanalysis.png"));
        jLabel82.setIcon(new ImageIcon("images/transactionanalysis.png"));
        deptors.setIcon(new ImageIcon("images/deptors.png"));
        
          // Connection failures are only logged, leaving connect null for the check below.
          access = new DBAccess();
        try {
            connect = access.getConnection();
        } catch (SQLException ex) {
            Logger.getLogger(ProfitandLoss.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ProfitandLoss.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // All four choosers start at today so the query builders, which format their dates
        // directly, have a date to format even before the user picks one.
        SearchFrom.setDate(now);
        SearchTo.setDate(now);
        ExpSearchFrom.setDate(now);
        ExpSearchTo.setDate(now);
        // The range controls start disabled to match the initial All selection;
        // AcctPeriodActionPerformed turns them on for Date Range.
        from.setEnabled(false);
        to.setEnabled(false);
        SearchFrom.setEnabled(false);
        SearchTo.setEnabled(false);
        Search.setEnabled(false);
        // Without a connection every Populate call would fail on connect, so loading stops here.
        if (connect == null) {
            return;
        }
        // Order matters: the expense, revenue and fixed-expense loads set exp, realGrossProfit and
        // fixedexp, which setIncome then reads.
        PopulateExpenses();
        PopulateRevenue();
        PopulateFixedExpenses();
        setIncome();
        // These loads share no fields with setIncome, so their position after it does not change
        // the income figures.
        PopulateFundRequestTable();
        PopulatePayables();
        // The two combo loads append to whatever the models already hold, so running them again
        // would add duplicate entries.
        PupolateExpensesHeader();
        PupolateDpt();
        PopulateInventoryAnalysis();
    }
    /**
     * Recomputes the P&L tab for the SearchFrom to SearchTo range; payables, the inventory table
     * and the Expenses tab keep their current contents.
     */
    public void computeWithAcctDate(){
                PopulateExpensesDateSearch();
                PopulateFixedExpensesDateSearch();
                PopulateRevenueDateSearch();
                setIncome();
    }
    /**
     * Same as computeWithAcctDate, but each query derives the bounds of the month chosen in
     * AcctPeriod for the year in jYearChooser1.
     */
    public void computeWithAcctMonth(){
                PopulateExpensesDateSearchMonth();
                PopulateFixedExpensesDateSearchMonth();
                PopulateRevenueDateSearchMonth();
                setIncome();
    }
    
    // combo box entry that shows its label
    class TypeEntry { 
        /**
         * Trimmed database text; toString returns it, so the combo box displays it and
         * String.valueOf on the selection yields it for the search queries.
         */
        private String label;
        public TypeEntry(String label) {
            this.label = label;
        }
    @Override
    public String toString() {
    return label;
        }
    }
    
    /**
     * Appends each department name as a TypeEntry after the Select entry; the query has no ORDER
     * BY, so names appear in the order the database returns them.
     */
    public void PupolateDpt(){  
        String sql = "select Dept_Name from Departments";
        try {
            Statement stmt = connect.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
             while(rs.next())
            {
            // Dept_Name must not be NULL here, because trim() is called on the value directly.
            departments2.addItem(new TypeEntry(rs.getString(1).trim()));
            }
            // Closing the statement also closes its result set; on a SQLException this line is
            // skipped and the message goes to standard output.
            stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
        
    }
    public void PupolateExpensesHeader(){
      
    // Sorted by HeaderName so the header filter lists headers alphabetically after Select.
    String sql = "select HeaderName from ExpensesHeader ORDER BY HeaderName";
        try {
            Statement stmt = connect.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            while(rs.next())
            {
            expHeader2.addItem(new TypeEntry(rs.getString(1).trim()));
            
            }
            stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            
        }
        
    }
    
    /**
     * Loads all-time administrative expenses: one row per header into jTable2, the grand total
     * into deptexpenses and exp.
     */
    public void PopulateExpenses(){ 
        String helpChk = null;
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
    // Groups by Header: rows (Fuel, 100), (Fuel, 50) and (Rent, 300) become Fuel 150 and Rent 300.
    String sql = "select Header,SUM(Amount) as Expenses from Expenses GROUP BY Header";
    // A separate total over all rows; it equals the sum of jTable2's second column.
    String sql2 = "select sum(Amount) from Expenses  ";
    // One statement serves all three queries and is closed by try-with-resources even when one of
    // them fails.
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        // Column titles come from the result metadata, so the aliases in the SQL become the table
        // headings.
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            // A new model is installed after each row, so the last one holds every row; with no
            // rows the table keeps its previous model, which the clearing step below deals with.
            jTable2.setModel(new DefaultTableModel(data, columnNames));
            
        }
        // Row height and column widths are set after the model, because installing a model
        // rebuilds the table's columns.
        jTable2.setRowHeight(28);
        jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
         try{
            // Widens the first two columns; if the table has fewer, getColumn throws and the empty
            // catch ends the loop.
            for (int index=0; index < 2; index++)
            {
            TableColumn column;
            column = jTable2.getColumnModel().getColumn(index);
            column.setPreferredWidth(170);
            }}
          catch (Exception exx){
            }
            
        // Runs the grouping query again only to learn whether it returns rows; executing on the
        // same Statement closes rs, which is why the table rows were copied out first.
        ResultSet chk = stmt.executeQuery(sql);
            while(chk.next())
            {
            // Ends as the Header of the last row, or null when there are no rows or that Header is
            // NULL.
            helpChk = chk.getString(1);
            }
            
            ResultSet rs2 = stmt.executeQuery(sql2);
            while(rs2.next())
            {
            // SUM over zero rows is SQL NULL and getDouble reports NULL as 0, so an empty table
            // shows 0.00 and sets exp to 0.
            deptexpenses.setText(df.format(rs2.getDouble(1)));
            exp = rs2.getDouble(1);
            }
            
            // no rows found: clear the table
            if (helpChk == null){
            // The model here is whatever an earlier call installed, possibly the placeholder from
            // initComponents; its rows are removed so earlier figures do not stay on screen.
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                // Index 0 is removed repeatedly because each removal shifts the remaining rows up;
                // i itself stays 0.
                model.removeRow(i);
                }
            }
                
    } 
    catch (SQLException sqlex)
    {
        // Errors are only printed; exp keeps its previous value, and setIncome will use that
        // value.
        System.out.println(sqlex.toString());
    }
   }
    
    /**
     * Same steps as PopulateExpenses, restricted to ReqDate within the SearchFrom and SearchTo
     * dates, both ends included by BETWEEN.
     */
    public void PopulateExpensesDateSearch(){
        String helpChk = null;
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
    // The dates are formatted by sdfDate and placed inside single quotes in the SQL text, so the
    // database compares ReqDate with strings in month/day/year form.
    String sql = "select Header,SUM(Amount) as Expenses from Expenses WHERE ReqDate BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"' GROUP BY Header";
    String sql2 = "select sum(Amount) from Expenses WHERE ReqDate BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"' ";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            jTable2.setModel(new DefaultTableModel(data, columnNames));
            
        }
        jTable2.setRowHeight(28);
        jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
         try{
            for (int index=0; index < 2; index++)
            {
            TableColumn column;
            column = jTable2.getColumnModel().getColumn(index);
            column.setPreferredWidth(170);
            }}
          catch (Exception exx){
            }
            
        // As in PopulateExpenses, this second run tells whether the range has any rows at all.
        ResultSet chk = stmt.executeQuery(sql);
            while(chk.next())
            {
            helpChk = chk.getString(1);
            }
            
            ResultSet rs2 = stmt.executeQuery(sql2);
            while(rs2.next())
            {
            deptexpenses.setText(df.format(rs2.getDouble(1)));
            exp = rs2.getDouble(1);
            }
            
            // An empty range removes the rows left from the previous period.
            if (helpChk == null){
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
                
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
    }
   }
    
    /**
     * Month version of the administrative expenses load: it turns the AcctPeriod entry and
     * jYearChooser1 into the first and last day of that month and filters ReqDate between them.
     */
    public void PopulateExpensesDateSearchMonth(){
        // A ParseException is caught and ignored at the end, leaving the table untouched; with the
        // fixed month strings and the integer year from the chooser the parse succeeds.
        try{        
        String month = "01";
        // Each test uses == against the literal that built the combo model; a selection matching
        // none of them, including All and Date Range, leaves month at 01.
        if(AcctPeriod.getSelectedItem() == "January")
            month = "01";
        if(AcctPeriod.getSelectedItem() == "February")
            month = "02";
        if(AcctPeriod.getSelectedItem() == "March")
            month = "03";
        if(AcctPeriod.getSelectedItem() == "April")
            month = "04";
        if(AcctPeriod.getSelectedItem() == "May")
            month = "05";
        if(AcctPeriod.getSelectedItem() == "June")
            month = "06";
        if(AcctPeriod.getSelectedItem() == "July")
            month = "07";
        if(AcctPeriod.getSelectedItem() == "August")
            month = "08";
        if(AcctPeriod.getSelectedItem() == "September")
            month = "09";
        if(AcctPeriod.getSelectedItem() == "October")
            month = "10";
        // Must match the combo entry Novenber exactly, or that selection falls back to month 01.
        if(AcctPeriod.getSelectedItem() == "Novenber")
            month = "11";
        if(AcctPeriod.getSelectedItem() == "December")
            month = "12";
        
        // first and last day of the selected month
        String string = ""+month+"/1/"+jYearChooser1.getYear()+"";
        // The built text has an unpadded day, such as 04/1/ followed by the year; SimpleDateFormat
        // ignores the count of pattern letters when parsing numbers, so dd still accepts the
        // single digit.
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date dt = sdf.parse(string);
        Calendar c = Calendar.getInstance(); 
        c.setTime(dt);
        // Adding zero months leaves the date unchanged, so firstDate is the first of the month.
        c.add(Calendar.MONTH, 0);
        String firstDate = sdf.format(c.getTime()); 

        // One month forward then one day back gives the month's last day: 04/01 becomes 05/01,
        // then 04/30; 02/01 ends at 02/28, or 02/29 in a leap year.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DATE, -1);
        String lastDate = sdf.format(c.getTime());
        
        String helpChk = null;
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
    // The month bounds are quoted into the SQL the same way as in the date-range version.
    String sql = "select Header,SUM(Amount) as Expenses from Expenses WHERE ReqDate BETWEEN '"+firstDate+"' AND '"+lastDate+"' GROUP BY Header";
    String sql2 = "select sum(Amount) from Expenses WHERE ReqDate BETWEEN '"+firstDate+"' AND '"+lastDate+"' ";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            jTable2.setModel(new DefaultTableModel(data, columnNames));
            
        }
        jTable2.setRowHeight(28);
        jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
         try{
            for (int index=0; index < 2; index++)
            {
            TableColumn column;
            column = jTable2.getColumnModel().getColumn(index);
            column.setPreferredWidth(170);
            }}
          catch (Exception exx){
            }
            
        ResultSet chk = stmt.executeQuery(sql);
            while(chk.next())
            {
            helpChk = chk.getString(1);
            }
            
            ResultSet rs2 = stmt.executeQuery(sql2);
            while(rs2.next())
            {
            deptexpenses.setText(df.format(rs2.getDouble(1)));
            exp = rs2.getDouble(1);
            }
            
            if (helpChk == null){
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
                
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
    }
   }
        catch(ParseException ext){
        
        }
    }
    
     /**
      * Loads customers with a negative TotalDebt into jTable3 with a serial number, and their
      * summed debt into totalPayables; it has no date filter, and only the All paths reload it.
      */
     public void PopulatePayables(){ 
        sdfDate.format(SearchFrom.getDate());
        String helpChk = null;
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
    // ROW_NUMBER numbers the rows in customer order, and the bracketed aliases S/N and Payable
    // Amount become column titles.
    String sql = "select ROW_NUMBER() OVER (ORDER BY customer)as [S/N],TotalDebt as [Payable Amount],Customer,PhoneNo1 from Debtors where TotalDebt <0 order by customer  ";
    String sql4 = "select sum(TotalDebt) from Debtors where TotalDebt <0 ";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            jTable3.setModel(new DefaultTableModel(data, columnNames));
            
        }
        jTable3.setRowHeight(18);
        jTable3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
         try{
            // Asks for twelve columns while the query returns four; the exception at index 4 ends
            // the loop through the empty catch.
            for (int index=0; index < 12; index++)
            {
            TableColumn column;
            column = jTable3.getColumnModel().getColumn(index);
            column.setPreferredWidth(150);
            }}
          catch (Exception exx){
            }
            
        // Repeats the list query so helpChk can detect an empty result.
        ResultSet rs2 = stmt.executeQuery(sql);
            while(rs2.next())
            {
            // Reads column 2, the payable amount, of the last row.
            helpChk = rs2.getString(2);
            }
            
            ResultSet rs4 = stmt.executeQuery(sql4);
            while(rs4.next())
            {
            // Only negative TotalDebt values are summed, so the total shows as a negative amount,
            // or 0.00 when there are none.
            totalPayables.setText(df.format(rs4.getDouble(1)));
                
            }
            if (helpChk == null){
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
            
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
    }
    
    
   }
    
    /**
     * All-time fixed charges: jTable4 gets one row per header and fixexpenses and fixedexp get the
     * grand total, in the same steps as PopulateExpenses.
     */
    public void PopulateFixedExpenses(){ 
    String helpChk = null;
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
    String sql = "select Header,SUM(Amount) as Expenses from FixedExpenses GROUP BY Header";
    String sql2 = "select sum(Amount) from FixedExpenses  ";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            jTable4.setModel(new DefaultTableModel(data, columnNames));
            
        }
        jTable4.setRowHeight(28);
        jTable4.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
         try{
            for (int index=0; index < 2; index++)
            {
            TableColumn column;
            column = jTable4.getColumnModel().getColumn(index);
            column.setPreferredWidth(170);
            }}
          catch (Exception exx){
            }
            
        ResultSet chk = stmt.executeQuery(sql);
            while(chk.next())
            {
            helpChk = chk.getString(1);
            }
            
            ResultSet rs2 = stmt.executeQuery(sql2);
            while(rs2.next())
            {
            // The label and fixedexp come from the same value, so the text shown and the figure
            // setIncome subtracts agree.
            fixexpenses.setText(df.format(rs2.getDouble(1)));
            fixedexp = rs2.getDouble(1);
            }
            
            if (helpChk == null){
            DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
                
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
    }
   }
    
    /**
     * Fixed charges limited to ReqDate within the SearchFrom and SearchTo dates, quoted into the
     * SQL as month/day/year text.
     */
    public void PopulateFixedExpensesDateSearch(){ 
    String helpChk = null;
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
    String sql = "select Header,SUM(Amount) as Expenses from FixedExpenses WHERE ReqDate BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"' GROUP BY Header";
    String sql2 = "select sum(Amount) from FixedExpenses WHERE ReqDate BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"' ";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            jTable4.setModel(new DefaultTableModel(data, columnNames));
            
        }
        jTable4.setRowHeight(28);
        jTable4.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
         try{
            for (int index=0; index < 2; index++)
            {
            TableColumn column;
            column = jTable4.getColumnModel().getColumn(index);
            column.setPreferredWidth(170);
            }}
          catch (Exception exx){
            }
            
        ResultSet chk = stmt.executeQuery(sql);
            while(chk.next())
            {
            helpChk = chk.getString(1);
            }
            
            ResultSet rs2 = stmt.executeQuery(sql2);
            while(rs2.next())
            {
            fixexpenses.setText(df.format(rs2.getDouble(1)));
            fixedexp = rs2.getDouble(1);
            }
            
            if (helpChk == null){
            DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
                
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
    }
   }
    
    /**
     * Fixed charges for the month chosen in AcctPeriod and the year in jYearChooser1, with bounds
     * derived as in PopulateExpensesDateSearchMonth.
     */
    public void PopulateFixedExpensesDateSearchMonth(){
        try{        
        String month = "01";
        if(AcctPeriod.getSelectedItem() == "January")
            month = "01";
        if(AcctPeriod.getSelectedItem() == "February")
            month = "02";
        if(AcctPeriod.getSelectedItem() == "March")
            month = "03";
        if(AcctPeriod.getSelectedItem() == "April")
            month = "04";
        if(AcctPeriod.getSelectedItem() == "May")
            month = "05";
        if(AcctPeriod.getSelectedItem() == "June")
            month = "06";
        if(AcctPeriod.getSelectedItem() == "July")
            month = "07";
        if(AcctPeriod.getSelectedItem() == "August")
            month = "08";
        if(AcctPeriod.getSelectedItem() == "September")
            month = "09";
        if(AcctPeriod.getSelectedItem() == "October")
            month = "10";
        // Same Novenber literal as the combo model entry.
        if(AcctPeriod.getSelectedItem() == "Novenber")
            month = "11";
        if(AcctPeriod.getSelectedItem() == "December")
            month = "12";
        
        String string = ""+month+"/1/"+jYearChooser1.getYear()+"";
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date dt = sdf.parse(string);
        Calendar c = Calendar.getInstance(); 
        c.setTime(dt);
        c.add(Calendar.MONTH, 0);
        String firstDate = sdf.format(c.getTime()); 

        // Moves to the last day of the chosen month, as in the expenses month load.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DATE, -1);
        String lastDate = sdf.format(c.getTime());
        
        String helpChk = null;
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
    String sql = "select Header,SUM(Amount) as Expenses from FixedExpenses WHERE ReqDate BETWEEN '"+firstDate+"' AND '"+lastDate+"' GROUP BY Header";
    String sql2 = "select sum(Amount) from FixedExpenses WHERE ReqDate BETWEEN '"+firstDate+"' AND '"+lastDate+"' ";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            jTable4.setModel(new DefaultTableModel(data, columnNames));
            
        }
        jTable4.setRowHeight(28);
        jTable4.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
         try{
            for (int index=0; index < 2; index++)
            {
            TableColumn column;
            column = jTable4.getColumnModel().getColumn(index);
            column.setPreferredWidth(170);
            }}
          catch (Exception exx){
            }
            
        ResultSet chk = stmt.executeQuery(sql);
            while(chk.next())
            {
            helpChk = chk.getString(1);
            }
            
            ResultSet rs2 = stmt.executeQuery(sql2);
            while(rs2.next())
            {
            fixexpenses.setText(df.format(rs2.getDouble(1)));
            fixedexp = rs2.getDouble(1);
            }
            
            if (helpChk == null){
            DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
                
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
    }
   }
        catch(ParseException ext){
        
        }
    }
    
    /**
     * Computes all-time gross profit from sales, item unit costs and other income, shows the four
     * figures in RevenueTable and stores the profit in realGrossProfit.
     */
    public void PopulateRevenue(){ 
    Vector labels = new Vector();
    Vector data = new Vector();
    // Turnover is the sum of PriceSold times QTY over every sale.
    String sql = "select sum(PriceSold*QTY) as TotalSales from Sales"; 
    // Cost of sales joins each sale to its item by Bar_Code and multiplies the item's UnitCost by
    // the quantity sold; a sale whose Bar_Code has no matching item adds no cost.
    String sql2 = "select sum(i.UnitCost*s.QTY) as CostSales from Sales s,Items i Where i.Bar_Code=s.Bar_Code  ";
    // The Profit total is fetched only to drive the loop that fills the table; its value is not
    // read.
    String sql3 = "select sum(Profit) from Sales  ";
    String sql4 = "select sum(Credit) from OtherIncome  ";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs1 = stmt.executeQuery(sql);
        // Each figure starts at zero, so a missing row or a NULL sum counts as 0.
        double turnover=0;
        double costofsales=0;
        double otherincome=0;
        while(rs1.next())
        {
        turnover = rs1.getDouble(1);
        revenue = rs1.getDouble(1);
        }
        ResultSet rs2 = stmt.executeQuery(sql2);
        while(rs2.next())
        {
        costofsales = rs2.getDouble(1);
        }
        ResultSet rs4 = stmt.executeQuery(sql4);
        while(rs4.next())
        {
        otherincome = rs4.getDouble(1);
        }
        
        // Gross profit is turnover minus cost of sales plus other income: 10,000 - 6,000 + 500
        // gives 4,500.00.
        realGrossProfit = turnover-costofsales;
        realGrossProfit = realGrossProfit+otherincome;
        DefaultTableModel model = new DefaultTableModel();
        // An aggregate without GROUP BY returns exactly one row, so the body below runs once and
        // the table gets four lines.
        ResultSet rs3 = stmt.executeQuery(sql3); 
            while(rs3.next())
            {
                // These headings replace the Turnover and Cost of Sales labels of the placeholder
                // model.
                labels.addElement("Sales Revenue");
                labels.addElement("Cost of Goods Sold");
                labels.addElement("Other Income");
                labels.addElement("Gross Profit");
            data.addElement(df.format(turnover)); 
            data.addElement(df.format(costofsales));
            data.addElement(df.format(otherincome));
            data.addElement(df.format(realGrossProfit));
            // The first addColumn grows the empty model to four rows, and the second fills the
            // Amount cell of each in the same order as the labels.
            model.addColumn("Heading", labels);
            model.addColumn("Amount", data);
            RevenueTable.setModel(model);
            RevenueTable.setRowHeight(40);
            
            }
        } catch (SQLException sqlex) {
            // On failure the table and realGrossProfit keep their earlier contents.
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();
        }   
    }
    /**
     * Revenue for the SearchFrom to SearchTo range: sales are filtered on Date_Log and other
     * income on Post_Date, each between the formatted dates.
     */
    public void PopulateRevenueDateSearch(){ 
    Vector labels = new Vector();
    Vector data = new Vector();
   String sql = "select sum(PriceSold*QTY) as TotalSales from Sales WHERE Date_Log BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"'";
    String sql2 = "select sum(i.UnitCost*s.QTY) as CostSales from Sales s,Items i Where i.Bar_Code=s.Bar_Code AND s.Date_Log BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"' ";
    String sql3 = "select sum(Profit) from Sales WHERE Date_Log BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"' ";
    // Other income uses its own Post_Date column rather than a sales date.
    String sql4 = "select sum(Credit) from OtherIncome  WHERE Post_Date BETWEEN '"+sdfDate.format(SearchFrom.getDate())+"' AND '"+sdfDate.format(SearchTo.getDate())+"'";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs1 = stmt.executeQuery(sql);
        double turnover=0;
        double costofsales=0;
        double otherincome=0;
        while(rs1.next())
        {
        turnover = rs1.getDouble(1);
        revenue = rs1.getDouble(1);
        }
        ResultSet rs2 = stmt.executeQuery(sql2);
        while(rs2.next())
        {
        costofsales = rs2.getDouble(1);
        }
        ResultSet rs4 = stmt.executeQuery(sql4);
        while(rs4.next())
        {
        otherincome = rs4.getDouble(1);
        }
        
        // Same gross profit formula as PopulateRevenue, applied to the range totals.
        realGrossProfit = turnover-costofsales;
        realGrossProfit = realGrossProfit+otherincome;
        DefaultTableModel model = new DefaultTableModel();
        ResultSet rs3 = stmt.executeQuery(sql3); 
            while(rs3.next())
            {
                labels.addElement("Sales Revenue");
                labels.addElement("Cost of Goods Sold");
                labels.addElement("Other Income");
                labels.addElement("Gross Profit");
            data.addElement(df.format(turnover)); 
            data.addElement(df.format(costofsales));
            data.addElement(df.format(otherincome));
            data.addElement(df.format(realGrossProfit));
            model.addColumn("Heading", labels);
            model.addColumn("Amount", data);
            RevenueTable.setModel(model);
            RevenueTable.setRowHeight(40);
            
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();
        }   
    }
    
    /**
     * Revenue for one month of the chosen year, with bounds computed as in the other month loads.
     */
    public void PopulateRevenueDateSearchMonth(){
        try{        
        String month = "01";
        if(AcctPeriod.getSelectedItem() == "January")
            month = "01";
        if(AcctPeriod.getSelectedItem() == "February")
            month = "02";
        if(AcctPeriod.getSelectedItem() == "March")
            month = "03";
        if(AcctPeriod.getSelectedItem() == "April")
            month = "04";
        if(AcctPeriod.getSelectedItem() == "May")
            month = "05";
        if(AcctPeriod.getSelectedItem() == "June")
            month = "06";
        if(AcctPeriod.getSelectedItem() == "July")
            month = "07";
        if(AcctPeriod.getSelectedItem() == "August")
            month = "08";
        if(AcctPeriod.getSelectedItem() == "September")
            month = "09";
        if(AcctPeriod.getSelectedItem() == "October")
            month = "10";
        if(AcctPeriod.getSelectedItem() == "Novenber")
            month = "11";
        if(AcctPeriod.getSelectedItem() == "December")
            month = "12";
        
        String string = ""+month+"/1/"+jYearChooser1.getYear()+"";
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date dt = sdf.parse(string);
        Calendar c = Calendar.getInstance(); 
        c.setTime(dt);
        c.add(Calendar.MONTH, 0);
        String firstDate = sdf.format(c.getTime()); 

        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DATE, -1);
        String lastDate = sdf.format(c.getTime());
        
        Vector labels = new Vector();
    Vector data = new Vector();
   String sql = "select sum(PriceSold*QTY) as TotalSales from Sales WHERE Date_Log BETWEEN '"+firstDate+"' AND '"+lastDate+"'";
    String sql2 = "select sum(i.UnitCost*s.QTY) as CostSales from Sales s,Items i Where i.Bar_Code=s.Bar_Code AND s.Date_Log BETWEEN '"+firstDate+"' AND '"+lastDate+"' ";
    String sql3 = "select sum(Profit) from Sales WHERE Date_Log BETWEEN '"+firstDate+"' AND '"+lastDate+"' ";
    String sql4 = "select sum(Credit) from OtherIncome  WHERE Post_Date BETWEEN '"+firstDate+"' AND '"+lastDate+"'";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs1 = stmt.executeQuery(sql);
        double turnover=0;
        double costofsales=0;
        double otherincome=0;
        while(rs1.next())
        {
        turnover = rs1.getDouble(1);
        revenue = rs1.getDouble(1);
        }
        ResultSet rs2 = stmt.executeQuery(sql2);
        while(rs2.next())
        {
        costofsales = rs2.getDouble(1);
        }
        ResultSet rs4 = stmt.executeQuery(sql4);
        while(rs4.next())
        {
        otherincome = rs4.getDouble(1);
        }
        
        // Same gross profit formula, applied to the month totals.
        realGrossProfit = turnover-costofsales;
        realGrossProfit = realGrossProfit+otherincome;
        DefaultTableModel model = new DefaultTableModel();
        ResultSet rs3 = stmt.executeQuery(sql3); 
            while(rs3.next())
            {
                labels.addElement("Sales Revenue");
                labels.addElement("Cost of Goods Sold");
                labels.addElement("Other Income");
                labels.addElement("Gross Profit");
            data.addElement(df.format(turnover)); 
            data.addElement(df.format(costofsales));
            data.addElement(df.format(otherincome));
            data.addElement(df.format(realGrossProfit));
            model.addColumn("Heading", labels);
            model.addColumn("Amount", data);
            RevenueTable.setModel(model);
            RevenueTable.setRowHeight(40);
            
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();
        }}
        catch(ParseException ext){
        
        }
    }
    /**
     * Derives both income figures from the shared fields: with realGrossProfit 4,500, exp 1,200
     * and fixedexp 800, income is 3,300.00 and net income 2,500.00. It runs no queries, so the
     * fields must already hold values for one period.
     */
    public void setIncome(){
        double income = realGrossProfit-exp;
        double netincome = realGrossProfit-(exp+fixedexp);
        newincome.setText(df.format(income));
        newnetincome.setText(df.format(netincome));
    }
     /**
      * Filters the Expenses tab by department or header and by the ExpSearch dates, filling
      * ExpensesTable with matching rows newest first and ExpentsesTotal with their sum.
      */
     public void PopulateExpensesSearch(){ 
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
   // The OR lets a row pass when either filter matches: with department Admin chosen and the
   // header left at Select, rows of Admin pass, plus any whose Header equals the text Select.
   String sql = "select Header as [Exp Header],ReqName as [Requester Name],Department,Amount,Purpose,ReqDate as Date from Expenses WHERE (Department=? OR Header=?) AND (ReqDate BETWEEN ? AND ?) ORDER BY TransTime DESC";
    String sql2 = "Select SUM(Amount) From Expenses WHERE (Department=? OR Header=?) AND (ReqDate BETWEEN ? AND ?)";
    String dateFrom = sdfDate.format(ExpSearchFrom.getDate());
    String dateTo = sdfDate.format(ExpSearchTo.getDate());
    try (PreparedStatement stmt = connect.prepareStatement(sql);
            PreparedStatement stmt2 = connect.prepareStatement(sql2)) {
        // both queries take the same parameters
        for (PreparedStatement ps : new PreparedStatement[] {stmt, stmt2}) {
            // String.valueOf on a TypeEntry returns its label; the initial Select item is a plain
            // String and is bound as that text.
            ps.setString(1, String.valueOf(departments2.getSelectedItem()));
            ps.setString(2, String.valueOf(expHeader2.getSelectedItem()));
            // Dates are bound as month/day/year text, not as SQL date values.
            ps.setString(3, dateFrom);
            ps.setString(4, dateTo);
        }
        // Column titles come from the bracketed aliases, such as Exp Header and Requester Name.
        ResultSet rs = stmt.executeQuery();
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            // Per-row model replacement as in PopulateExpenses; no matches leave the previous
            // model for the check below.
            ExpensesTable.setModel(new DefaultTableModel(data, columnNames));
            
        }
        ExpensesTable.setRowHeight(18);
        ExpensesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        String helpCheck = null;
         try{
            // The query returns six columns, so index 6 throws and the empty catch ends the width
            // loop.
            for (int index=0; index < 7; index++)
            {
            TableColumn column;
            column = ExpensesTable.getColumnModel().getColumn(index);
            column.setPreferredWidth(150);
            }}
          catch (Exception exx){
            }
            
            // The total uses the same filters as the list because both statements received
            // identical bindings.
            ResultSet rs2 = stmt2.executeQuery();
            while(rs2.next())
            {
            ExpentsesTotal.setText(df.format(rs2.getDouble(1)));
            } 
            // Re-executing stmt closes rs and reruns the list query; helpCheck ends as the Exp
            // Header of the last row, or null when nothing matched.
            ResultSet rs3 = stmt.executeQuery();
            while(rs3.next())
            {
            helpCheck=rs3.getString(1);
            } 
            // Nothing matched, so rows left from the previous search are removed.
            if (helpCheck == null){
            DefaultTableModel model = (DefaultTableModel) ExpensesTable.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
        sqlex.printStackTrace();
    }   
    }
    /**
     * Same filtering as PopulateExpensesSearch, but the date bounds are the first and last day of
     * the AcctPeriod month in the jYearChooser1 year instead of the ExpSearch choosers.
     */
    public void PopulateExpensesSearchMonth(){ 
        try{        
        String month = "01";
        if(AcctPeriod.getSelectedItem() == "January")
            month = "01";
        if(AcctPeriod.getSelectedItem() == "February")
            month = "02";
        if(AcctPeriod.getSelectedItem() == "March")
            month = "03";
        if(AcctPeriod.getSelectedItem() == "April")
            month = "04";
        if(AcctPeriod.getSelectedItem() == "May")
            month = "05";
        if(AcctPeriod.getSelectedItem() == "June")
            month = "06";
        if(AcctPeriod.getSelectedItem() == "July")
            month = "07";
        if(AcctPeriod.getSelectedItem() == "August")
            month = "08";
        if(AcctPeriod.getSelectedItem() == "September")
            month = "09";
        if(AcctPeriod.getSelectedItem() == "October")
            month = "10";
        if(AcctPeriod.getSelectedItem() == "Novenber")
            month = "11";
        if(AcctPeriod.getSelectedItem() == "December")
            month = "12";
        
        String string = ""+month+"/1/"+jYearChooser1.getYear()+"";
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date dt = sdf.parse(string);
        Calendar c = Calendar.getInstance(); 
        c.setTime(dt);
        c.add(Calendar.MONTH, 0);
        String firstDate = sdf.format(c.getTime()); 

        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DATE, -1);
        String lastDate = sdf.format(c.getTime());
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
   String sql = "select Header as [Exp Header],ReqName as [Requester Name],Department,Amount,Purpose,ReqDate as Date from Expenses WHERE (Department=? OR Header=?) AND (ReqDate BETWEEN ? AND ?) ORDER BY TransTime DESC";
    String sql2 = "Select SUM(Amount) From Expenses WHERE (Department=? OR Header=?) AND (ReqDate BETWEEN ? AND ?)";
    try (PreparedStatement stmt = connect.prepareStatement(sql);
            PreparedStatement stmt2 = connect.prepareStatement(sql2)) {
        // Binds department, header and the month bounds into both statements in the same order.
        for (PreparedStatement ps : new PreparedStatement[] {stmt, stmt2}) {
            ps.setString(1, String.valueOf(departments2.getSelectedItem()));
            ps.setString(2, String.valueOf(expHeader2.getSelectedItem()));
            ps.setString(3, firstDate);
            ps.setString(4, lastDate);
        }
        ResultSet rs = stmt.executeQuery();
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            ExpensesTable.setModel(new DefaultTableModel(data, columnNames));
            
        }
        ExpensesTable.setRowHeight(18);
        ExpensesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        String helpCheck = null;
         try{
            for (int index=0; index < 7; index++)
            {
            TableColumn column;
            column = ExpensesTable.getColumnModel().getColumn(index);
            column.setPreferredWidth(150);
            }}
          catch (Exception exx){
            }
            
            ResultSet rs2 = stmt2.executeQuery();
            while(rs2.next())
            {
            ExpentsesTotal.setText(df.format(rs2.getDouble(1)));
            } 
            ResultSet rs3 = stmt.executeQuery();
            while(rs3.next())
            {
            helpCheck=rs3.getString(1);
            } 
            if (helpCheck == null){
            DefaultTableModel model = (DefaultTableModel) ExpensesTable.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
        sqlex.printStackTrace();
    }   
        }
        
      catch(ParseException e){
          
      }
    }
     /**
      * Lists every expense newest first in ExpensesTable with the grand total; the constructor,
      * the Refresh button and the All paths call it, which removes any filter the table showed.
      */
     public void PopulateFundRequestTable(){ 
    Vector columnNames = new Vector();
    Vector data = new Vector();
    
   String sql = "select Header as [Exp Header],ReqName as [Requester Name],Department,Amount,Purpose,ReqDate as Date from Expenses ORDER BY TransTime DESC";
    String sql2 = "Select SUM(Amount) From Expenses";
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs = stmt.executeQuery(sql);
        ResultSetMetaData md = rs.getMetaData();
        int columns = md.getColumnCount();
        
        for (int i = 1; i <= columns; i++)
        {
            columnNames.addElement(md.getColumnName(i));
            
        }

        while (rs.next())
        {
            Vector row = new Vector(columns);

            for (int i = 1; i <= columns; i++)
            {
                row.addElement(rs.getObject(i));
            }
            
            data.addElement(row);
            ExpensesTable.setModel(new DefaultTableModel(data, columnNames));
            
        }
        ExpensesTable.setRowHeight(18);
        ExpensesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        String helpCheck = null;
         try{
            for (int index=0; index < 7; index++)
            {
            TableColumn column;
            column = ExpensesTable.getColumnModel().getColumn(index);
            column.setPreferredWidth(150);
            }}
          catch (Exception exx){
            }
            
            // Statement reuse closes rs before the total is read; the rows were copied out
            // already.
            ResultSet rs2 = stmt.executeQuery(sql2);
            while(rs2.next())
            {
            ExpentsesTotal.setText(df.format(rs2.getDouble(1)));
            } 
            // Reruns the list query only to see whether any row exists.
            ResultSet rs3 = stmt.executeQuery(sql);
            while(rs3.next())
            {
            helpCheck=rs3.getString(1);
            } 
            if (helpCheck == null){
            DefaultTableModel model = (DefaultTableModel) ExpensesTable.getModel();
                int i=0; 
                while(model.getRowCount()>i){
                model.removeRow(i);
                }
            }
    } 
    catch (SQLException sqlex)
    {
        System.out.println(sqlex.toString());
        sqlex.printStackTrace();
    }   
    }
    
    /**
     * Sums the InventoryAnalysis table's columns and lays them out as six labelled lines per
     * result row in the InventoryAnalysis JTable.
     */
    public void PopulateInventoryAnalysis(){ 
    Vector labels = new Vector();
    Vector data = new Vector();
    // Grouping by the same six columns gives one result row per distinct combination, each column
    // summed over its duplicates: two identical records give one row with doubled values, while
    // two different records give two rows and so twelve table lines.
    String sql = "select SUM(OpeningStock),SUM(Purchases),SUM(CarriageInwards),SUM(GoodsAvailable),SUM(ClosingStock),SUM(CostOFGoodsSold) from InventoryAnalysis GROUP BY OpeningStock,Purchases,CarriageInwards,GoodsAvailable,ClosingStock,CostOFGoodsSold"; 
    try (Statement stmt = connect.createStatement()) {
        ResultSet rs3 = stmt.executeQuery(sql);
        DefaultTableModel model = new DefaultTableModel();
        while(rs3.next())
            {
                // Six labels are appended for each result row, paired by position with the six
                // values below.
                labels.addElement("Opening Inventory");
                labels.addElement("Purchases");
                labels.addElement("Carriage Inwards");
                labels.addElement("Cost of Goods Available for Sales");
                labels.addElement("Closing Inventory");
                labels.addElement("Cost of Goods Sold");
                // Values are read by position, in the SELECT order.
                data.addElement(df.format(rs3.getDouble(1))); 
                data.addElement(df.format(rs3.getDouble(2)));
                data.addElement(df.format(rs3.getDouble(3)));
                data.addElement(df.format(rs3.getDouble(4)));
                data.addElement(df.format(rs3.getDouble(5)));
                data.addElement(df.format(rs3.getDouble(6)));
            }
            // Added after the loop, so with no result rows the table shows its two headings and no
            // lines.
            model.addColumn("Heading", labels);
            model.addColumn("Amount", data);
            InventoryAnalysis.setModel(model);
            InventoryAnalysis.setRowHeight(ROW_HEIGHT);
            // On the error path this close is skipped, and closing stmt through try-with-resources
            // closes rs instead.
            rs3.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            
        }   
    }
    
    /**
     * Creates and lays out three tabs: P & L with period controls and summary tables, Expenses
     * with filters and the expense list, and Sales with three clickable icon labels; the listeners
     * here route events to the handler methods below.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        RevenueTable = new JTable();
        jLabel7 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTable2 = new JTable();
        jLabel8 = new JLabel();
        jScrollPane4 = new JScrollPane();
        jTable4 = new JTable();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel13 = new JLabel();
        deptexpenses = new JLabel();
        jSeparator2 = new JSeparator();
        jSeparator3 = new JSeparator();
        jLabel14 = new JLabel();
        fixexpenses = new JLabel();
        newincome = new JLabel();
        jLabel16 = new JLabel();
        newnetincome = new JLabel();
        AcctPeriod = new JComboBox<>();
        from = new JLabel();
        SearchFrom = new JDateChooser();
        to = new JLabel();
        SearchTo = new JDateChooser();
        Search = new JButton();
        jScrollPane5 = new JScrollPane();
        jTable3 = new JTable();
        jLabel9 = new JLabel();
        jLabel17 = new JLabel();
        totalPayables = new JLabel();
        jScrollPane6 = new JScrollPane();
        InventoryAnalysis = new JTable();
        jLabel18 = new JLabel();
        jYearChooser1 = new JYearChooser();
        jLabel3 = new JLabel();
        jButton1 = new JButton();
        jPanel5 = new JPanel();
        jPanel26 = new JPanel();
        jScrollPane3 = new JScrollPane();
        ExpensesTable = new JTable();
        jLabel30 = new JLabel();
        jSeparator4 = new JSeparator();
        jLabel32 = new JLabel();
        jButton5 = new JButton();
        jButton20 = new JButton();
        jLabel36 = new JLabel();
        ExpentsesTotal = new JLabel();
        ExpSearchFrom = new JDateChooser();
        to1 = new JLabel();
        ExpSearchTo = new JDateChooser();
        jLabel38 = new JLabel();
        departments2 = new JComboBox<>();
        expHeader2 = new JComboBox<>();
        header = new JLabel();
        jButton10 = new JButton();
        jPanel3 = new JPanel();
        jLabel83 = new JLabel();
        jLabel82 = new JLabel();
        deptors = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenu2 = new JMenu();

        // Closing disposes only this window, leaving the rest of the application running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setResizable(false);

        jPanel1.setBackground(new Color(255, 255, 255));

        jPanel2.setBackground(new Color(255, 255, 255));

        jLabel1.setFont(new Font("Tahoma", 1, 11));
        jLabel1.setText("Accounting Period:");

        jLabel2.setFont(new Font("Tahoma", 1, 14));
        jLabel2.setText("REVENUE");

        RevenueTable.setFont(new Font("Arial", 1, 14));
        RevenueTable.setForeground(new Color(102, 102, 102));
        // Placeholder shown until PopulateRevenue installs its own model with different headings,
        // and left in place when there is no connection.
        RevenueTable.setModel(new DefaultTableModel(
            new Object[][] {
                {"Turnover", "0"},
                {"Cost of Sales", "0"},
                {"Other Income", "0"},
                {"Gross Profit", "0"}
            },
            new String[] {
                "Heading", "Amount"
            }
        ));
        RevenueTable.setRowHeight(40);
        jScrollPane1.setViewportView(RevenueTable);

        jLabel7.setFont(new Font("Tahoma", 1, 14));
        jLabel7.setText("Administrative Expenses");

        jTable2.setFont(new Font("Andalus", 0, 14));
        // Four empty placeholder rows; PopulateExpenses either replaces this model or, when no
        // expenses exist, clears these rows.
        jTable2.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jTable2.setRowHeight(25);
        jScrollPane2.setViewportView(jTable2);

        jLabel8.setFont(new Font("Tahoma", 1, 14));
        jLabel8.setText("Fixed Charges");

        jTable4.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane4.setViewportView(jTable4);

        jLabel10.setFont(new Font("Tahoma", 1, 14));
        jLabel10.setText("Income Before Fixed Charges");

        jLabel11.setFont(new Font("Tahoma", 1, 14));
        jLabel11.setText("NET PROFIT");

        jLabel13.setFont(new Font("Tahoma", 1, 11));
        jLabel13.setText("Total Expenses:");

        deptexpenses.setText("N/A");

        jLabel14.setFont(new Font("Tahoma", 1, 11));
        jLabel14.setText("Total Fix Expenses:");

        fixexpenses.setText("N/A");

        newincome.setFont(new Font("Tahoma", 1, 14));
        newincome.setText("N/A");

        jLabel16.setFont(new Font("Tahoma", 1, 11));
        jLabel16.setText("Total Net Income Amount:");

        newnetincome.setFont(new Font("Tahoma", 1, 14));
        newnetincome.setText("N/A");

        // Index 0 is All, the initial selection; the handlers and the month loads compare against
        // these exact literals, including Novenber.
        AcctPeriod.setModel(new DefaultComboBoxModel<>(new String[] { "All", "Date Range", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "Novenber", "December" }));
        // Every selection goes to AcctPeriodActionPerformed, which reloads, enables the range
        // controls or runs the month computation.
        AcctPeriod.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AcctPeriodActionPerformed(evt);
            }
        });

        from.setText(" From:");

        to.setText("To:");

        Search.setText("Search");
        // Search is clickable only in Date Range mode, since the combo handler enables it only
        // there.
        Search.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SearchActionPerformed(evt);
            }
        });

        jTable3.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane5.setViewportView(jTable3);

        jLabel9.setFont(new Font("Tahoma", 1, 14));
        jLabel9.setText("Payables");

        jLabel17.setFont(new Font("Tahoma", 1, 11));
        jLabel17.setText("Total Payables");

        totalPayables.setText("N/A");

        InventoryAnalysis.setFont(new Font("Andalus", 0, 14));
        // Placeholder inventory lines, replaced by the model that PopulateInventoryAnalysis
        // builds.
        InventoryAnalysis.setModel(new DefaultTableModel(
            new Object[][] {
                {"Opening Inventory", "0"},
                {"Purchases", "0"},
                {"Carriage Inwards", "0"},
                {"Cost of goods Available for Sales", "0"},
                {"Closing Inventory", "0"},
                {"Cost of Goods Sold", "0"}
            },
            new String[] {
                "Heading ", "Amount"
            }
        ));
        InventoryAnalysis.setRowHeight(ROW_HEIGHT);
        jScrollPane6.setViewportView(InventoryAnalysis);

        jLabel18.setFont(new Font("Tahoma", 1, 14));
        jLabel18.setText("Inventory Analysis");

        jLabel3.setFont(new Font("Tahoma", 1, 11));
        jLabel3.setText("Accounting Year:");

        jButton1.setText("Preview P&L Statement");
        // Prints the statement from the P&L tab's current tables and labels.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Each component must appear in both the horizontal and vertical groups below, as
        // GroupLayout requires.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jSeparator1)
            .addComponent(jSeparator2, Alignment.TRAILING)
            .addComponent(jSeparator3)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addComponent(jLabel1)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(AcctPeriod, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(45, 45, 45)
                        .addComponent(from)
                        .addGap(18, 18, 18)
                        .addComponent(SearchFrom, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(to)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(SearchTo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(Search)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel3)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jYearChooser1, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jLabel11)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(jLabel9)
                                            .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE)
                                            .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addComponent(jLabel17)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(totalPayables, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)))
                                        .addGap(228, 228, 228)
                                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(jLabel8)
                                            .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                            .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addComponent(jLabel14)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(fixexpenses, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE))))
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(jLabel16)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(newnetincome, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)))
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jLabel10)
                                .addGap(18, 18, 18)
                                .addComponent(newincome, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 179, GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel13)
                        .addGap(21, 21, 21)
                        .addComponent(deptexpenses, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel7)
                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 368, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, 368, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel18))
                .addGap(20, 20, 20))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(AcctPeriod, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(SearchFrom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(from)
                    .addComponent(to)
                    .addComponent(SearchTo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(Search)
                        .addComponent(jLabel3))
                    .addComponent(jYearChooser1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jLabel7)
                    .addComponent(jLabel18))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(jScrollPane6, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(deptexpenses))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel8)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel9)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(fixexpenses)
                    .addComponent(jLabel17)
                    .addComponent(totalPayables))
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel10)
                            .addComponent(newincome))
                        .addPreferredGap(ComponentPlacement.RELATED, 25, Short.MAX_VALUE))
                    .addGroup(Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton1)
                        .addGap(7, 7, 7)))
                .addComponent(jLabel11)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel16)
                    .addComponent(newnetincome))
                .addContainerGap())
        );

        // The P & L tab is added first, so it is the one shown when the window opens.
        jTabbedPane1.addTab("P & L", jPanel2);

        jPanel5.setBackground(new Color(255, 255, 255));

        jPanel26.setBackground(new Color(255, 255, 255));
        jPanel26.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204), 4));

        ExpensesTable.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(ExpensesTable);

        jLabel30.setFont(new Font("Times New Roman", 1, 14));
        jLabel30.setForeground(new Color(0, 0, 51));
        jLabel30.setText("Department Expenses History");

        jLabel32.setText(" Date From:");

        jButton5.setText("Search");
        // Search of the Expenses tab, applying the department, header and date filters.
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jButton20.setText("Refresh");
        // Refresh reloads the full, unfiltered expense list.
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });

        jLabel36.setText("Total Expenses:");

        ExpentsesTotal.setFont(new Font("Tahoma", 1, 11));
        ExpentsesTotal.setText("0.0");

        to1.setText("To:");

        jLabel38.setText("Department:");

        // Select is the leading entry; PupolateDpt appends TypeEntry items after it, and a search
        // with Select bound matches only rows whose Department is that text.
        departments2.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));

        expHeader2.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));

        header.setText("Expenses Header:");

        jButton10.setText("Print Report");
        // Print Report sends the expense list currently shown to the PDF writer.
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        GroupLayout jPanel26Layout = new GroupLayout(jPanel26);
        jPanel26.setLayout(jPanel26Layout);
        jPanel26Layout.setHorizontalGroup(
            jPanel26Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel26Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton20)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jButton10)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel36)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(ExpentsesTotal, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22))
            .addGroup(jPanel26Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane3)
                .addContainerGap())
            .addGroup(jPanel26Layout.createSequentialGroup()
                .addGap(176, 176, 176)
                .addGroup(jPanel26Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel26Layout.createSequentialGroup()
                        .addGroup(jPanel26Layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jLabel38)
                            .addComponent(jLabel32)
                            .addComponent(header))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel26Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPanel26Layout.createSequentialGroup()
                                .addGroup(jPanel26Layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(jPanel26Layout.createSequentialGroup()
                                        .addComponent(ExpSearchFrom, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(to1))
                                    .addComponent(departments2, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(ExpSearchTo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
                            .addComponent(expHeader2, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel26Layout.createSequentialGroup()
                        .addGap(183, 183, 183)
                        .addComponent(jLabel30))
                    .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 354, Short.MAX_VALUE))
            .addGroup(jPanel26Layout.createSequentialGroup()
                .addGap(424, 424, 424)
                .addComponent(jButton5)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel26Layout.setVerticalGroup(
            jPanel26Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel26Layout.createSequentialGroup()
                .addComponent(jLabel30)
                .addGap(20, 20, 20)
                .addGroup(jPanel26Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(ExpSearchFrom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel32)
                    .addComponent(to1)
                    .addComponent(ExpSearchTo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(20, 20, 20)
                .addGroup(jPanel26Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel38)
                    .addComponent(departments2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel26Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(header)
                    .addComponent(expHeader2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButton5)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 338, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel26Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jButton20)
                    .addComponent(jLabel36)
                    .addComponent(ExpentsesTotal)
                    .addComponent(jButton10))
                .addContainerGap())
        );

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jPanel26, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(114, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel26, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(42, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Expenses", jPanel5);

        jPanel3.setBackground(new Color(255, 255, 255));

        // Placeholder text; the constructor assigns the icon, and the label shows both.
        jLabel83.setText("dfgh");
        jLabel83.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Clicks open the sales analysis window.
        jLabel83.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel83MouseClicked(evt);
            }
        });

        jLabel82.setText("dfgh");
        jLabel82.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel82.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel82MouseClicked(evt);
            }
        });

        deptors.setText("dfgh");
        deptors.setCursor(new Cursor(Cursor.HAND_CURSOR));
        deptors.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                deptorsMouseClicked(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(298, 298, 298)
                        .addComponent(jLabel83, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel82, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(405, 405, 405)
                        .addComponent(deptors, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(426, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(175, 175, 175)
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel83, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel82, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(deptors, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(215, Short.MAX_VALUE))
        );

        // The Sales tab holds only the three icon labels that open other windows.
        jTabbedPane1.addTab("Sales", jPanel3);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jTabbedPane1)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jTabbedPane1)
        );

        jMenu1.setText("File");
        jMenuBar1.add(jMenu1);

        jMenu2.setText("Edit");
        jMenuBar1.add(jMenu2);

        // The File and Edit menus carry no items here.
        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack sizes the frame to the layouts' preferred sizes, and setResizable(false) keeps that
        // size.
        pack();
    }

    /**
     * Each click creates and shows a new SalesAnalysis window, so repeated clicks open several.
     */
    private void jLabel83MouseClicked(MouseEvent evt) {
        SalesAnalysis sa = new SalesAnalysis();
        sa.setVisible(true);
    }

    /**
     * Each click creates and shows a new CustSalesAnalysis window.
     */
    private void jLabel82MouseClicked(MouseEvent evt) {
        CustSalesAnalysis trans = new CustSalesAnalysis();
        trans.setVisible(true);
    }

    /**
     * Applies the department, header and date filters of the Expenses tab.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        PopulateExpensesSearch();
    }

    /**
     * Drops the filters and reloads all expenses.
     */
    private void jButton20ActionPerformed(ActionEvent evt) {
         PopulateFundRequestTable();
    }

    /**
     * Sends ExpensesTable as currently displayed to ExpensesPrint1; both heading texts use the
     * ExpSearch choosers, whichever method last filled the table.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {
        ExpensesPrint1 e = new ExpensesPrint1();
        // The total is taken from ExpentsesTotal's displayed text, already formatted with df.
        e.writeJTable2PDF(ExpensesTable, "Expenses Period: " + sdfDate.format(ExpSearchFrom.getDate()) + " to " + sdfDate.format(ExpSearchTo.getDate()) + "", "Expenses Period: " + sdfDate.format(ExpSearchFrom.getDate()) + " to " + sdfDate.format(ExpSearchTo.getDate()) + "", "0024", ExpentsesTotal.getText());
    }

    /**
     * Opens the payables window; setLocationRelativeTo(null) centres it on screen.
     */
    private void deptorsMouseClicked(MouseEvent evt) {
        Payables cd = new Payables();
        cd.setLocationRelativeTo(null);
        cd.setVisible(true);
    }

    /**
     * Reached while Search is enabled; the All branch repeats the constructor's loads except the
     * combo boxes and inventory, and any other entry applies the SearchFrom to SearchTo range.
     */
    private void SearchActionPerformed(ActionEvent evt) {
        // Compares with == against the All literal from the combo model, as the other handlers do.
        if(AcctPeriod.getSelectedItem() == "All"){
                PopulateExpenses();
                PopulateRevenue();
                PopulateFixedExpenses();
                setIncome();
                PopulateFundRequestTable();
                PopulatePayables();
                }
                else{
                    // Date Range mode: range queries plus setIncome.
                    computeWithAcctDate();
                }
        
    }

    /**
     * Runs on each selection change; the three tests are independent ifs, and exactly one of them
     * matches a given entry.
     */
    private void AcctPeriodActionPerformed(ActionEvent evt) {
        // Date Range only enables the range controls; the figures change when Search is pressed.
        if(AcctPeriod.getSelectedItem() == "Date Range"){
            from.setEnabled(true);
            to.setEnabled(true);
            SearchFrom.setEnabled(true);
            SearchTo.setEnabled(true);
            Search.setEnabled(true);
        }
        // All disables the range controls and reloads all-time figures, then recomputes income.
        if(AcctPeriod.getSelectedItem() == "All"){
            from.setEnabled(false);
            to.setEnabled(false);
            SearchFrom.setEnabled(false);
            SearchTo.setEnabled(false);
            Search.setEnabled(false);
            PopulateExpenses();
                PopulateRevenue();
                PopulateFixedExpenses();
                setIncome();
                PopulateFundRequestTable();
                PopulatePayables();
        }
        // Any month entry disables the range controls and recomputes with the month and the year
        // currently in jYearChooser1.
        if(AcctPeriod.getSelectedItem() != "All" && AcctPeriod.getSelectedItem() != "Date Range"){
            from.setEnabled(false);
            to.setEnabled(false);
            SearchFrom.setEnabled(false);
            SearchTo.setEnabled(false);
            Search.setEnabled(false);
            computeWithAcctMonth();
            
        }
        
    }

    /**
     * Prints the P&L statement through IncomeStatement with a period caption chosen from
     * AcctPeriod.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        String period = "";
        // For All this sets All, and the else branch below then assigns the same text again.
        if(AcctPeriod.getSelectedItem() == "All")
            period = "All";
        if(AcctPeriod.getSelectedItem() == "Date Range"){
            // Date Range captions use day/month/year order, unlike the month/day/year text sent to
            // the queries.
            SimpleDateFormat sdfDate1 = new SimpleDateFormat("dd/MM/yyyy");
            period = ""+ sdfDate1.format(SearchFrom.getDate())+" to "+sdfDate1.format(SearchTo.getDate())+"";
            System.out.println(period);}
        else
            period = AcctPeriod.getSelectedItem()+"";
        
        try {
            // Passes the three tables and four label texts as displayed, plus the chooser year, so
            // the printout reflects whatever the last load showed.
            new IncomeStatement().initPrint(RevenueTable,jTable2,jTable4,deptexpenses.getText(),fixexpenses.getText(),newincome.getText(),newnetincome.getText(),period,jYearChooser1.getYear()+"");
        } catch (Exception e) {
            // Any failure, runtime ones included, is reported in a dialog and its stack trace
            // printed.
            JOptionPane.showMessageDialog(this, "An error occured while printing PDF presentation\nPlease contact software providers if error message persist");
            e.printStackTrace();
        }
    }

  
    /**
     * Entry point: tries the Nimbus look and feel, then builds the window on the event dispatch
     * thread.
     */
    public static void main(String[] args) {
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and any
            // failure is only logged.
            for (UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ProfitandLoss.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ProfitandLoss.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ProfitandLoss.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ProfitandLoss.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Construction, including all the initial queries, runs on the event dispatch
                // thread before the frame becomes visible.
                new ProfitandLoss().setVisible(true);
            }
        });
    }

}
