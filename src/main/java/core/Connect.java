/*
 * Builds SQL Server JDBC connections from settings in five text files in the working directory.
 * The constructor reads the server, password, database name, user and port, taking the first
 * whitespace-separated token of each. It throws FileNotFoundException at the first missing file,
 * so in any constructed object the DBUser and port defaults have been overwritten. getConnection
 * then opens a new connection on each call.
 */
package core;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.JOptionPane;

public class Connect {

  String getservername;
  String password;
  String DBName;
  private String DBUser = "sa";
  private String port = "1433";
  private Formatter output;

  public Connect() throws FileNotFoundException {

    System.out.println("");

      Scanner inFile = new Scanner(new FileReader("serverNameOnline.txt"));
      getservername = inFile.next();

      Scanner inFile1 = new Scanner(new FileReader("dbpass.txt"));
      password = inFile1.next();

      Scanner inFile2 = new Scanner(new FileReader("DBName.txt"));
     DBName = inFile2.next();

      Scanner inFile3 = new Scanner(new FileReader("DBUser.txt"));
      DBUser = inFile3.next();

    Scanner inFile4 = new Scanner(new FileReader("port.txt"));
    port = inFile4.next();
  }

  public Connection getConnection() {
    Connection conn = null;
    try {
      String connectionUrl = "jdbc:sqlserver://" + getservername + ":" + port + ";databaseName="
          + DBName + ";user=" + DBUser + ";password=" + password + ";";
      Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
      conn = DriverManager.getConnection(connectionUrl);
      
    } catch (ClassNotFoundException cnfex) {
      cnfex.printStackTrace();
      JOptionPane.showMessageDialog(null, cnfex.getStackTrace(), "Invalid Input!",
          JOptionPane.ERROR_MESSAGE);
    } catch (SQLException sqlex) {
      sqlex.printStackTrace();
      JOptionPane.showMessageDialog(null, sqlex.getStackTrace(), "Invalid Input!",
          JOptionPane.ERROR_MESSAGE);
    } catch (Exception excp) {
      excp.printStackTrace();
      JOptionPane.showMessageDialog(null, excp.getStackTrace(), "Invalid Input!",
          JOptionPane.ERROR_MESSAGE);
    }

    // Any failure is printed and shown in an error dialog, and then null is returned, so callers
    // must check the result before using it.
    return conn;
  }

}
