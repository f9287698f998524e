/*
 * Shows the rows of the ImprestAccount database table in a Swing window, with the sum of debits,
 * the sum of credits and their difference under the table. The user can narrow the list by
 * document type and a Post_Date range, then pass the visible table and totals to
 * ImprestAnalysisPrint. The constructor builds the widgets, opens the connection through DBAccess,
 * reads a host name from serverName.txt and, when connected, loads all rows with getTransaction.
 * The search button and the print label then work on the shared JTable resultset3 and the three
 * total labels, which each load rewrites and printing reads. getTransaction2 reuses the same table
 * for Sales rows and expects TransID and CustID to be set first through getTrandID and getCustID.
 */
package cashier.property;

import Classes.Admin;

import com.toedter.calendar.JDateChooser;

import core.DBAccess;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Every widget field is created in initComponents, so the constructor calls it before touching any
 * of them. All database work runs on the calling thread, which for the button and label handlers
 * is the Swing event thread.
 */
public class ImprestAccount extends JFrame {
    /**
     * Connection shared by all query methods; it stays null when DBAccess fails, and only the
     * constructor checks for that before querying.
     */
    private Connection dbconn;
    private DBAccess msconn;
    /**
     * Formats dates as two-digit month, two-digit day and four-digit year separated by slashes;
     * the same pattern builds the BETWEEN literals in SearchgetTransaction and the period text
     * passed to the report.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Captured once at construction and never reassigned: it seeds both date choosers and is the
     * end date of the day count in getTransaction2.
     */
    Date now = new Date();
    String SysDate = sdfDate.format(now);

    /**
     * Start date for the day count; it holds the construction time until getTransaction2 replaces
     * it with the Trans_Date of the last matching TransTable row.
     */
    Date startD = new Date();

