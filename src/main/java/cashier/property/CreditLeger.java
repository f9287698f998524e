/*
 * Shows the ledger of one credit transaction in a table. The constructor builds the layout and
 * opens a connection kept for the window's life. getTrandID stores the ID in TransID, and
 * getTransaction must come after it: it queries CustomerLedger for that ID in posting order and
 * replaces the table model with the column labels and rows. A failed connection is only logged,
 * and a failed query is printed, leaving the previous model in place.
 */
package cashier.property;

import core.DBAccess;

import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Window listing the CustomerLedger rows of one credit transaction, opened from the debtors list
 * (Payables): set the transaction with getTrandID, then load it with getTransaction.
 */
public class CreditLeger extends JFrame {
    private Connection dbconn;
    private DBAccess msconn;

    /**
     * Empty until getTrandID; with no ID set, getTransaction queries for an empty Trans_ID.
     */
    String TransID = "";

    public CreditLeger() {
        initComponents();
        setIconImage(new ImageIcon("images/invex.png").getImage());
        setTitle("Credit Ledger");
        // Draws grid lines between cells.
        resultset3.setShowGrid(true);

        msconn = new DBAccess();
        try {
            dbconn = msconn.getConnection();
        } catch (SQLException ex) {
            Logger.getLogger(CreditLeger.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(CreditLeger.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Despite the name this is a setter: it stores the ID that getTransaction loads and returns it
     * unchanged.
     */
    public String getTrandID(String ID) {
        this.TransID = ID;
        return ID;
    }

    /**
     * Loads the ledger rows of the stored transaction into the table.
     */
    public void getTransaction() {
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // The header is set before the query, so it names the transaction even when the query
        // fails.
        header.setText("Credit Ledger of Transaction " + TransID);
        try {
            // The bracketed alias gives the first column the label "Date"; rows are ordered by
            // Post_Time, although that column is not shown.
            PreparedStatement stmt = dbconn.prepareStatement("select Trans_Date as [Date],DocType,DocNo,Payment_Type,Remark,Debit,Credit,Balance,TrackID,UserName from CustomerLedger where Trans_ID=? ORDER BY Post_Time");
            try {
                stmt.setString(1, TransID);
                ResultSet rs = stmt.executeQuery();
                // Column labels are used, so aliases appear as headers.
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                    columnNames.addElement(md.getColumnLabel(i));
                }
                while (rs.next()) {
                    // Each row's values follow the same column order as the header labels.
                    Vector row = new Vector(columns);
                    for (int i = 1; i <= columns; i++) {
                        row.addElement(rs.getObject(i));
                    }
                    data.addElement(row);
                }
                // A new model replaces the old rows on every call; DefaultTableModel leaves cells
                // editable, but edits stay in the table.
                resultset3.setModel(new DefaultTableModel(data, columnNames));
                resultset3.setRowHeight(18);
            } finally {
                // Closing the statement in finally also closes its result set.
                stmt.close();
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
    }

    /**
     * Lays out the bold header above the scrolling table, both stretching to the window's width
     * and the table also to its height, with a preferred size of 900 by 400.
     */
    private void initComponents() {
        header = new JLabel();
        jScrollPane1 = new JScrollPane();
        resultset3 = new JTable();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Style 1 is bold.
        header.setFont(new Font("Tahoma", 1, 14));
        header.setText("Credit Ledger");

        resultset3.setModel(new DefaultTableModel());
        jScrollPane1.setViewportView(resultset3);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(header)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 900, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(header)
                .addGap(10)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    private JLabel header;
    private JScrollPane jScrollPane1;
    JTable resultset3;
}
