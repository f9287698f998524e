/*
 * Runs one filtered SELECT per public method against the database reached through DBAccess and
 * loads the result into a JTable the caller passes in. Every method binds the search text as the
 * first parameter and the branch from a LoginSession as the second, so rows from other branches
 * never appear. Each call opens a new connection, copies the column names and rows into Vectors,
 * and replaces the table's model with a DefaultTableModel built from them. It then applies the
 * same size and layout settings and closes the JDBC objects. Failures are caught inside the
 * method, shown in an error dialog and printed as a stack trace; nothing is returned or thrown to
 * the caller.
 */
package core;

import java.awt.Dimension;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Search {

    /**
     * The connection, statement and result set are reassigned on every search, so these fields
     * only ever hold the objects of the most recent call.
     */
    private Connection connect;
    private PreparedStatement statement;
    private ResultSet result;
    private DBAccess access;
    /**
     * Created once per Search instance; its getBranch() value is the second parameter of every
     * query below.
     */
    private LoginSession staffSession = new LoginSession();

    /**
     * Shows the Customers rows whose Cust_ID equals id within the session branch. With no match
     * the table gets an empty model that still carries the column headers.
     */
    public void searchStudentByID(String id, JTable table) {
        String stmt = "select * from Customers where Cust_ID=? and Branch=?";
        // A fresh DBAccess and connection are made per call, so no connection is shared between
        // searches.
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, id);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            // The header list stops one short of the column count: for a 5-column result it holds
            // the names of columns 1 to 4. DefaultTableModel sizes each row to the header count,
            // so the fifth value read below is dropped and the last column is not shown.
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            // JDBC columns are 1-based, so both loops start at 1. Each row Vector first receives
            // every column value as returned by getObject.
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            // Replacing the model discards whatever a previous search displayed in this table.
            table.setModel(new DefaultTableModel(data, columnNames));

            // The preferred viewport of 1050 by 550 pixels only takes effect when the table sits
            // in a JScrollPane. With auto-resize off, columns keep their own widths and a table
            // wider than the viewport scrolls horizontally.
            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            // Stretches the table to the viewport height, so an empty result still fills the
            // visible area.
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // These closes run only when every step above succeeded; an exception jumps straight
            // to the catch and skips them.
            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            // The table keeps its previous model on failure, because setModel is reached only
            // after the query and the row copy have finished.
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display student information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * Same flow as searchStudentByID, matched on FirstName with plain equality, so no wildcard or
     * partial matching is done.
     */
    public void searchStudentByFirstname(String fname, JTable table) {
        String stmt = "select * from Customers where FirstName=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, fname);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            // Rows come from Customers, so the columns shown are the same as for the ID search.
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display student information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * Matches the Lastname column exactly within the session branch and fills the table the way
     * searchStudentByID does.
     */
    public void searchStudentByLastname(String lname, JTable table) {
        String stmt = "select * from Customers where Lastname=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, lname);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display student information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * Queries Student_Activity instead of Customers, so the table shows that table's columns,
     * minus the last as in the other searches. It lists every record with the given Course_ID in
     * the session branch.
     */
    public void searchStudentByCourse(String course_id, JTable table) {
        String stmt = "select * from Student_Activity where Course_ID=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, course_id);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            // The column count here comes from Student_Activity, so the header and row sizes
            // follow that table's layout.
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display student information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * Runs the same Customers query by Cust_ID as searchStudentByID; only the text of the error
     * dialog differs.
     */
    public void searchIntenshipByID(String id, JTable table) {
        String stmt = "select * from Customers where Cust_ID=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, id);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display intenship information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * Same Customers query by FirstName as searchStudentByFirstname, reporting failures with the
     * intenship message.
     */
    public void searchIntenshipByFirstname(String fname, JTable table) {
        String stmt = "select * from Customers where FirstName=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, fname);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display intenship information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * Filters on Lastname only, binding lname, with the same Customers query as
     * searchStudentByLastname.
     */
    public void searchIntenshipByLastFirstname(String lname, JTable table) {
        String stmt = "select * from Customers where Lastname=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, lname);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display intenship information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * The date is bound with setString, so its text must be in a form the database matches against
     * Date_Inquired.
     */
    public void searchInquiryByDate(String date, JTable table) {
        String stmt = "select * from Inquiry where Date_Inquired=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, date);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display inquiry information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

    /**
     * Filters Inquiry on its course column and the branch, filling the table the same way as the
     * other searches.
     */
    public void searchInquiryByCourse(String course, JTable table) {
        String stmt = "select * from Inquiry where course=? and Branch=?";
        access = new DBAccess();

        try {
            Vector columnNames = new Vector();
            Vector data = new Vector();
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, course);
            statement.setString(2, staffSession.getBranch());
            result = statement.executeQuery();

            ResultSetMetaData md = result.getMetaData();
            int columns = md.getColumnCount();
            for (int i = 1; i <= columns - 1; i++) {
                columnNames.addElement(md.getColumnName(i));
            }
            while (result.next()) {
                Vector row = new Vector(columns);
                for (int i = 1; i <= columns; i++) {
                    row.addElement(result.getObject(i));
                }
                data.addElement(row);
            }
            table.setModel(new DefaultTableModel(data, columnNames));

            table.setPreferredScrollableViewportSize(new Dimension(1050, 550));
            table.setFillsViewportHeight(true);
            table.setRowHeight(18);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            statement.close();
            result.close();
            connect.close();

        } catch (Exception e) {
            // The dialog has a null parent, so it is centred on the screen rather than over the
            // table's window.
            JOptionPane.showMessageDialog(null, "An error occured while trying\nto display inquiry information", "Search Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }

    }

}
