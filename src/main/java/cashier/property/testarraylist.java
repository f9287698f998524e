/*
 * Reads the Diagnosis row for one fixed job ticket and turns its ten service/part column pairs
 * into "part: service" strings. These are collected in an instance list, which getItemName prints
 * as one comma-separated block and also returns. The constructor opens the connection through
 * Connect, and getItemName depends on that connection. main only constructs the object, so running
 * it connects and prints -5.0 but never queries.
 */
package cashier.property;

import core.Connect;

import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class testarraylist {
    
      private Connection dbconn;
  private Connect msconn;
        
       ArrayList<String> DescList = new ArrayList<String>();
       
       
         /**
          * SysDate holds only the two-digit month at construction time, for example "07" in July.
          */
         SimpleDateFormat sdfDate = new SimpleDateFormat("MM");
        int now = 0;
         String Month = "";
        String SysDate=sdfDate.format(new Date());
        
   
    
    public testarraylist(){
    
     try {
                // If a config file is missing, msconn and dbconn stay null and the error is only logged.
                msconn = new Connect();
                dbconn = msconn.getConnection();
                
            }
             catch (FileNotFoundException ex) {
                Logger.getLogger(testarraylist.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            double bal = -5;
            // A double prints as -5.0, not -5.
            System.out.println(bal);
            
    }
    
     public ArrayList getItemName() {
         
         StringBuilder sb = new StringBuilder();
         
         // The query selects twenty columns in ten pairs. Service_Part10 carries the alias
         // Job_TicketNo, so column 20 still holds the tenth part. The ticket number is fixed
         // inside the query text.
         String sqlDiagDetail = "select Service1,Service_Part1,Service2,Service_Part2,Service3,Service_Part3,"
                    + "Service4,Service_Part4,Service5,Service_Part5,"
                    + "Service6,Service_Part6,Service7,Service_Part7,"
                    + "Service8,Service_Part8,Service9,Service_Part9,"
                    + "Service10,Service_Part10 Job_TicketNo from Diagnosis WHERE Job_TicketNo='IP123'";
            try {

                // If the constructor could not connect, dbconn is null and this throws
                // NullPointerException. The catch below prints it and leaves DescList unchanged.
                Statement stmt = dbconn.createStatement();
                ResultSet rs = stmt.executeQuery(sqlDiagDetail);

                // Each service/part pair is listed as "part: service" unless the service is "N/A"
                while (rs.next()) {
                                        
                    // A SQL NULL service makes getString return null, so equalsIgnoreCase throws.
                    // The catch then stops reading, and entries already added stay in the list.
                    if (!rs.getString(1).equalsIgnoreCase("N/A")) {
                        DescList.add(rs.getString(2) + ":" + " " +rs.getString(1));
                    }
                    if (!rs.getString(3).equalsIgnoreCase("N/A")) {
                        DescList.add(rs.getString(4) + ":" + " " +rs.getString(3));
                    }
                    if (!rs.getString(5).equalsIgnoreCase("N/A")) {
                        DescList.add(rs.getString(6) + ":" + " " +rs.getString(5));
                    }
                    if (!rs.getString(7).equalsIgnoreCase("N/A")) {
                         DescList.add(rs.getString(8) + ":" + " " + rs.getString(7));
                    }
                    if (!rs.getString(9).equalsIgnoreCase("N/A")) {
                        DescList.add(rs.getString(10) + ":" + " " + rs.getString(9));
                    }
                    if (!rs.getString(11).equalsIgnoreCase("N/A")) {
                        DescList.add(rs.getString(12) + ":" + " " + rs.getString(11));
                    }
                    if (!rs.getString(13).equalsIgnoreCase("N/A")) {
                         DescList.add(rs.getString(14) + ":" + " " + rs.getString(13));
                    }
                    if (!rs.getString(15).equalsIgnoreCase("N/A")) {
                         DescList.add(rs.getString(16) + ":" + " " + rs.getString(15));
                    }
                    if (!rs.getString(17).equalsIgnoreCase("N/A")) {
                         DescList.add(rs.getString(18) + ":" + " " + rs.getString(17));
                    }
                    
                    if (!rs.getString(19).equalsIgnoreCase("N/A")) {
                        DescList.add(rs.getString(20) + ":" + " " + rs.getString(19));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
            
            
            
            // Each entry is followed by ",\n ", so ["Screen: Replace", "Battery: Test"] becomes
            // "Screen: Replace,\n Battery: Test,\n " with a trailing separator.
            for (String s : DescList) {
                sb.append(s);
                sb.append(",\n ");
               
            }

           
            
           String JobDesc = sb.toString();
            
             System.out.println(JobDesc);
         // DescList is a field, not a local variable, so each call appends to the entries from
         // earlier calls. The caller receives that same list object.
         return DescList;
     }
    
    
    public static void main(String[] args) {
        new testarraylist();
    }
}
