/*
 * Inserts one row into an item table: the shop stock by default, or whatever table a subclass
 * passes to the constructor. The constructor builds the labelled fields, opens one connection kept
 * in dbconn for the frame's life, and fills the product and category combo boxes from their
 * look-up tables. Save checks the code, the name and the three numbers, then inserts a row stamped
 * with today's date and the logged-in user's name. On success it clears the text fields for the
 * next item, while the combo boxes keep their selection.
 */
package Classes;

import core.Connect;
import core.LoginSession;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * "Create New" item form of ItemCostingAnalysis: adds one item to the shop stock (Items) with the
 * columns the inventory screens and reports read. AddProduct1 is the same form for the warehouse
 * (Items1).
 */
public class AddProduct extends JFrame {
    /**
     * Opened once in the constructor; if Connect fails it stays null, so the queries below fail,
     * fill prints the error, and save shows it in its dialog.
     */
    private Connection dbconn;
    /**
     * Concatenated into the insert statement; in the shown code it is set only to "Items" here or
     * "Items1" by AddProduct1.
     */
    private final String table;

    JTextField barCode = new JTextField(15);
    JTextField itemName = new JTextField(15);
    JComboBox<String> product = new JComboBox<>();
    JComboBox<String> category = new JComboBox<>();
    JTextField unit = new JTextField(15);
    JTextField quantity = new JTextField(15);
    JTextField unitCost = new JTextField(15);
    JTextField unitPrice = new JTextField(15);
    JButton save = new JButton("Save");

    public AddProduct() {
        this("Items");
    }

    /**
     * Package-private, so only this package and subclasses choose the target table.
     */
    AddProduct(String table) {
        this.table = table;
        setTitle("New Item");
        setIconImage(new ImageIcon("images/Database_2.jpg").getImage());
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Product and category come from their look-up lists; a new name can be typed in.
        product.setEditable(true);
        category.setEditable(true);

        // Zero rows with two columns means as many rows as needed, each label sitting left of its
        // field.
        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.setBorder(new EmptyBorder(10, 10, 10, 10));
        fields.add(new JLabel("Item Code")); fields.add(barCode);
        fields.add(new JLabel("Item Name")); fields.add(itemName);
        fields.add(new JLabel("Product")); fields.add(product);
        fields.add(new JLabel("Category")); fields.add(category);
        fields.add(new JLabel("Unit")); fields.add(unit);
        fields.add(new JLabel("Quantity")); fields.add(quantity);
        fields.add(new JLabel("Unit Cost")); fields.add(unitCost);
        fields.add(new JLabel("Unit Price")); fields.add(unitPrice);
        JButton close = new JButton("Close");
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(save);
        buttons.add(close);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        save.addActionListener(evt -> saveActionPerformed());
        close.addActionListener(evt -> dispose());
        // Packing comes before centring, so centring uses the final window size.
        pack();
        setLocationRelativeTo(null);

        // The connection is opened after the layout; fill below depends on it.
        try {
            dbconn = new Connect().getConnection();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(AddProduct.class.getName()).log(Level.SEVERE, null, ex);
        }
        fill(product, "select Product_Name from ProductName");
        fill(category, "select Cat_Name from Category");
        // Clearing the selection after filling leaves the editable boxes blank instead of showing
        // the first look-up entry.
        product.setSelectedItem("");
        category.setSelectedItem("");
    }

    /**
     * Adds the trimmed first column of each row to the combo box; any error is printed and the
     * list keeps what was added so far.
     */
    private void fill(JComboBox<String> combo, String sql) {
        try (Statement stmt = dbconn.createStatement(); ResultSet rs = stmt.executeQuery(sql)) {
            while (rs.next()) {
                combo.addItem(rs.getString(1).trim());
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }

    private void saveActionPerformed() {
        String code = barCode.getText().trim();
        String name = itemName.getText().trim();
        // Both values are trimmed first, so entries of only spaces count as empty.
        if (code.isEmpty() || name.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Please enter the item code and the item name.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        int qty;
        BigDecimal cost, price;
        // Quantity must be a whole number, so "3.5" is refused here; cost and price are
        // BigDecimal, so "12.50" keeps its exact cents, while empty text or "12.5.0" lands in the
        // catch.
        try {
            qty = Integer.parseInt(quantity.getText().trim());
            cost = new BigDecimal(unitCost.getText().trim());
            price = new BigDecimal(unitPrice.getText().trim());
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, "Quantity, unit cost and unit price must be numbers.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The column list orders Unit before Cat_Name and UnitPrice before UnitCost, unlike the
        // form; the parameter indexes below follow this list.
        String sql = "insert into " + table + " (Bar_Code,Item_Name,Product_Name,Unit,Cat_Name,Quantity,UnitPrice,UnitCost,Date_Log,UserName)"
                + " values(?,?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement stmt = dbconn.prepareStatement(sql)) {
            stmt.setString(1, code);
            stmt.setString(2, name);
            // The editable combo box gives either the picked entry or the typed name.
            stmt.setString(3, String.valueOf(product.getSelectedItem()).trim());
            stmt.setString(4, unit.getText().trim());
            stmt.setString(5, String.valueOf(category.getSelectedItem()).trim());
            stmt.setInt(6, qty);
            stmt.setBigDecimal(7, price);
            stmt.setBigDecimal(8, cost);
            // Built from the current time, so the row carries today's date.
            stmt.setDate(9, new java.sql.Date(System.currentTimeMillis()));
            // Read from the static login session; it is empty if nobody has logged in.
            stmt.setString(10, new LoginSession().getName());
            stmt.executeUpdate();
            JOptionPane.showMessageDialog(this, "Item " + code + " saved.", "Message", JOptionPane.INFORMATION_MESSAGE);
            // The combo boxes are not in this list, so product and category carry over to the next
            // item.
            for (JTextField f : new JTextField[] {barCode, itemName, unit, quantity, unitCost, unitPrice}) {
                f.setText("");
            }
        } catch (Exception ex) {
            // Any insert failure leaves every field as typed, so the user can correct it and save
            // again.
            JOptionPane.showMessageDialog(this, "Item not saved: " + ex.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }
}
