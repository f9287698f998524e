/*
 * Backs up the configured SQL Server database to a .bak file in a backup directory, then copies a
 * shared document folder from the server into that directory and records the date. The constructor
 * must run first. It reads the server name, backup directory and database name from text files and
 * opens the connection through DBAConBackUP that executeBackUP uses. main only runs the
 * constructor, so it connects but starts no backup.
 */
package core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AutoBackup {

    private Connection connect;
    private core.DBAConBackUP access;
    private PreparedStatement statement;
    private String DBName = "Invex";
    String getservername;
    String getBkDIR = "";
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    Date now = new Date();
    String SysDate = sdfDate.format(now);

    public AutoBackup() {

        // Each setting is the first whitespace-separated token of its file, so a path containing a
        // space is cut at the space. When a file is missing, the matching field keeps its default:
        // getservername null, getBkDIR empty, DBName "Invex".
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

    public int initt() {

        return 1;
    }

    public void executeBackUP() {
        try {

            // The statement is made on the current connection. connect is then replaced with a
            // fresh one, which keeps the object able to run another backup. The old connection is
            // closed in the finally once the statement has run.
            Statement stmt = connect.createStatement();
            Connection previous = connect;
            connect = access.getConnection();
            // With DBName "Invex" and getBkDIR "D:\Bk", this builds BACKUP DATABASE Invex TO
            // disk='D:\Bk\Invex.bak'. SQL Server writes the file to that path as seen from the
            // database server.
            String sql2 = "BACKUP DATABASE " + DBName + " TO disk='" + getBkDIR + "\\" + DBName + ".bak'";
            try {
                stmt.executeUpdate(sql2);
            } finally {
                stmt.close();
                previous.close();
            }
            // The source is the UNC folder \\server\Users\Public\Documents\InvexDoc, built from
            // serverName.txt. It is copied into an InvexDoc folder inside the backup directory.
            File in = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc");
            File out = new File(getBkDIR + "\\InvexDoc");
            copyDirectory(in, out);
            // This runs only if the backup and the copy did not throw, so the file records the
            // date of the last completed run. The date was captured at construction in MM/dd/yyyy
            // form, and the file is overwritten on every run.
            PrintStream out1 = new PrintStream(new FileOutputStream("config/backup/backupDate.txt"));
            out1.print(SysDate);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void copyDirectory(File sourceLocation, File targetLocation) throws IOException {

        // Recurses depth-first. Each missing target folder is created before its children are
        // copied into it, so a single-level mkdir is enough.
        if (sourceLocation.isDirectory()) {
            if (!targetLocation.exists()) {
                targetLocation.mkdir();
            }

            String[] children = sourceLocation.list();
            for (int i = 0; i < children.length; i++) {
                copyDirectory(new File(sourceLocation, children[i]),
                        new File(targetLocation, children[i]));
            }
        } else {

            InputStream in = new FileInputStream(sourceLocation);
            OutputStream out = new FileOutputStream(targetLocation);

            // Copy the bits from instream to outstream
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, so each pass writes exactly the len bytes just
            // read, at most 1024.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        }
    }

    public static void main(String[] args) {
        new AutoBackup();
    }

}
