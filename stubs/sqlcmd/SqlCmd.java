// Stand-in for SQL Server's sqlcmd tool (not to be had here): runs a script file, statements ending
// with ';' at the end of a line, against one database through the stand-in driver.
package sqlcmd;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class SqlCmd {

    /** Usage: SqlCmd -d DATABASE -i SCRIPT */
    public static void main(String[] args) throws Exception {
        String database = null;
        String script = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("-d")) {
                database = args[i + 1];
            } else if (args[i].equals("-i")) {
                script = args[i + 1];
            }
        }
        if (database == null || script == null) {
            System.err.println("usage: SqlCmd -d DATABASE -i SCRIPT");
            System.exit(2);
        }
        Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
        try (Connection conn = DriverManager.getConnection(
                "jdbc:sqlserver://localhost:1433;databaseName=" + database + ";")) {
            run(conn, Path.of(script));
        }
    }

    public static void run(Connection conn, Path script) throws Exception {
        try (Statement st = conn.createStatement()) {
            // Splits on a ';' ending a line, unlike sqlcmd, which sends batches separated by GO
            // lines.
            for (String sql : Files.readString(script).split(";\\s*(\\r?\\n|$)")) {
                if (!sql.replaceAll("(?m)^\\s*--.*$", "").isBlank()) {
                    st.execute(sql);
                }
            }
        }
    }
}
