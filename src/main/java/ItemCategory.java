/*
 * Builds a Swing window whose table lists the Items database table grouped by product, then by
 * category, then by item. The constructor calls printReport once. printReport calls getCompanyCat,
 * getCategories and getItems, which fill shared vectors, and reads those vectors back through the
 * count helpers. It writes one row per product, one per category under it and one per item under
 * that. getCategories and getItems clear their vectors before each query, so the vectors only
 * describe the product and category currently being written. The table model starts at four rows
 * and grows one row at a time just ahead of the writes.
 */
import core.Connect;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class ItemCategory extends javax.swing.JFrame {

    /**
     * Distinct Product_Name values from getCompanyCat, in whatever order the query returns them.
     * Nothing clears this vector; rows are only appended.
     */
    Vector company = new Vector();
    /**
     * Distinct Cat_Name values for the product last passed to getCategories. It is cleared on each
     * call, so it is only valid inside that product's loop.
     */
    Vector category = new Vector();
    /**
     * These four vectors run in parallel. Index k holds the model, name, quantity and unit price
     * of one Items row for the current product and category, and getItems refills them together.
     */
    Vector item_name = new Vector();
    Vector item_model = new Vector();
    Vector item_quant = new Vector();
    Vector unit_price = new Vector();

    public ItemCategory() {
        initComponents();
        setLocationRelativeTo(null);
        // Runs after initComponents, because it needs the table and its model to exist.
        printReport();
    }

    /**
     * Writes at a single running row index. A product row fills only column 0, a category row only
     * column 1, and an item row columns 2 to 5; column 6 stays blank on every row. Example: one
     * product with one category holding two items fills rows 0 to 3, and the next product starts
     * at row 4.
     */
    private void printReport() {
        try {
            // The cast holds because initComponents installs an anonymous DefaultTableModel
            // subclass.
            DefaultTableModel model = (DefaultTableModel) table.getModel();
            getCompanyCat();

            int row_count = 0;

            for (int i = 0; i < companyCount(); i++) {
                model.setValueAt(company.get(i).toString(), row_count, 0);
                model.setValueAt("", row_count, 1);
                model.setValueAt("", row_count, 2);
                model.setValueAt("", row_count, 3);
                model.setValueAt("", row_count, 4);
                model.setValueAt("", row_count, 5);
                model.setValueAt("", row_count, 6);
                // This call overwrites category, so the category loop below must finish before the
                // next product is queried.
                getCategories(company.get(i).toString());
                for (int j = 0; j < categoryCount(); j++) {
                    row_count += 1;
                    model.setValueAt("", row_count, 0);
                    model.setValueAt(category.get(j).toString(), row_count, 1);
                    model.setValueAt("", row_count, 2);
                    model.setValueAt("", row_count, 3);
                    model.setValueAt("", row_count, 4);
                    model.setValueAt("", row_count, 5);
                    model.setValueAt("", row_count, 6);
                    // This call overwrites the four item vectors, so this category's items are
                    // written before the next category replaces them.
                    getItems(company.get(i).toString(), category.get(j).toString());
                    for (int k = 0; k < itemCount(); k++) {
                        row_count += 1;
                        model.setValueAt("", row_count, 0);
                        model.setValueAt("", row_count, 1);
                        model.setValueAt(item_model.get(k).toString(), row_count, 2);
                        model.setValueAt(item_name.get(k).toString(), row_count, 3);
                        model.setValueAt(item_quant.get(k).toString(), row_count, 4);
                        model.setValueAt(unit_price.get(k).toString(), row_count, 5);
                        model.setValueAt("", row_count, 6);

                        // When two or fewer rows remain below the write position, the model gains
                        // one row. Example: after an item at row 2 of the initial four-row model,
                        // 4 - 2 = 2, so a fifth row is added.
                        if ((model.getRowCount() - row_count) <= 2) {
                            model.setRowCount(model.getRowCount() + 1);
                        }

                    }
                    if ((model.getRowCount() - row_count) <= 2) {
                        model.setRowCount(model.getRowCount() + 1);
                    }
                }
                // Steps past the last row written for this product, so the next product starts on
                // the following row.
                row_count += 1;

                if ((model.getRowCount() - row_count) <= 2) {
                    model.setRowCount(model.getRowCount() + 1);
                }

            }

        } catch (Exception e) {
            // Any failure, including a row index beyond the model, is printed and ends the fill.
            // The rows written so far stay in the table.
            e.printStackTrace();
        }
    }

    /**
     * Opens a new connection for this single query, as getCategories and getItems also do. If an
     * exception occurs, the names read before it remain in company.
     */
    private void getCompanyCat() {
        try {

            Connection connect;
            connect = new Connect().getConnection();
            PreparedStatement ps = null;
            ResultSet result = null;
            ps = connect.prepareStatement("select DISTINCT Product_Name from Items");
            result = ps.executeQuery();
            while (result.next()) {
                company.add(result.getString(1));
            }
            result.close();
            ps.close();
            connect.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int companyCount() {
        return company.size();
    }

    private void getCategories(String company) {
        try {

            // Cleared first, so categoryCount counts only this product's categories.
            category.clear();
            Connection connect;
            connect = new Connect().getConnection();
            PreparedStatement ps = null;
            ResultSet result = null;
            ps = connect.prepareStatement("select DISTINCT Cat_Name from Items where Product_Name=?");
            ps.setString(1, company);
            result = ps.executeQuery();
            while (result.next()) {
                category.add(result.getString(1));
            }
            result.close();
            ps.close();
            connect.close();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private int categoryCount() {
        return category.size();
    }

    private void getItems(String company, String category) {
        try {

            item_name.clear();
            item_model.clear();
            item_quant.clear();
            unit_price.clear();
            Connection connect;
            connect = new Connect().getConnection();
            PreparedStatement ps = null;
            ResultSet result = null;
            // Columns are read by position from select *: 1 is the model, 3 the name, 9 the
            // quantity and 10 the unit price. A change in the column order of Items shifts these
            // fields.
            ps = connect.prepareStatement("select * from Items where Product_Name=? and Cat_Name=?");
            ps.setString(1, company);
            ps.setString(2, category);
            result = ps.executeQuery();
            while (result.next()) {
                item_name.add(result.getString(3));
                item_model.add(result.getString(1));
                item_quant.add(result.getString(9));
                unit_price.add(result.getString(10));
            }
            result.close();
            ps.close();
            connect.close();
        
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
        /**
         * All four item vectors gain one entry per result row together, so item_name's size gives
         * the count for each of them.
         */
        private int itemCount() {
        return item_name.size();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        table = new javax.swing.JTable();

        // Closing this window ends the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));

        // Starts with four empty rows, which printReport extends. The seven columns match the
        // indices 0 to 6 that printReport writes.
        table.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null, null, null, null},
                    {null, null, null, null, null, null, null},
                    {null, null, null, null, null, null, null},
                    {null, null, null, null, null, null, null}
                },
                new String[]{
                    "Product", "Category", "Model", "Name", "Quantity", "Unit Price", "QTY. Counted"
                }
        ) {
            // Column classes the JTable uses for rendering and editing: the first four are String
            // and the last three are Object.
            Class[] types = new Class[]{
                String.class, String.class, String.class, String.class, Object.class, Object.class, Object.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        table.setGridColor(new java.awt.Color(0, 102, 153));
        jScrollPane1.setViewportView(table);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 701, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Switches to Nimbus when it is installed; otherwise the default look and feel stays.
        // Failures to switch are only logged.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ItemCategory.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ItemCategory.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ItemCategory.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ItemCategory.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Runs on the event dispatch thread, so the constructor's database queries and
                // table fill happen there before the window appears.
                new ItemCategory().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable table;
    // End of variables declaration                   
}
