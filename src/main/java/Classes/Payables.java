/*
 * Shows the customers who still owe money in a Swing window. It offers a per-customer summary of
 * debt and a detailed list of open "Last installment" transactions, narrowed by sales officer,
 * customer name prefix, a single date or a date range. The constructor builds the widgets, opens a
 * database connection through DBAccess and reads a server name from serverName.txt; when a
 * connection exists it loads the summary and the officer list. Each Populate method runs one row
 * query and three aggregate queries on a single Statement, replaces the table model and writes the
 * profit, count and balance labels. Listeners pick the summary or detailed variant from the
 * report-type combo, and the icon labels print, export, or open ledger windows and PDF files for
 * the selected rows.
 */
package Classes;

import cashier.property.CreditLeger;

import com.toedter.calendar.JDateChooser;

import core.DBAccess;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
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
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Every query method shares the frame's state: the connection, the date formatter, the widgets
 * that supply filter values and the table and labels that receive results. main creates the frame
 * on the event thread and the query methods are reached from the constructor or from Swing
 * listeners, so table and label updates happen on that thread.
 */
public class Payables extends JFrame {
    /**
     * Month-first pattern used to turn chooser dates into the text literals compared with
     * Trans_Date in the date and range searches. Changing it changes which stored dates those
     * searches match. The same instance is also used for the discarded format call at the top of
     * each populate method.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Captured once when the frame is built. The three choosers start on this instant, and refresh
     * resets them to it rather than to the current time, so a window left open across midnight
     * keeps offering the earlier day.
     */
    Date now = new Date();
    String SysDate = sdfDate.format(now);
    /**
     * Stays null when getConnection throws, because both catch blocks in the constructor only log.
     * In that case the constructor skips the initial loads.
     */
    private Connection connect;
    private DBAccess access;
    /**
     * First whitespace-separated token of serverName.txt. It is used as the host part of the UNC
     * paths that the invoice and receipt handlers open, and stays null when the file cannot be
     * found.
     */
    String getservername;
    private JLabel eportToExcel;
    private JTextField firstname;
    private JLabel invoiceOpen;
    private JButton jButton2;
    private JButton jButton3;
    /**
     * Report-type selector holding Summary and Detailed. Every listener reads it to choose between
     * the per-customer query variants (four columns) and the per-transaction variants (sixteen
     * columns).
     */
    private JComboBox jComboBox1;
    /**
     * Date searched by the single-day Search button. Each populate method also formats it once at
     * its start and discards the result.
     */
    private JDateChooser jDateChooser1;
    /**
     * Lower bound of the date-range search, included in the range because the queries use BETWEEN.
     */
    private JDateChooser jDateChooser2;
    /**
     * Upper bound of the date-range search, also included by BETWEEN. If it falls before the From
     * date, no row can match.
     */
    private JDateChooser jDateChooser3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JTextField lastname;
    private JLabel ledgerOpen;
    private JLabel printReport;
    private JLabel receiptOpen;
    private JLabel refresh;
    private JLabel reportIcon;
    /**
     * Holds the String "All" followed by one TypeEntry per distinct sales user. Its selected item
     * is concatenated into the officer queries, so the SQL receives whatever its toString returns.
     */
    private JComboBox salesofficer;
    /**
     * Result grid whose model each populate method replaces. In the detailed layout the ledger and
     * receipt handlers read column 3 (Transaction ID) and the invoice handler reads column 15
     * (InvoiceCode).
     */
    private JTable spreadsheet;
    public Payables() {
        System.out.println("");
        // Must come first, because it creates every widget that the following lines give icons,
        // dates and grid settings to. Calling any of them before this line would dereference null
        // fields.
        initComponents();
        // Image paths are relative to the working directory. A missing file gives an ImageIcon
        // without an image rather than an exception, so the label simply shows nothing.
        setIconImage(new ImageIcon("images/invex.png").getImage());
        reportIcon.setIcon(new ImageIcon("images/reportIcon.png"));
        eportToExcel.setIcon(new ImageIcon("images/eportToExcel.png"));
        printReport.setIcon(new ImageIcon("images/printReport.png"));
        refresh.setIcon(new ImageIcon("images/refreshTable.png"));
        ledgerOpen.setIcon(new ImageIcon("images/openLedger.png"));
        invoiceOpen.setIcon(new ImageIcon("images/openInvoice.png"));
        receiptOpen.setIcon(new ImageIcon("images/openReceipt.png"));
        // All three choosers start on the construction instant, so a single-day search run at once
        // looks at today, and a range search covers only today because both ends are the same.
        jDateChooser1.setDate(now);
        jDateChooser2.setDate(now);
        jDateChooser3.setDate(now);
        spreadsheet.setShowGrid(true);
        // DBAccess supplies the connection. Both failure types below are logged and swallowed, so
        // construction continues with connect left null.
        access = new DBAccess();
        try {
            connect = access.getConnection();
        } catch (SQLException ex) {
            Logger.getLogger(Sales.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Sales.class.getName()).
                    log(Level.SEVERE, null, ex);
        }
        try {
            // Scanner.next returns only the first token, so the server name is whatever precedes
            // the first whitespace in the file. The file is looked up relative to the working
            // directory.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(CustSalesAnalysis.class.getName()).
                    log(Level.SEVERE, null, ex);
        }
        // The initial load is the summary, which matches the report-type combo's first item
        // Summary. Officers are appended after the fixed "All" entry, so "All" stays at index 0
        // and remains selected. adding items to a combo that already has a selection does not
        // change it.
        if (connect != null) {
            PopulateSalesSummary();
            PupolateSalesOfficers();
            Pupolatecustomers();
        }
    }

    /**
     * Combo item that wraps one user name. Because toString returns the label, the combo displays
     * the bare name, and the SQL builders that concatenate getSelectedItem() insert that same name
     * between quotes.
     */
    class TypeEntry {

        private String label;

