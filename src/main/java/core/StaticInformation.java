/*
 * Loads one course row from the Courses table through DBAccess and keeps its columns, along with a
 * customer ID and an image URL, in static fields, so every instance reads and writes the same
 * values. Callers run prepareInformation or prepareInformationByName first and then read the
 * getters. destroy clears the course values between lookups.
 */
package core;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class StaticInformation {

    private DBAccess access;
    private Connection connect;
    private PreparedStatement statement;
    private ResultSet result;
    /**
     * Static, so a value set through any instance is seen by all instances until it is overwritten
     * or cleared by destroy.
     */
    private static String course_serial;
    private static String course_ID;
    private static String course_cat_ID;
    private static String course_cat;
    private static String course_name;
    private static String course_desc;
    private static String course_price;
    private static String course_duration;
    private static String customerID;
    private static String imageURL;

    public String getCourseSerial() {
        return course_serial;
    }

    public String getCourseID() {
        return course_ID;
    }

    public String getCourseCategoryID() {
        return course_cat_ID;
    }

    public String getCourseCategory() {
        return course_cat;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getCourseDescription() {
        return course_desc;
    }

    public String getCoursePrice() {
        return course_price;
    }

    public String getCourseDuration() {
        return course_duration;
    }

    public void setCourseSerial(String serial) {
        course_serial = serial;
    }

    public void setCourseID(String id) {
        course_ID = id;
    }

    public void setCourseCategoryID(String id) {
        course_cat_ID = id;
    }

    public void setCourseCategory(String category) {
        course_cat = category;
    }

    public void setCourseName(String name) {
        course_name = name;
    }

    public void setCourseDescription(String desc) {
        course_desc = desc;
    }

    public void setCoursePrice(String price) {
        course_price = price;
    }

    public void setCourseDuration(String duration) {
        course_duration = duration;
    }

    /**
     * Looks up by the Course_ID column, whatever the parameter is called. If no row matches, the
     * fields keep the values from the previous lookup; if several rows match, the last row read
     * wins.
     */
    public void prepareInformation(String courseName) {
        String stmt = "select * from Courses where Course_ID=?";
        access = new DBAccess();
        try {
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, courseName);
            result = statement.executeQuery();
            while (result.next()) {
                // Columns are read by position 1 to 8, so this mapping depends on the column order
                // that select * returns from Courses.
                setCourseSerial(result.getString(1));
                setCourseID(result.getString(2));
                setCourseCategoryID(result.getString(3));
                setCourseCategory(result.getString(4));
                setCourseName(result.getString(5));
                setCourseDescription(result.getString(6));
                setCoursePrice(result.getString(7));
                // getInt returns 0 for SQL NULL, so a missing duration is stored as "0".
                setCourseDuration(String.valueOf(result.getInt(8)));
            }
            connect.close();
            statement.close();
            result.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like prepareInformation but matches Course_Name instead. With duplicate names, the
     * last matching row wins.
     */
    public void prepareInformationByName(String courseName) {
        String stmt = "select * from Courses where Course_Name=?";
        access = new DBAccess();
        try {
            connect = access.getConnection();
            statement = connect.prepareStatement(stmt);
            statement.setString(1, courseName);
            result = statement.executeQuery();
            while (result.next()) {
                setCourseSerial(result.getString(1));
                setCourseID(result.getString(2));
                setCourseCategoryID(result.getString(3));
                setCourseCategory(result.getString(4));
                setCourseName(result.getString(5));
                setCourseDescription(result.getString(6));
                setCoursePrice(result.getString(7));
                setCourseDuration(String.valueOf(result.getInt(8)));
            }
            connect.close();
            statement.close();
            result.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCustomerID(String custID) {
        customerID = custID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setImageURL(String url) {
        imageURL = url;
    }

    public String getImageURL() {
        return imageURL;
    }

    /**
     * Clears seven course fields; the duration, customer ID and image URL keep their values.
     */
    public void destroy() {
        course_serial = null;
        course_cat = null;
        course_cat_ID = null;
        course_name = null;
        course_ID = null;
        course_desc = null;
        course_price = null;
    }

}
