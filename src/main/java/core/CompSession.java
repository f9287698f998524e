/*
 * Loads the company's name, addresses, phone numbers, email addresses and websites from the first
 * row of the Company table into static fields. Every CompSession instance shares these values, and
 * they outlive the object that loaded them. LoginCompany fills them and reports whether a row
 * exists. The getters return whatever was last loaded, or the initial values. The setters are
 * private, so outside callers can change the values only through LoginCompany and destroy.
 */
package core;

import com.microsoft.sqlserver.jdbc.SQLServerException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CompSession {

    private DBAccess access;
    private Connection connect;
    private ResultSet result;
    private PreparedStatement statement;
    /**
     * CompName starts as "0", the same value destroy restores. The other fields start as empty
     * strings.
     */
    private static String CompName = "0";
    private static String Address = "";
    private static String Address1 = "";
    private static String Tel = "";
    private static String email = "";
    private static String website = "";
    private static String address2 = "";
    private static String address3 = "";
    private static String Tel1 = "";
    private static String email1 = "";
    private static String website1 = "";

    /**
     * The constructor only prints and calls initt, which returns 1. Nothing is loaded until
     * LoginCompany runs.
     */
    public CompSession() {
        System.out.println("");
        System.out.println("LoginSession");
        initt();
    }

    public int initt() {
        return 1;
    }

    public String getCompName() {
        return CompName;
    }

    public String getAddress() {
        return Address;
    }

    public String getAddress1() {
        return Address1;
    }

    public String getWebsite() {
        return website;
    }

    public String getTel() {
        return Tel;
    }

    public String getemail() {
        return email;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getTel1() {
        return Tel1;
    }

    public String getEmail1() {
        return email1;
    }

    public String getWebsite1() {
        return website1;
    }

    private void setCompName(String myCompName) {
        CompName = myCompName;
    }

    private void setAddress(String myAddress) {
        Address = myAddress;
    }

    private void setAddress1(String myAddress1) {
        Address1 = myAddress1;
    }

    private void setwebsite(String mywebsite) {
        website = mywebsite;
    }

    private void setTel(String myTel) {
        Tel = myTel;
    }

    private void setemail(String myemail) {
        email = myemail;
    }

    private void setaddress2(String myaddress2) {
        address2 = myaddress2;
    }

    private void setaddress3(String myaddress3) {
        address3 = myaddress3;
    }

    private void setTel1(String myTel1) {
        Tel1 = myTel1;
    }

    private void setEmail1(String myemail1) {
        email1 = myemail1;
    }

    private void setWebsite1(String web1) {
        website1 = web1;
    }

    public boolean LoginCompany() throws SQLServerException, SQLException, Exception {
        String stmt = "SELECT * FROM Company";
        boolean permit = false;
        access = new DBAccess();
        connect = access.getConnection();

        statement = connect.prepareStatement(stmt);
        result = statement.executeQuery();
        // Columns are read by position from the first row only: 1 name, 2 Address, 3 Address1, 4
        // Tel, 5 website, 6 email, 8 address2, 9 address3, 10 Tel1, 12 email1, 13 website1.
        // Columns 7 and 11 are skipped, and any further rows are ignored.
        if (result.next() == true) {
            setCompName(result.getString(1));
            setAddress(result.getString(2));
            setAddress1(result.getString(3));
            setTel(result.getString(4));
            setwebsite(result.getString(5));
            setemail(result.getString(6));
            setaddress2(result.getString(8));
            setaddress3(result.getString(9));
            setTel1(result.getString(10));
            setEmail1(result.getString(12));
            setWebsite1(result.getString(13));
            permit = true;
            // The close calls below run only when no row was found, so this path closes its own.
            result.close();
            statement.close();
            connect.close();
            return permit;
        }
        // When there is no row, the fields keep their previous values and false is returned.
        connect.close();
        statement.close();
        result.close();

        return permit;
    }

    public void destroy() {
        // address2 and address3 are not reset here, so they keep their last loaded values. The
        // other fields become null, not the empty strings they started as.
        CompName = "0";
        Address = null;
        Address1 = null;
        Tel = null;
        email = null;
        website = null;
        Tel1 = null;
        email1 = null;
        website1 = null;
    }

}