        public TypeEntry(String label) {
            this.label = label;
        }

        public String toString() {
            return label;
        }
    }
    /**
     * Runs SELECT DISTINCT over sales and appends one TypeEntry per user name after the existing
     * "All" entry. Nothing clears the combo first, so the entries accumulate across calls. An
     * SQLException is only printed and leaves whatever entries were added before it.
     */
    public void PupolateSalesOfficers() {
        String sql = "select DISTINCT UserName from sales ";
        try {
            Statement stmt = connect.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
                // Surrounding spaces are trimmed from the stored name before it is shown. The
                // trimmed text is what later officer queries put into their UserName comparisons.
                salesofficer.addItem(new TypeEntry(rs.getString(1).trim()));
            }
            stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    public void Pupolatecustomers() {
        String sql = "select Cust_ID from LapTempTrans WHERE (Amount_Due>Amount_Paid) AND TransTrack='Last installment'";
        try {
            Statement stmt = connect.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
            }
            stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Detailed view for all officers. It shows one row per TransTable entry marked 'Last
     * installment' whose Amount_Due exceeds Amount_Paid, joined to Customers for the name and
     * phone. It is called from refresh, from the report-type combo and when the officer combo
     * returns to "All" while Detailed is chosen.
     */
    public void PopulateSalesDetail() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();

        // Column order fixes the indexes other handlers read: 0 is Customer ID, 3 is Transaction
        // ID and 15 is InvoiceCode. The name column joins last, first and middle name with + and
        // single spaces, and the bracketed aliases become the table headers through the result
        // metadata.
        String sql = "select c.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [PhoneNo],l.Trans_ID as [Transaction ID],l.ItemName,l.Description,l.ItemCount,l.Amount_Due,l.Amount_Paid,l.Balance,l.Installment,l.Profit,l.Trans_Date,l.UserName,l.Branch,l.InvoiceCode from Customers c,TransTable l "
                + "WHERE (c.Cust_ID=l.Cust_ID) AND (l.Amount_Due>l.Amount_Paid) AND l.TransTrack='Last installment'  ";
        // The three totals filter only on TransTrack, so they cover every 'Last installment' row,
        // including rows the table leaves out because they are fully paid. When nothing matches,
        // SUM yields NULL and COUNT yields 0.
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment'  ";
        String sql3 = "select count(Trans_ID) from TransTable WHERE TransTrack='Last installment' ";
        String sql4 = "select sum(Balance) from TransTable WHERE TransTrack='Last installment' ";
        try {
            // One Statement serves all four queries. Under JDBC, executing a new query closes the
            // Statement's previous ResultSet, so each result is read to the end before the next
            // executeQuery call.
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    // Headers are collected before any row is read so that the model built on the
                    // first row already has its column names. JDBC column indexes start at 1,
                    // hence the loop bounds.
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    // The model is rebuilt from the growing vectors after every row, so the last
                    // rebuild holds all rows. When the query returns no rows the model is never
                    // replaced, and the previous table stays on screen until the empty check below
                    // clears it.
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                // With auto-resize off, columns keep their preferred widths and the scroll pane
                // scrolls horizontally instead of squeezing sixteen columns into the visible
                // width.
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    // getColumn throws once index passes the last column, and the empty catch ends
                    // the loop there. With this view's sixteen columns, indexes 0 to 11 get 150
                    // pixels each (1800 in all) and columns 12 to 15 keep the default width.
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    // The aggregate's text goes straight into the Total Credit Profit label. A
                    // NULL sum makes getString return null, which leaves the label blank.
                    jLabel6.setText(rs2.getString(1));
                    // helpChk ends up holding the profit sum from the single aggregate row. It
                    // stays null only when no 'Last installment' row exists at all, and that null
                    // is what triggers the no-data branch.
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    // The count goes to the Credit Count label and, like the other totals, ignores
                    // the unpaid-only condition of the table query.
                    jLabel10.setText(rs3.getString(1));
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    // The balance sum goes to the Total Credit label, covering every 'Last
                    // installment' row.
                    jLabel4.setText(rs4.getString(1));
                }

                // Removing index 0 while rows remain empties the table; for example, three rows
                // are removed in three passes. The cast holds because every model this frame
                // installs, including the initial placeholder, is a DefaultTableModel.
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Date.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                // Closing the Statement also closes its last ResultSet. The catch below only
                // prints the exception, so after a failure the table and labels keep whatever they
                // showed before.
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Summary view for all customers. It shows one numbered row per CustomerLedger entry whose
     * TrackID is 'Last Payment' and whose Balance is below zero, so each debt appears as a
     * negative TotalDebt. It is the view loaded at start-up.
     */
    public void PopulateSalesSummary() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // ROW_NUMBER ordered by last name fills the S/N column, so the serial numbers follow
        // surname order. The result has four columns: S/N, Customer, PhoneNo1 and TotalDebt.
        String sql = "select ROW_NUMBER() OVER (ORDER BY c.LastName)as [S/N] ,(c.LastName+' '+c.FirstName+' '+c.MiddleName) as Customer,PhoneNo1,Balance as [TotalDebt] from CustomerLedger t,Customers c where c.Cust_ID=t.Cust_ID AND (Balance<0) AND t.TrackID='Last Payment'  ";
        // These aggregates run only to decide whether any data exists. Their values are never
        // shown, because the three labels are set to N/A in this view.
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment'  ";
        String sql3 = "select count(Trans_ID) from TransTable WHERE TransTrack='Last installment' ";
        String sql4 = "select sum(Balance) from TransTable WHERE TransTrack='Last installment' ";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    // This view has four columns, so indexes 0 to 3 get 200 pixels each (800 in
                    // all). The getColumn call for index 4 throws and ends the loop.
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(200);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }

                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    // N/A is written once per result row. An aggregate without GROUP BY always
                    // returns exactly one row, so each label is set once.
                    jLabel6.setText("N/A");
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText("N/A");
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText("N/A");
                }

