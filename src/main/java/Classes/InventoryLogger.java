/*
 * Copies every row of the Items table into Inventory_Logs, stamped with the current date, at most
 * once per calendar day. The constructor reads the first token of syncDate1.txt and compares it
 * with today in MM/dd/yyyy form. It calls doLog only when they differ, and rewrites the file with
 * today's date only if doLog set logged. A missing file is logged and nothing is copied; an empty
 * file makes Scanner.next throw NoSuchElementException out of the constructor.
 */
package Classes;

import core.Connect;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class InventoryLogger {
    
    private Connection connect;
    private ResultSet result;
    /**
     * Holds the Items query first and is then replaced by a new insert statement for each row,
     * while result keeps the query's rows.
     */
    private PreparedStatement statement;
    /**
     * Stays false unless doLog copies every row without an exception; it decides whether the date
     * file is rewritten.
     */
    private boolean logged;
    public InventoryLogger(){
        //update inventory tracking/monitoring
        
             SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
             String today = sdf.format(new Date());
             String syncDate = "";
            try {
                Scanner inFile = new Scanner(new FileReader("syncDate1.txt"));
                // Reads the first whitespace-separated token, which is expected to be a date in
                // the same MM/dd/yyyy form.
                syncDate = inFile.next();
                
                // If the file already holds today's date, nothing happens. Any other value, such
                // as the previous day's date, triggers a copy.
                if(!syncDate.equalsIgnoreCase(today)){
                    System.out.println("sync Executed");
                    doLog();
                    if(logged){
                        // Replaces the file contents with today's date and no newline, so the next
                        // run in the same day skips the copy.
                        PrintStream out = new PrintStream(new FileOutputStream("syncDate1.txt"));
                        out.print(today);
                    }
                }
                
            } catch (FileNotFoundException ex) {
                Logger.getLogger(InventoryLogger.class.getName()).log(Level.SEVERE, null, ex);
            }


    }
    
    /**
     * For each Items row, the first 18 columns are bound as strings to parameters 1 to 18, and
     * parameter 19 receives today's date. Because the insert names no columns, Inventory_Logs must
     * have exactly 19 columns in matching order. On any exception logged stays false, so the date
     * file keeps its old value and the next construction copies all rows again.
     */
    private void doLog(){
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            connect = new Connect().getConnection();
            statement = connect.prepareStatement("select * from Items");
            result = statement.executeQuery();
            
            while(result.next()) {
                statement = connect.prepareStatement("insert into Inventory_Logs values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                statement.setString(1, result.getString(1));
                statement.setString(2, result.getString(2));
                statement.setString(3, result.getString(3));
                statement.setString(4, result.getString(4));
                statement.setString(5, result.getString(5));
                statement.setString(6, result.getString(6));
                statement.setString(7, result.getString(7));
                statement.setString(8, result.getString(8));
                statement.setString(9, result.getString(9));
                statement.setString(10, result.getString(10));
                statement.setString(11, result.getString(11));
                statement.setString(12, result.getString(12));
                statement.setString(13, result.getString(13));
                statement.setString(14, result.getString(14));
                statement.setString(15, result.getString(15));
                statement.setString(16, result.getString(16));
                statement.setString(17, result.getString(17));
                statement.setString(18, result.getString(18));
                // Same MM/dd/yyyy format as the date file, so a logged row's date matches the sync
                // marker of that day.
                statement.setString(19, sdf.format(new Date()));
                statement.executeUpdate();
                System.out.println("Inventory item "+result.getString(1)+ " logging completed");
            }
            // Reached only after the loop has consumed every row.
            logged = true;
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Unable to complete inventory log recording", "General Exception", JOptionPane.ERROR_MESSAGE);
        }
        
    }
}
