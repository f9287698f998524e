/*
 * Shows the warehouse item table (items1) in a Swing window, where the user can filter it by text
 * and combo criteria or by one entry date or a date range, sort it, and edit or delete the
 * selected rows in place. Each listing method follows the same path. It maps the sort label to a
 * column, runs a row query into a new DefaultTableModel, sets row height and column widths, then
 * runs two sum queries that fill the quantity and value labels. All of them use the one connection
 * opened in the constructor and read the sort, filter and date widgets directly. Button handlers
 * only dispatch to these methods or to the report, export and entry windows.
 */
package Classes;

import com.toedter.calendar.JDateChooser;

import core.Connect;
import core.LoginSession;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * An undecorated frame whose state lives in its Swing fields plus one JDBC connection. Each reload
 * replaces the table model rather than editing it, so cell edits made in the table reach the
 * database only through UpdateTable.
 */
public class InventoryHistoryWH extends JFrame {
    /**
     * Stays null when Connect fails, and the constructor then loads no combo entries and no
     * listing.
     */
    private Connection dbconn;
    private Connect msconn;
    /**
     * One formatter for the day strings compared with Date_Log and passed to reports, so every
     * date query uses the same MM/dd/yyyy text form.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    Date now = new Date();
    /**
     * Computed once, when the frame is built, so a report started after midnight still carries the
     * day the window was opened.
     */
    String SysDate = sdfDate.format(now);
    /**
     * Grouping format for the total value label; two decimals always print, so a total of 0 shows
     * as 0.00 and 12 shows as 12.00.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    DecimalFormat df11 = new DecimalFormat("0.00");
    private LoginSession staffSession;  //the logged in staff

    /**
     * Builds the widgets, sets all three date pickers to today, then opens the connection and,
     * only if it exists, fills both filter combos and loads the default in-stock listing. The
     * order matters: the populate methods read sortDrop and write the table and combos, which
     * exist only after initComponents has run.
     */
    public InventoryHistoryWH() {
        initComponents();
        // Image paths are relative to the working directory, so the icon and the close image
        // appear only when the program starts from the folder that holds images; a missing file
        // gives no exception, just no picture.
        this.setIconImage(new ImageIcon("images/Database_2.jpg").getImage());
        this.setTitle("Interlink Database System");
        this.setLocationRelativeTo(null);
        jButton6.setIcon(new ImageIcon("images/close.png"));
        InventoryTable.setShowGrid(true);
        // All three pickers start at today, so a date search run without touching them lists
        // today's entries, and a range search covers only today.
        jDateChooser1.setDate(now);
        jDateChooser2.setDate(now);
        jDateChooser3.setDate(now);

        try {
            msconn = new Connect();
            dbconn = msconn.getConnection();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(InventoryHistoryWH.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (dbconn != null) {
            // Both combos are filled before the first listing, although the listing query itself
            // reads neither of them.
            PupolateProduct();
            PupolateCat();
            PopulateInvetoryTable();
        }
        // The session object is created last; run reads its name to decide when to close this
        // window.
        staffSession=new LoginSession();
    }

    /**
     * Waits five seconds, then keeps checking the session and disposes the
     * window once no staff name is set.
     */
    public void run() {
        try {
            Thread.sleep(5000);
        } catch (Exception ex) {}
        while(true){
            if(staffSession.getName() == null)
                dispose();
        }
    }
    /**
     * Picks the listing by the Show All box: checked lists every item, unchecked lists only items
     * with Quantity above zero. DeleteRecord also calls this, so its reload keeps the view the
     * user chose.
     */
    public void showAllInventory(){
        if(showAll.isSelected())
             PopulateInvetoryTableShowAll();
        else
             PopulateInvetoryTable();
        
    }
    /**
     * Wraps a database name so the combo displays it through toString. The search reads the choice
     * back with String.valueOf, which yields the same label, so a TypeEntry and the plain "Select"
     * string both turn into query text the same way.
     */
    class TypeEntry {

        private String label;

        public TypeEntry(String label) {
            this.label = label;
        }

        public String toString() {
            return label;
        }
    }
    /**
     * Appends every ProductName row to the product combo after its initial "Select" entry. It is
     * called once from the constructor; a second call would add every name again, since nothing
     * clears the combo first.
     */
    public void PupolateProduct(){
         
        String sql = "select Product_Name from ProductName";
        try {
            Statement stmt = dbconn.createStatement();
           
            ResultSet rs = stmt.executeQuery(sql);
        
            while ((rs.next())) { 
              // Names are trimmed before display, so the search later sends the trimmed text, not
              // the value as stored.
              jComboBox1.addItem(new TypeEntry(rs.getString(1).trim()));
            }
           
            stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
        
    }
    /**
     * Mirrors the Select All box onto the table. UpdateTable and DeleteRecord act on the selected
     * rows, so they then cover every listed row. Unchecking clears all selection, including rows
     * picked by hand.
     */
    public void SelectAll(){
      
        if (jCheckBox1.isSelected()){
            InventoryTable.selectAll();
        }else{
            InventoryTable.clearSelection();
        }
      }
    /**
     * Fills the category combo from Category exactly as PupolateProduct fills the product combo,
     * after the "Select" entry and with trimmed names.
     */
    public void PupolateCat(){
         
        String sql = "select Cat_Name from Category";
        try {
            Statement stmt = dbconn.createStatement();
           
            ResultSet rs = stmt.executeQuery(sql);
        
            while ((rs.next())) { 
              jComboBox2.addItem(new TypeEntry(rs.getString(1).trim()));
            }
           
            
           stmt.close();
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
        
    }
   /**
    * Writes each selected row back to Items1, one UPDATE per row, from table columns 1 to 7.
    * Column 0 is the S/N row number and column 8 the computed total, so neither is written. Every
    * value is sent as text and converted by the database. The table is not reloaded afterwards, so
    * the grid keeps showing the edited values.
    */
   public void UpdateTable(){
     int result = 0;
          //-- bar code------
             int[] selected = InventoryTable.getSelectedRows();            
             // getSelectedRowCount equals the length of the selected array, so the loop visits
             // each selected index once.
             for (int i=0; i<InventoryTable.getSelectedRowCount(); i++){
                 int select1 = selected[i];
                 
                 // With the listing queries' column order, index 1 is Item Code (Bar_Code), 2
                 // Item_Name, 3 Quantity, 4 Cat_Name, 5 Product_Name, 6 UnitCost and 7 UnitPrice.
                 // getValueAt takes view positions, so if the user drags a column header
                 // elsewhere, these positions follow the new order.
                 Object Barcode = InventoryTable.getValueAt(select1, 1);
                 Object ItemName = InventoryTable.getValueAt(select1, 2);
                 Object Qty = InventoryTable.getValueAt(select1, 3);
                 Object Cat = InventoryTable.getValueAt(select1, 4);
                 Object Product = InventoryTable.getValueAt(select1, 5);
                 Object UnitCost = InventoryTable.getValueAt(select1, 6);
                 Object UnitPrice = InventoryTable.getValueAt(select1, 7);
                 // The barcode cell is both the new Bar_Code value and the key in WHERE. Editing
                 // the barcode cell therefore does not rename an item: the WHERE then looks for
                 // the edited value.
                 String update = "UPDATE Items1"
                                     +" SET Bar_Code=?,Item_Name=?,Quantity=?,Cat_Name=?,Product_Name=?,UnitCost=?,UnitPrice=?" 
                                     +" WHERE Bar_Code=?";
                try {
                   
                    try (PreparedStatement stmt = dbconn.prepareStatement(update)) {  
                        // String.valueOf turns a null cell into the text "null" and a number into
                        // its Java text, for example 12.5 for a Double holding twelve and a half.
                        stmt.setString(1, String.valueOf(Barcode));
                        stmt.setString(2, String.valueOf(ItemName));
                        stmt.setString(3, String.valueOf(Qty));
                        stmt.setString(4, String.valueOf(Cat));
                        stmt.setString(5, String.valueOf(Product));
                        stmt.setString(6, String.valueOf(UnitCost));
                        stmt.setString(7, String.valueOf(UnitPrice));
                        stmt.setString(8, String.valueOf(Barcode));
                        // Each pass overwrites result, so after the loop it holds only the count
                        // from the last selected row's update, and the closing message reflects
                        // that row alone.
                        result = stmt.executeUpdate();
                    }
                } catch(Exception e){
                    // A failure on one row is shown in a dialog, and the loop goes on to the next
                    // selected row.
                    JOptionPane.showMessageDialog(null, e, "Warning", 2);
                       e.printStackTrace();
                }
             }
             // With no rows selected the loop never runs, result stays 0, and the failure message
             // appears.
             if (result > 0){  
                JOptionPane.showMessageDialog(null, "Database Updated Successfully.", "Warning", 1);
             }
             else {
                JOptionPane.showMessageDialog(null, "No record updated. Error occured while trying to update.", "Warning", 2);
           }
      }
      /**
       * Deletes the item behind each selected row by its barcode in column 1, one statement per
       * row, then reloads through showAllInventory. The rows are removed as soon as the button is
       * pressed, with no confirmation step.
       */
      public void DeleteRecord(){
           
           int result = 0;
              int[] selected = InventoryTable.getSelectedRows();            
              for (int i=0; i<InventoryTable.getSelectedRowCount(); i++){
                  int select1 = selected[i];
                  // The table model is replaced only after the loop, so the selected indices still
                  // point at the rows they were taken from while the deletes run.
                  Object Barcode = InventoryTable.getValueAt(select1, 1);
                  String delete = "DELETE FROM Items1"
                                      +" WHERE Bar_Code=?";
                 try {
                     try (PreparedStatement stmt = dbconn.prepareStatement(delete)) {
                         stmt.setString(1, String.valueOf(Barcode));
                         result = stmt.executeUpdate();
                     }
                 }
                 catch(Exception e){
                 JOptionPane.showMessageDialog(null, e, "Warning", 2);
                 }
             }
           
              // The reload happens only when the last delete removed a row; otherwise the table
              // keeps showing the rows as they were.
              if (result > 0){

                   JOptionPane.showMessageDialog(null, "Record deleted successfully.", "Warning", 1);
                  showAllInventory();
            }
            else {
               JOptionPane.showMessageDialog(null, "No record updated. Error occured while trying to update.", "Warning", 2);
            }
        }
  
 /**
  * Lists items with Quantity above zero, ordered by the chosen sort column and numbered S/N in
  * barcode order, with a computed UnitCost*Quantity column. The two labels then get totals over
  * the whole items1 table, so items with zero quantity count there even though they are not
  * listed.
  */
 public void PopulateInvetoryTable(){
        // Each of sortDrop's four labels maps to a column name here. If no line matches, the label
        // text itself ends up in ORDER BY.
        String sortby = ""+sortDrop.getSelectedItem()+"";
        if(sortDrop.getSelectedItem() == "Item ID") sortby ="Bar_Code" ; 
        if(sortDrop.getSelectedItem() == "Item Name") sortby ="Item_Name" ; 
        if(sortDrop.getSelectedItem() == "Product") sortby ="Product_Name" ; 
        if(sortDrop.getSelectedItem() == "Category") sortby ="Cat_Name" ; 
        
        Vector columnNames = new Vector();
        Vector data = new Vector();
       // S/N comes from ROW_NUMBER over Bar_Code while the rows arrive in the sort order. Sorting
       // by Item Name can therefore give S/N values such as 3, 1, 2, which still show each item's
       // barcode rank.
       String sql = "select ROW_NUMBER() OVER (ORDER BY Bar_Code)as [S/N],Bar_Code as [Item Code],Item_Name,Quantity,Cat_Name,Product_Name,UnitCost,UnitPrice as [UnitPrice],UnitCost*Quantity as [Total Value Available] from items1 WHERE Quantity>0 order by "+sortby+""; 
        // Reset before the queries, so a failed or NULL value total leaves "N/A" rather than the
        // figure from the previous listing.
        jLabel8.setText("N/A");
        String sql2 = "select sum(Quantity) from items1  "; 
        String sql3 = "select sum(UnitCost*Quantity) from items1  "; 
         // The inner try-with-resources closes the Statement, and with it any open ResultSet. The
         // outer catch receives SQL errors from the queries and from that close alike.
         try {
            try (Statement stmt = dbconn.createStatement()) {
                ResultSet rs = stmt.executeQuery(sql);
               
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                  // Headers come from the result metadata, one per selected column, so the header
                  // count always equals the width of each row built below.
                  columnNames.addElement( md.getColumnName(i) );
                }
                InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                while (rs.next()) {
                    Vector row = new Vector(columns);
                  for (int i = 1; i <= columns; i++) {
                    row.addElement( rs.getObject(i) );
                  }
                  data.addElement(row);
                  // The model is rebuilt after each row, so once the loop ends it holds every
                  // fetched row. It is also set before the loop, so a query that returns no rows
                  // leaves an empty table with these headers.
                  InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                }
                // Row height and resize mode are set again after each reload. With AUTO_RESIZE_OFF
                // the columns keep their widths and the scroll pane scrolls sideways: eight
                // columns at 150 plus the ninth at the default 75 give 1275 pixels.
                InventoryTable.setRowHeight(18);
                InventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                try
                 {
                   // Sets widths on the first eight columns only. The exception is swallowed when
                   // fewer columns exist, so any columns before the failing index keep their new
                   // width.
                   for (int index = 0; index < 8; index++)
                      {
                           TableColumn column = InventoryTable.getColumnModel().getColumn(index);
                           column.setPreferredWidth(150);
                      }
                  }catch (Exception ex){}
                 
                // Running sql2 on the same Statement closes rs, as JDBC does on every new execute,
                // so the row loop must finish first. The quantity sum is shown as the driver's
                // text; a NULL sum gives a null string and an empty label.
                ResultSet rs2 = stmt.executeQuery(sql2);
                 while ((rs2.next())) {
                   jLabel10.setText(rs2.getString(1));
                 }
                   ResultSet rs3 = stmt.executeQuery(sql3);
                try{
                   while ((rs3.next())) {
                     // The sum is reparsed and grouped, so 1234567.5 becomes "1,234,567.50". A
                     // NULL sum, as on an empty table, throws inside the try and the label keeps
                     // the "N/A" set before the queries.
                     jLabel8.setText(df1.format(Double.parseDouble(rs3.getString(1))));
                   }
                 }catch (Exception ex){}  
            }
        } catch (SQLException sqlex) {
            // SQL errors are only printed to standard output. The table keeps the last model it
            // was given, and the quantity label keeps its previous text.
            System.out.println(sqlex.toString());
        }
       
     
}
 /**
  * Follows the same flow as PopulateInvetoryTable but without the Quantity filter, so items at
  * zero or below are listed too, and the price column gets a different header alias. The totals
  * queries are identical, so the labels read the same in both views.
  */
 public void PopulateInvetoryTableShowAll(){
        String sortby = ""+sortDrop.getSelectedItem()+"";
        if(sortDrop.getSelectedItem() == "Item ID") sortby ="Bar_Code" ; 
        if(sortDrop.getSelectedItem() == "Item Name") sortby ="Item_Name" ; 
        if(sortDrop.getSelectedItem() == "Product") sortby ="Product_Name" ; 
        if(sortDrop.getSelectedItem() == "Category") sortby ="Cat_Name" ; 
        
        Vector columnNames = new Vector();
        Vector data = new Vector();
        jLabel8.setText("N/A");
       String sql = "select ROW_NUMBER() OVER (ORDER BY Bar_Code)as [S/N],Bar_Code as [Item Code],Item_Name,Quantity,Cat_Name,Product_Name,UnitCost,UnitPrice as [UnitPrice(R/S)],UnitCost*Quantity as [Total Value Available] from items1 order by "+sortby+""; 
        String sql2 = "select sum(Quantity) from items1  "; 
        String sql3 = "select sum(UnitCost*Quantity) from items1  "; 
         try {
            try (Statement stmt = dbconn.createStatement()) {
                ResultSet rs = stmt.executeQuery(sql);
               
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                  columnNames.addElement( md.getColumnName(i) );
                }
                InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                while (rs.next()) {
                    Vector row = new Vector(columns);
                  for (int i = 1; i <= columns; i++) {
                    row.addElement( rs.getObject(i) );
                  }
                  data.addElement(row);
                  InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                }
                InventoryTable.setRowHeight(18);
                InventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                try
                 {
                   for (int index = 0; index < 8; index++)
                      {
                           TableColumn column = InventoryTable.getColumnModel().getColumn(index);
                           column.setPreferredWidth(150);
                      }
                  }catch (Exception ex){}
                 
                ResultSet rs2 = stmt.executeQuery(sql2);
                 while ((rs2.next())) {
                   jLabel10.setText(rs2.getString(1));
                 }
                   ResultSet rs3 = stmt.executeQuery(sql3);
                try{
                   while ((rs3.next())) {
                     jLabel8.setText(df1.format(Double.parseDouble(rs3.getString(1))));
                   }
                 }catch (Exception ex){}  
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
       
     
}
 /** Binds the search values from index {@code from} on to the statement's parameters in order. */
 private void setCriteria(PreparedStatement ps, String[] values, int from) throws SQLException {
        // Parameter numbers restart at 1 whatever from is. With from set to 2 and four values,
        // values[2] goes to parameter 1 and values[3] to parameter 2; with from set to 0, all four
        // are bound in order.
        for (int p = from; p < values.length; p++) {
            ps.setString(p - from + 1, values[p]);
        }
 }
 /**
  * Filters the listing by barcode, item name, product or category, joining the conditions with OR,
  * so matching any one field is enough. When both text boxes are empty, only the product and
  * category conditions are used. The totals always use the four-condition queries.
  */
 public void PopulateInvetoryTableBySearch(){
        String sortby = ""+sortDrop.getSelectedItem()+"";
        if(sortDrop.getSelectedItem() == "Item ID") sortby ="Bar_Code" ; 
        if(sortDrop.getSelectedItem() == "Item Name") sortby ="Item_Name" ; 
        if(sortDrop.getSelectedItem() == "Product") sortby ="Product_Name" ; 
        if(sortDrop.getSelectedItem() == "Category") sortby ="Cat_Name" ; 
        
        Vector columnNames = new Vector();
        Vector data = new Vector();
        // barcode, item name, product, category
        String[] criteria = {jTextField4.getText(), jTextField5.getText(), String.valueOf(jComboBox1.getSelectedItem()), String.valueOf(jComboBox2.getSelectedItem())};
        // combosOnly picks both the SQL and the start offset into criteria, so the array order and
        // the two query texts have to stay in step.
        boolean combosOnly = jTextField4.getText().isEmpty() && jTextField5.getText().isEmpty();
         String sql = "";
          // For example, with both boxes empty, product Cement chosen and category left at
          // "Select", the query asks for Product_Name='Cement' OR Cat_Name='Select'. Only the
          // product choice then matches, unless some category is actually named Select.
          if(combosOnly) 
              sql = "select ROW_NUMBER() OVER (ORDER BY Bar_Code)as [S/N],Bar_Code as [Item Code],Item_Name,Quantity,Cat_Name,Product_Name,UnitCost,UnitPrice as [UnitPrice(R/S)],UnitCost*Quantity as [Total Value Available] from items1 where  Product_Name=? OR Cat_Name=? ORDER BY "+sortby+"";
          else
              sql = "select ROW_NUMBER() OVER (ORDER BY Bar_Code)as [S/N],Bar_Code as [Item Code],Item_Name,Quantity,Cat_Name,Product_Name,UnitCost,UnitPrice as [UnitPrice(R/S)],UnitCost*Quantity as [Total Value Available] from items1 where Bar_Code=? OR Item_Name=? OR Product_Name=? OR Cat_Name=? ORDER BY "+sortby+"";
            
         jLabel8.setText("N/A");
         // The totals bind all four values, so when the boxes are empty they also count rows whose
         // Bar_Code or Item_Name equals the empty string, which the table query left out.
         String sql2 = "select sum(Quantity) from items1 where Bar_Code=? OR Item_Name=? OR Product_Name=? OR Cat_Name=? ";  
         String sql3 = "select sum(UnitCost*Quantity) from items1 where Bar_Code=? OR Item_Name=? OR Product_Name=? OR Cat_Name=? ";  
         try {
            try (PreparedStatement stmt = dbconn.prepareStatement(sql)) {
                setCriteria(stmt, criteria, combosOnly ? 2 : 0);
                ResultSet rs = stmt.executeQuery();
               
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                  columnNames.addElement( md.getColumnName(i) );
                }
                InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                while (rs.next()) {
                    Vector row = new Vector(columns);
                  for (int i = 1; i <= columns; i++) {
                    row.addElement( rs.getObject(i) );
                  }
                  data.addElement(row);
                  InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                }
                InventoryTable.setRowHeight(18);
                InventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                try
                 {
                   for (int index = 0; index < 8; index++)
                      {
                           TableColumn column = InventoryTable.getColumnModel().getColumn(index);
                           column.setPreferredWidth(150);
                      }
                  }catch (Exception ex){}
                 
                // Each total runs on its own PreparedStatement, and try-with-resources closes each
                // statement once its label is set.
                try (PreparedStatement stmt2 = dbconn.prepareStatement(sql2)) {
                    setCriteria(stmt2, criteria, 0);
                    ResultSet rs2 = stmt2.executeQuery();
                     while ((rs2.next())) {
                       jLabel10.setText(rs2.getString(1));
                     }
                }
                try (PreparedStatement stmt3 = dbconn.prepareStatement(sql3)) {
                    setCriteria(stmt3, criteria, 0);
                    ResultSet rs3 = stmt3.executeQuery();
                    try{
                       while ((rs3.next())) {
                         jLabel8.setText(df1.format(Double.parseDouble(rs3.getString(1))));
                       }
                     }catch (Exception ex){}  
                }
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
       
     
}
  /**
   * Lists every item whose Date_Log equals the first picker's day, with no quantity filter.
   * Quantity and value are summed over the same day, so here the table and the labels cover the
   * same rows.
   */
  public void PopulateInvetoryTableByDate(){
        String sortby = ""+sortDrop.getSelectedItem()+"";
        if(sortDrop.getSelectedItem() == "Item ID") sortby ="Bar_Code" ; 
        if(sortDrop.getSelectedItem() == "Item Name") sortby ="Item_Name" ; 
        if(sortDrop.getSelectedItem() == "Product") sortby ="Product_Name" ; 
        if(sortDrop.getSelectedItem() == "Category") sortby ="Cat_Name" ; 
        
        Vector columnNames = new Vector();
        Vector data = new Vector();
       // The chosen date is formatted MM/dd/yyyy and compared with Date_Log as a quoted literal.
       String sql = "select ROW_NUMBER() OVER (ORDER BY Bar_Code)as [S/N],Bar_Code as [Item Code],Item_Name,Quantity,Cat_Name,Product_Name,UnitCost,UnitPrice as [UnitPrice(R/S)],UnitCost*Quantity as [Total Value Available] from items1 where Date_Log='"+sdfDate.format(jDateChooser1.getDate())+"' ORDER BY "+sortby+""; 
        jLabel8.setText("N/A");
        String sql2 = "select sum(Quantity) from items1 where Date_Log='"+sdfDate.format(jDateChooser1.getDate())+"' ";
        String sql3 = "select sum(UnitCost*Quantity) from items1  where Date_Log='"+sdfDate.format(jDateChooser1.getDate())+"'"; 
         try {
             try (Statement stmt = dbconn.createStatement()) {
                 ResultSet rs = stmt.executeQuery(sql);
                 ResultSetMetaData md = rs.getMetaData();
                 int columns = md.getColumnCount();
                 for (int i = 1; i <= columns; i++) {
                   columnNames.addElement( md.getColumnName(i) );
                 }
                 InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                 while (rs.next()) {
                     Vector row = new Vector(columns);
                   for (int i = 1; i <= columns; i++) {
                     row.addElement( rs.getObject(i) );
                   }
                   data.addElement(row);
                   InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                 }
                 InventoryTable.setRowHeight(18);
                 InventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                 try
                  {
                    for (int index = 0; index < 8; index++)
                       {
                            TableColumn column = InventoryTable.getColumnModel().getColumn(index);
                            column.setPreferredWidth(150);
                       }
                   }catch (Exception ex){}
                 
                 ResultSet rs2 = stmt.executeQuery(sql2);
                  while ((rs2.next())) {
                    jLabel10.setText(rs2.getString(1));
                  }
                    ResultSet rs3 = stmt.executeQuery(sql3);
                 try{
                    while ((rs3.next())) {
                      jLabel8.setText(df1.format(Double.parseDouble(rs3.getString(1))));
                    }
                  }catch (Exception ex){}
             }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
       
     
}
  /**
   * Lists items whose Date_Log lies BETWEEN the From and To pickers, with totals over the same
   * range. BETWEEN includes both end values. When nothing matches, the quantity label is left
   * empty and the value label keeps "N/A".
   */
  public void PopulateInvetoryTableByDateRange(){
        String sortby = ""+sortDrop.getSelectedItem()+"";
        if(sortDrop.getSelectedItem() == "Item ID") sortby ="Bar_Code" ; 
        if(sortDrop.getSelectedItem() == "Item Name") sortby ="Item_Name" ; 
        if(sortDrop.getSelectedItem() == "Product") sortby ="Product_Name" ; 
        if(sortDrop.getSelectedItem() == "Category") sortby ="Cat_Name" ; 
        
        Vector columnNames = new Vector();
        Vector data = new Vector();
       // jDateChooser2 gives the lower bound and jDateChooser3 the upper; each is formatted
       // separately as MM/dd/yyyy before it is placed in the text.
       String sql = "select ROW_NUMBER() OVER (ORDER BY Bar_Code)as [S/N],Bar_Code as [Item Code],Item_Name,Quantity,Cat_Name,Product_Name,UnitCost,UnitPrice as [UnitPrice(R/S)],UnitCost*Quantity as [Total Value Available] from items1 where Date_Log BETWEEN '"+sdfDate.format(jDateChooser2.getDate())+"' AND '"+sdfDate.format(jDateChooser3.getDate())+"' ORDER BY "+sortby+""; 
        jLabel8.setText("N/A");
        String sql2 = "select sum(Quantity) from items1 where Date_Log BETWEEN '"+sdfDate.format(jDateChooser2.getDate())+"' AND '"+sdfDate.format(jDateChooser3.getDate())+"' ";
        String sql3 = "select sum(UnitCost*Quantity) from items1 where Date_Log BETWEEN '"+sdfDate.format(jDateChooser2.getDate())+"' AND '"+sdfDate.format(jDateChooser3.getDate())+"' "; 
         try {
            try (Statement stmt = dbconn.createStatement()) {
                ResultSet rs = stmt.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                int columns = md.getColumnCount();
                for (int i = 1; i <= columns; i++) {
                  columnNames.addElement( md.getColumnName(i) );
                }
                InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                while (rs.next()) {
                    Vector row = new Vector(columns);
                  for (int i = 1; i <= columns; i++) {
                    row.addElement( rs.getObject(i) );
                  }
                  data.addElement(row);
                  InventoryTable.setModel(new DefaultTableModel(data,columnNames));
                }
                InventoryTable.setRowHeight(18);
                InventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                try
                 {
                   for (int index = 0; index < 8; index++)
                      {
                           TableColumn column = InventoryTable.getColumnModel().getColumn(index);
                           column.setPreferredWidth(150);
                      }
                  }catch (Exception ex){}
                 
                ResultSet rs2 = stmt.executeQuery(sql2);
                 while ((rs2.next())) {
                   jLabel10.setText(rs2.getString(1));
                 }
                   ResultSet rs3 = stmt.executeQuery(sql3);
                try{
                   while ((rs3.next())) {
                     jLabel8.setText(df1.format(Double.parseDouble(rs3.getString(1))));
                   }
                 }catch (Exception ex){}
            }
        } catch (SQLException sqlex) {
            System.out.println(sqlex.toString());
        }
       
     
} 
 /**
  * Asks for a heading, then prints the table scaled to page width through JTable.print. That call
  * shows the print dialog and blocks until printing ends or is cancelled. The success message
  * appears only when print returns true, which is not the case on cancel.
  */
 public void toPrint(){
    String Heading = "";
    Heading = JOptionPane.showInputDialog("Please Type a heading for your printing job.");
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
    Date now = new Date();
    String strDate = sdfDate.format(now);
          
    // The heading becomes a MessageFormat pattern: a {0} in it is replaced by the page number, and
    // braces or single quotes are read as pattern syntax, not text. The footer has no placeholder,
    // so every page carries the same fixed footer text.
    MessageFormat header = new MessageFormat(Heading);
    MessageFormat footer = new MessageFormat("Page 1");
    boolean fitWidth = true;
    JTable.PrintMode mode = fitWidth ? JTable.PrintMode.FIT_WIDTH
                                       : JTable.PrintMode.NORMAL;
       try{
            boolean complete = InventoryTable.print(mode, header, footer);
          if (complete){
             JOptionPane.showMessageDialog(null,"Print Job Has Finished Successfully ");
          }
        }catch (Exception pe){
           JOptionPane.showMessageDialog(null,pe.getMessage());
        }

 }

    /**
     * Creates and lays out every widget with GroupLayout and wires each button, checkbox and combo
     * to its handler. It sets only starting content: an empty 4x4 table and one "Select" entry per
     * filter combo, which the constructor's populate calls then replace or extend.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jButton6 = new JButton();
        jScrollPane1 = new JScrollPane();
        InventoryTable = new JTable();
        jPanel3 = new JPanel();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jPanel4 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jButton2 = new JButton();
        jDateChooser2 = new JDateChooser();
        jDateChooser3 = new JDateChooser();
        jDateChooser1 = new JDateChooser();
        jPanel5 = new JPanel();
        jLabel5 = new JLabel();
        jTextField4 = new JTextField();
        jLabel6 = new JLabel();
        jTextField5 = new JTextField();
        jLabel48 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel38 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jButton3 = new JButton();
        jButton4 = new JButton();
        showAll = new JCheckBox();
        jButton5 = new JButton();
        jButton7 = new JButton();
        jButton8 = new JButton();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jButton9 = new JButton();
        jCheckBox1 = new JCheckBox();
        jLabel11 = new JLabel();
        sortDrop = new JComboBox<>();
        jButton10 = new JButton();
        jButton11 = new JButton();
        jButton12 = new JButton();

        // The frame has no title bar, so the close button in the header strip, jButton6, is how
        // the user closes it; dispose releases this window without exiting the program.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0), 4));

        jPanel2.setBackground(new Color(102, 0, 0));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Warehouse Inventory ");

        jButton6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Starting model with four empty columns; the first populate call swaps in the query's
        // columns and rows.
        InventoryTable.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(InventoryTable);

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createTitledBorder("Inventory Search By Date Of Entry"));

        jLabel2.setText("Entry Date:");

        jButton1.setText("Search");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel4.setBackground(new Color(255, 255, 255));
        jPanel4.setBorder(BorderFactory.createTitledBorder("Entry Date Range"));

        jLabel3.setText("From:");

        jLabel4.setText("To:");

        jButton2.setText("Search");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateChooser3, GroupLayout.DEFAULT_SIZE, 114, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jButton2)
                        .addGap(116, 116, 116))))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(17, 17, 17)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(jLabel4))
                    .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jDateChooser3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton2)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateChooser1, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton1)
                        .addGap(0, 12, Short.MAX_VALUE))
                    .addComponent(jPanel4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(jButton1))
                    .addComponent(jDateChooser1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel5.setBackground(new Color(255, 255, 255));
        jPanel5.setBorder(BorderFactory.createTitledBorder("Search Criteria"));

        jLabel5.setText("Barcode:");

        jLabel6.setText("Item Name:");

        jLabel48.setText("Product:");

        // Starts with the plain string "Select". PupolateProduct appends TypeEntry items after it,
        // and the Refresh handler reselects this entry because setSelectedItem finds it by
        // equality with the same string.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));

        jLabel38.setText("Category:");

        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));

        jButton3.setText("Search");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton4.setText("Refresh");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        showAll.setBackground(new Color(255, 255, 255));
        showAll.setText("Show All");
        showAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                showAllActionPerformed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addComponent(jLabel5)
                                .addGap(18, 18, 18)
                                .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                .addGap(38, 38, 38)
                                .addComponent(jLabel48))
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel6)
                                .addGap(18, 18, 18)
                                .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel38)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 4, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(198, 198, 198)
                        .addComponent(jButton3)
                        .addGap(18, 18, 18)
                        .addComponent(jButton4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(showAll, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel48)
                    .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(33, 33, 33)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel38)
                    .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(45, 45, 45)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jButton3)
                            .addComponent(jButton4))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(showAll)
                        .addContainerGap())))
        );

        jButton5.setText("Refresh Table");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jButton7.setText("Export To Excel");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jButton8.setText("Stock count report");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jLabel7.setText("Total Value of Item in Stock (NGN):");

        jLabel8.setText("N/A");

        jLabel9.setText("Total Item in Stock:");

        jLabel10.setText("N/A");

        jButton9.setText("Update Table");
        jButton9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jCheckBox1.setBackground(new Color(255, 255, 255));
        jCheckBox1.setText("Select All");
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        jLabel11.setText("Sort by:");

        // These four labels are the ones the populate methods map to Bar_Code, Item_Name,
        // Product_Name and Cat_Name, so a label changed here must be changed in all five mapping
        // blocks.
        sortDrop.setModel(new DefaultComboBoxModel<>(new String[] { "Item ID", "Item Name", "Product", "Category" }));
        sortDrop.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sortDropActionPerformed(evt);
            }
        });

        jButton10.setText("Create New");
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jButton11.setText("Delete Record");
        jButton11.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        jButton12.setText("Inventory Report");
        jButton12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButton9)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton11)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton5)
                        .addGap(117, 117, 117)
                        .addComponent(jLabel9)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                        .addGap(9, 9, 9))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addGap(8, 8, 8)
                                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(jCheckBox1)
                                        .addGap(10, 10, 10)
                                        .addComponent(jLabel11)
                                        .addGap(7, 7, 7)
                                        .addComponent(sortDrop, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addGap(18, 18, Short.MAX_VALUE)
                                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGap(0, 0, Short.MAX_VALUE))
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addComponent(jButton10)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButton7)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButton12)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jButton8)
                                        .addGap(35, 35, 35))))
                            .addComponent(jScrollPane1))))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCheckBox1)
                    .addComponent(jLabel11)
                    .addComponent(sortDrop, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton10)
                    .addComponent(jButton8)
                    .addComponent(jButton7)
                    .addComponent(jButton12))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 356, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton5)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10)
                    .addComponent(jButton9)
                    .addComponent(jButton11))
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // pack sizes the frame from the preferred sizes in the layout, including the fixed
        // 356-pixel height of the table area.
        pack();
    }

    private void jButton6ActionPerformed(ActionEvent evt) {
        dispose();
    }
    private void jButton3ActionPerformed(ActionEvent evt) {
        PopulateInvetoryTableBySearch();
    }
    /**
     * Reloads the in-stock listing, ignoring the Show All box, then clears the search inputs. The
     * order does not affect the query, because PopulateInvetoryTable reads neither text box nor
     * either filter combo.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        PopulateInvetoryTable();
        jTextField4.setText("");
        jTextField5.setText("");
        jComboBox1.setSelectedItem("Select");
        jComboBox2.setSelectedItem("Select");
    }
    private void jButton1ActionPerformed(ActionEvent evt) {
        PopulateInvetoryTableByDate();
    }
    private void jButton2ActionPerformed(ActionEvent evt) {
        PopulateInvetoryTableByDateRange();
    }
    /**
     * Always shows only in-stock items, whatever the Show All box says.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        PopulateInvetoryTable();
    }
    /**
     * Hands the table as it is currently listed to InventoryPrint, with today's date as both the
     * date and the period text and the fixed id INVT01. Whatever filter and sort are on screen are
     * what the report receives.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        String TransID1="INVT01";
        String period="";
        period=""+SysDate+"" ;
        
        InventoryPrint cd = new InventoryPrint();
        cd.writeJTable2PDF(InventoryTable,""+SysDate+"","0","0","0",""+TransID1+"",period,"Inventory Report"); 
    }
    /**
     * Writes the current table to a fixed path on drive C through ExcelExporter, then asks the
     * Windows shell to open that file with its associated program. The open step runs even when
     * the export threw, in which case it opens whatever file was already at that path.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        
         try
        {
            
            ExcelExporter exp = new ExcelExporter();
            exp.fillData(InventoryTable,new File("C:/DatabaseReports/Inventory.xls"));  
            JOptionPane.showMessageDialog(null, "Data Exported Successfully to C:/DatabaseReports/Inventory.xls", "Message", 1);
           
        } catch (Exception ex) {
            ex.printStackTrace();
        }
         
        try {
            Runtime.getRuntime().exec("cmd /c start "+"C:"+"\\"+"\"DatabaseReports\""+"\\"+"Inventory.xls");
            } catch (IOException e) {
                e.printStackTrace();
            }
    }
    private void jButton9ActionPerformed(ActionEvent evt) {
        UpdateTable();
    }
    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        SelectAll();
    }
    private void showAllActionPerformed(ActionEvent evt) {
        showAllInventory();
    }
    /**
     * Both branches end in the same listing that showAllInventory would pick. A sort change
     * therefore always reloads the plain or show-all view and drops any search or date filter that
     * was on screen.
     */
    private void sortDropActionPerformed(ActionEvent evt) {
        if(showAll.isSelected())
            showAllInventory();
        else
            PopulateInvetoryTable();
    }
    private void jButton10ActionPerformed(ActionEvent evt) {
        AddProduct1 AP= new AddProduct1(); 
        AP.setVisible(true);
    }
    private void jButton11ActionPerformed(ActionEvent evt) {
        DeleteRecord();
    }
    /**
     * The period text joins the range pickers' dates through Date.toString, so it reads in Java's
     * default date form, not MM/dd/yyyy. It uses the range pickers even when the table shows a
     * different filter. The total labels are passed exactly as shown, "N/A" included.
     */
    private void jButton12ActionPerformed(ActionEvent evt) {
        //------print report---------------------------
        String TransID1="SalesAnalysis1";
        String period="";
        period="Between "+jDateChooser2.getDate()+" and "+jDateChooser3.getDate()+"" ;
        
        InventoryReport1 cd = new InventoryReport1();
        cd.writeJTable2PDF(InventoryTable,""+SysDate+"","0","0","0",""+TransID1+"",period,"SalesAnalysis1",jLabel10.getText(),jLabel8.getText()); 
    }
    /**
     * Switches to Nimbus when that look and feel is installed, otherwise keeps the default and
     * logs any failure. It then builds and shows the frame on the event dispatch thread through
     * invokeLater, as Swing requires.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(InventoryHistoryWH.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(InventoryHistoryWH.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(InventoryHistoryWH.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(InventoryHistoryWH.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new InventoryHistoryWH().setVisible(true);
            }
        });
    }
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JCheckBox jCheckBox1;
    /**
     * Raw-typed so it can hold the starting "Select" string and the TypeEntry objects side by
     * side.
     */
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JDateChooser jDateChooser3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel38;
    private JLabel jLabel4;
    private JLabel jLabel48;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JCheckBox showAll;
    /**
     * Its column positions follow the SELECT order of the listing queries, which UpdateTable and
     * DeleteRecord read by index.
     */
    private JTable InventoryTable;
    private JComboBox<String> sortDrop;

}
