// Stand-in for Microsoft SQL Server's JDBC driver (not to be had here): the driver class. It takes
// jdbc:sqlserver:// URLs and hands each connection on to an H2 database file in MSSQLServer mode,
// one file per databaseName, in the folder named by the system property sqlserver.standin.dir
// (default ./data). The host, port, user and password are not used.
package com.microsoft.sqlserver.jdbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

public class SQLServerDriver implements Driver {

    /** System property naming the folder of the database files. */
    public static final String DIR_PROPERTY = "sqlserver.standin.dir";

    private static final String PREFIX = "jdbc:sqlserver:";

    /** H2 settings: SQL Server syntax, identifiers kept as written and matched in any case,
     *  text compared without regard to case (SQL Server's default collation), and a second
     *  program may open the same file (the first one serves it). */
    private static final String H2_SETTINGS = ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE"
            + ";CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE;AUTO_SERVER=TRUE";

    static {
        try {
            DriverManager.registerDriver(new SQLServerDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Properties props = parseUrl(url, info);
        String database = props.getProperty("databasename", props.getProperty("database", "master"));
        return StandIn.wrapConnection(openDatabase(database));
    }

    /** URL properties (after the first ';') and the given ones, with lower-case keys. */
    static Properties parseUrl(String url, Properties info) {
        Properties props = new Properties();
        if (info != null) {
            for (String key : info.stringPropertyNames()) {
                props.setProperty(key.toLowerCase(Locale.ROOT), info.getProperty(key));
            }
        }
        String rest = url.substring(PREFIX.length());
        int semi = rest.indexOf(';');
        String server = semi < 0 ? rest : rest.substring(0, semi);
        if (server.startsWith("//")) {
            props.setProperty("servername", server.substring(2));
        }
        if (semi >= 0) {
            for (String part : rest.substring(semi + 1).split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    String value = part.substring(eq + 1).trim();
                    if (value.startsWith("{") && value.endsWith("}")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    props.setProperty(part.substring(0, eq).trim().toLowerCase(Locale.ROOT), value);
                }
            }
        }
        return props;
    }

    /** The folder of the database files. */
    static File dataDir() {
        return new File(System.getProperty(DIR_PROPERTY, "data")).getAbsoluteFile();
    }

    /** True when the named database has its file. */
    static boolean exists(String database) {
        return new File(dataDir(), fileName(database) + ".mv.db").isFile();
    }

    /** A plain H2 connection to the named database (created when missing), schema dbo current. */
    static Connection openDatabase(String database) throws SQLException {
        File dir = dataDir();
        dir.mkdirs();
        String h2Url = "jdbc:h2:file:" + new File(dir, fileName(database)).getPath() + H2_SETTINGS;
        Connection conn;
        try {
            conn = new org.h2.Driver().connect(h2Url, credentials());
        } catch (SQLException e) {
            throw StandIn.asServerException(e);
        }
        useDbo(conn);
        return conn;
    }

    /** The file name of a database: its name, or the name of an existing file of it in other case. */
    private static String fileName(String database) {
        File dir = dataDir();
        String name = database.replaceAll("^\\[|\\]$", "").replaceAll("[^A-Za-z0-9_.$-]", "_");
        // Database names are case-insensitive on SQL Server: reuse a file of the name in any case.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                String fn = f.getName();
                if (fn.toLowerCase(Locale.ROOT).endsWith(".mv.db")
                        && fn.substring(0, fn.length() - 6).equalsIgnoreCase(name)) {
                    name = fn.substring(0, fn.length() - 6);
                }
            }
        }
        return name;
    }

    /** Makes schema dbo exist and be the default one, as on SQL Server. */
    static void useDbo(Connection conn) throws SQLException {
        try (Statement st = conn.createStatement()) {
            st.execute("CREATE SCHEMA IF NOT EXISTS dbo");
            st.execute("SET SCHEMA dbo");
        }
    }

    private static Properties credentials() {
        Properties p = new Properties();
        p.setProperty("user", "sa");
        p.setProperty("password", "");
        return p;
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // Gives no properties, unlike the real driver, which lists its connection properties.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 12;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        // Says false, unlike the real driver, which reports true.
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // Throws, where the real driver returns its logger.
        throw new SQLFeatureNotSupportedException();
    }
}
