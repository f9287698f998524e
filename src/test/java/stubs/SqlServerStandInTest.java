/*
 * Exercises the driver behind jdbc:sqlserver URLs, which maps each database name to an H2 file,
 * with one test per behaviour the program relies on. Each test opens its own database by name
 * through open, usually seeded by sales with three rows. Results are read as comma-joined single
 * columns through column. The data-folder property is pointed into a JUnit temporary folder before
 * the driver class loads and restored afterwards.
 */
package stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.microsoft.sqlserver.jdbc.SQLServerException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The SQL Server stand-in driver (stubs/com/microsoft/sqlserver/jdbc): one test per rule. */
class SqlServerStandInTest {

    @TempDir
    static Path dir;

    /**
     * The folder property's earlier value, or null when it was unset.
     */
    private static String before;

    @BeforeAll
    static void dataFolder() throws Exception {
        // The driver reads this property on every connection, so every database opened below is
        // created under dir/data.
        before = System.setProperty("sqlserver.standin.dir", dir.resolve("data").toString());
        // Loading the class runs its static block, which registers the driver with DriverManager.
        Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
    }

    @AfterAll
    static void defaultFolder() {
        // Null means the property was absent, so it is cleared; System.setProperty would throw on
        // a null value.
        if (before == null) {
            System.clearProperty("sqlserver.standin.dir");
        } else {
            System.setProperty("sqlserver.standin.dir", before);
        }
    }

    private static Connection open(String database) throws SQLException {
        // Only the database name decides which file is opened, so the same name reopens the same
        // data.
        return DriverManager.getConnection("jdbc:sqlserver://localhost:1433;databaseName=" + database
                + ";user=sa;password=secret;");
    }

    /** A database with table Sales: rows a (03/07/2024), b (03/20/2024), c (04/02/2024). */
    private static Connection sales(String database) throws SQLException {
        // Each test passes its own name here, since CREATE TABLE Sales has no IF NOT EXISTS and
        // would fail on a second call against the same file.
        Connection c = open(database);
        try (Statement st = c.createStatement()) {
            st.execute("CREATE TABLE Sales (ID int IDENTITY(1,1) PRIMARY KEY, Bar_Code varchar(50),"
                    + " Price money, Total decimal(18,2), Date_Log date, Post_Time datetime, Note nvarchar(max))");
            // The three date literals use different forms (padded numbers, unpadded with a
            // midnight time, and month name), and each must be stored as a date.
            st.execute("INSERT INTO Sales (Bar_Code, Price, Date_Log) VALUES ('a', 1.5, '03/07/2024')");
            st.execute("INSERT INTO Sales (Bar_Code, Price, Date_Log) VALUES ('b', 2, '3/20/2024 00:00:00')");
            st.execute("INSERT INTO Sales (Bar_Code, Price, Date_Log) VALUES ('c', 3, 'Apr 2, 2024')");
        }
        return c;
    }