                // The no-data check looks at the TransTable profit sum, not at the ledger rows.
                // The message therefore appears only when TransTable has no 'Last installment'
                // rows, even if the ledger query found nothing.
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Date.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            // On failure only the exception text is printed, and the grid keeps its earlier
            // content.
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Detailed layout like PopulateSalesDetail, restricted to the selected officer. It is called
     * when the officer combo moves to a user entry while Detailed is chosen.
     */
    public void PopulateOfficerSalesDetail() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // getSelectedItem() is a TypeEntry here, and string concatenation calls its toString,
        // placing the bare user name inside the quotes. For example, an entry labelled clerk1
        // produces UserName='clerk1'.
        String sql = "select c.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [PhoneNo],l.Trans_ID as [Transaction ID],l.ItemName,l.Description,l.ItemCount,l.Amount_Due,l.Amount_Paid,l.Balance,l.Installment,l.Profit,l.Trans_Date,l.UserName,l.Branch,l.InvoiceCode from Customers c,TransTable l "
                + "WHERE (c.Cust_ID=l.Cust_ID) AND (l.Amount_Due>l.Amount_Paid) AND l.TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "' ";
        // All three totals carry the same officer condition, so the labels describe only that
        // officer's 'Last installment' rows, still including those already paid.
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "'";
        String sql3 = "select count(Trans_ID) from TransTable WHERE TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "'";
        String sql4 = "select sum(Balance) from TransTable WHERE TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "'";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        // Same width rule as the other detailed views: the first 12 of the 16
                        // columns get 150 pixels and the loop stops there.
                        a.setPreferredWidth(150);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    // The officer's profit sum is both shown and kept in helpChk. NULL means the
                    // officer has no 'Last installment' rows.
                    jLabel6.setText(rs2.getString(1));
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText(rs3.getString(1));
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText(rs4.getString(1));
                }

                if (helpChk == null) {
                    // Shown when the selected officer has no 'Last installment' rows; the table is
                    // then emptied below.
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Officer summary. Unlike the all-customer summary it reads TransTable rather than
     * CustomerLedger, keeps the selected officer's unpaid 'Last installment' rows and adds up
     * their Balance per customer.
     */
    public void PopulateOfficerSalesSummary() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // The GROUP BY lists every non-aggregated column plus Cust_ID, so two customers with
        // identical names stay separate. For example, a customer with open balances 500 and 300
        // appears once with TotalDebt 800, and ROW_NUMBER numbers the grouped rows by last name.
        String sql = "select ROW_NUMBER() OVER (ORDER BY c.LastName)as [S/N] ,"
                + "(c.LastName+' '+c.FirstName+' '+c.MiddleName) as Customer,PhoneNo1,SUM(t.Balance) as [TotalDebt] from TransTable t,Customers c"
                + " where c.Cust_ID=t.Cust_ID AND (t.Amount_Due>t.Amount_Paid) AND t.TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "' GROUP BY c.Cust_ID,c.LastName,c.FirstName,c.MiddleName,PhoneNo1";
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "'";
        String sql3 = "select count(Trans_ID) from TransTable WHERE TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "'";
        String sql4 = "select sum(Balance) from TransTable WHERE TransTrack='Last installment' AND UserName='" + salesofficer.getSelectedItem() + "'";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        // The four summary columns get 200 pixels each, and the call for index 4
                        // throws and ends the loop.
                        a.setPreferredWidth(200);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }

                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    // Labels read N/A in every summary view. The profit sum here serves only as
                    // the empty check.
                    jLabel6.setText("N/A");
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText("N/A");
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText("N/A");
                }

                // When nothing is found this variant clears the table without a message, unlike
                // the other populate methods.
                if (helpChk == null) {
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Produces the same table and totals as PopulateOfficerSalesDetail for the selected officer;
     * the only difference is that the officer condition is written in parentheses.
     */
    public void PopulateitemsSalesDetail() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();

        // The officer name comes from the selected combo item's toString, as in the other officer
        // queries.
        String sql = "select c.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [PhoneNo],l.Trans_ID as [Transaction ID],l.ItemName,l.Description,l.ItemCount,l.Amount_Due,l.Amount_Paid,l.Balance,l.Installment,l.Profit,l.Trans_Date,l.UserName,l.Branch,l.InvoiceCode from Customers c,TransTable l "
                + "WHERE (c.Cust_ID=l.Cust_ID) AND (l.Amount_Due>l.Amount_Paid) AND (l.TransTrack='Last installment') AND (l.UserName='" + salesofficer.getSelectedItem() + "')  ";

        // The totals share the officer filter but not the unpaid-only condition, so fully paid
        // 'Last installment' rows still count.
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment' AND (UserName='" + salesofficer.getSelectedItem() + "' )";
        String sql3 = "select count(Trans_ID) from TransTable  Where TransTrack='Last installment' AND (UserName='" + salesofficer.getSelectedItem() + "' )";
        String sql4 = "select sum(Balance) from TransTable  Where TransTrack='Last installment' AND (UserName='" + salesofficer.getSelectedItem() + "' )";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));

                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText(rs2.getString(1));
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText(rs3.getString(1));
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText(rs4.getString(1));
                }

                // A NULL profit sum means the officer has no 'Last installment' rows; the message
                // is shown and the table emptied.
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Detailed view filtered by a customer last-name prefix and sorted by last name. It is called
     * on every key release in the last-name field while Detailed is chosen.
     */
    public void PopulateitemsSalesDetaillastname() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // Double single quotes so the typed name stays inside the SQL literal
        String lastName = lastname.getText().replace("'", "''");

        // LIKE with a trailing % matches names that begin with the typed text; for example, Ol
        // matches any last name starting with Ol. An empty field gives LIKE '%', which matches
        // every non-null last name, and case sensitivity follows the database collation.
        String sql = "select c.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [PhoneNo],l.Trans_ID as [Transaction ID],l.ItemName,l.Description,l.ItemCount,l.Amount_Due,l.Amount_Paid,l.Balance,l.Installment,l.Profit,l.Trans_Date,l.UserName,l.Branch,l.InvoiceCode from Customers c,TransTable l "
                + "WHERE (c.Cust_ID=l.Cust_ID) AND (l.Amount_Due>l.Amount_Paid) AND (l.TransTrack='Last installment') AND c.LastName like '" + lastName + "%' ORDER BY c.LastName ";

        // The totals join Customers to apply the same name prefix across all officers. As
        // elsewhere, they skip the Amount_Due>Amount_Paid condition used for the rows.
        String sql2 = "select sum(Profit) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment' AND c.LastName like '" + lastName + "%'";
        String sql3 = "select count(Trans_ID) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.LastName like '" + lastName + "%'";
        String sql4 = "select sum(Balance) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.LastName like '" + lastName + "%'";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));

                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText(rs2.getString(1));
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText(rs3.getString(1));
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText(rs4.getString(1));
                }
                // When no name matches, the sum is NULL and the table is cleared. Because this
                // runs per key release, each keystroke that leaves no match brings up the message
                // again.
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Ledger summary limited to a last-name prefix. It is the same four-column query as
     * PopulateSalesSummary plus the LIKE condition, and it runs on key release while Summary is
     * chosen.
     */
    public void PopulateitemsSalesSummarylastname() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // Double single quotes so the typed name stays inside the SQL literal
        String lastName = lastname.getText().replace("'", "''");
        // Only customers whose 'Last Payment' ledger balance is negative and whose last name
        // starts with the typed text are listed, numbered by last name.
        String sql = "select ROW_NUMBER() OVER (ORDER BY c.LastName)as [S/N] ,(c.LastName+' '+c.FirstName+' '+c.MiddleName) as Customer,PhoneNo1,Balance as [TotalDebt] from CustomerLedger t,Customers c where c.Cust_ID=t.Cust_ID AND (Balance<0) AND t.TrackID='Last Payment' AND c.LastName like '" + lastName + "%' ";
        // These totals feed only the empty check. The labels show N/A, and the message depends on
        // TransTable matches, not on ledger matches.
        String sql2 = "select sum(Profit) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment' AND c.LastName like '" + lastName + "%'";
        String sql3 = "select count(Trans_ID) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.LastName like '" + lastName + "%'";
        String sql4 = "select sum(Balance) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.LastName like '" + lastName + "%'";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        // The four summary columns get 200 pixels each before getColumn throws at
                        // index 4.
                        a.setPreferredWidth(200);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }

                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText("N/A");
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText("N/A");
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText("N/A");
                }
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Like the last-name search, but it matches the first-name prefix and sorts by first name. It
     * is triggered by key releases in the first-name field while Detailed is selected.
     */
    public void PopulateitemsSalesDetailfirststname() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // Double single quotes so the typed name stays inside the SQL literal
        String firstName = firstname.getText().replace("'", "''");

        // An empty first-name field turns the condition into LIKE '%', so clearing the field
        // brings back every open transaction whose customer has a non-null first name.
        String sql = "select c.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [PhoneNo],l.Trans_ID as [Transaction ID],l.ItemName,l.Description,l.ItemCount,l.Amount_Due,l.Amount_Paid,l.Balance,l.Installment,l.Profit,l.Trans_Date,l.UserName,l.Branch,l.InvoiceCode from Customers c,TransTable l "
                + "WHERE (c.Cust_ID=l.Cust_ID) AND (l.Amount_Due>l.Amount_Paid) AND (l.TransTrack='Last installment') AND c.FirstName like '" + firstName + "%' ORDER BY c.FirstName ";

        // The totals apply the same first-name prefix through a join with Customers and cover
        // every officer.
        String sql2 = "select sum(Profit) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment' AND c.FirstName like '" + firstName + "%'";
        String sql3 = "select count(Trans_ID) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.FirstName like '" + firstName + "%'";
        String sql4 = "select sum(Balance) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.FirstName like '" + firstName + "%'";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText(rs2.getString(1));
                    helpChk = rs2.getString(1);
                }

                ResultSet rs3 = stmt.executeQuery(sql3);

                while (rs3.next()) {
                    jLabel10.setText(rs3.getString(1));
                }

                ResultSet rs4 = stmt.executeQuery(sql4);

                while (rs4.next()) {
                    jLabel4.setText(rs4.getString(1));
                }

                // A NULL profit sum for the prefix empties the grid and shows the criteria
                // message.
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Ledger summary limited to a first-name prefix. Rows are still numbered by last name, because
     * the ROW_NUMBER ordering is unchanged.
     */
    public void PopulateitemsSalesSummaryfirststname() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();

        Vector data = new Vector();
        // Double single quotes so the typed name stays inside the SQL literal
        String firstName = firstname.getText().replace("'", "''");

        // Matches negative 'Last Payment' ledger balances of customers whose first name begins
        // with the typed text.
        String sql = "select ROW_NUMBER() OVER (ORDER BY c.LastName)as [S/N] ,(c.LastName+' '+c.FirstName+' '+c.MiddleName) as Customer,PhoneNo1,Balance as [TotalDebt] from CustomerLedger t,Customers c where c.Cust_ID=t.Cust_ID AND (Balance<0) AND t.TrackID='Last Payment' AND  c.FirstName like '" + firstName + "%' ";
        // Used only for the empty check; all three labels read N/A in summary mode.
        String sql2 = "select sum(Profit) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment' AND c.FirstName like '" + firstName + "%'";
        String sql3 = "select count(Trans_ID) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.FirstName like '" + firstName + "%'";
        String sql4 = "select sum(Balance) from TransTable t,Customers c WHERE c.Cust_ID=t.Cust_ID AND TransTrack='Last installment'  AND c.FirstName like '" + firstName + "%'";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(200);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }

                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText("N/A");
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText("N/A");
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText("N/A");
                }
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Detailed view for one day. The single-date chooser is formatted month-first and compared as
     * text with Trans_Date in the row query and in all three totals.
     */
    public void PopulateDateSalesDetailAll() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();

        // Each query formats the chooser again, so all four see the same day as long as the
        // chooser does not change in between. The rows still require Amount_Due greater than
        // Amount_Paid.
        String sql = "select c.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [PhoneNo],l.Trans_ID as [Transaction ID],l.ItemName,l.Description,l.ItemCount,l.Amount_Due,l.Amount_Paid,l.Balance,l.Installment,l.Profit,l.Trans_Date,l.UserName,l.Branch,l.InvoiceCode from Customers c,TransTable l "
                + "WHERE (c.Cust_ID=l.Cust_ID) AND (l.Amount_Due>l.Amount_Paid) AND (l.TransTrack='Last installment') AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "'  ";

        // The totals cover that day's 'Last installment' rows, whether paid or not.
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment' AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "' ";
        String sql3 = "select count(Trans_ID) from TransTable  Where TransTrack='Last installment' AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "' ";
        String sql4 = "select sum(Balance) from TransTable  Where TransTrack='Last installment' AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "' ";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();

                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));

                }

                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText(rs2.getString(1));
                    helpChk = rs2.getString(1);
                }

                ResultSet rs3 = stmt.executeQuery(sql3);

                while (rs3.next()) {
                    jLabel10.setText(rs3.getString(1));
                }

                ResultSet rs4 = stmt.executeQuery(sql4);

                while (rs4.next()) {
                    jLabel4.setText(rs4.getString(1));
                }

                // A NULL profit sum for the chosen day empties the grid and shows the message.
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Ledger summary for one day, the same as the all-customer summary with an added equality test
     * on the unqualified Trans_Date column against the formatted chooser date.
     */
    public void PopulateDateSalesSummaryAll() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();

        // Without a GROUP BY, one row is listed per matching ledger entry, so a customer with two
        // matching entries on that day appears twice.
        String sql = "select ROW_NUMBER() OVER (ORDER BY c.LastName)as [S/N] ,(c.LastName+' '+c.FirstName+' '+c.MiddleName) as Customer,PhoneNo1,Balance as [TotalDebt] from CustomerLedger t,Customers c where c.Cust_ID=t.Cust_ID AND (Balance<0) AND t.TrackID='Last Payment'  AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "'";
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment' AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "' ";
        String sql3 = "select count(Trans_ID) from TransTable  Where TransTrack='Last installment' AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "' ";
        String sql4 = "select sum(Balance) from TransTable  Where TransTrack='Last installment' AND Trans_Date='" + sdfDate.format(jDateChooser1.getDate()) + "' ";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();

                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }

                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(200);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }

                // The aggregates decide only whether the day has any TransTable data; the labels
                // stay N/A.
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText("N/A");
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText("N/A");
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText("N/A");
                }
                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }
    /**
     * Detailed view for the range between the From and To choosers. BETWEEN includes both ends, so
     * choosing the same day in both gives that single day's rows.
     */
    public void PopulateDateRangeSalesDetailAll() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();

        // Both bounds are formatted with the month-first pattern and inserted as text. The row
        // filter adds the unpaid-only condition, but the totals below do not.
        String sql = "select c.Cust_ID as [Customer ID],(c.LastName+' '+c.FirstName+' '+c.MiddleName) as [Customer Name],c.PhoneNo1 as [PhoneNo],l.Trans_ID as [Transaction ID],l.ItemName,l.Description,l.ItemCount,l.Amount_Due,l.Amount_Paid,l.Balance,l.Installment,l.Profit,l.Trans_Date,l.UserName,l.Branch,l.InvoiceCode from Customers c,TransTable l "
                + "WHERE (c.Cust_ID=l.Cust_ID) AND (l.Amount_Due>l.Amount_Paid) AND (l.TransTrack='Last installment') AND Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  ";

        // The totals share the same inclusive range, so the labels describe the range's 'Last
        // installment' rows.
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment' AND Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  ";
        String sql3 = "select count(Trans_ID) from TransTable  Where TransTrack='Last installment' AND Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  ";
        String sql4 = "select sum(Balance) from TransTable  Where TransTrack='Last installment' AND Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  ";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();

                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(150);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText(rs2.getString(1));
                    helpChk = rs2.getString(1);
                }

                ResultSet rs3 = stmt.executeQuery(sql3);

                while (rs3.next()) {
                    jLabel10.setText(rs3.getString(1));
                }

                ResultSet rs4 = stmt.executeQuery(sql4);

                while (rs4.next()) {
                    jLabel4.setText(rs4.getString(1));
                }

                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            // This variant prints the stack trace in addition to the message.
            sqlex.printStackTrace();
        }
    }
    /**
     * Ledger summary over a date range, grouped per customer. For example, a customer with ledger
     * balances -200 and -50 inside the range shows one row with TotalDebt -250.
     */
    public void PopulateDateRangeSalesSummaryAll() {
        sdfDate.format(jDateChooser1.getDate());
        String helpChk = null;
        Vector columnNames = new Vector();
        Vector data = new Vector();

        // Grouping by Cust_ID and the name and phone columns collapses each customer's matching
        // ledger entries into one summed row. ROW_NUMBER then numbers the grouped rows by last
        // name.
        String sql = "select ROW_NUMBER() OVER (ORDER BY c.LastName)as [S/N] ,(c.LastName+' '+c.FirstName+' '+c.MiddleName) as Customer,PhoneNo1,SUM(t.Balance) as [TotalDebt] from CustomerLedger t,Customers c where c.Cust_ID=t.Cust_ID AND (Balance<0) AND t.TrackID='Last Payment' AND  Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  GROUP BY c.Cust_ID,c.LastName,c.FirstName,c.MiddleName,PhoneNo1";
        String sql2 = "select sum(Profit) from TransTable WHERE TransTrack='Last installment' AND Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  ";
        String sql3 = "select count(Trans_ID) from TransTable  Where TransTrack='Last installment' AND Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  ";
        String sql4 = "select sum(Balance) from TransTable  Where TransTrack='Last installment' AND Trans_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'  ";
        try {
            Statement stmt = connect.createStatement();
            try {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();

                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnName(i));
                } // Get all rows.

                while (rs.next()) {
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                    spreadsheet.setModel(new DefaultTableModel(data, columnNames));
                }
                spreadsheet.setRowHeight(18);
                spreadsheet.setAutoResizeMode(spreadsheet.AUTO_RESIZE_OFF);
                //Set width of columns
                try {
                    int index = 0;
                    while (index < 12) {
                        TableColumn a = spreadsheet.getColumnModel().getColumn(index);
                        a.setPreferredWidth(200);
                        index = index + 1;
                    }
                } catch (Exception e) {
                }

                // The range aggregates feed only the empty check; the labels stay N/A.
                ResultSet rs2 = stmt.executeQuery(sql2);
                while (rs2.next()) {
                    jLabel6.setText("N/A");
                    helpChk = rs2.getString(1);
                }
                ResultSet rs3 = stmt.executeQuery(sql3);
                while (rs3.next()) {
                    jLabel10.setText("N/A");
                }
                ResultSet rs4 = stmt.executeQuery(sql4);
                while (rs4.next()) {
                    jLabel4.setText("N/A");
                }

                if (helpChk == null) {
                    JOptionPane.showMessageDialog(null, "Sorry No Transaction Found For The Selected Criteria.");
                    DefaultTableModel model = (DefaultTableModel) spreadsheet.getModel();
                    int i = 0;
                    while (model.getRowCount() > i) {
                        model.removeRow(i);
                    }
                }
            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();
        }
    }
    /**
     * Prints the table as it currently stands, with a heading the user types at print time. Header
     * and footer are MessageFormat patterns, so braces or single quotes in the typed heading are
     * read as format syntax rather than printed as typed.
     */
    public void toPrint() {
        /* Ask for Report Title */
        String heading = "";
        heading = JOptionPane.showInputDialog("Please Type a heading for your printing job.");

        MessageFormat header = new MessageFormat(heading);
        // The footer pattern has no argument placeholder, so every printed page carries the same
        // fixed text.
        MessageFormat footer = new MessageFormat("Page 1");
        boolean fitWidth = true;
        // fitWidth is fixed to true, so the mode is always FIT_WIDTH: the table is scaled down to
        // fit the page width, and rows flow onto further pages.
        JTable.PrintMode mode = fitWidth ? JTable.PrintMode.FIT_WIDTH : JTable.PrintMode.NORMAL;

        try {
            // JTable.print shows the print dialog and blocks until printing ends. It returns false
            // when the user cancels, in which case no message appears.
            boolean complete = spreadsheet.print(mode, header, footer);
            if (complete) {
                JOptionPane.showMessageDialog(null, "Print Job Has Finished Successfully ");
            }
        } catch (Exception pe) {
            // Any printing failure is reported by showing only its message text in a dialog.
            JOptionPane.showMessageDialog(null, pe.getMessage());
        }
    }
    /**
     * Creates every widget and arranges them with nested GroupLayouts: a title bar, the search
     * panel on the left and the results panel on the right. In the layout calls, -1 stands for
     * GroupLayout.DEFAULT_SIZE and Short.MAX_VALUE lets a component or gap stretch.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jLabel11 = new JLabel();
        reportIcon = new JLabel();
        jLabel12 = new JLabel();
        salesofficer = new JComboBox<>();
        jSeparator2 = new JSeparator();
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
        jLabel20 = new JLabel();
        lastname = new JTextField();
        jLabel21 = new JLabel();
        firstname = new JTextField();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        jLabel2 = new JLabel();
        jLabel7 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jScrollPane1 = new JScrollPane();
        spreadsheet = new JTable();
        jSeparator1 = new JSeparator();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        printReport = new JLabel();
        eportToExcel = new JLabel();
        refresh = new JLabel();
        ledgerOpen = new JLabel();
        invoiceOpen = new JLabel();
        receiptOpen = new JLabel();

        // DISPOSE_ON_CLOSE releases only this frame, so closing it does not end the rest of the
        // application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153), 5));

        jPanel2.setBackground(new Color(102, 0, 0));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("List of Debtors");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addContainerGap(-1, Short.MAX_VALUE))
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

        jPanel4.setBackground(new Color(0, 0, 51));
        jPanel4.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("Search Criteria");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel11)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(jLabel11)
                .addContainerGap())
        );

        jLabel12.setText("Sales Officer:");

        // The model starts with the String "All", and PupolateSalesOfficers appends TypeEntry
        // items after it. The listener is attached after setModel, so building the model fires no
        // search.
        salesofficer.setModel(new DefaultComboBoxModel<>(new String[] { "All" }));
        salesofficer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                salesofficerActionPerformed(evt);
            }
        });

        jLabel16.setText("Date:");

        jButton2.setText("Search");
        // The single-date Search button runs the one-day summary or detailed query for the first
        // chooser.
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jLabel17.setText("Date Range:");

        jLabel18.setText("From:");

        jLabel19.setText("To:");

        jButton3.setText("Search");
        // The range Search button runs the summary or detailed query between the From and To
        // choosers.
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jLabel20.setText("Cust Last Name:");

        // keyReleased fires after the field has applied the keystroke, so getText already includes
        // the new character. Every release, including arrow and shift keys, reruns the prefix
        // query.
        lastname.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                lastnameKeyReleased(evt);
            }
        });

        jLabel21.setText("Cust First Name:");

        firstname.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                firstnameKeyReleased(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, -1, -1, Short.MAX_VALUE)
            .addComponent(jSeparator2)
            .addComponent(jSeparator3)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(salesofficer, 0, -1, Short.MAX_VALUE)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel16)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jDateChooser1, -1, -1, Short.MAX_VALUE))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel17)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel19)
                                    .addComponent(jLabel18))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jDateChooser2, -1, -1, Short.MAX_VALUE)
                                    .addComponent(jDateChooser3, -1, -1, Short.MAX_VALUE)))))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel20)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lastname))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jButton2)
                            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabel12)
                                .addGroup(jPanel3Layout.createSequentialGroup()
                                    .addGap(37, 37, 37)
                                    .addComponent(reportIcon, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)))
                            .addComponent(jButton3))
                        .addGap(0, 82, Short.MAX_VALUE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel21)
                        .addGap(3, 3, 3)
                        .addComponent(firstname)))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(salesofficer, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(22, 22, 22)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel20)
                    .addComponent(lastname, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel21)
                    .addComponent(firstname, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(53, 53, 53)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel16)
                    .addComponent(jDateChooser1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton2)
                .addGap(18, 18, 18)
                .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel17)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel18)
                    .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel19)
                    .addComponent(jDateChooser3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(reportIcon, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jPanel5.setBackground(new Color(255, 255, 255));
        jPanel5.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204), 2));

        jPanel6.setBackground(new Color(0, 0, 51));
        jPanel6.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Credit History Spreadsheet");

        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Report Type:");

        // Summary is the first item and therefore selected by default, which matches the summary
        // view the constructor loads. Changing the selection reloads the all-customer view of the
        // chosen type.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Summary", "Detailed" }));
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(jLabel7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jLabel7)
                    .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Placeholder four-by-four model, replaced the first time any populate method finds a row.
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

        jSeparator1.setForeground(new Color(51, 0, 102));

        jLabel3.setText("Total Credit(NGN):");

        // Style 1 is Font.BOLD. The three value labels start as N/A until a detailed query writes
        // real totals.
        jLabel4.setFont(new Font("Arial", 1, 11));
        jLabel4.setText("N/A");

        jLabel5.setText("Total Credit Profit(NGN):");

        jLabel6.setFont(new Font("Arial", 1, 11));
        jLabel6.setText("N/A");

        jLabel9.setText("Credit Count:");

        jLabel10.setFont(new Font("Arial", 1, 11));
        jLabel10.setText("N/A");

        printReport.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Icon labels act as buttons: each gets a hand cursor and a mouseClicked listener, since
        // JLabel has no action events.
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

        ledgerOpen.setCursor(new Cursor(Cursor.HAND_CURSOR));
        ledgerOpen.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                ledgerOpenMouseClicked(evt);
            }
        });

        invoiceOpen.setCursor(new Cursor(Cursor.HAND_CURSOR));
        invoiceOpen.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                invoiceOpenMouseClicked(evt);
            }
        });

        receiptOpen.setCursor(new Cursor(Cursor.HAND_CURSOR));
        receiptOpen.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                receiptOpenMouseClicked(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel6, -1, -1, Short.MAX_VALUE)
            .addComponent(jScrollPane1)
            .addComponent(jSeparator1)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(refresh, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jLabel9)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(ledgerOpen, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                                .addGap(54, 54, 54)
                                .addComponent(printReport, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGap(10, 10, 10)
                            .addComponent(invoiceOpen, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(receiptOpen, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                            .addContainerGap(62, Short.MAX_VALUE))
                        .addGroup(jPanel5Layout.createSequentialGroup()
                            .addComponent(eportToExcel, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, Short.MAX_VALUE))
                    ))))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(printReport, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4)
                            .addComponent(jLabel9)
                            .addComponent(jLabel10))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel5)
                            .addComponent(jLabel6)))
                    .addComponent(eportToExcel, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addComponent(refresh, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(ledgerOpen, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                    .addComponent(invoiceOpen, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                    .addComponent(receiptOpen, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, -1, -1, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, -1, -1, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel3, -1, -1, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel5, -1, -1, Short.MAX_VALUE)
                        .addContainerGap()))
                )
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
        );

        // pack sizes the non-resizable frame to the preferred sizes computed by the layouts above.
        pack();
    }

    private void printReportMouseClicked(MouseEvent evt) {
        // Prints whatever the grid currently holds, whichever query last filled it.
        toPrint();
    }

    private void eportToExcelMouseClicked(MouseEvent evt) {
        try {
            ExcelExporter exp = new ExcelExporter();
            // ExcelExporter receives the table and a fixed target file on drive C. Success is
            // announced only when fillData returns without throwing; any failure is printed and
            // the method goes on.
            exp.fillData(spreadsheet, new File("C:/DatabaseReports/Creditors.xls"));
            JOptionPane.showMessageDialog(null, "Data Exported Successfully to C:/DatabaseReports/Creditors.xls", "Message", JOptionPane.INFORMATION_MESSAGE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The open step runs even when the export above failed. cmd start hands the path to
            // the program associated with the .xls extension, and an IOException from launching
            // cmd is printed.
            Runtime.getRuntime().exec("cmd /c start C:\\\"DatabaseReports\"\\Creditors.xls");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void refreshMouseClicked(MouseEvent evt) {
        // The report type picks which all-customer view to reload; officer, name and date filters
        // are not applied here.
        if (jComboBox1.getSelectedItem() == "Summary") {
            PopulateSalesSummary();
        } else {
            PopulateSalesDetail();
        }

        // JComboBox.setSelectedItem also fires the combo's action listener. That runs
        // salesofficerActionPerformed, which loads the all-officer view a second time before the
        // choosers are reset.
        salesofficer.setSelectedItem("All");
        // The choosers go back to the construction instant, not the current time.
        jDateChooser1.setDate(now);
        jDateChooser2.setDate(now);
        jDateChooser3.setDate(now);
    }

    private void salesofficerActionPerformed(ActionEvent evt) {
        // The initial String "All" entry leads to the all-customer views; choosing any officer
        // entry leads to the officer views. In both cases the report-type combo picks summary or
        // detailed.
        if (salesofficer.getSelectedItem() != "All") {
            if (jComboBox1.getSelectedItem() == "Summary") {
                PopulateOfficerSalesSummary();
            } else {
                PopulateOfficerSalesDetail();
            }
        } else {
            if (jComboBox1.getSelectedItem() == "Summary") {
                PopulateSalesSummary();
            } else {
                PopulateSalesDetail();
            }
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        // Summary gives the ledger-based one-day list, and Detailed gives that day's unpaid
        // transactions.
        if (jComboBox1.getSelectedItem() == "Summary") {
            PopulateDateSalesSummaryAll();
        } else {
            PopulateDateSalesDetailAll();
        }
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        // Summary gives the per-customer ledger sums in the range, and Detailed gives the range's
        // unpaid transactions.
        if (jComboBox1.getSelectedItem() == "Summary") {
            PopulateDateRangeSalesSummaryAll();
        } else {
            PopulateDateRangeSalesDetailAll();
        }
    }

    private void ledgerOpenMouseClicked(MouseEvent evt) {
        try {               
                  // getSelectedRow returns -1 when no row is selected; that case stops with an
                  // error dialog before any window opens.
                  if (spreadsheet.getSelectedRow() == -1) {
                JOptionPane.showMessageDialog(this, "No transaction selected to open leger.", "Loading Error", JOptionPane.ERROR_MESSAGE);
                return;
               }
           // Opens one CreditLeger window per selected row, so selecting three rows opens three
           // windows. Any exception ends the loop silently through the outer catch.
           int[] selected = spreadsheet.getSelectedRows();
            for (int i=0; i<selected.length;i++) {
               int select1 = selected[i];
               // In the detailed layout column 3 is Transaction ID; the value is cast to String
               // before it is passed on.
               String transID = (String) spreadsheet.getValueAt(select1, 3);
               CreditLeger cl = new CreditLeger();
               // The ID is handed over first, then the window is centred on the screen and shown,
               // and getTransaction is called after it is visible.
               cl.getTrandID(transID);
               cl.setLocationRelativeTo(null);
               cl.setVisible(true);
               cl.getTransaction();
            }
        }
        catch (Exception e) {}
    }

    private void firstnameKeyReleased(KeyEvent evt) {
      // Summary lists ledger debts for the first-name prefix, and Detailed lists unpaid
      // transactions for it.
      if (jComboBox1.getSelectedItem() == "Summary") {
            PopulateitemsSalesSummaryfirststname();
        } else {
           PopulateitemsSalesDetailfirststname();
        }
    }

    private void lastnameKeyReleased(KeyEvent evt) {
      // Summary lists ledger debts for the last-name prefix, and Detailed lists unpaid
      // transactions for it.
      if (jComboBox1.getSelectedItem() == "Summary") {
            PopulateitemsSalesSummarylastname();
        } else {
           PopulateitemsSalesDetaillastname();
        }
    }

    private void invoiceOpenMouseClicked(MouseEvent evt) {

     try {               
                  // An error dialog appears and nothing opens when no row is selected.
                  if (spreadsheet.getSelectedRow() == -1) {
                JOptionPane.showMessageDialog(this, "No transaction selected to open invoice.", "Loading Error", JOptionPane.ERROR_MESSAGE);
                return;
               }
                int[] selected = spreadsheet.getSelectedRows();
            for (int i=0; i<selected.length;i++) {
               int select1 = selected[i];
               // Column 15 is InvoiceCode in the detailed layout, and it names the PDF to open.
               String transID = (String) spreadsheet.getValueAt(select1, 15);
            try {
                // The file path is a UNC path on the host read from serverName.txt. For example,
                // host srv1 and code INV7 give
                // \\srv1\Users\Public\Documents\InvexDoc\Invoice\INV7.pdf, which Desktop.open
                // passes to the default PDF viewer.
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\" + transID + ".pdf"));
            } catch (IOException e) {
                // A file that cannot be opened only prints its stack trace, and the loop moves on
                // to the next selected row.
                e.printStackTrace();
            }
           }
        }
        catch (Exception e) {}
    }

    private void receiptOpenMouseClicked(MouseEvent evt) {
       try {               
       
                  // Without a selected row the handler shows an error dialog and returns.
                  if (spreadsheet.getSelectedRow() == -1) {
                JOptionPane.showMessageDialog(this, "No transaction selected to open invoice.", "Loading Error", JOptionPane.ERROR_MESSAGE);
                return;
               }
                int[] selected = spreadsheet.getSelectedRows();
            for (int i=0; i<selected.length;i++) {
               int select1 = selected[i];
               // Column 3, the Transaction ID in the detailed layout, names the receipt file.
               String transID = (String) spreadsheet.getValueAt(select1, 3);
            try {
                // Same UNC scheme as the invoice handler, but it uses the Receipts folder and the
                // transaction ID as the file name.
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\" + transID + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }
           }
        }
        catch (Exception e) {}
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
            // Switching the report type always reloads the all-customer view of that type,
            // whatever officer, name or date filter was in effect.
            if (jComboBox1.getSelectedItem() == "Summary") {
            PopulateSalesSummary();
        } else {
            PopulateSalesDetail();
        }
    }
    public static void main(String[] args) {
        try {
            // Nimbus is applied when installed; otherwise the loop finds no match and the default
            // look and feel stays. Each failure type is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Payables.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Payables.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Payables.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Payables.class.getName()).
                    log(Level.SEVERE, null, ex);
        }
        // Frame creation is posted to the event dispatch thread, so the constructor's database
        // loads and widget updates run there.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Payables().setVisible(true);
            }
        });
    }
}
