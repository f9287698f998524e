// Stand-in for Microsoft SQL Server's JDBC driver (not to be had here): its exception type.
package com.microsoft.sqlserver.jdbc;

import java.sql.SQLException;

public class SQLServerException extends SQLException {

    public SQLServerException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
