/*
 * Restores a database named Invex from a fixed backup file on the database server and moves its
 * data and log files to a fixed folder. The constructor reads the server name, backup directory
 * and database name from text files, connects through DBAConBackUP and prints the local hostname.
 * executeCreateDB then uses that connection. main only runs the constructor, so running it
 * performs no restore.
 */
package core;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class CreateDB {

  private Connection connect;
  private core.DBAConBackUP access;
  private PreparedStatement statement;
  private String DBName = "Invex";
  String getservername;
  String getBkDIR = "";
  SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
  Date now = new Date();
  String SysDate = sdfDate.format(now);

  public CreateDB() {

    try {
      Scanner inFile = new Scanner(new FileReader("serverName.txt"));
      getservername = inFile.next();
    } catch (FileNotFoundException ex) {
      Logger.getLogger(AutoBackupSetup.class.getName()).log(Level.SEVERE, null, ex);
    }

    try {
      Scanner inFile3 = new Scanner(new FileReader("config/backup/backupURL.txt"));
      getBkDIR = inFile3.next();
    } catch (FileNotFoundException ex) {
      Logger.getLogger(AutoBackupSetup.class.getName()).log(Level.SEVERE, null, ex);
    }

    try {
      Scanner inFile2 = new Scanner(new FileReader("DBName.txt"));
      DBName = inFile2.next();
    } catch (FileNotFoundException ex) {
      Logger.getLogger(AutoBackupSetup.class.getName()).log(Level.SEVERE, null, ex);
    }

    access = new core.DBAConBackUP();
    try {
      connect = access.getConnection();

    } catch (SQLException ex) {
      Logger.getLogger(AutoBackupSetup.class.getName()).log(Level.SEVERE, null, ex);
    } catch (ClassNotFoundException ex) {
      Logger.getLogger(AutoBackupSetup.class.getName()).log(Level.SEVERE, null, ex);
    }

    initt();
  }

  /**
   * Only reports the local hostname. If the name cannot be resolved, it prints a message and still
   * returns 1.
   */
  public int initt() {

    String hostname = "Unknown";

    try {
      InetAddress addr = InetAddress.getLocalHost();
      hostname = addr.getHostName();
      System.out.println("Hostname: " + hostname);
    } catch (UnknownHostException ex) {
      System.out.println("Hostname can not be resolved");
    }

    return 1;
  }

  public void executeCreateDB() {
    try {

      // The statement runs on the old connection while connect is replaced with a fresh one. The
      // old connection is closed after the restore.
      Statement stmt = connect.createStatement();
      Connection previous = connect;
      connect = access.getConnection();
      String logName = "Interlink";
      // FILELISTONLY lists the files in the backup. The row whose Type is "L" is the log file, and
      // its LogicalName is needed for the second MOVE clause. If no row has type L, logName stays
      // "Interlink".
      ResultSet files = stmt.executeQuery("RESTORE FILELISTONLY FROM DISK = 'C:\\\\BB\\\\Invex2.bak'");
      while (files.next()) {
        if ("L".equals(files.getString("Type"))) {
          logName = files.getString("LogicalName");
        }
      }
      // The listing is closed before the same statement is reused to run the RESTORE.
      files.close();
      // Each "\\\\" in Java becomes "\\" in the SQL text. MOVE maps the logical data file 'Interlink'
      // to an .mdf path and the backup's logical log file to an .ldf path on the database server.
      String sql2 = "RESTORE DATABASE Invex FROM DISK = 'C:\\\\BB\\\\Invex2.bak' "
          + "WITH MOVE 'Interlink' TO 'C:\\\\RestoreTest\\\\Invex.mdf', MOVE "
          + "'" + logName + "' TO 'C:\\\\RestoreTest\\\\Invex.ldf'";
      int in2 = stmt.executeUpdate(sql2);
      stmt.close();
      previous.close();

      // The success dialog appears only when executeUpdate reports a positive count. Any exception
      // is only printed, and no dialog is shown.
      if (in2 > 0) {
        JOptionPane.showMessageDialog(null, "Database Created Successfully");
      }
    } catch (Exception e) {
      e.printStackTrace();

    }
  }

  public static void main(String[] args) {
    new CreateDB();
  }

}
