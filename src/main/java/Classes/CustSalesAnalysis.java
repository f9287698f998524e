/*
 * Builds a maximized Swing window that lists customers in one table and, for a clicked customer,
 * fills a second table with that customer's transaction or sales rows plus profit, total and count
 * labels. Every populate method follows the same path: run a select, copy the metadata column
 * names and each row's values into Vectors, swap in a new DefaultTableModel, set column widths,
 * then run aggregate queries into the summary labels. Shared state ties the handlers together:
 * custID is set by a click on the customer table and must be non-null before either date search
 * runs, the combo box picks transaction or sales queries, and checktopcust makes the top-customer
 * label alternate between ten and twenty rows. When started through main, the constructor and
 * every listener run on the Swing event thread, database queries included.
 */
package Classes;

import com.toedter.calendar.JDateChooser;

import core.DBAccess;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class CustSalesAnalysis extends JFrame {

    /**
     * One formatter shared by every method that turns a chooser date into query text; the
     * MM/dd/yyyy pattern is the text form bound against Trans_Date and Date_Log. SimpleDateFormat
     * keeps internal state, and every use of it here is in the constructor or in Swing listeners.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Captured once when the form is built; the constructor and the refresh handler both reset the
     * three date choosers to this same instant, so a later refresh goes back to the day the window
     * opened rather than the day of the click.
     */
    Date now = new Date();
    String SysDate = sdfDate.format(now);
    /**
     * Stays null when DBAccess fails to connect; the constructor then skips the initial population
     * of both tables.
     */
    private Connection connect;
    private DBAccess access;

     /**
      * custID holds the Cust_ID of the row last clicked in the customer table, or null when none
      * is selected; both date-search buttons refuse to run while it is null, and the top-customer
      * lists and refresh set it back to null. custName only feeds the selected-customer label.
      */
     String custName = "", custID = null;
     /**
      * Toggle for the top-customer label: 0 means the next click shows the top ten, 10 means it
      * shows the top twenty. PopulateTopTenCustTable sets it to 10, while
      * PopulateTopTwentyCustTable and refresh set it back to 0.
      */
     int checktopcust =0;
    
    /**
     * Builds the widgets, sizes and maximizes the frame, loads icons, seeds all three date
     * choosers with now, then opens the database connection. Both tables are filled only once a
     * connection exists, because every populate method dereferences connect.
     */
    public CustSalesAnalysis() {//constructor
        initComponents();
        // This second pack follows the one at the end of initComponents; the maximized state set
        // on the next line then takes over the window size.
        pack();//packs the foorm it was designed for so that it would look good n the run time
        setExtendedState(JFrame.MAXIMIZED_BOTH); //allows the program to dispaly in full corrent size of the screen
        setIconImage(new ImageIcon("images/invex.png").getImage()); //set logo for the program
        
        // Icon files are loaded by a path relative to the process working directory, so the images
        // folder must sit there for these labels to show pictures.
        reportIcon.setIcon(new ImageIcon("images/EBIcon.png"));
        eportToExcel.setIcon(new ImageIcon("images/eportToExcel.png"));
        printReport.setIcon(new ImageIcon("images/printReport.png"));
        refresh.setIcon(new ImageIcon("images/refreshTable.png"));
        topten.setIcon(new ImageIcon("images/topTen.png"));
        //set current date in all date chooser fields
        jDateChooser1.setDate(now);
        jDateChooser2.setDate(now);
        jDateChooser3.setDate(now);
        
        // Grid lines are switched on for the history table only; the customer table keeps its
        // default look.
        spreadsheet.setShowGrid(true);
        
                  //create class instance of the connection class
        access = new DBAccess();
        // getConnection can fail with either SQLException or ClassNotFoundException; both are
        // logged and leave connect null, which the check below turns into a message dialog.
        try {
            //then call its method to ready itself
            connect = access.getConnection();
        } catch (SQLException ex) {
            Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Sales.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Both initial loads need a live connection: PopulateSalesDetail fills the history table
        // with every row of Sales, and PopulateCustTable lists every customer.
        if (connect == null) {
            JOptionPane.showMessageDialog(null, "Unable to connect to the database.");
        } else {
            PopulateSalesDetail();
            PopulateCustTable();
        }
        
    }
    
    class TypeEntry {
        private String label;
        public TypeEntry(String label) { this.label = label; }
        public String toString() { return label; }    
    }
    /**
     * Records the customer in the given table row and reloads the history table for that customer,
     * using the search type chosen in the combo box. Column 0 must hold the ID and column 1 the
     * name, which matches the select order of PopulateCustTable, its two name-filtered variants
     * and both top-customer queries; the cast requires the ID values to be Strings. The selection
     * is compared with the same string literals that build the combo box model, and that
     * comparison decides which populate method runs.
     */
    public void addCustomer(int row) {

        custID = (String) custTable.getValueAt(row, 0);// get this values
        custName = (String) custTable.getValueAt(row, 1);
        
        // The label shows the name exactly as the query built it: last, first and middle names
        // joined by single spaces.
        jLabel22.setText(custName);
        if(jComboBox1.getSelectedItem() =="Transaction")
        {
        PopulatetransactionDetail();
        }
        if(jComboBox1.getSelectedItem()=="Sales")
        {
            PopulateitemsSalesDetailAll();
        }

    }
    
    /**
     * Loads every customer, ordered by last name, into the customer table and writes the customer
     * count into the count label. One Statement runs the list query and then the count query;
     * under JDBC, executing the second closes the first ResultSet, so all rows are read before the
     * count runs. Errors are only printed to standard output, and the table keeps whatever it
     * showed before.
     */
    public void PopulateCustTable() {
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
        
          // queries for the customer table and its count
        String helpChk = null;
        // The bracketed aliases become the table headers through the metadata read below; the name
        // column concatenates last, first and middle names with single spaces between them.
        String sql = "select Cust_ID as [Customer ID],(LastName+' '+FirstName+' '+MiddleName) as [Customer Name],PhoneNo1 as [Phone number],How_Did_Know as [How he/she knew about us] from Customers ORDER BY LastName";
        // count(Cust_ID) over the whole table feeds the count label next to the customer list.
        String sql2 = "select count(Cust_ID) from Customers  ";
        
        try (Statement stmt = connect.createStatement()) {
            ResultSet rs = stmt.executeQuery(sql);
            
            // Header names come from the result set itself, so changing the select list changes
            // the table columns without edits elsewhere.
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                // Each row Vector holds the column values in select order as returned by
                // getObject, so cells keep their database types instead of being turned into text.
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table

                

                // A new model is built on every pass, each holding all rows read so far; after the
                // last pass the table shows the full list. When the query returns no rows this
                // line never runs, and the table keeps whatever model it had before.
                custTable.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table

            }
            custTable.setRowHeight(18); //sets height of the table rows
 
            // With auto resize off, the columns keep the fixed widths set next, and the scroll
            // pane scrolls sideways instead of squeezing them.
            custTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // Widens the first five columns to 180 pixels. The customer list has four columns, so
            // getColumn(4) throws once the first four are set and the empty catch ends the loop;
            // the top-customer lists carry a fifth Profit column and get all five widened.
            try {
                for (int index = 0; index < 5; index++) {
                    TableColumn column = custTable.getColumnModel().getColumn(index);
                    column.setPreferredWidth(180);
                }
            } catch (Exception e) {

            }
            
           // Runs the count on the same Statement, which closes rs; the loop copies the single
           // count row into the count label.
           ResultSet rs2 = stmt.executeQuery(sql2);
            while (rs2.next()) {
                jLabel20.setText(rs2.getString(1));
                helpChk = rs2.getString(1);
            }
            if(helpChk==null){
                 JOptionPane.showMessageDialog(null, "No customer found in the databse.");
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());//this helps in error correction in this module    
        }
    }
    
    /**
     * Filters the customer list by last-name prefix as the user types in the last-name field,
     * using the same table layout and count label as PopulateCustTable. The typed text plus a
     * trailing % is bound to both LIKE parameters, so typing Ad matches every last name beginning
     * with Ad, and an empty field binds just % and lists everyone. The text travels as a bound
     * parameter, not as part of the SQL string.
     */
    public void PopulateCustTable1() {
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
        // Starts at 0 so that a count row that is never read is treated the same as no match.
        String helpChk = "0";
          // queries for the customer table and its count
        String sql = "select Cust_ID as [Customer ID],(LastName+' '+FirstName+' '+MiddleName) as [Customer Name],PhoneNo1 as [Phone number],How_Did_Know as [How he/she knew about us] from Customers WHERE LastName like ? ORDER BY LastName";
        String sql2 = "select count(Cust_ID) from Customers WHERE LastName like ? ";
        
        // Two prepared statements, one for the rows and one for the count, both closed when the
        // block ends, even after an exception.
        try (PreparedStatement stmt = connect.prepareStatement(sql); PreparedStatement stmt2 = connect.prepareStatement(sql2)) {
            // Any % or _ the user types is still read by LIKE as a wildcard, because binding
            // passes the characters through unchanged.
            stmt.setString(1, lastname.getText() + "%");
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table

                

                // As in PopulateCustTable, nothing replaces the model when there is no match, so
                // the previous list would stay on screen; the zero-count branch below clears it.
                custTable.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table

            }
            custTable.setRowHeight(18); //sets height of the table rows
 
            custTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // Same five-column widening; four-column results stop at the caught out-of-range
            // index.
            try {
                for (int index = 0; index < 5; index++) {
                    TableColumn column = custTable.getColumnModel().getColumn(index);
                    column.setPreferredWidth(180);
                }
            } catch (Exception e) { 

            }
            
            // The count query gets the same prefix, so the count label agrees with the rows shown.
            stmt2.setString(1, lastname.getText() + "%");
           ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel20.setText(rs2.getString(1));
                helpChk = rs2.getString(1);
            }
            // A zero count means the model was never replaced, so its rows are removed one at a
            // time from index 0 until none remain, and then the message shows. This runs on every
            // key release while no name matches, so each further key after a miss brings the
            // dialog up again.
            if(helpChk.equalsIgnoreCase("0")){
                int row =0;
                DefaultTableModel model = (DefaultTableModel) custTable.getModel();
            
            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
                 JOptionPane.showMessageDialog(null, "No customer found with such name in the databse.\n Check your spellings or try using Firstname.");
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
  
    /**
     * Same as PopulateCustTable1 but matches the first-name prefix typed in the first-name field;
     * results are still ordered by last name, and a miss points the user to the last-name field
     * instead.
     */
    public void PopulateCustTable2() {
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
        String helpChk = "0";
          // queries for the customer table and its count
        String sql = "select Cust_ID as [Customer ID],(LastName+' '+FirstName+' '+MiddleName) as [Customer Name],PhoneNo1 as [Phone number],How_Did_Know as [How he/she knew about us] from Customers WHERE FirstName like ? ORDER BY LastName";
        String sql2 = "select count(Cust_ID) from Customers WHERE FirstName like ? ";
        
        try (PreparedStatement stmt = connect.prepareStatement(sql); PreparedStatement stmt2 = connect.prepareStatement(sql2)) {
            // Example: typing Jo binds Jo% and lists every customer whose first name starts with
            // Jo.
            stmt.setString(1, firstname.getText() + "%");
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table

                

                custTable.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table

            }
            custTable.setRowHeight(18); //sets height of the table rows
 
            custTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                for (int index = 0; index < 5; index++) {
                    TableColumn column = custTable.getColumnModel().getColumn(index);
                    column.setPreferredWidth(180);
                }
            } catch (Exception e) { 

            }
            
            stmt2.setString(1, firstname.getText() + "%");
           ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel20.setText(rs2.getString(1));
                helpChk = rs2.getString(1);
            }
            // No first-name match: empty the stale rows left by the previous search, then tell the
            // user.
            if(helpChk.equalsIgnoreCase("0")){
                int row = 0;
                 DefaultTableModel model = (DefaultTableModel) custTable.getModel();

                
                 while (model.getRowCount() > row) {
                model.removeRow(row);
            }
                 JOptionPane.showMessageDialog(null, "No customer found with such name in the databse.\n Check your spellings or try using Lastname.");
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    
    /**
     * Fills the history table with every row of the Sales table, filtered by neither customer nor
     * date, and sets the profit, count and total-sold labels from whole-table aggregates. It is
     * the view shown at startup, after refresh and after either top-customer list, when no
     * customer is selected. Detecting an empty table relies on sum(Profit) coming back as SQL NULL
     * when there are no rows.
     */
    public void PopulateSalesDetail() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk= null;
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // queries for the table and its totals
        String sql = "select Bar_Code,Item_Name,ProductName,Unit_Price,PriceSold,QTY,Profit,Warranty,Warrant_Duration,Discount,OverwriteOfficer,Date_Log,UserName,Branch from Sales ";
        String sql2 = "select sum(Profit) from Sales  ";
        String sql3 = "select count(Bar_Code) from Sales  ";
        String sql4 = "select sum(PriceSold) from Sales  ";
        // One plain Statement serves all four queries in turn, since none of them takes
        // parameters.
        try (Statement stmt = connect.createStatement()) {
            ResultSet rs = stmt.executeQuery(sql);
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table
         
            
                // Rebuilt per row like the customer tables; with no Sales rows the earlier model
                // remains until the branch at the end clears it.
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table
            }
            spreadsheet.setRowHeight(18);//sets height of the table rows
           
            spreadsheet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // Widens twelve columns to 150 pixels. When no rows were read, the table may still
            // hold the four-column placeholder model from initComponents, so getColumn(4) throws
            // and the catch shows the no-transaction message before the totals are read.
            try {
                for (int index = 0; index < 12; index++) {
                    TableColumn column = spreadsheet.getColumnModel().getColumn(index);
                    column.setPreferredWidth(150);
                }
            } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction To Disply.");
            }
            //===================TOT SALES PROFIT=============================
            ResultSet rs2 = stmt.executeQuery(sql2);
            while (rs2.next()) {
                jLabel6.setText(rs2.getString(1));
                helpChk = rs2.getString(1);
            }
             // count(Bar_Code) counts Sales rows with a non-null bar code and feeds the count
             // label.
             ResultSet rs3 = stmt.executeQuery(sql3);
            while (rs3.next()) {
                jLabel10.setText(rs3.getString(1));
            }
            // sum(PriceSold) feeds the total sales label.
            ResultSet rs4 = stmt.executeQuery(sql4);
            while (rs4.next()) {
                jLabel4.setText(rs4.getString(1));
            }
            //=================================END==================================
            if(helpChk==null){
             JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Date.");
        DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
       
            int row = 0;

            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    
    /**
     * Prepares sql and binds each extra argument as a string to the placeholders in order,
     * params[0] to parameter 1 and so on, so prepare(sql, id, from, to) fills three question
     * marks. If a bind fails, the statement is closed before the exception is rethrown, so the
     * caller never receives a half-built statement. The caller owns the returned statement and
     * must close it.
     */
    private PreparedStatement prepare(String sql, String... params) throws SQLException {
        PreparedStatement ps = connect.prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setString(i + 1, params[i]);
            }
        } catch (SQLException ex) {
            ps.close();
            throw ex;
        }
        return ps;
    }
    
    /**
     * Shows every LapTempTrans row for custID in the history table, then sets the labels: profit
     * summed only over rows whose TransTrack is Last installment, the row count, and the sum of
     * Installment. Four statements are prepared up front through prepare and closed together by
     * try-with-resources; if the third fails to prepare, the first two are still closed. Unlike
     * the Sales views, emptiness is judged from the count, which is the text 0 when nothing
     * matches.
     */
    public void PopulatetransactionDetail() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk= "0";
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // queries for the table and its totals
        String sql = "select Trans_ID as [Transaction ID],ItemName,ProductName,Description,ItemCount,Amount_Due,Amount_Paid,Balance,Installment,Profit,Warranty,Warrant_Duration,Discount,OverwriteOfficer,Trans_Date,UserName,Branch from LapTempTrans Where Cust_ID=? ";
        // Example: a customer with three installment rows, only the final one marked Last
        // installment with profit 500, gets 500 in the profit label, 3 in the count label and the
        // sum of all three installments in the total label.
        String sql2 = "select sum(Profit) from LapTempTrans  Where Cust_ID=? AND TransTrack='Last installment'";
        String sql3 = "select count(Trans_ID) from LapTempTrans  Where Cust_ID=?";
        String sql4 = "select sum(Installment) from LapTempTrans  Where Cust_ID=?";
        try (PreparedStatement stmt = prepare(sql, custID); PreparedStatement stmt2 = prepare(sql2, custID);
                PreparedStatement stmt3 = prepare(sql3, custID); PreparedStatement stmt4 = prepare(sql4, custID)) {
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table
         
            
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table
            }
            spreadsheet.setRowHeight(18);//sets height of the table rows
           
            spreadsheet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                // Twelve of the seventeen columns get 150 pixels; the other five keep their
                // default width.
                for (int index = 0; index < 12; index++) {
                    TableColumn column = spreadsheet.getColumnModel().getColumn(index);
                    column.setPreferredWidth(150);
                }
            } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction To Disply.");
            }
            //===================TOT SALES PROFIT=============================
            ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel6.setText(rs2.getString(1));
            }
             ResultSet rs3 = stmt3.executeQuery();
            while (rs3.next()) {
                jLabel10.setText(rs3.getString(1));
                // The count doubles as the emptiness check; an aggregate without GROUP BY returns
                // exactly one row, so helpChk ends up as the number of matching rows in text form.
                helpChk = rs3.getString(1);
            }
            ResultSet rs4 = stmt4.executeQuery();
            while (rs4.next()) {
                jLabel4.setText(rs4.getString(1));
            }
           //=================================END==================================
            if(helpChk.equalsIgnoreCase("0")){
             JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Customer.");
        DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
       
            int row = 0;

            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    
    /**
     * Shows every Sales row whose Cust_ID is the selected customer, with profit, count and
     * sold-price totals for that customer alone. Emptiness is judged as in PopulateSalesDetail, by
     * sum(Profit) coming back null.
     */
    public void PopulateitemsSalesDetailAll() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk= null;
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // queries for the table and its totals
        String sql = "select Bar_Code,Item_Name,ProductName,Unit_Price,PriceSold,QTY,Profit,Warranty,Warrant_Duration,Discount,OverwriteOfficer,Date_Log,UserName,Branch from Sales Where Cust_ID=?  ";
        String sql2 = "select sum(Profit) from Sales Where Cust_ID=?  ";
        String sql3 = "select count(Bar_Code) from Sales Where Cust_ID=? ";
        String sql4 = "select sum(PriceSold) from Sales  Where Cust_ID=?  ";
        try (PreparedStatement stmt = prepare(sql, custID); PreparedStatement stmt2 = prepare(sql2, custID);
                PreparedStatement stmt3 = prepare(sql3, custID); PreparedStatement stmt4 = prepare(sql4, custID)) {
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table
         
            
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table
            }
            spreadsheet.setRowHeight(18);//sets height of the table rows
           
            spreadsheet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                for (int index = 0; index < 12; index++) {
                    TableColumn column = spreadsheet.getColumnModel().getColumn(index);
                    column.setPreferredWidth(150);
                }
            } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction To Disply.");
            }
            //===================TOT SALES PROFIT=============================
            ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel6.setText(rs2.getString(1));
                // helpChk takes the profit sum, which stays null when the customer has no Sales
                // rows.
                helpChk = rs2.getString(1);
            }
             ResultSet rs3 = stmt3.executeQuery();
            while (rs3.next()) {
                jLabel10.setText(rs3.getString(1));
            }
            ResultSet rs4 = stmt4.executeQuery();
            while (rs4.next()) {
                jLabel4.setText(rs4.getString(1));
            }
            //=================================END==================================
            if(helpChk==null){
             JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Customer.");
        DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
       
            int row = 0;

            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Narrows the transaction view to the selected customer and the single day in the first date
     * chooser. The chooser date is formatted with sdfDate as MM/dd/yyyy and bound as a string
     * parameter. The profit label again counts only Last installment rows, while the count and
     * installment total cover every row of that day.
     */
    public void PopulatetransactionByDate() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk= "0";
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // queries for the table and its totals
        String transDate = sdfDate.format(jDateChooser1.getDate());
        String sql = "select Trans_ID as [Transaction ID],ItemName,ProductName,Description,ItemCount,Amount_Due,Amount_Paid,Balance,Installment,Profit,Warranty,Warrant_Duration,Discount,OverwriteOfficer,Trans_Date,UserName,Branch from LapTempTrans Where Cust_ID=? AND Trans_Date=? ";
        String sql2 = "select sum(Profit) from LapTempTrans  Where Cust_ID=? AND Trans_Date=? AND TransTrack='Last installment'";
        String sql3 = "select count(Trans_ID) from LapTempTrans  Where Cust_ID=? AND Trans_Date=?";
        String sql4 = "select sum(Installment) from LapTempTrans  Where Cust_ID=? AND Trans_Date=?";
        // Both values go to every statement in the same order, custID first, to fill Cust_ID=? and
        // then Trans_Date=?.
        try (PreparedStatement stmt = prepare(sql, custID, transDate); PreparedStatement stmt2 = prepare(sql2, custID, transDate);
                PreparedStatement stmt3 = prepare(sql3, custID, transDate); PreparedStatement stmt4 = prepare(sql4, custID, transDate)) {
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table
         
            
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table
            }
            spreadsheet.setRowHeight(18);//sets height of the table rows
           
            spreadsheet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                for (int index = 0; index < 12; index++) {
                    TableColumn column = spreadsheet.getColumnModel().getColumn(index);
                    column.setPreferredWidth(150);
                }
            } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction To Disply.");
            }
            //===================TOT SALES PROFIT=============================
            ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel6.setText(rs2.getString(1));
            }
             ResultSet rs3 = stmt3.executeQuery();
            while (rs3.next()) {
                jLabel10.setText(rs3.getString(1));
                helpChk = rs3.getString(1);
            }
            ResultSet rs4 = stmt4.executeQuery();
            while (rs4.next()) {
                jLabel4.setText(rs4.getString(1));
            }
            //=================================END==================================
            if(helpChk.equalsIgnoreCase("0")){
             JOptionPane.showMessageDialog(null, "Sorry no transaction found for the selected date.");
        DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
       
            int row = 0;

            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
     /**
      * Like PopulatetransactionByDate, but over the span from the second chooser to the third,
      * bound as the two ends of BETWEEN after custID. BETWEEN includes both ends; the dates are
      * not reordered, so a From date later than the To date is passed as it is.
      */
     public void PopulatetransactionByDateRange() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk= "0";
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // queries for the table and its totals
        String fromDate = sdfDate.format(jDateChooser2.getDate());
        String toDate = sdfDate.format(jDateChooser3.getDate());
        String sql = "select Trans_ID as [Transaction ID],ItemName,ProductName,Description,ItemCount,Amount_Due,Amount_Paid,Balance,Installment,Profit,Warranty,Warrant_Duration,Discount,OverwriteOfficer,Trans_Date,UserName,Branch from LapTempTrans Where Cust_ID=? AND Trans_Date BETWEEN ? AND ? ";
        String sql2 = "select sum(Profit) from LapTempTrans  Where Cust_ID=? AND Trans_Date BETWEEN ? AND ? AND TransTrack='Last installment'";
        String sql3 = "select count(Trans_ID) from LapTempTrans  Where Cust_ID=? AND Trans_Date BETWEEN ? AND ? ";
        String sql4 = "select sum(Installment) from LapTempTrans  Where Cust_ID=? AND Trans_Date BETWEEN ? AND ? ";
        // Three parameters per statement, custID, fromDate and toDate, matching the order of the
        // placeholders in each query.
        try (PreparedStatement stmt = prepare(sql, custID, fromDate, toDate); PreparedStatement stmt2 = prepare(sql2, custID, fromDate, toDate);
                PreparedStatement stmt3 = prepare(sql3, custID, fromDate, toDate); PreparedStatement stmt4 = prepare(sql4, custID, fromDate, toDate)) {
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table
         
            
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table
            }
            spreadsheet.setRowHeight(18);//sets height of the table rows
           
            spreadsheet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                for (int index = 0; index < 12; index++) {
                    TableColumn column = spreadsheet.getColumnModel().getColumn(index);
                    column.setPreferredWidth(150);
                }
            } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction To Disply.");
            }
            //===================TOT SALES PROFIT=============================
            ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel6.setText(rs2.getString(1));
            }
             ResultSet rs3 = stmt3.executeQuery();
            while (rs3.next()) {
                jLabel10.setText(rs3.getString(1));
                helpChk = rs3.getString(1);
            }
            ResultSet rs4 = stmt4.executeQuery();
            while (rs4.next()) {
                jLabel4.setText(rs4.getString(1));
            }
            //=================================END==================================
            if(helpChk.equalsIgnoreCase("0")){
             JOptionPane.showMessageDialog(null, "Sorry no transaction found for the selected date.");
        DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
       
            int row = 0;

            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
     
    /**
     * Sales counterpart of PopulatetransactionByDate: Sales rows for the selected customer whose
     * Date_Log equals the first chooser's day, with profit, count and sold-price totals for that
     * day. Emptiness is again a null profit sum.
     */
    public void PopulateDateSalesDetailAll() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk= null;
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // queries for the table and its totals
        String logDate = sdfDate.format(jDateChooser1.getDate());
        String sql = "select Bar_Code,Item_Name,ProductName,Unit_Price,PriceSold,QTY,Profit,Warranty,Warrant_Duration,Discount,OverwriteOfficer,Date_Log,UserName,Branch from Sales Where  Cust_ID=? AND  Date_Log=?  ";
        String sql2 = "select sum(Profit) from Sales Where  Cust_ID=? AND Date_Log=? ";
        String sql3 = "select count(Bar_Code) from Sales  Where  Cust_ID=? AND Date_Log=? ";
        String sql4 = "select sum(PriceSold) from Sales  Where  Cust_ID=? AND Date_Log=? ";
        try (PreparedStatement stmt = prepare(sql, custID, logDate); PreparedStatement stmt2 = prepare(sql2, custID, logDate);
                PreparedStatement stmt3 = prepare(sql3, custID, logDate); PreparedStatement stmt4 = prepare(sql4, custID, logDate)) {
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table
         
            
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table
            }
            spreadsheet.setRowHeight(18);//sets height of the table rows
           
            spreadsheet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                for (int index = 0; index < 12; index++) {
                    TableColumn column = spreadsheet.getColumnModel().getColumn(index);
                    column.setPreferredWidth(150);
                }
            } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction To Disply.");
            }
            //===================TOT SALES PROFIT=============================
            ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel6.setText(rs2.getString(1));
                helpChk = rs2.getString(1);
            }
             ResultSet rs3 = stmt3.executeQuery();
            while (rs3.next()) {
                jLabel10.setText(rs3.getString(1));
            }
            ResultSet rs4 = stmt4.executeQuery();
            while (rs4.next()) {
                jLabel4.setText(rs4.getString(1));
            }
            //=================================END==================================
            if(helpChk==null){
             JOptionPane.showMessageDialog(null, "Sorry no transaction found for the selected date.");
        DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
       
            int row = 0;

            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    
     /**
      * Sales counterpart of the date-range transaction search, bounded inclusively by the second
      * and third choosers. It is the only populate method that also prints the stack trace when a
      * database error occurs.
      */
     public void PopulateDateRangeSalesDetailAll() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk= null;
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // queries for the table and its totals
        String fromDate = sdfDate.format(jDateChooser2.getDate());
        String toDate = sdfDate.format(jDateChooser3.getDate());
        String sql = "select Bar_Code,Item_Name,ProductName,Unit_Price,PriceSold,QTY,Profit,Warranty,Warrant_Duration,Discount,OverwriteOfficer,Date_Log,UserName,Branch from Sales Where Cust_ID=? AND  Date_Log BETWEEN ? AND ?  ";
        String sql2 = "select sum(Profit) from Sales Where Cust_ID=? AND Date_Log BETWEEN ? AND ?  ";
        String sql3 = "select count(Bar_Code) from Sales Where Cust_ID=? AND Date_Log BETWEEN ? AND ?  ";
        String sql4 = "select sum(PriceSold) from Sales  Where Cust_ID=? AND Date_Log BETWEEN ? AND ?  ";
        // custID, fromDate and toDate fill the three placeholders of each of the four queries, in
        // that order.
        try (PreparedStatement stmt = prepare(sql, custID, fromDate, toDate); PreparedStatement stmt2 = prepare(sql2, custID, fromDate, toDate);
                PreparedStatement stmt3 = prepare(sql3, custID, fromDate, toDate); PreparedStatement stmt4 = prepare(sql4, custID, fromDate, toDate)) {
            ResultSet rs = stmt.executeQuery();
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table
         
            
                spreadsheet.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table
            }
            spreadsheet.setRowHeight(18);//sets height of the table rows
           
            spreadsheet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                for (int index = 0; index < 12; index++) {
                    TableColumn column = spreadsheet.getColumnModel().getColumn(index);
                    column.setPreferredWidth(150);
                }
            } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction To Disply.");
            }
            //===================TOT SALES PROFIT=============================
            ResultSet rs2 = stmt2.executeQuery();
            while (rs2.next()) {
                jLabel6.setText(rs2.getString(1));
                helpChk = rs2.getString(1);
            }
             ResultSet rs3 = stmt3.executeQuery();
            while (rs3.next()) {
                jLabel10.setText(rs3.getString(1));
            }
            ResultSet rs4 = stmt4.executeQuery();
            while (rs4.next()) {
                jLabel4.setText(rs4.getString(1));
            }
            //=================================END==================================
            if(helpChk==null){
             JOptionPane.showMessageDialog(null, "Sorry no transaction found for the selected date.");
        DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
       
            int row = 0;

            while (model.getRowCount() > row) {
                model.removeRow(row);
            }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();
        }
    }
   /**
    * Ranks customers by the sum of profit on their Last installment rows in LapTempTrans, joined
    * to Customers for the name columns, and shows the ten highest in the customer table with a
    * fifth Profit column. Customers without such rows do not appear. Afterwards it clears the
    * selection, shows all sales in the history table and sets the toggle so the next click on the
    * label asks for the top twenty.
    */
   public void PopulateTopTenCustTable() {
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // query for the top customers by profit
        String sql = "select TOP(10) l.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [Phone number],c.How_Did_Know as [How he/she knew about us],sum(l.profit) as Profit from LapTempTrans l,Customers c WHERE l.Cust_ID =c.Cust_ID AND l.TransTrack='Last installment' GROUP BY l.Cust_ID,c.LastName,c.FirstName,c.MiddleName,c.PhoneNo1,c.How_Did_Know ORDER BY Profit desc";
       
        // No parameters, so a plain Statement is enough.
        try (Statement stmt = connect.createStatement()) {
            ResultSet rs = stmt.executeQuery(sql);
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table

                

                custTable.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table

            }
            custTable.setRowHeight(18); //sets height of the table rows
 
            custTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // All five columns exist here, so the loop widens each of them to 180 pixels without
            // reaching the catch.
            try {
                for (int index = 0; index < 5; index++) {
                    TableColumn column = custTable.getColumnModel().getColumn(index);
                    column.setPreferredWidth(180);
                }
            } catch (Exception e) { 

            }
            // The count label shows the rows actually listed, up to ten, instead of the result of
            // a separate count query.
            int recfound = custTable.getRowCount();
            jLabel20.setText(Integer.toString(recfound));
            // Sets the toggle and swaps the label icon to the twenty image, so the label now shows
            // the list the next click will bring.
            checktopcust =10;
            topten.setIcon(new ImageIcon("images/toptwenty.png"));
            jLabel22.setText("N/A");
            // Dropping the selection stops the date searches until a customer in the ranked list
            // is clicked, and the history table goes back to all sales.
            custID=null;
            PopulateSalesDetail();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
   /**
    * Same ranking as PopulateTopTenCustTable with room for twenty rows. It resets the toggle to 0
    * and the icon to the ten image, so clicks alternate between the two lists.
    */
   public void PopulateTopTwentyCustTable() {
        Vector columnNames = new Vector();//create anew vector name
        Vector data = new Vector();//create a new vector type
        
          // query for the top customers by profit
        String sql = "select TOP(20) l.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [Phone number],c.How_Did_Know as [How he/she knew about us],sum(l.profit) as Profit from LapTempTrans l,Customers c WHERE l.Cust_ID =c.Cust_ID AND TransTrack='Last installment' GROUP BY l.Cust_ID,c.LastName,c.FirstName,c.MiddleName,c.PhoneNo1,c.How_Did_Know ORDER BY Profit desc";
       
        try (Statement stmt = connect.createStatement()) {
            ResultSet rs = stmt.executeQuery(sql);
            
            ResultSetMetaData md = rs.getMetaData();//created to get info on the database source 
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));//this takes column namea fron te source database and displays them 
            }
            while (rs.next()) //loop through all data in a row
            {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));//gets the values of every fields in coluumn i
                }
                data.addElement(row);//adds to the table

                

                custTable.setModel(new DefaultTableModel(data, columnNames));//display the rows read so far in the table

            }
            custTable.setRowHeight(18); //sets height of the table rows
 
            custTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            try {
                for (int index = 0; index < 5; index++) {
                    TableColumn column = custTable.getColumnModel().getColumn(index);
                    column.setPreferredWidth(180);
                }
            } catch (Exception e) { 

            }
            
            // Example: when only seven customers have a Last installment row, the list and the
            // count label both show 7.
            int recfound = custTable.getRowCount();
          jLabel20.setText(Integer.toString(recfound));
        topten.setIcon(new ImageIcon("images/topten.png"));
        jLabel22.setText("N/A");
        custID=null;
        PopulateSalesDetail();
        // Back to 0, so the next click on the label shows the top ten again.
        checktopcust=0;
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    
    /**
     * Prints the history table at page width, with a heading the user types into an input dialog
     * and a fixed footer. The typed heading becomes a MessageFormat pattern, so braces and single
     * quotes in it are read as pattern syntax, and JTable.print fills {0} in a header or footer
     * with the page number. A success message shows only when print reports completion; a
     * cancelled print dialog returns false and shows nothing.
     */
    public void toPrint() {
        
        //declare variables
        String heading="";
        
        //ask for user entry
        heading = JOptionPane.showInputDialog("Please Type a heading for your printing job.");
        
        //gather the current date as a numeric format
        
       
        
        MessageFormat header = new MessageFormat(heading);
        // The footer has no {0} placeholder, so the same text appears on every printed page.
        MessageFormat footer = new MessageFormat("Page 1");
    
            // Fixed to true, so the ternary below always picks FIT_WIDTH, which shrinks the wide
            // table to fit the page width.
            boolean fitWidth = true;
        // Determine Print Mode
        JTable.PrintMode mode = fitWidth ? JTable.PrintMode.FIT_WIDTH : JTable.PrintMode.NORMAL; //scales the table to fit the page width
        // Any failure from printing, such as a PrinterException, is shown as a dialog with its
        // message.
        try {
            // Print the table
            boolean complete = spreadsheet.print(mode, header, footer);
            // If printed
            if (complete) {
                // Show information message
                JOptionPane.showMessageDialog(null, "Print Job Has Finished Successfully ");
            }
        } catch (Exception pe) {
            // Show information message
            JOptionPane.showMessageDialog(null, pe.getMessage());
        }
    }
        
    /**
     * Creates and lays out every widget with nested GroupLayouts: a title bar on top; the
     * search-criteria column on the left with the single date, the date range and the top-customer
     * label; and on the right the customer list and name filters above the history table and the
     * totals strip. It also wires each listener to its handler method further down; the numbers in
     * the layout calls are pixel gaps and sizes.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jLabel11 = new JLabel();
        reportIcon = new JLabel();
        jLabel16 = new JLabel();
        jDateChooser1 = new JDateChooser();
        jButton2 = new JButton();
        jSeparator3 = new JSeparator();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jDateChooser2 = new JDateChooser();
        jLabel19 = new JLabel();
        jDateChooser3 = new JDateChooser();
        jButton3 = new JButton();
        jSeparator4 = new JSeparator();
        topten = new JLabel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        spreadsheet = new JTable();
        jScrollPane2 = new JScrollPane();
        custTable = new JTable();
        jLabel12 = new JLabel();
        lastname = new JTextField();
        jLabel13 = new JLabel();
        firstname = new JTextField();
        jLabel14 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel15 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jPanel7 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        printReport = new JLabel();
        eportToExcel = new JLabel();
        refresh = new JLabel();

        // Closing the window disposes only this frame; it does not end the application.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 5));

        jPanel2.setBackground(new Color(102, 0, 0));
        jPanel2.setBorder(BorderFactory.createBevelBorder(0));

        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Customer Transactions/Purchases Analysis");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(19, Short.MAX_VALUE)
                .addComponent(jLabel1)
                .addContainerGap())
        );

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204), 2));

        jPanel4.setBackground(new Color(102, 0, 0));
        jPanel4.setBorder(BorderFactory.createBevelBorder(0));

        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("Search Criteria");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel11)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel11)
                .addContainerGap())
        );

        jLabel16.setText("Date:");

        jButton2.setText("Search");
        // The single-date Search button; its handler runs the transaction or sales search for the
        // first chooser's day.
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jLabel17.setText("Date Range:");

        jLabel18.setText("From:");

        jLabel19.setText("To:");

        jButton3.setText("Search");
        // The date-range Search button, which uses the From and To choosers.
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // topten is a clickable image label, not a button; each mouse click switches between the
        // top-ten and top-twenty lists.
        topten.setToolTipText("Click to get your top ten customers with the highest transaction profit");
        topten.setCursor(new Cursor(Cursor.HAND_CURSOR));
        topten.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                toptenMouseClicked(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jSeparator3)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel17)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel16)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jDateChooser1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(37, 37, 37)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(topten, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(43, 43, 43)
                                .addComponent(jButton3)))
                        .addGap(0, 32, Short.MAX_VALUE)))
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jButton2)
                .addGap(75, 75, 75))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(reportIcon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel19)
                            .addComponent(jLabel18))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jDateChooser2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jDateChooser3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addComponent(jSeparator4, GroupLayout.Alignment.LEADING))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel16)
                    .addComponent(jDateChooser1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton2)
                .addGap(18, 18, 18)
                .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel17)
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel18)
                    .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel19)
                    .addComponent(jDateChooser3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton3)
                .addGap(18, 18, 18)
                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(39, 39, 39)
                .addComponent(topten, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(reportIcon, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                .addGap(38, 38, 38))
        );

        jPanel5.setBackground(new Color(255, 255, 255));
        jPanel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204), 2));

        jPanel6.setBackground(new Color(102, 0, 0));
        jPanel6.setBorder(BorderFactory.createBevelBorder(0));

        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText(" History Spreadsheet");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addContainerGap())
        );

        // Placeholder model of four columns and four null rows that the populate methods replace;
        // until one of them succeeds with rows, its four columns are what the twelve-column width
        // loops run into.
        spreadsheet.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(spreadsheet);

        // Placeholder model for the customer table, replaced by PopulateCustTable at startup when
        // customers exist.
        custTable.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // A click on a row selects that customer through addCustomer.
        custTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                custTableMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(custTable);

        jLabel12.setText("InveX suggestion with Lastname:");

        // keyReleased reruns the last-name query after every key, so the list narrows as the user
        // types; keyTyped is wired to a handler with an empty body.
        lastname.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                lastnameKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                lastnameKeyTyped(evt);
            }
        });

        jLabel13.setText("Firstname:");

        // Same live filtering for the first-name field.
        firstname.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                firstnameKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                firstnameKeyTyped(evt);
            }
        });

        jLabel14.setText("Select Search Type:");

        // These two literals are the exact strings that addCustomer and both search handlers
        // compare the selection against; renaming one here means renaming it in those methods too.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Transaction", "Sales" }));

        jLabel15.setText("Customers Found:");

        // Count label for the customer table; style 1 is Font.BOLD. The populate methods write
        // either a count query result or the number of ranked rows into it.
        jLabel20.setFont(new Font("Times New Roman", 1, 12));
        jLabel20.setForeground(new Color(0, 0, 102));
        jLabel20.setText("N/A");

        jLabel21.setText("Selected Customer:");

        jLabel22.setFont(new Font("Times New Roman", 1, 12));
        jLabel22.setForeground(new Color(0, 0, 102));
        jLabel22.setText("N/A");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel12)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lastname, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jLabel13)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(firstname, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 727, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel5Layout.createSequentialGroup()
                                        .addGap(43, 43, 43)
                                        .addComponent(jLabel14)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(jPanel5Layout.createSequentialGroup()
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabel15)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(jPanel5Layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jLabel21)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jLabel22, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(lastname, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13)
                    .addComponent(firstname, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel14)
                            .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 130, Short.MAX_VALUE)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel21)
                            .addComponent(jLabel22))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel15)
                            .addComponent(jLabel20)))
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 264, GroupLayout.PREFERRED_SIZE))
        );

        jPanel7.setBackground(new Color(255, 255, 255));
        jPanel7.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));

        // jLabel4 beside this caption receives sum(PriceSold) in the sales views or
        // sum(Installment) in the transaction views.
        jLabel3.setText("Total Sales(NGN):");

        jLabel4.setFont(new Font("Arial", 1, 11));
        jLabel4.setText("N/A");

        // jLabel6 beside this caption receives the profit sum of the current view.
        jLabel5.setText("Total Profit(NGN):");

        jLabel6.setFont(new Font("Arial", 1, 11));
        jLabel6.setText("N/A");

        jLabel7.setText("Total Losses(NGN:");

        jLabel8.setFont(new Font("Arial", 1, 11));
        jLabel8.setText("N/A");

        // jLabel10 beside this caption receives the row count of the current view.
        jLabel9.setText("Sales Count:");

        jLabel10.setFont(new Font("Arial", 1, 11));
        jLabel10.setText("N/A");

        // printReport, eportToExcel and refresh are image labels made clickable through mouse
        // listeners, with a hand cursor as the cue.
        printReport.setCursor(new Cursor(Cursor.HAND_CURSOR));
        printReport.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                printReportMouseClicked(evt);
            }
        });

        eportToExcel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        eportToExcel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                eportToExcelMouseClicked(evt);
            }
        });

        refresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
        refresh.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                refreshMouseClicked(evt);
            }
        });

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel7)
                    .addComponent(jLabel5)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel7Layout.createSequentialGroup()
                                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(printReport, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(eportToExcel, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(refresh, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(printReport, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addComponent(eportToExcel, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(refresh, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        .addGroup(jPanel7Layout.createSequentialGroup()
                            .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel3)
                                .addComponent(jLabel4)
                                .addComponent(jLabel9)
                                .addComponent(jLabel10))
                            .addGap(18, 18, 18)
                            .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel5)
                                .addComponent(jLabel6)))))
                .addGap(18, 18, 18)
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Outer panel: title bar across the top, criteria panel on the left, and the customer and
        // history panel stacked over the totals panel on the right.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(38, Short.MAX_VALUE))))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 3, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes just computed; the constructor packs again and
        // then maximizes.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hands off to toPrint, which asks for a heading and prints the history table.
     */
    private void printReportMouseClicked(MouseEvent evt) {//GEN-FIRST:event_printReportMouseClicked
        toPrint();
    }//GEN-LAST:event_printReportMouseClicked

    /**
     * Writes the history table to a fixed spreadsheet file through ExcelExporter, reports success,
     * then asks the Windows shell to open the file. The two steps have separate try blocks, so the
     * open command is attempted even when the export threw, and export errors only reach the
     * console.
     */
    private void eportToExcelMouseClicked(MouseEvent evt) {//GEN-FIRST:event_eportToExcelMouseClicked
        try {
            ExcelExporter exp = new ExcelExporter();
            // The target path is fixed, so every export goes to the same file name.
            exp.fillData(spreadsheet, new File("C:/DatabaseReports/SalesReport.xls"));
            JOptionPane.showMessageDialog(null,"Data Exported Successfully to C:/DatabaseReports/SalesReport.xls", "Message", JOptionPane.INFORMATION_MESSAGE);
           
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
                    // cmd /c start hands the file to whatever program Windows associates with
                    // .xls; the Java escapes produce C:\"DatabaseReports"\SalesReport.xls on the
                    // command line.
                    Runtime.getRuntime().exec("cmd /c start C:\\\"DatabaseReports\"\\SalesReport.xls");
                } catch (IOException e) {
                    e.printStackTrace();
                }
    }//GEN-LAST:event_eportToExcelMouseClicked

    /**
     * Returns the form to its starting state: no selected customer, the toggle at the top-ten
     * position, all sales and all customers listed, empty name fields and the dates back to now.
     */
    private void refreshMouseClicked(MouseEvent evt) {//GEN-FIRST:event_refreshMouseClicked
        custID= null;
        checktopcust=0;
        topten.setIcon(new ImageIcon("images/topten.png"));
        PopulateSalesDetail();
       PopulateCustTable();
       jLabel22.setText("N/A");
       // Setting the text from code fires no key events, so the name filters do not rerun here;
       // PopulateCustTable above already lists everyone.
       lastname.setText("");
       firstname.setText("");
       jDateChooser1.setDate(now);
       jDateChooser2.setDate(now);
       jDateChooser3.setDate(now);
    }//GEN-LAST:event_refreshMouseClicked

    /**
     * Single-day search. A customer must be clicked first, otherwise only a dialog appears; the
     * combo box literal then picks the transaction query on LapTempTrans or the sales query on
     * Sales.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if (custID == null) {
            JOptionPane.showMessageDialog(null, "No customer selected. Please select a customer to search by date.");
        }else if(jComboBox1.getSelectedItem() =="Transaction"){
            PopulatetransactionByDate();
        }else if(jComboBox1.getSelectedItem()=="Sales"){
            PopulateDateSalesDetailAll();
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Date-range search, with the same customer check and combo-box dispatch as the single-day
     * button.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        if (custID == null) {
            JOptionPane.showMessageDialog(null, "No customer selected. Please select a customer to search by date.");
        }else if(jComboBox1.getSelectedItem() =="Transaction"){
            PopulatetransactionByDateRange();
        }else if(jComboBox1.getSelectedItem()=="Sales"){
            PopulateDateRangeSalesDetailAll();
        }
        
     }//GEN-LAST:event_jButton3ActionPerformed

    private void lastnameKeyTyped(KeyEvent evt) {//GEN-FIRST:event_lastnameKeyTyped
                          
    }//GEN-LAST:event_lastnameKeyTyped

    private void firstnameKeyTyped(KeyEvent evt) {//GEN-FIRST:event_firstnameKeyTyped
        
    }//GEN-LAST:event_firstnameKeyTyped

    /**
     * Runs on key release rather than key typed because by release the text field already holds
     * the new character, so getText in PopulateCustTable1 sees the full prefix.
     */
    private void lastnameKeyReleased(KeyEvent evt) {//GEN-FIRST:event_lastnameKeyReleased
        PopulateCustTable1();
        
    }//GEN-LAST:event_lastnameKeyReleased

    /**
     * Same timing for the first-name filter, which calls PopulateCustTable2.
     */
    private void firstnameKeyReleased(KeyEvent evt) {//GEN-FIRST:event_firstnameKeyReleased
        PopulateCustTable2();
    }//GEN-LAST:event_firstnameKeyReleased

    /**
     * rowAtPoint maps the click position to a row index of the table; addCustomer then reads that
     * row's ID and name.
     */
    private void custTableMouseClicked(MouseEvent evt) {//GEN-FIRST:event_custTableMouseClicked
        Point p = evt.getPoint();//point refers to where a mouse was clicked
        int row = custTable.rowAtPoint(p);//identifies the ro that was clicked
        addCustomer(row);// class call to populate fields
    }//GEN-LAST:event_custTableMouseClicked

    /**
     * checktopcust decides which list to show: it is 10 right after a top-ten click, so successive
     * clicks go ten, twenty, ten and so on, and a refresh makes the next click show ten.
     */
    private void toptenMouseClicked(MouseEvent evt) {//GEN-FIRST:event_toptenMouseClicked
        if(checktopcust==10){
            PopulateTopTwentyCustTable();
        }else{
            PopulateTopTenCustTable();
        }
        
    }//GEN-LAST:event_toptenMouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Looks for an installed look and feel named Nimbus and switches to it; if none
            // matches, the loop ends and the default stays. Each failure type is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(CustSalesAnalysis.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(CustSalesAnalysis.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(CustSalesAnalysis.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(CustSalesAnalysis.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            // invokeLater builds and shows the frame on the event thread rather than on the main
            // thread.
            public void run() {
                new CustSalesAnalysis().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTable custTable;
    private JLabel eportToExcel;
    private JTextField firstname;
    private JButton jButton2;
    private JButton jButton3;
    /**
     * Raw JComboBox whose items are the strings Transaction and Sales, read back with
     * getSelectedItem.
     */
    private JComboBox jComboBox1;
    /**
     * Single-day search date; both single-day searches format it with sdfDate.
     */
    private JDateChooser jDateChooser1;
    /**
     * Start of the date range and first BETWEEN bound in the range searches.
     */
    private JDateChooser jDateChooser2;
    /**
     * End of the date range and second BETWEEN bound in the range searches.
     */
    private JDateChooser jDateChooser3;
    private JLabel jLabel1;
    /**
     * Row count of the current history view.
     */
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    /**
     * Customer count, or the number of ranked customers listed.
     */
    private JLabel jLabel20;
    private JLabel jLabel21;
    /**
     * Name of the selected customer, or N/A after a ranking or refresh clears custID.
     */
    private JLabel jLabel22;
    private JLabel jLabel3;
    /**
     * Total of sold prices or installments for the current history view.
     */
    private JLabel jLabel4;
    private JLabel jLabel5;
    /**
     * Profit total for the current history view.
     */
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    /**
     * Source of the last-name prefix for PopulateCustTable1.
     */
    private JTextField lastname;
    private JLabel printReport;
    private JLabel refresh;
    private JLabel reportIcon;
    /**
     * History table whose model every sales and transaction populate method replaces; it is also
     * what printing and export read.
     */
    private JTable spreadsheet;
    /**
     * Clickable label whose icon switches between the ten and twenty images to match checktopcust.
     */
    private JLabel topten;
    // End of variables declaration//GEN-END:variables
}
