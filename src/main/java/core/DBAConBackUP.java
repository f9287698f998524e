/*
 * Opens SQL Server connections as user sa on port 1433. The password and database name come from
 * text files read once in the constructor. The server name comes from serverName.txt, which is
 * read again on every getConnection call. A missing password or name file is logged, and the
 * field's default is kept.
 */
package core;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DBAConBackUP {

  private Connection connect;
  private String serverName;
  private String password = "CHANGE_ME";
  private String DBName = "promise";

  public DBAConBackUP() {
    System.out.println("");
    System.out.println("");

    try {
      Scanner inFile1 = new Scanner(new FileReader("dbpass.txt"));
      password = inFile1.next();
    } catch (FileNotFoundException ex) {
      Logger.getLogger(DBAConBackUP.class.getName()).log(Level.SEVERE, null, ex);
    }

    try {
      Scanner inFile2 = new Scanner(new FileReader("DBName2.txt"));
      DBName = inFile2.next();
    } catch (FileNotFoundException ex) {
      Logger.getLogger(DBAConBackUP.class.getName()).log(Level.SEVERE, null, ex);
    }

    initt();
  }

  public int initt() {

    return 1;
  }

  /**
   * Each call opens a new connection and also stores it in connect, which holds only the most
   * recent one.
   */
  public Connection getConnection() throws SQLException, ClassNotFoundException {

    Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
    serverName = getServerName();
    String url = "jdbc:sqlserver://" + serverName + ":1433;databaseName=" + DBName
        + ";user=sa;password=" + password + ";";

    connect = DriverManager.getConnection(url);

    return connect;
  }

  private String getServerName() {
    Scanner inFile = null;
    // If serverName.txt cannot be opened, the error is logged and inFile stays null. inFile.next()
    // then throws NullPointerException to the caller of getConnection.
    try {
      inFile = new Scanner(new FileReader("serverName.txt"));
    } catch (FileNotFoundException ex) {
      Logger.getLogger(DBAConBackUP.class.getName()).log(Level.SEVERE, null, ex);
    }
    serverName = inFile.next();
    return serverName;
  }

}
