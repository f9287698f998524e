/*
 * Finds student and intenship activity rows whose EndDate equals today's date and marks them with
 * Status 'Ended'. Construction does the whole job: loadExpiredStudents and then
 * loadExpiredIntenship each select today's rows into the field Vectors and then call their update
 * method, which walks the collected IDs. getPopulationNumber later reads those Vectors.
 */
package core;

import com.microsoft.sqlserver.jdbc.SQLServerException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class StudyEnd {

    private Connection connect;
    private PreparedStatement statement;
    private ResultSet result;
    private DBAccess access;
    /**
     * Parallel lists: index i in each refers to the same selected row. They are never cleared, so
     * calling a load method again appends the same rows a second time.
     */
    private Vector student_name = new Vector(), student_reg_no = new Vector(), student_course_id = new Vector();
    private Vector intenship_name = new Vector(), intenship_reg_no = new Vector(), intenship_course_id = new Vector();

    public StudyEnd() {
        loadExpiredStudents();
        loadExpiredIntenship();
    }

    /**
     * The first four columns are read by position: column 1 is the ID that the update later
     * matches against Cust_ID, and column 2 is the course ID. Columns 3 and 4 are joined with a
     * space to form the name.
     */
    public void loadExpiredStudents() {
        String stmt = "select * from Student_Activity where EndDate=?";
        try {
            access = new DBAccess();
            connect = access.getConnection();
            statement = connect.prepareCall(stmt);
            // Today's date as MM/dd/yyyy text, compared with EndDate as a string. Only rows stored
            // in that exact zero-padded, month-first form match.
            statement.setString(1, getShortDate());
            result = statement.executeQuery();
            while (result.next()) {
                student_reg_no.add(result.getString(1));
                student_course_id.add(result.getString(2));
                student_name.add(result.getString(3) + " " + result.getString(4));
            }
            statement.close();
            result.close();
            connect.close();
            // Update student status to 'Ended'
            updateStudentStatus();
        } catch (Exception e) {
            // A failure in either the select or the update lands here and is only printed; rows
            // already collected stay in the Vectors.
            e.printStackTrace();
        }
    }

    public void loadExpiredIntenship() {
        String stmt = "select * from Intenship_Activity where EndDate=?";
        try {
            access = new DBAccess();
            connect = access.getConnection();
            statement = connect.prepareCall(stmt);
            statement.setString(1, getShortDate());
            result = statement.executeQuery();
            while (result.next()) {
                intenship_reg_no.add(result.getString(1));
                intenship_course_id.add(result.getString(2));
                intenship_name.add(result.getString(3) + " " + result.getString(4));
            }
            statement.close();
            result.close();
            connect.close();

            // Update intenship status to 'Ended'
            updateIntenshipStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens its own connection and reuses one prepared statement, rebinding both parameters for
     * each collected ID. Each update changes every Student_Activity row with that Cust_ID, not
     * just the one whose EndDate is today. With no IDs it only opens and closes the connection.
     */
    private void updateStudentStatus() throws SQLException, SQLServerException, ClassNotFoundException {

        String stmt = "update Student_Activity set Status=? where Cust_ID=?";
        access = new DBAccess();
        connect = access.getConnection();
        statement = connect.prepareStatement(stmt);
        for (int i = 0; i < student_reg_no.size(); i++) {
            statement.setString(1, "Ended");
            statement.setString(2, student_reg_no.elementAt(i).toString());
            statement.executeUpdate();
        }
        statement.close();
        connect.close();
    }

    /**
     * Same steps as updateStudentStatus, applied to Intenship_Activity with the intenship IDs.
     */
    private void updateIntenshipStatus() throws SQLException, SQLServerException, ClassNotFoundException {

        String stmt = "update Intenship_Activity set Status=? where Cust_ID=?";
        access = new DBAccess();
        connect = access.getConnection();
        statement = connect.prepareStatement(stmt);
        for (int i = 0; i < intenship_reg_no.size(); i++) {
            statement.setString(1, "Ended");
            statement.setString(2, intenship_reg_no.elementAt(i).toString());
            statement.executeUpdate();
        }
        statement.close();
        connect.close();
    }

    /**
     * Counts the rows collected by both loads, including repeats when an ID appeared in more than
     * one row.
     */
    public int getPopulationNumber() {
        return student_reg_no.size() + intenship_reg_no.size();
    }

    private String getShortDate() {
        Date current = new Date();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        String date = format.format(current);
        return date;
    }

    /**
     * The output follows the default locale's medium style, so its text varies by locale.
     */
    private String getMediumDate() {
        Date current = new Date();
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String date = format.format(current);
        return date;
    }

    /**
     * Like getMediumDate, but in the default locale's long style.
     */
    private String getLongDate() {
        Date current = new Date();
        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
        String date = format.format(current);
        return date;
    }
}
