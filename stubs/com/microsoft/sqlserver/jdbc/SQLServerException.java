// Stand-in for Microsoft SQL Server's JDBC driver (not to be had here): its exception type.
package com.microsoft.sqlserver.jdbc;

import java.sql.SQLException;

public class SQLServerException extends SQLException {

    public SQLServerException(String reason, Throwable cause) {
        super(reason, cause);
    }

    /** An error with its SQL state and vendor code (those of the H2 error it stands for). */
    public SQLServerException(String reason, String sqlState, int vendorCode, Throwable cause) {
        super(reason, sqlState, vendorCode, cause);
    }
}