    private static String column(Connection c, String sql) throws SQLException {
        StringBuilder out = new StringBuilder();
        try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                // A comma goes before every value but the first, so rows a, b, c give "a,b,c" and
                // no rows give empty text.
                out.append(out.length() == 0 ? "" : ",").append(rs.getString(1));
            }
        }
        return out.toString();
    }

    @Test
    void monthDayYearLiteralsFindTheRows() throws Exception {
        try (Connection c = sales("Literals")) {
            // An unpadded literal matches the row stored from a padded one, so the comparison is
            // by date value, not by text.
            assertEquals("a", column(c, "select Bar_Code from Sales where Date_Log='3/7/2024'"));
            // The month range takes a and b and leaves c, which falls in the following month.
            assertEquals("a,b", column(c, "select Bar_Code from Sales where Date_Log BETWEEN '03/01/2024' AND"
                    + " '03/31/2024' order by Bar_Code"));
            assertEquals("c", column(c, "select Bar_Code from Sales where Date_Log='Apr 2, 2024'"));
            // With no date column involved, the literal is returned exactly as written.
            assertEquals("03/07/2024", column(c, "select '03/07/2024'"), "not a date column: text kept");
        }
    }

    @Test
    void boundDateStringsFindTheRows() throws Exception {
        try (Connection c = sales("Bound");
                PreparedStatement ps = c.prepareStatement("select count(*) from Sales where Date_Log between ? and ?")) {
            ps.setString(1, "03/01/2024");
            ps.setString(2, "03/31/2024");
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                // Bound strings are converted like literals, so two rows fall in the first range.
                assertEquals(2, rs.getInt(1));
            }
            // Only the upper bound is rebound and the lower keeps its value; the later bound with
            // a time part takes all three rows.
            ps.setString(2, "4/30/2024 10:15:00");
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                assertEquals(3, rs.getInt(1));
            }
        }
    }

    @Test
    void convertStyle106GivesDayMonthYear() throws Exception {
        try (Connection c = sales("Convert")) {
            // Style 106 gives a two-digit day, abbreviated month name and four-digit year, with or
            // without a varchar length and a table alias.
            assertEquals("07 Mar 2024", column(c, "select convert(varchar,s.Date_Log,106) as [Sales Date]"
                    + " from Sales s where Bar_Code='a'"));
            assertEquals("02 Apr 2024", column(c, "select CONVERT(varchar(11), Date_Log, 106) from Sales where Bar_Code='c'"));
            // Without a style, the date comes out in ISO year-month-day form.
            assertEquals("2024-03-07", column(c, "select convert(varchar, Date_Log) from Sales where Bar_Code='a'"));
        }
    }

    @Test
    void backupThenRestoreBringsBackADeletedRow() throws Exception {
        // The backups folder does not exist yet, so BACKUP must create it for the file check below
        // to pass.
        Path file = dir.resolve("backups").resolve("Shop.bak");
        try (Connection c = sales("Shop"); Statement st = c.createStatement()) {
            st.executeUpdate("BACKUP DATABASE Shop TO disk='" + file + "'");
            assertTrue(Files.isRegularFile(file));
            st.executeUpdate("DELETE FROM Sales WHERE Bar_Code='a'");
            assertEquals("b,c", column(c, "select Bar_Code from Sales order by Bar_Code"));
            // The MOVE and REPLACE options are accepted, and the restore replaces the current
            // contents so that row a returns.
            st.executeUpdate("RESTORE DATABASE Shop FROM DISK = '" + file + "' WITH MOVE 'Shop' TO 'x.mdf', REPLACE");
            // The connection that was open before the restore already sees the restored rows.
            assertEquals("a,b,c", column(c, "select Bar_Code from Sales order by Bar_Code"));
            // Restoring from a file that was never written raises the driver's SQLServerException
            // type.
            assertThrows(SQLServerException.class, () -> st.execute("RESTORE DATABASE Shop FROM DISK='" + file + "x'"));
        }
    }

    @Test
    void dboAndAnyCaseNameTheSameTable() throws Exception {
        try (Connection c = open("Names"); Statement st = c.createStatement()) {
            st.execute("CREATE TABLE Items1 (Bar_Code varchar(20), LastName varchar(20))");
            // The dbo prefix and lower-case table and column names reach the table created in
            // mixed case.
            st.execute("insert into dbo.items1 (bar_code, Lastname) values ('x', 'Doe')");
            // IGNORECASE also makes text comparison case-blind, so 'X' finds the stored 'x'.
            assertEquals("Doe", column(c, "select LASTNAME from ITEMS1 where [Bar_Code]='X'"));
            assertEquals("x", column(c, "select i.Bar_Code from dbo.Items1 i"));
        }
    }

    @Test
    void insertWithoutColumnsLeavesOutTheIdentityColumn() throws Exception {
        // Six parameters for seven columns: the IDENTITY column ID is skipped, so the values fill
        // Bar_Code through Note in order.
        try (Connection c = sales("Identity");
                PreparedStatement ps = c.prepareStatement("insert into Sales values(?,?,?,?,?,?)")) {
            ps.setString(1, "d");
            ps.setInt(2, 4);
            ps.setInt(3, 4);
            ps.setString(4, "05/01/2024");
            ps.setString(5, "05/01/2024 10:15:00");
            ps.setString(6, "05/01/2024");
            assertEquals(1, ps.executeUpdate());
            // Cast back to text, the date and datetime come out in ISO form while the nvarchar
            // Note keeps the string as bound. ID > 3 holds because the seeded rows took IDs 1 to
            // 3.
            assertEquals("2024-05-01|2024-05-01 10:15:00|05/01/2024", column(c, "select CAST(Date_Log AS varchar)"
                    + " + '|' + CAST(Post_Time AS varchar) + '|' + Note from Sales where Bar_Code='d' and ID > 3"));
        }
    }

    @Test
    void rowNumberListsComeInTheOrderOfTheirNumbers() throws Exception {
        try (Connection c = sales("RowNumber")) {
            // Descending order numbers c, b, a as 1, 2, 3, and rows come back in that numbering.
            // The alias also follows the parenthesis with no space between.
            assertEquals("1,2,3", column(c, "select ROW_NUMBER() OVER (ORDER BY Bar_Code DESC)as [S/N], Bar_Code"
                    + " from Sales"));
        }
    }

    @Test
    void urlPropertiesInAnyCaseAndInstanceNames() throws Exception {
        // A server with an instance name after the backslash and property keys in any case still
        // parse, and DATABASENAME selects database Other.
        try (Connection c = DriverManager.getConnection("jdbc:sqlserver://server\\SQLEXPRESS;DATABASENAME=Other;"
                + "User=u;Password=p"); Statement st = c.createStatement()) {
            st.execute("CREATE TABLE T (A int)");
        }
        // Lower-case "other" reaches the same file. The empty result shows that table T exists and
        // has no rows.
        try (Connection c = open("other")) {
            assertEquals("", column(c, "select A from dbo.T"));
        }
    }

    @Test
    void theSchemaRunsStatementByStatement() throws Exception {
        // Relative to the working directory; the test is skipped, not failed, when the schema file
        // is absent.
        Path schema = Path.of("../../db/schema.sql");
        Assumptions.assumeTrue(Files.exists(schema));
        try (Connection c = open("Schema"); Statement st = c.createStatement()) {
            // Splits only at a semicolon that ends a line or the file, so semicolons within a line
            // stay with their statement.
            for (String sql : Files.readString(schema).split(";\\s*(\\r?\\n|$)")) {
                // Chunks that hold nothing but comment lines and blank space are not sent.
                if (!sql.replaceAll("(?m)^\\s*--.*$", "").isBlank()) {
                    st.execute(sql);
                }
            }
            // The schema is expected to seed exactly one staff row.
            assertEquals("1", column(c, "select count(*) from staff"));
        }
    }
}
