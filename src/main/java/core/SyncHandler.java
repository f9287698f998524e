/*
 * Records SQL statements by turning a parameterised query into literal SQL text and inserting that
 * text as one row of the Saved_Query table. sync does this through generateSql and saveQuery, and
 * saveQuery writes on a new thread through the shared connection from connection(). syncServer
 * instead executes the statement with its parameters on a separate connection opened by
 * DriverManager. If that fails, it saves the generated text.
 */
package core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyncHandler {

    /**
     * Shared by all save threads. It stays null if the constructor could not connect, and
     * connection() then tries again.
     */
    private Connection con;

    private DBAccess access = new DBAccess();

    public SyncHandler() {
        try {
            con = access.getConnection();
        } catch (SQLException ex) {
            Logger.getLogger(SyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(SyncHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns at once; the save runs on a background thread and its errors are only printed.
     */
    public void sync(String sql, Object... values) {
        saveQuery(generateSql(sql, values));
    }

    private void syncServer(String sql, Object... values) {
        new Thread(() -> {
            try (Connection con = DriverManager
                    .getConnection("jdbc:sqlserver://203.0.113.10:1433;databaseName=invex01_online", "DB_USER", "DB_PASSWORD")) {
                PreparedStatement ps = con.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    // JDBC parameters are 1-based, hence i + 1.
                    ps.setObject(i + 1, values[i]);
                }
                ps.executeUpdate();
            } catch (SQLException e) {
                e.printStackTrace();
                // The failed statement is stored as literal text so it is still recorded.
                saveQuery(generateSql(sql, values));
            }
        }).start();
    }

    /**
     * Example: "VALUES (?,?)" with 26 and "He's" becomes VALUES ('26','He''s'). Numbers are quoted
     * too. Each value goes through toString, so a null value throws NullPointerException, and
     * fewer values than markers throws ArrayIndexOutOfBoundsException. Every '?' counts, even one
     * inside a quoted literal.
     */
    public String generateSql(String sql, Object... values) {
        Pattern pattern = Pattern.compile("\\?");
        Matcher matcher = pattern.matcher(sql);
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (matcher.find()) {
            String value = values[i].toString();
            // The replacement escapes the first quote for replaceAll, so each ' becomes ''.
            value = value.replaceAll("'", "\\''");
            // quoteReplacement keeps a $ or backslash in the value literal instead of letting
            // appendReplacement read it as a group reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement("'" + value + "'"));
            i++;
        }
        matcher.appendTail(sb);

        return sb.toString();
    }

    private void saveQuery(String sql) {
        new Thread(() -> {
            try (PreparedStatement ps = connection().prepareStatement("INSERT INTO Saved_Query VALUES (?)")) {
                ps.setString(1, sql);
                ps.executeUpdate();
            } catch (SQLException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }).start();
    }

    // Opens the connection here if the constructor could not open it; saves run on their own
    // threads, so only one of them opens it.
    private synchronized Connection connection() throws SQLException, ClassNotFoundException {
        if (con == null) {
            con = access.getConnection();
        }
        return con;
    }

    /**
     * True only when the request gets a 200 response; any IOException prints its message and
     * yields false.
     */
    private boolean isInternetAvailable() {
        try {
            final URL url = new URL("http://www.google.com");
            final HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.connect();
            return (con.getResponseCode() == 200);
        } catch (IOException e) {
            System.err.println(e.getMessage());
            return false;
        }
    }

    public static void main(String[] args) {
        SyncHandler handler = new SyncHandler();
        // Saves the literal INSERT built from these four values; the text with an apostrophe and a
        // newline exercises the quote doubling.
        handler.saveQuery(handler.generateSql("INSERT INTO AccountList VALUES (?,?,?,?)", 26, "PROMISE ACCOUNT", "He's in his \nhouse", 45000.0));
    }
}
