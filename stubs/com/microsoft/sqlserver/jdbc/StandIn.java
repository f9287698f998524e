// Stand-in for Microsoft SQL Server's JDBC driver (not to be had here): the connection, statement
// and prepared statement it hands out. They wrap H2's, rewrite the SQL text on the way (SqlText),
// do BACKUP DATABASE, RESTORE DATABASE and RESTORE FILELISTONLY themselves, and where H2 refuses
// what SQL Server takes (a month/day/year date text for a date, INSERT ... VALUES without the
// identity column) they mend the statement or its values and run it again.
package com.microsoft.sqlserver.jdbc;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandIn {

    private StandIn() {
    }

    /** What H2 runs in place of a statement the stand-in does itself. */
    private static final String NOOP = "SET @sqlserver_standin = 0";
    private static final String NAME = "(\\[[^\\]]+\\]|\"[^\"]+\"|[\\w$#-]+)";
    private static final String DISK = "\\s*=\\s*N?'((?:[^']|'')*)'";
    private static final Pattern BACKUP = Pattern.compile(
            "(?is)^\\s*BACKUP\\s+DATABASE\\s+" + NAME + "\\s+TO\\s+DISK" + DISK + ".*");
    private static final Pattern RESTORE = Pattern.compile(
            "(?is)^\\s*RESTORE\\s+DATABASE\\s+" + NAME + "\\s+FROM\\s+DISK" + DISK + ".*");
    private static final Pattern FILE_LIST = Pattern.compile(
            "(?is)^\\s*RESTORE\\s+FILELISTONLY\\s+FROM\\s+DISK" + DISK + ".*");
    /** The first line of a backup file: the name of the database it holds. */
    private static final String BACKUP_HEADER = "-- BACKUP DATABASE ";
    private static final Pattern DROP_ALL = Pattern.compile("(?is)^\\s*DROP\\s+ALL\\s+OBJECTS\\b.*");
    private static final Pattern INSERT_VALUES = Pattern.compile(
            "(?is)^\\s*INSERT\\s+(?:INTO\\s+)?(?:" + NAME + "\\s*\\.\\s*)?" + NAME + "\\s*VALUES\\s*\\(.*");
    private static final int DATE_ERROR = 22007;
    private static final int CONVERSION_ERROR = 22018;
    private static final int COLUMN_COUNT_ERROR = 21002;

    static Connection wrapConnection(Connection h2) {
        ConnectionHandler handler = new ConnectionHandler(h2);
        handler.proxy = (Connection) Proxy.newProxyInstance(StandIn.class.getClassLoader(),
                new Class<?>[] {Connection.class}, handler);
        return handler.proxy;
    }

    static SQLServerException asServerException(SQLException e) {
        if (e instanceof SQLServerException) {
            return (SQLServerException) e;
        }
        // The error keeps H2's SQL state and error code, not the SQL Server error number the real
        // driver reports (208 for an unknown object, for one).
        return new SQLServerException(e.getMessage(), e.getSQLState(), e.getErrorCode(), e);
    }

    /** Calls the method on the H2 object; its SQL errors come out as SQLServerException. */
    static Object call(Object target, Method m, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof SQLException ? asServerException((SQLException) cause) : cause;
        }
    }

    private static boolean isDateError(SQLException e) {
        return e.getErrorCode() == DATE_ERROR || e.getErrorCode() == CONVERSION_ERROR;
    }

    /** The SQL text H2 runs in date mode 0 (as given), ISO or ISO_DATE_ONLY. */
    private static String withDates(String sql, int mode) {
        return mode == 0 ? sql : SqlText.isoDates(sql, mode);
    }

    /** The next date mode after {@code mode} that changes the text, or -1. */
    private static int nextDateMode(String sql, int mode, boolean dateParams) {
        for (int next = mode + 1; next <= SqlText.ISO_DATE_ONLY; next++) {
            if (dateParams || !withDates(sql, next).equals(withDates(sql, mode))) {
                return next;
            }
        }
        return -1;
    }

    /**
     * INSERT INTO t VALUES (...) naming no columns: SQL Server leaves out the identity column, H2
     * wants a value for it. Gives the statement with the other columns named, or null.
     */
    private static String insertWithoutIdentity(Connection h2, String sql) throws SQLException {
        Matcher m = INSERT_VALUES.matcher(SqlText.mask(sql));
        if (!m.matches()) {
            return null;
        }
        String schema = m.group(1) == null ? null : unquote(sql.substring(m.start(1), m.end(1)));
        String table = unquote(sql.substring(m.start(2), m.end(2)));
        StringBuilder columns = new StringBuilder();
        boolean identity = false;
        try (PreparedStatement ps = h2.prepareStatement("SELECT COLUMN_NAME, IS_IDENTITY FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE LOWER(TABLE_SCHEMA) = LOWER(COALESCE(?, SCHEMA())) AND LOWER(TABLE_NAME) = LOWER(?)"
                + " ORDER BY ORDINAL_POSITION")) {
            ps.setString(1, schema);
            ps.setString(2, table);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    if ("YES".equals(rs.getString(2))) {
                        identity = true;
                    } else {
                        columns.append(columns.length() == 0 ? "" : ", ")
                                .append('"').append(rs.getString(1).replace("\"", "\"\"")).append('"');
                    }
                }
            }
        }
        if (!identity) {
            return null;
        }
        return sql.substring(0, m.end(2)) + " (" + columns + ") " + sql.substring(m.end(2));
    }

    private static String unquote(String name) {
        return name.matches("^[\\[\"].*") ? name.substring(1, name.length() - 1) : name;
    }

    /** BACKUP or RESTORE DATABASE done here, on the database files; false for other SQL. */
    private static boolean runCommand(String sql) throws SQLException {
        Matcher backup = BACKUP.matcher(sql);
        Matcher restore = RESTORE.matcher(sql);
        if (backup.matches()) {
            String database = unquote(backup.group(1));
            File file = diskFile(backup.group(2));
            if (!SQLServerDriver.exists(database)) {
                throw new SQLServerException("Database '" + database + "' does not exist.", "S0001", 911, null);
            }
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (Connection c = SQLServerDriver.openDatabase(database); Statement st = c.createStatement()) {
                st.execute("SCRIPT TO '" + file.getAbsolutePath().replace("'", "''") + "'");
                Files.writeString(file.toPath(), BACKUP_HEADER + database + "\n" + Files.readString(file.toPath()));
            } catch (SQLException e) {
                throw asServerException(e);
            } catch (IOException e) {
                throw new SQLServerException(e.toString(), "S0001", 3013, e);
            }
            return true;
        }
        if (restore.matches()) {
            String database = unquote(restore.group(1));
            File file = diskFile(restore.group(2));
            if (!file.isFile()) {
                throw new SQLServerException("Cannot open backup device '" + restore.group(2)
                        + "'. Operating system error 2(The system cannot find the file specified.).",
                        "S0001", 3201, null);
            }
            try (Connection c = SQLServerDriver.openDatabase(database); Statement st = c.createStatement()) {
                st.execute("DROP ALL OBJECTS");
                st.execute("RUNSCRIPT FROM '" + file.getAbsolutePath().replace("'", "''") + "'");
                SQLServerDriver.useDbo(c);
            } catch (SQLException e) {
                throw asServerException(e);
            }
            return true;
        }
        return false;
    }

    /**
     * RESTORE FILELISTONLY: the H2 query listing the logical files (LogicalName, Type) of the
     * database in the backup, named as SQL Server names a new database's files: the data file D
     * after the database, the log file L after it with "_log"; null for other SQL.
     */
    private static String fileList(String sql) throws SQLException {
        Matcher m = FILE_LIST.matcher(sql);
        if (!m.matches()) {
            return null;
        }
        File file = diskFile(m.group(1));
        String first;
        try (BufferedReader in = Files.newBufferedReader(file.toPath())) {
            first = String.valueOf(in.readLine());
        } catch (IOException e) {
            throw new SQLServerException("Cannot open backup device '" + m.group(1)
                    + "'. Operating system error 2(The system cannot find the file specified.).", "S0001", 3201, e);
        }
        if (!first.startsWith(BACKUP_HEADER)) {
            throw new SQLServerException("The media family on device '" + m.group(1) + "' is incorrectly formed.",
                    "S0001", 3241, null);
        }
        String name = first.substring(BACKUP_HEADER.length()).replace("'", "''");
        // SQL Server gives many more columns (PhysicalName, Size and others) and the logical names
        // stored in the backup; here there are only LogicalName and Type, named after the
        // database.
        return "SELECT * FROM (VALUES ('" + name + "', 'D'), ('" + name + "_log', 'L')) AS T(LogicalName, Type)";
    }

    /**
     * The file of DISK = '...': backslashes become '/', so 'C:\BB\x.bak' is C:/BB/x.bak under the
     * working directory, and '\\host\share\x.bak' is host/share/x.bak.
     */
    static File diskFile(String quoted) {
        // The path is read on this machine, relative to the working directory, not on a database
        // server as SQL Server does.
        String path = quoted.replace("''", "'").trim();
        boolean unc = path.startsWith("\\\\");
        path = path.replaceAll("[\\\\/]+", "/");
        return new File(unc ? path.substring(1) : path);
    }

    /** Connection: hands out wrapped statements. */
    static final class ConnectionHandler implements InvocationHandler {
        final Connection h2;
        Connection proxy;

        ConnectionHandler(Connection h2) {
            this.h2 = h2;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
                case "createStatement":
                    return wrap(Statement.class, new StatementHandler(this, (Statement) call(h2, m, args)));
                case "prepareStatement":
                    return wrap(PreparedStatement.class, new PreparedHandler(this, m, args));
                case "prepareCall":
                    return wrap(CallableStatement.class, new PreparedHandler(this, m, args));
                case "nativeSQL":
                    return SqlText.rewrite((String) args[0]);
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "SQLServerConnection[" + h2 + "]";
                default:
                    return call(h2, m, args);
            }
        }

        private static Object wrap(Class<?> type, InvocationHandler handler) {
            return Proxy.newProxyInstance(StandIn.class.getClassLoader(), new Class<?>[] {type}, handler);
        }
    }

    /** Something run with one SQL text. */
    interface Run {
        Object with(String sql) throws Throwable;
    }

    /** Statement: SQL text given to execute* is rewritten, and run again mended when H2 refuses it. */
    static class StatementHandler implements InvocationHandler {
        final ConnectionHandler conn;
        Statement h2;
        /** The SQL and date mode that runMended last ran with success. */
        String sql;
        int mode;

        StatementHandler(ConnectionHandler conn, Statement h2) {
            this.conn = conn;
            this.h2 = h2;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if (name.startsWith("execute") && args != null && args.length > 0 && args[0] instanceof String) {
                String sql = (String) args[0];
                Run run = text -> {
                    Object[] a = args.clone();
                    a[0] = text;
                    return call(h2, m, a);
                };
                if (runCommand(sql)) {
                    return run.with(NOOP);
                }
                String fileList = fileList(sql);
                if (fileList != null) {
                    return run.with(fileList);
                }
                Object result = runMended(SqlText.rewrite(sql), run);
                if (DROP_ALL.matcher(sql).matches()) {
                    SQLServerDriver.useDbo(conn.h2);
                }
                return result;
            }
            if (name.equals("addBatch") && args != null && args.length == 1 && args[0] instanceof String) {
                return call(h2, m, new Object[] {SqlText.rewrite((String) args[0])});
            }
            return other(proxy, m, args);
        }

        Object other(Object proxy, Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
                case "getConnection":
                    return conn.proxy;
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return call(h2, m, args);
            }
        }

        /** Runs the SQL; on a refused date text or a missing identity column, mends it and runs it again. */
        Object runMended(String text, Run run) throws Throwable {
            sql = text;
            mode = 0;
            for (int tries = 0;; tries++) {
                try {
                    return run.with(withDates(sql, mode));
                } catch (SQLException e) {
                    int next = nextDateMode(sql, mode, false);
                    String insert;
                    if (tries < 4 && isDateError(e) && next > 0) {
                        mode = next;
                    } else if (tries < 4 && e.getErrorCode() == COLUMN_COUNT_ERROR
                            && (insert = insertWithoutIdentity(conn.h2, sql)) != null) {
                        sql = insert;
                    } else {
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * PreparedStatement (and CallableStatement): the SQL is rewritten before H2 prepares it; the
     * set* calls are kept, so that when H2 refuses a date text at run time the statement can be
     * prepared again with ISO dates in its text and its string values, and run again.
     */
    static final class PreparedHandler extends StatementHandler {
        private final Method prepare;
        private final Object[] prepareArgs;
        private final boolean command;
        private final List<Object[]> calls = new ArrayList<>();
        private ParameterMetaData meta;

        PreparedHandler(ConnectionHandler conn, Method prepare, Object[] args) throws Throwable {
            super(conn, null);
            this.prepare = prepare;
            this.prepareArgs = args;
            String given = (String) args[0];
            command = BACKUP.matcher(given).matches() || RESTORE.matcher(given).matches();
            h2 = (Statement) runMended(command ? NOOP : SqlText.rewrite(given), text -> {
                Object[] a = prepareArgs.clone();
                a[0] = text;
                return call(conn.h2, prepare, a);
            });
        }

        /** Prepares the SQL in the date mode and gives it the values set so far. */
        private Statement prepare(int dateMode) throws Throwable {
            Object[] a = prepareArgs.clone();
            a[0] = withDates(sql, dateMode);
            Statement st = (Statement) call(conn.h2, prepare, a);
            meta = null;
            for (Object[] c : calls) {
                set(st, (Method) c[0], (Object[]) c[1], dateMode);
            }
            return st;
        }

        /** Calls a set* method, a date text made ISO for a date parameter (any parameter in date modes 1, 2). */
        private Object set(Statement st, Method m, Object[] args, int dateMode) throws Throwable {
            if (isDateValue(m, args)) {
                if (meta == null) {
                    meta = ((PreparedStatement) st).getParameterMetaData();
                }
                args = args.clone();
                args[1] = isoValue((String) args[1], meta, (Integer) args[0], dateMode);
            }
            return call(st, m, args);
        }

        private static boolean isDateValue(Method m, Object[] args) {
            return args.length == 2 && args[0] instanceof Integer && args[1] instanceof String
                    && m.getName().matches("setString|setNString|setObject") && SqlText.isDate((String) args[1]);
        }

        /**
         * A date text bound to a parameter, in ISO form when the parameter is a date or timestamp, or
         * (date modes 1 and 2) of no known type, as in BETWEEN; kept when it is of another type.
         */
        private static String isoValue(String value, ParameterMetaData meta, int index, int dateMode) {
            String type;
            try {
                type = meta.getParameterTypeName(index);
            } catch (SQLException | RuntimeException e) {
                type = null;
            }
            type = type == null ? "" : type.toUpperCase(Locale.ROOT);
            if (type.equals("DATE")) {
                return SqlText.toIso(value, false);
            } else if (type.startsWith("TIMESTAMP")) {
                return SqlText.toIso(value, true);
            } else if (dateMode > 0 && (type.isEmpty() || type.equals("CHARACTER VARYING") || type.equals("NULL"))) {
                return SqlText.toIso(value, dateMode == SqlText.ISO);
            }
            return value;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            boolean noSql = args == null || args.length == 0;
            if (name.startsWith("execute") && noSql) {
                if (command) {
                    runCommand((String) prepareArgs[0]);
                    return call(h2, m, args);
                }
                for (int tries = 0;; tries++) {
                    try {
                        return call(h2, m, args);
                    } catch (SQLException e) {
                        boolean dateValues = calls.stream().anyMatch(c -> isDateValue((Method) c[0], (Object[]) c[1]));
                        int next = nextDateMode(sql, mode, dateValues);
                        if (tries >= 2 || !isDateError(e) || next < 0) {
                            throw e;
                        }
                        Statement again = prepare(next);
                        h2.close();
                        h2 = again;
                        mode = next;
                    }
                }
            }
            if (name.startsWith("execute") || name.equals("addBatch") && !noSql) {
                return call(h2, m, args); // SQL text given to a prepared statement: H2 refuses it, as JDBC says
            }
            if (name.startsWith("set") && !noSql) {
                Object result = set(h2, m, args, mode);
                calls.add(new Object[] {m, args.clone()});
                return result;
            }
            if (name.equals("clearParameters")) {
                calls.removeIf(c -> ((Object[]) c[1]).length > 1 && ((Object[]) c[1])[0] instanceof Integer);
                return call(h2, m, args);
            }
            return super.invoke(proxy, m, args);
        }
    }
}
