package core;

import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The program's database connection under the name most screens use: it hands on to Connect,
 * which reads the settings files of the working directory.
 */
public class DBAccess {

    public Connection getConnection() throws SQLException, ClassNotFoundException {
        try {
            return new Connect().getConnection();
        } catch (FileNotFoundException ex) {
            // Wrapped, so callers handle one exception type; the missing file stays as the cause.
            throw new SQLException(ex);
        }
    }
}