    /**
     * Groups thousands with commas and always shows two decimals, so 1234.5 becomes 1,234.50 and
     * -0.5 becomes -0.50; only the balance label uses it.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    /**
     * First whitespace-separated token of serverName.txt, used as the host part of the document
     * paths; it stays null if the file is missing, and string concatenation then puts the text
     * null into those paths.
     */
    String getservername;

    
    /**
     * Order matters here: initComponents creates the icon labels, the table and the date choosers
     * that the following lines configure, so moving those lines above it would throw
     * NullPointerException.
     */
    public ImprestAccount() {
        initComponents();
        setIconImage(new ImageIcon("images/invex.png").getImage());
        setTitle("InveX");
        
        printReport.setIcon(new ImageIcon("images/printReport.png"));
        invoiceOpen.setIcon(new ImageIcon("images/openInvoice.png"));
        ReceiptOpen.setIcon(new ImageIcon("images/openReceipt.png"));
        
        resultset3.setShowGrid(true);
        
        // If the connection fails, dbconn stays null, the error is logged and the table is not
        // loaded.
        msconn = new DBAccess();
        try {
            dbconn = msconn.getConnection();
        } catch (SQLException ex) {
            Logger.getLogger(Admin.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Admin.class.getName()).log(Level.SEVERE, null, ex);
        }
        
         // Both choosers start at the same moment, so enabling the range without changing them
         // searches a range whose two ends are the same date.
         jDateChooser1.setDate(now);
        jDateChooser2.setDate(now);
        
        try {
            // Scanner.next returns only the first token, so text after the first whitespace in the
            // file is ignored.
            Scanner inFile= new Scanner (new FileReader("serverName.txt"));
            getservername= inFile.next();
            
        } catch (FileNotFoundException ex) {
            java.util.logging.Logger.getLogger(CreditLeger.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Both open labels start hidden, and nothing in this class makes them visible again.
        ReceiptOpen.setVisible(false);
        invoiceOpen.setVisible(false);
        
        // Skipping the load when the connection failed leaves the placeholder table and the N/A
        // totals on screen.
        if (dbconn != null) {
            getTransaction();
        }

    }

    //GLOBAL VARIABLES
    String TransID="";
    /**
     * TransID and CustID both start empty and are the parameters of every query in
     * getTransaction2; the two methods below are the only places in this class that change them.
     */
    String CustID="";
   
    /**
     * Stores ID in TransID for later use by getTransaction2 and returns the argument unchanged.
     */
    public String getTrandID(String ID) {
        this.TransID = ID;
        return ID;
    }
    
    /**
     * Stores ID in CustID, which getTransaction2 uses for the Sales and TransTable matches and for
     * the customer name lookup, and returns it unchanged.
     */
    public String getCustID(String ID) {
        this.CustID = ID;
        return ID;
    }

    /**
     * Reloads the whole ImprestAccount table and recomputes the totals: amountdue gets SUM(Debit),
     * amountpaid gets SUM(Credit) and balance gets their difference. With debits of 500 and
     * credits of 200 the labels read 500.0, 200.0 and 300.00. On an empty table both sums are SQL
     * NULL, getDouble returns 0 for them, and the labels read 0.0, 0.0 and 0.00.
     */
    public void getTransaction() {
        Vector columnNames = new Vector();
        Vector data = new Vector();
        String sql, sql4, sql1;
        // Style 106 of SQL Server's CONVERT renders Post_Date as day, abbreviated month and year
        // text, so the first column holds strings rather than dates; nine columns are selected in
        // all.
        sql = "select convert(varchar,Post_Date,106) as [Trans Date],ExpHeader,DocType,Trans_ID,TransferFrom,Debit as [Debit Amount],Credit as [Credit Amount],Balance as [Balance],Username from ImprestAccount ORDER BY Post_Time";
        sql1 = "select SUM(Credit) from ImprestAccount  ";
    sql4 = "select SUM(Debit) from ImprestAccount  ";
   
        try {
            Statement stmt = dbconn.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                // Get column names
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                }
                // Setting the model before reading rows puts the column headers on screen even
                // when the query returns no rows.
                resultset3.setModel(new DefaultTableModel(data, columnNames));
                // Get row data
                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    // The model is rebuilt after every row, so the last one built holds all rows;
                    // if the query returns nothing, the table is left empty.
                    resultset3.setModel(new DefaultTableModel(data, columnNames));
                }

                resultset3.setRowHeight(18);
                resultset3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // The loop asks for ten columns but this query has nine, so the lookup of index 9
                // throws and the empty catch ends the loop after all nine columns got 150 pixels.
                try {
                    for (int index = 0; index < 10; index++) {
                        TableColumn a = resultset3.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                    }
                } catch (Exception e) {
                }
                // The same Statement runs both sum queries; under JDBC, executing a new query
                // closes the Statement's previous ResultSet, so the row data must already be
                // copied into the model at this point.
                ResultSet rs1 = stmt.executeQuery(sql1);
                while (rs1.next()) {
                    // The text is raw Double.toString output, e.g. 1500.0, and sums of ten million
                    // or more appear in exponent form such as 1.0E7; parseDouble below reads both
                    // forms back.
                    amountpaid.setText(rs1.getDouble(1) + "");
                }
                
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    amountdue.setText(rs4.getDouble(1) + "");
                }
                
                // Balance is debits minus credits, so a debit sum of 1200.0 and a credit sum of
                // 1500.0 show as -300.00.
                balance.setText(df1.format(Double.parseDouble(amountdue.getText()) - Double.parseDouble(amountpaid.getText())));
             
            } finally {
                // Closing the Statement in finally also closes its open ResultSet, whether or not
                // a query threw.
                stmt.close();
            }
        } catch (SQLException sqlex) {
            // On a database error the message only goes to standard output, and any label not yet
            // reached keeps its previous text.
            System.out.println(sqlex.toString());
        }
    }
    
    /**
     * Runs the same load as getTransaction with filters taken from the Trans Type box and the
     * date-range checkbox, so the table and the three totals describe the same filter.
     */
    public void SearchgetTransaction() {
        Vector columnNames = new Vector();
        Vector data = new Vector();
        String sql = "", sql4 = "", sql1 = "";
        String DocType="";
        
        // The query filters DocType by Receipt for the Transfers item and by Payment for the
        // Payments item. The combo items are the same interned string literals as these, which is
        // why the reference comparisons match them.
        if(jComboBox1.getSelectedItem()=="Transfers"){
        DocType="Receipt";}
        if(jComboBox1.getSelectedItem()=="Payments"){
        DocType="Payment";}
        // Two inputs give four cases: a type with a range, All with a range, a type without a
        // range and All without a range; the first two are built here.
        if (enabledaterange.isSelected() && jComboBox1.getSelectedItem() != "All") {
            // The row query and the two total queries all filter by Post_Date.
            sql = "select convert(varchar,Post_Date,106) as [Trans Date],ExpHeader,DocType,Trans_ID,TransferFrom,Debit as [Debit Amount],Credit as [Credit Amount],Balance as [Balance],Username from ImprestAccount WHERE DocType='" + DocType + "' AND (Post_Date BETWEEN '" + sdfDate.format(jDateChooser1.getDate()) + "' AND '" + sdfDate.format(jDateChooser2.getDate()) + "') ORDER BY Post_Time ";
            sql1 = "select SUM(Credit) from ImprestAccount WHERE DocType='" + DocType + "' AND (Post_Date BETWEEN '" + sdfDate.format(jDateChooser1.getDate()) + "' AND '" + sdfDate.format(jDateChooser2.getDate()) + "')";
            sql4 = "select SUM(Debit) from ImprestAccount where DocType='" + DocType + "' AND  (Post_Date BETWEEN '" + sdfDate.format(jDateChooser1.getDate()) + "' AND '" + sdfDate.format(jDateChooser2.getDate()) + "')";
          } 
        // All with a range drops the DocType condition and keeps only the Post_Date bounds, which
        // BETWEEN includes at both ends.
        if (enabledaterange.isSelected() && jComboBox1.getSelectedItem() == "All") {
            sql = "select convert(varchar,Post_Date,106) as [Trans Date],ExpHeader,DocType,Trans_ID,TransferFrom,Debit as [Debit Amount],Credit as [Credit Amount],Balance as [Balance],Username from ImprestAccount WHERE (Post_Date BETWEEN '" + sdfDate.format(jDateChooser1.getDate()) + "' AND '" + sdfDate.format(jDateChooser2.getDate()) + "') ORDER BY Post_Time ";
            sql1 = "select SUM(Credit) from ImprestAccount WHERE (Post_Date BETWEEN '" + sdfDate.format(jDateChooser1.getDate()) + "' AND '" + sdfDate.format(jDateChooser2.getDate()) + "')";
            sql4 = "select SUM(Debit) from ImprestAccount where  (Post_Date BETWEEN '" + sdfDate.format(jDateChooser1.getDate()) + "' AND '" + sdfDate.format(jDateChooser2.getDate()) + "')";
          } 
        // With no date range, a chosen type gets a type-only query. For "All" it reloads the full
        // list first and then runs whatever the date-range branch built.
        if (jComboBox1.getSelectedItem() != "All" && !enabledaterange.isSelected()) {
            sql = "select convert(varchar,Post_Date,106) as [Trans Date],ExpHeader,DocType,Trans_ID,TransferFrom,Debit as [Debit Amount],Credit as [Credit Amount],Balance as [Balance],Username from ImprestAccount where DocType='" + DocType + "' ORDER BY Post_Time";
            sql1 = "select SUM(Credit) from ImprestAccount where DocType='" + DocType + "' ";
            sql4 = "select SUM(Debit) from ImprestAccount where DocType='" + DocType + "' ";
        } else if (jComboBox1.getSelectedItem() == "All") {
            getTransaction();
        }

        try {
            Statement stmt = dbconn.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                // Get column names
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                }
                resultset3.setModel(new DefaultTableModel(data, columnNames));
                // Get row data
                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    resultset3.setModel(new DefaultTableModel(data, columnNames));
                }

                resultset3.setRowHeight(18);
                resultset3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                try {
                    for (int index = 0; index < 10; index++) {
                        TableColumn a = resultset3.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                    }
                } catch (Exception e) {
                }
                // Both sum queries reuse the WHERE clause of the row query, so the totals cover
                // only the rows placed in the table.
                ResultSet rs1 = stmt.executeQuery(sql1);
                while (rs1.next()) {
                    amountpaid.setText(rs1.getDouble(1) + "");
                }
               
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    amountdue.setText(rs4.getDouble(1) + "");
                }
                
            }  finally {
                stmt.close();
            }
              // This runs after the Statement is closed because it only reads label text; an
              // SQLException from any query jumps past it, leaving balance unchanged.
              balance.setText(df1.format(Double.parseDouble(amountdue.getText()) - Double.parseDouble(amountpaid.getText())));
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
            
           
    /**
     * Fills the same table with Sales rows whose TransactionID equals TransID or whose Cust_ID
     * equals CustID; an empty parameter only matches rows holding an empty string in that column.
     * It then takes the transaction date into startD, puts the customer's upper-cased full name in
     * jLabel2 and calls the day count from startD to now. Any exception, SQL or not, is shown in a
     * dialog and printed.
     */
    public void getTransaction2() {
        Vector columnNames = new Vector();
        Vector data = new Vector();
        String sql, sql2, sql1;
        sql = "select Bar_Code as Barcode,Item_Name ,ProductName,PriceSold as [Unit Price],QTY,SubTotal,Warranty,Warrant_Duration,Discount from Sales where TransactionID=? OR Cust_ID=?";
        // Only the first column, Trans_Date, is read below.
        sql1 = "Select Trans_Date,DateAdd(mm, 1, Trans_Date) from TransTable  where Trans_ID=? OR Cust_ID=?";
        // The name is built in the database as last, first and middle name joined by spaces and
        // upper-cased; only Cust_ID is matched here, not TransID.
        sql2 = "select UPPER(LastName+' '+FirstName+' '+MiddleName),Cust_ID   from Customers c where c.Cust_ID=? ";
   
        try {
            PreparedStatement stmt = dbconn.prepareStatement(sql);
            PreparedStatement stmt1 = dbconn.prepareStatement(sql1);
            PreparedStatement stmt2 = dbconn.prepareStatement(sql2);
            try {
                // Parameters are bound through PreparedStatement, so the IDs are sent as values
                // rather than spliced into the SQL text.
                stmt.setString(1, TransID);
                stmt.setString(2, CustID);
                ResultSet rs = stmt.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                // Get column names
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                }
                resultset3.setModel(new DefaultTableModel(data, columnNames));
                // Get row data
                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    resultset3.setModel(new DefaultTableModel(data, columnNames));
                }

                resultset3.setRowHeight(18);
                resultset3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // This query also selects nine columns, so the width loop again stops at index 9.
                try {
                    for (int index = 0; index < 10; index++) {
                        TableColumn a = resultset3.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                    }
                } catch (Exception e) {
                }
                stmt1.setString(1, TransID);
                stmt1.setString(2, CustID);
                ResultSet rs1 = stmt1.executeQuery();
                while (rs1.next()) {
                    // Each row overwrites startD, so the last matching transaction wins, and with
                    // no row it keeps its earlier value. A NULL Trans_Date makes startD null, and
                    // the day count then throws NullPointerException from Calendar.setTime, which
                    // the outer catch shows in a dialog.
                    startD = rs1.getDate(1);
                }
                stmt2.setString(1, CustID);
                ResultSet rs2 = stmt2.executeQuery();
                while (rs2.next()) {
                    // The label keeps the last matching customer's name; with no match it keeps
                    // its previous text, which starts empty.
                    jLabel2.setText(rs2.getString(1));
                }
            } finally {
                
                stmt.close();
                stmt1.close();
                stmt2.close();
            }

            // The count runs only after all three queries succeeded, because any failure above
            // leaves through the catch first.
            calculateNumberOfDaysExcludeWeekends(startD, now);
        } catch (Exception sqlex) {
            JOptionPane.showMessageDialog(null, sqlex);
            System.out.println(sqlex.toString());
        }
    }

    /**
     * Subtracts the start date's year, month and day-of-month fields, one at a time, from a
     * calendar set to the end date, then returns the DAY_OF_YEAR that remains. Each add rolls
     * larger fields as needed, so the order year, month, day shapes the result. A null argument
     * throws NullPointerException from setTime.
     */
    private int calculateNumberOfDaysExcludeWeekends(Date startDate, Date endDate) {

        Calendar startCal = new GregorianCalendar();
        Calendar endCal = new GregorianCalendar();

        // Set the startDate and endDate
        startCal.setTime(startDate);
        endCal.setTime(endDate);

        // get the number of days between startDate and endDate
        endCal.add(Calendar.YEAR, -startCal.get(Calendar.YEAR));
        endCal.add(Calendar.MONTH, -startCal.get(Calendar.MONTH));
        endCal.add(Calendar.DATE, -startCal.get(Calendar.DATE));

        int daysDifference = endCal.get(Calendar.DAY_OF_YEAR);

        return daysDifference;
    }

    
    /**
     * Component.enable() is the deprecated form of setEnabled(true), so this lets the frame take
     * mouse and keyboard input again after it was disabled.
     */
    public void enableWindow() {
        this.enable();
    }

    
    /**
     * Creates every widget, wires the Search button, the print label and the two open labels to
     * their handlers, lays everything out with GroupLayout and packs the frame; the constructor
     * depends on all of this having run.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jScrollPane8 = new JScrollPane();
        resultset3 = new JTable();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        amountdue = new JLabel();
        amountpaid = new JLabel();
        balance = new JLabel();
        printReport = new JLabel();
        jPanel3 = new JPanel();
        enabledaterange = new JCheckBox();
        jDateChooser1 = new JDateChooser();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jDateChooser2 = new JDateChooser();
        jButton1 = new JButton();
        invoiceOpen = new JLabel();
        ReceiptOpen = new JLabel();
        jLabel11 = new JLabel();
        jComboBox1 = new JComboBox<>();

        // Closing this window disposes only this frame instead of ending the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 51, 102), 2));

        jPanel2.setBackground(new Color(102, 0, 0));
        jPanel2.setBorder(new SoftBevelBorder(BevelBorder.RAISED));

        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Imprest Account");

        // Style 1 is Font.BOLD; this label receives the customer name from getTransaction2.
        jLabel2.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));

        // The name label gets a fixed 233-pixel width, so the header does not widen for longer
        // names.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel1)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 233, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(jLabel2))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder of seven empty rows under four Empty headers; it stays on screen until a
        // query replaces the model, as when the connection fails.
        resultset3.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Empty", "Empty", "Empty", "Empty"
            }
        ));
        jScrollPane8.setViewportView(resultset3);

        jLabel4.setText("Total Trans Amt:");

        jLabel5.setText("Total Credit Amt:");

        jLabel6.setText("Balance (LCY:");

        // N/A marks totals that no load has set yet.
        amountdue.setText("N/A");

        amountpaid.setText("N/A");

        balance.setText("N/A");

        printReport.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // A plain label serves as the print button, with a hand cursor and a mouse click listener
        // in place of an action listener.
        printReport.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                printReportMouseClicked(evt);
            }
        });

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(new LineBorder(new Color(204, 204, 204), 2, true));

        enabledaterange.setBackground(new Color(255, 255, 255));
        enabledaterange.setText("Enable Date Range");

        jLabel8.setText("From:");

        jLabel9.setText("To:");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addComponent(enabledaterange)
                    .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(19, 19, 19)
                    .addComponent(jLabel8)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jDateChooser1, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jLabel9)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(21, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(enabledaterange)
                            .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel3Layout.createSequentialGroup()
                                    .addGap(24, 24, 24)
                                    .addComponent(jLabel8))
                                .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                    .addGap(18, 18, 18)
                                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jDateChooser1, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel9, Alignment.TRAILING))))))
                    .addGap(0, 39, Short.MAX_VALUE))
        );

        jButton1.setText("Search");
        // The Search button is the only trigger for SearchgetTransaction in this class.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        invoiceOpen.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                invoiceOpenMouseClicked(evt);
            }
        });

        ReceiptOpen.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                ReceiptOpenMouseClicked(evt);
            }
        });

        jLabel11.setText("Trans Type:");

        // These exact literals are the values SearchgetTransaction compares by reference, so
        // renaming an item here needs the same change there.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "All","Payments", "Transfers" }));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The bottom row places the three total labels beside their captions, then the receipt,
        // invoice and print labels at fixed widths of 147, 147 and 62 pixels.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane8, GroupLayout.DEFAULT_SIZE, 904, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(55, 55, 55)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jLabel6)
                        .addComponent(jLabel5)
                        .addComponent(jLabel4))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING, false)
                        .addComponent(amountpaid, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE)
                        .addComponent(amountdue, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(balance, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(ReceiptOpen, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(invoiceOpen, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(printReport, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGap(188, 188, 188)
                            .addComponent(jButton1))
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGap(57, 57, 57)
                            .addComponent(jLabel11)
                            .addGap(18, 18, 18)
                            .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)))
                    .addGap(18, 18, 18)
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jLabel11)
                                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addGap(55, 55, 55)
                            .addComponent(jButton1))
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jScrollPane8, GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jLabel4)
                                .addComponent(amountdue))
                            .addGap(18, 18, 18)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jLabel5)
                                .addComponent(amountpaid))
                            .addGap(18, 18, 18)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(balance)
                                .addComponent(jLabel6)))
                        .addComponent(printReport, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                        .addComponent(invoiceOpen, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addComponent(ReceiptOpen, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );

        // The content pane holds only jPanel1, stretched in both directions.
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

        // pack sizes the frame to the preferred sizes above, and setResizable(false) keeps that
        // size.
        pack();
    }

    private void printReportMouseClicked(MouseEvent evt) {//GEN-FIRST:event_printReportMouseClicked
       String period = "";
       // The period text reflects the checkbox and choosers at click time, not the filter of the
       // last search, while the table and totals are whatever the last load left on screen.
       if (enabledaterange.isSelected()) {
            period = "" + sdfDate.format(jDateChooser1.getDate()) + "..." + sdfDate.format(jDateChooser2.getDate()) + "";
        } else {
            period = "All";
        }
       
      // Passes the table, the period twice, the debit, credit and balance label texts, the word
      // Imprest and an empty string to ImprestAnalysisPrint.writeJTable2PDF, in that order.
      ImprestAnalysisPrint cd = new ImprestAnalysisPrint();
                cd.writeJTable2PDF(resultset3, period,amountdue.getText(),  amountpaid.getText(),  balance.getText(), "Imprest", period, "");
    }//GEN-LAST:event_printReportMouseClicked

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        SearchgetTransaction();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Opens the stored invoice document named after the value in column index 2 of each selected
     * row, using the desktop's default application for that file type.
     */
    private void invoiceOpenMouseClicked(MouseEvent evt) {//GEN-FIRST:event_invoiceOpenMouseClicked
         try{    
          String transID;
        //if no transaction is selected
        if(resultset3.getSelectedRow()== -1){
         JOptionPane.showMessageDialog(this, "No transaction selected to open invoice.", "Loading Error", JOptionPane.ERROR_MESSAGE);
         return;
      }  
        int select1;
        // getSelectedRows returns view row indexes in ascending order, which getValueAt takes
        // directly.
        int[ ] selected = resultset3.getSelectedRows();  //more than one row can be selected   
             for (int i = 0; i < resultset3.getRowCount(); i++){
           select1 = selected[i];
           // The cast throws ClassCastException for a cell that is not a String, and the outer
           // empty catch swallows it.
           transID = (String) resultset3.getValueAt(select1, 2);
          // The file is looked up on a UNC share of the host read from serverName.txt, in the
          // InvexDoc Invoice folder under the public documents, with the cell value plus .pdf as
          // its name; an IOException is printed and the loop moves on.
          try {
               //open the pdf file 
            java.awt.Desktop.getDesktop().open(new java.io.File("\\\\" + getservername+ "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\"+transID+".pdf")); 
        } catch (java.io.IOException e) {
            //if the file cannot be opened
            e.printStackTrace(); 
         }
       }
           } catch (Exception e) {
         
         }  
    }//GEN-LAST:event_invoiceOpenMouseClicked

    /**
     * Works like invoiceOpenMouseClicked but looks in the Receipts folder instead of Invoice, with
     * the same error text when nothing is selected.
     */
    private void ReceiptOpenMouseClicked(MouseEvent evt) {//GEN-FIRST:event_ReceiptOpenMouseClicked
       try{    
          String transID;
        //if no transaction is selected
        if(resultset3.getSelectedRow()== -1){
         JOptionPane.showMessageDialog(this, "No transaction selected to open invoice.", "Loading Error", JOptionPane.ERROR_MESSAGE);
         return;
      }  
        int select1;
        int[ ] selected = resultset3.getSelectedRows();  //more than one row can be selected   
             for (int i = 0; i < resultset3.getRowCount(); i++){
           select1 = selected[i];
           transID = (String) resultset3.getValueAt(select1, 2);
          try {
               //open the pdf file 
            java.awt.Desktop.getDesktop().open(new java.io.File("\\\\" + getservername+ "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\"+transID+".pdf")); 
        } catch (java.io.IOException e) {
            //if the file cannot be opened
            e.printStackTrace(); 
         }
       }
           } catch (Exception e) {
         
         }
    }//GEN-LAST:event_ReceiptOpenMouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus when it is installed; if not, the loop ends without a change and the
            // default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Failures to set the look and feel are only logged, and the window still opens.
            java.util.logging.Logger.getLogger(ImprestAccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ImprestAccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ImprestAccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ImprestAccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // invokeLater creates and shows the frame on the Swing event thread.
            public void run() {
                new ImprestAccount().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel ReceiptOpen;
    /**
     * Public so other classes can read or set the totals; getTransaction and SearchgetTransaction
     * write them and the print handler reads their text.
     */
    public JLabel amountdue;
    public JLabel amountpaid;
    public JLabel balance;
    private JCheckBox enabledaterange;
    private JLabel invoiceOpen;
    private JButton jButton1;
    /**
     * Public and raw-typed; its items are the three literals set in initComponents.
     */
    public JComboBox jComboBox1;
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane8;
    private JLabel printReport;
    /**
     * The one table that every load method fills and that the print and open handlers read.
     */
    private JTable resultset3;
    // End of variables declaration//GEN-END:variables


}
