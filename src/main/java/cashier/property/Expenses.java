/*
 * Shows a window that lists expense records from the database in a table, with a date-range
 * search, a total, edits and deletes of selected rows, and a printed report. The constructor
 * builds the widgets and opens one connection through DBAccess. Only when that connection exists
 * does it fill the table with every expense and run the header and department queries. Search and
 * Refresh rebuild the table model from a query and put the SUM of Amount in the total label.
 * Update and Delete read the selected cells by fixed column positions that match the select list,
 * so the query's column order and those indexes must change together.
 */
package cashier.property;

import Classes.Admin;

import com.toedter.calendar.JDateChooser;

import core.Connect;
import core.DBAccess;
import core.LoginSession;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Expenses extends JFrame {

    /**
     * The one connection that every query and update in this frame uses; it stays null when
     * opening it throws.
     */
    private Connection dbconn;
    private DBAccess msconn;
    private Connection connect;
    private Connect access;
    /**
     * Formats as month/day/year; it builds the BETWEEN bounds of the search query and the period
     * text passed to the report.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Set once when the frame is created; the constructor uses it to preset both date choosers.
     */
    Date now = new Date();
    String strDate = sdfDate.format(now);
    private LoginSession staffSession;
    
    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    java.util.Date date = new java.util.Date();

    String SysDate1 = dateFormat.format(date);
    /**
     * Two fixed decimals with thousands grouping, so a total of 1234.5 shows as 1,234.50.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");

    public Expenses() {
        // Must run first: it creates the table, choosers and buttons that the rest of the
        // constructor uses.
        initComponents();
        this.setIconImage(new ImageIcon("images/invex.png").getImage());
        this.setTitle("InveX");

        staffSession = new LoginSession();
        msconn = new DBAccess();
        
        try {
            // If the connection fails, the error is only logged and dbconn stays null, and the
            // table loads below are skipped.
            this.dbconn = msconn.getConnection();
        } catch (SQLException ex) {
            // A failed connection is only logged; dbconn stays null and the loads below are
            // skipped.
            Logger.getLogger(Admin.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Admin.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        ExpensesTable.setShowGrid(true);

        // Both choosers start on the same day, so a Search with no changes uses that day as both
        // bounds.
        ExpSearchFrom.setDate(now);
        ExpSearchTo.setDate(now);

        // With no connection the table keeps the placeholder model from initComponents and the
        // total stays at its initial text.
        if (dbconn != null) {
            PopulateFundRequestTable();
            PupolateExpensesHeader();
            PupolateDpt();
        }
       
        // Delete stays enabled only when the session's department equals Admin in any letter case;
        // Update stays available to everyone.
        if (!staffSession.getDepartment().equalsIgnoreCase("Admin")) {
            jButton22.setEnabled(false);
        }

    }

    /**
     * Holds a display label; toString returns it unchanged.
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

    public void PupolateDpt() {
        String sql2 = "select Dept_Name from Departments";
        try {
            Statement stmt = dbconn.createStatement();
            ResultSet rs = stmt.executeQuery(sql2);
            while (rs.next()) {
            }
            stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }

    public void PupolateExpensesHeader() {
        String sql = "select HeaderName from ExpensesHeader ORDER BY HeaderName";
        try {
            Statement stmt = dbconn.createStatement();
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
            }
            stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }

    /**
     * Rebuilds the table from the expenses whose ReqDate falls between the two chooser dates,
     * newest TransTime first, then sets the total to the sum of Amount over the same range. The
     * order of the seven selected columns fixes what UpdateTable and DeleteExp read: 0 header, 1
     * requester, 3 amount, 4 purpose and 6 ExpID.
     */
    public void PopulateExpensesSearch() {
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // BETWEEN includes both bounds. The square-bracket aliases become the table's column
        // headers, and CONVERT style 106 renders the date as day, abbreviated month and year.
        String sql = "select Header as [Exp Header],ReqName as [Requester Name],Department,Amount,Purpose,convert(varchar,ReqDate,106) as [Exp Date],ExpID from Expenses WHERE ReqDate BETWEEN '" + sdfDate.format(ExpSearchFrom.getDate()) + "' AND '" + sdfDate.format(ExpSearchTo.getDate()) + "' ORDER BY TransTime DESC";
        String sql2 = "Select SUM(Amount) From Expenses WHERE ReqDate BETWEEN '" + sdfDate.format(ExpSearchFrom.getDate()) + "' AND '" + sdfDate.format(ExpSearchTo.getDate()) + "'";

        // try-with-resources closes the statement, and with it any open result set, when the block
        // ends or an SQLException leaves it.
        try (Statement stmt = dbconn.createStatement()) {
            ResultSet rs = stmt.executeQuery(sql);
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            // JDBC columns are numbered from 1, so both loops run from 1 up to the column count.
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (rs.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));
                }
                data.addElement(row);
                // The model is replaced after each row is added, so the model set after the last
                // row holds every row; when the query returns no rows, this line never runs and
                // the old model stays.
                ExpensesTable.setModel(new DefaultTableModel(data, columnNames));
            }
            ExpensesTable.setRowHeight(18);
            ExpensesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            String helpCheck = null;
            try {
                // Widens the seven result columns to 150 pixels. If the model has fewer columns,
                // getColumn throws and the empty catch stops the loop. For example, on the
                // four-column placeholder only columns 0 to 3 are widened.
                for (int index = 0; index < 7; index++) {
                    TableColumn a = ExpensesTable.getColumnModel().getColumn(index);
                    a.setPreferredWidth(150);
                }
            } catch (Exception ex) {
            }
            // Running a new query on the same Statement closes rs, which is no longer needed at
            // this point.
            ResultSet rs2 = stmt.executeQuery(sql2);
            while (rs2.next()) {
                // SUM over no rows yields SQL NULL, which getDouble returns as 0, so an empty
                // range shows 0.00.
                ExpentsesTotal.setText(df1.format(rs2.getDouble(1)));
            }

            // The main query runs again only to learn whether any row came back; helpCheck stays
            // null when the range is empty.
            ResultSet rs3 = stmt.executeQuery(sql);
            while (rs3.next()) {
                helpCheck = rs3.getString(1);
            }
            // When the range is empty, the loop above never replaced the model, so the previous
            // results would still show. Removing row 0 until none remain clears them and keeps the
            // old column headers. For example, with three old rows, row 0 is removed three times.
            if (helpCheck == null) {
                DefaultTableModel model = (DefaultTableModel) ExpensesTable.getModel();
                int i = 0;
                while (model.getRowCount() > i) {
                    model.removeRow(i);
                }
            }
        } catch (SQLException sqlex) {
            // On a database error the message goes to the console and the table keeps whatever it
            // showed before.
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();
        }
    }

    /**
     * Same steps as the search, but over every expense with no date filter. It fills the table at
     * startup, on Refresh and after a successful delete.
     */
    public void PopulateFundRequestTable() {
        Vector columnNames = new Vector();
        Vector data = new Vector();
        String sql = "select Header as [Exp Header],ReqName as [Requester Name],Department,Amount,Purpose,convert(varchar,ReqDate,106) as [Exp Date],ExpID from Expenses ORDER BY TransTime DESC";
        // The total here covers the whole Expenses table, not the range in the choosers.
        String sql2 = "Select SUM(Amount) From Expenses";
        try (Statement stmt = dbconn.createStatement()) {
            ResultSet rs = stmt.executeQuery(sql);
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (rs.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(rs.getObject(i));
                }
                data.addElement(row);
                ExpensesTable.setModel(new DefaultTableModel(data, columnNames));
            }
            ExpensesTable.setRowHeight(18);
            ExpensesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            String helpCheck = null;
            try {
                for (int index = 0; index < 7; index++) {
                    TableColumn a = ExpensesTable.getColumnModel().getColumn(index);
                    a.setPreferredWidth(150);
                }
            } catch (Exception ex) {
            }

            ResultSet rs2 = stmt.executeQuery(sql2);
            while (rs2.next()) {
                ExpentsesTotal.setText(df1.format(rs2.getDouble(1)));
            }

            ResultSet rs3 = stmt.executeQuery(sql);
            while (rs3.next()) {
                helpCheck = rs3.getString(1);
            }

            if (helpCheck == null) {
                DefaultTableModel model = (DefaultTableModel) ExpensesTable.getModel();
                int i = 0;
                while (model.getRowCount() > i) {
                    model.removeRow(i);
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();
        }
    }

    /**
     * Writes each selected row's requester name, amount and purpose back to the Expenses row with
     * the same ExpID. The values come from the cells as currently shown, so edits typed into the
     * table are what get saved. The header and department columns are not part of the UPDATE.
     */
    public void UpdateTable() {
        int result = 0;
        int[] selected = ExpensesTable.getSelectedRows();
        for (int a = 0; a < ExpensesTable.getSelectedRowCount(); a++) {
            int select1 = selected[a];
            Object Header = ExpensesTable.getValueAt(select1, 0);
            Object ReqName = ExpensesTable.getValueAt(select1, 1);
            Object Amount = ExpensesTable.getValueAt(select1, 3);
            Object Porpose = ExpensesTable.getValueAt(select1, 4);
            Object ExpID = ExpensesTable.getValueAt(select1, 6);

            String update = "UPDATE Expenses SET ReqName=?,Amount=?,Purpose=? WHERE ExpID=?";
            try (PreparedStatement stmt = dbconn.prepareStatement(update)) {
                // Each value is bound as text through String.valueOf, so an empty cell holding
                // null is sent as the four-letter string null.
                stmt.setString(1, String.valueOf(ReqName));
                stmt.setString(2, String.valueOf(Amount));
                stmt.setString(3, String.valueOf(Porpose));
                stmt.setString(4, String.valueOf(ExpID));
                // result is overwritten on each pass, so the message below reflects only the last
                // selected row. With nothing selected it stays 0 and the failure message appears.
                result = stmt.executeUpdate();
            } catch (Exception ex) {
                // A failing row shows its exception in a dialog, and the loop goes on to the next
                // selected row.
                JOptionPane.showMessageDialog(this, ex, "Warning", JOptionPane.WARNING_MESSAGE);
            }
        }
        if (result > 0) {
            JOptionPane.showMessageDialog(this, "Expenses Updated Successfully.", "Warning", JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, "No record updated. Error occured while trying to update.", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Deletes each selected expense by ExpID and also the ImprestAccount rows whose Trans_ID
     * equals that same ExpID. The two deletes run as separate statements on the shared connection.
     */
    public void DeleteExp() {
        int result = 0, result1 = 0;
        int[] selected = ExpensesTable.getSelectedRows();
        for (int a = 0; a < ExpensesTable.getSelectedRowCount(); a++) {
            int select1 = selected[a];
            Object Header = ExpensesTable.getValueAt(select1, 0);
            Object ReqName = ExpensesTable.getValueAt(select1, 1);
            Object Amount = ExpensesTable.getValueAt(select1, 3);
            Object Porpose = ExpensesTable.getValueAt(select1, 4);
            Object ExpID = ExpensesTable.getValueAt(select1, 6);
            String deleteExpense = "DELETE Expenses WHERE ExpID=?";
            String deleteImprest = "DELETE ImprestAccount WHERE Trans_ID=?";

            try (PreparedStatement stmt = dbconn.prepareStatement(deleteExpense);
                    PreparedStatement stmt1 = dbconn.prepareStatement(deleteImprest)) {
                stmt.setString(1, String.valueOf(ExpID));
                // The Expenses delete runs first; if it throws, the ImprestAccount delete for that
                // row is skipped.
                result = stmt.executeUpdate();
                stmt1.setString(1, String.valueOf(ExpID));
                result1 = stmt1.executeUpdate();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, ex, "Warning", JOptionPane.WARNING_MESSAGE);
            }
        }
        // Success needs both counts from the last processed row to be positive. An expense with no
        // matching ImprestAccount row therefore shows the failure message even though its Expenses
        // row was deleted. The table is reloaded only on success.
        if (result > 0 && result1 > 0) {
            JOptionPane.showMessageDialog(this, "Expenses Deleted Successfully.", "Warning", JOptionPane.INFORMATION_MESSAGE);
            PopulateFundRequestTable();
        } else {
            JOptionPane.showMessageDialog(null, "No record updated. Error occured while trying to update.", "Warning", JOptionPane.WARNING_MESSAGE);
        }

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">    
    private void initComponents() {

        jPanel26 = new JPanel();
        jScrollPane2 = new JScrollPane();
        ExpensesTable = new JTable();
        jLabel30 = new JLabel();
        jSeparator1 = new JSeparator();
        jLabel31 = new JLabel();
        jButton5 = new JButton();
        jButton20 = new JButton();
        jLabel36 = new JLabel();
        ExpentsesTotal = new JLabel();
        ExpSearchFrom = new JDateChooser();
        to = new JLabel();
        ExpSearchTo = new JDateChooser();
        jButton10 = new JButton();
        jButton21 = new JButton();
        jButton22 = new JButton();

        // Closing this window disposes only this frame and does not end the application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        jPanel26.setBackground(new Color(255, 255, 255));
        jPanel26.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204), 4));

        // Four-by-four placeholder of nulls, shown until a query replaces the model; it stays when
        // no connection was made.
        ExpensesTable.setModel(new DefaultTableModel(
                new Object [][] {
                        {null, null, null,  null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                    },
                new String [] {
                    "Title 1","Title 2", "Title 3","Title 4"
                }
        ));
        jScrollPane2.setViewportView(ExpensesTable);

        jLabel30.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel30.setForeground(new Color(0, 0, 51));
        jLabel30.setText("Department Expenses History");

        jLabel31.setText(" Date From:");

        jButton5.setText("Search");
        // Search runs the date-range query using the two choosers.
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jButton20.setText("Refresh");
        // Refresh reloads every expense and ignores the choosers.
        jButton20.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });

        jLabel36.setText("Total Expenses:");

        ExpentsesTotal.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        ExpentsesTotal.setText("0.0");

        to.setText("To:");

        jButton10.setText("Print Report");
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jButton21.setText("Update Expenses");
        jButton21.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });

        jButton22.setText("Delete");
        jButton22.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });

        // All widgets sit in one bordered panel; the buttons and the total share a baseline row
        // under the table.
        GroupLayout jPanel26Layout = new GroupLayout(jPanel26);
        jPanel26.setLayout(jPanel26Layout);
        jPanel26Layout.setHorizontalGroup(
                jPanel26Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel26Layout.createSequentialGroup()
                        .addGroup(jPanel26Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel26Layout.createSequentialGroup()
                                        .addGap(176, 176, 176)
                                        .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel26Layout.createSequentialGroup()
                                        .addGap(93, 93, 93)
                                        .addComponent(jLabel31)
                                        .addGap(18, 18, 18)
                                        .addComponent(ExpSearchFrom, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(to)
                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                        .addComponent(ExpSearchTo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(jPanel26Layout.createSequentialGroup()
                        .addGap(193, 193, 193)
                        .addComponent(jLabel30)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(jPanel26Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jButton21)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jButton22)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton20)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(jButton10)
                        .addGap(33, 33, 33)
                        .addComponent(jLabel36)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(ExpentsesTotal, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                        .addGap(22, 22, 22))
                .addGroup(jPanel26Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane2)
                        .addContainerGap())
                .addGroup(Alignment.TRAILING, jPanel26Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton5)
                        .addGap(258, 258, 258))
        );
        // The scroll pane prefers 374 pixels of height and may grow without limit when the window
        // is resized.
        jPanel26Layout.setVerticalGroup(
                jPanel26Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel26Layout.createSequentialGroup()
                        .addComponent(jLabel30)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                        .addGap(12, 12, 12)
                        .addGroup(jPanel26Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(ExpSearchFrom, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel31)
                                .addComponent(to)
                                .addComponent(ExpSearchTo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(jButton5)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 374, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel26Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jButton20)
                                .addComponent(jLabel36)
                                .addComponent(ExpentsesTotal)
                                .addComponent(jButton10)
                                .addComponent(jButton21)
                                .addComponent(jButton22))
                        .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel26, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel26, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the frame to the preferred sizes set in the layout above.
        pack();
    }// </editor-fold>                       

    private void jButton5ActionPerformed(ActionEvent evt) {
        PopulateExpensesSearch();
    }

    private void jButton20ActionPerformed(ActionEvent evt) {
        PopulateFundRequestTable();
    }

    private void jButton21ActionPerformed(ActionEvent evt) {
        UpdateTable();
    }

    private void jButton22ActionPerformed(ActionEvent evt) {
        // Passing null as the parent centres the confirm dialog on the screen rather than on this
        // frame.
        int confirm = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete this expenses?");
        switch (confirm) {
            // Zero is JOptionPane.YES_OPTION. No, Cancel and closing the dialog all fall to
            // default and delete nothing.
            case 0:
                DeleteExp();
                break;
            default:
                break;
        }

    }

    private void jButton10ActionPerformed(ActionEvent evt) {
        ExpensesPrint1 e = new ExpensesPrint1();
        // The period text always comes from the choosers, even after Refresh has loaded expenses
        // from every date. The table and the total label's current text are passed as they stand;
        // the same title string is built twice for two arguments.
        e.writeJTable2PDF(ExpensesTable, "Expenses Period: " + sdfDate.format(ExpSearchFrom.getDate()) + " to " + sdfDate.format(ExpSearchTo.getDate()) + "", "Expenses Period: " + sdfDate.format(ExpSearchFrom.getDate()) + " to " + sdfDate.format(ExpSearchTo.getDate()) + "", "0024", ExpentsesTotal.getText());
    }

    // Variables declaration - do not modify                     
    private JDateChooser ExpSearchFrom;
    private JDateChooser ExpSearchTo;
    private JTable ExpensesTable;
    /**
     * Holds the formatted sum from the most recent load and is passed as text to the report.
     */
    private JLabel ExpentsesTotal;
    private JButton jButton10;
    private JButton jButton20;
    private JButton jButton21;
    /**
     * Delete button; the constructor disables it for non-Admin departments.
     */
    private JButton jButton22;
    private JButton jButton5;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel36;
    private JPanel jPanel26;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator1;
    private JLabel to;
    // End of variables declaration                   
   
    public static void main(String args[]) {
        try {
            // Uses Nimbus if it is installed and otherwise keeps the default look and feel; any
            // failure here is logged and startup continues.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Expenses.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Expenses.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Expenses.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Expenses.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, so the constructor's database
                // load also runs there before the window appears.
                new Expenses().setVisible(true);
            }
        });

    }
}
