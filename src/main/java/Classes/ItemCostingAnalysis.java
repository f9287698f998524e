/*
 * Shows per-barcode stock, purchased and sold totals from the database in one JTable, either
 * across all records or only within a date range chosen in two pickers. The constructor builds the
 * widgets, sets both pickers to today and opens a connection through Connect. Only if that
 * connection was obtained does it load the all-records totals. The buttons lead to the two
 * loaders, a PDF writer, an Excel export, a product form and close, and the Select All box selects
 * or clears the table rows. Every loader, update and export works on the same InventoryTable and
 * on the one dbconn held for the window's life.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class ItemCostingAnalysis extends JFrame {
	/**
	 * Taken from msconn in the constructor and kept for the window's life; it stays null if
	 * Connect throws FileNotFoundException, and then only the first load is skipped, so the
	 * loaders and updates reached later from buttons assume it is set.
	 */
	private Connection dbconn;

	private Connect msconn;
	/**
	 * Pattern MM/dd/yyyy, zero-padding month and day to two digits; used for SysDate and for every
	 * date bound written into the date-range query text.
	 */
	SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
	/**
	 * Captured once when the window is built, so SysDate and both picker defaults keep that moment
	 * even if the window stays open across midnight.
	 */
	Date now = new Date();
	String SysDate = sdfDate.format(now);
	DecimalFormat df1 = new DecimalFormat("###,##0.00");

	/**
	 * Creates new form ItemCostingAnalysis
	 */
	public ItemCostingAnalysis() {
		// Must run first, because the following lines dereference jButton6, InventoryTable and
		// both date choosers, which are null until the widgets are built.
		this.initComponents();
		setIconImage(new ImageIcon("images/Database_2.jpg").getImage());
		this.setTitle("Interlink Database System");
		this.setLocationRelativeTo(null);
		jButton6.setIcon(new ImageIcon("images/close.png"));
		InventoryTable.setShowGrid(true);
		// Both bounds start at the same day, so a search run without changing them covers only the
		// current day's log, purchase and sales entries.
		jDateChooser2.setDate(now);
		jDateChooser3.setDate(now);
		try {
			msconn = new Connect();
			dbconn = msconn.getConnection();
		} catch (FileNotFoundException ex) {
			Logger.getLogger(ItemCostingAnalysis.class.getName()).log(Level.SEVERE, null, ex);
		}
		// Without a connection the table keeps the four-by-four placeholder model set while the
		// widgets are built.
		if (dbconn != null) {
			this.PopulateInvetoryTable();
		}
		// Created after the first load; run() reads its name to decide when to close the frame.
		staffSession = new LoginSession();
	}

	public void run() {
		try {
			// Waits five seconds before the first session check; an interruption during the wait
			// is swallowed and checking starts at once.
			Thread.sleep(5000);
		} catch (Exception ex) {
		}
		while (true) {
			// Close the frame once the staff session has ended.
			if (staffSession.getName() == null) {
				this.dispose();
			}	
		}
	}

	public void showAllInventory() {
		
	}

	/*
	 * Wraps a label and returns it from toString()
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
	 * Mirrors the check box state: checked selects every row, unchecked clears the selection,
	 * whatever rows were picked by hand before.
	 */
	public void SelectAll() {
		if (jCheckBox1.isSelected()) {
			InventoryTable.selectAll();
		} else {
			InventoryTable.clearSelection();
		}
	}

	/**
	 * For each selected row, reads columns 1 to 8 and writes them to Items, matching on the
	 * barcode from column 1, so that barcode is both the new Bar_Code value and the key of the row
	 * being updated.
	 */
	public void UpdateTable() {

		int result = 0;
		int selected[] = InventoryTable.getSelectedRows();
		// getSelectedRowCount equals the length of selected, so every index taken from the array
		// is a valid view row.
		for (int i = 0; i < InventoryTable.getSelectedRowCount(); i++) {
			int select1 = selected[i];
			Object Barcode = InventoryTable.getValueAt(select1, 1);
			Object ItemName = InventoryTable.getValueAt(select1, 2);
			Object Qty = InventoryTable.getValueAt(select1, 3);
			Object Cat = InventoryTable.getValueAt(select1, 4);
			Object Product = InventoryTable.getValueAt(select1, 5);
			Object UnitCost = InventoryTable.getValueAt(select1, 6);
			Object UnitPrice = InventoryTable.getValueAt(select1, 7);
			Object UnitPrice2 = InventoryTable.getValueAt(select1, 8);
			// Column 8 of the table is written to Tax, and columns 1 to 7 go to the fields listed
			// before it in the same order.
			String update = "UPDATE Items SET Bar_Code=?,Item_Name=?,Quantity=?,Cat_Name=?,Product_Name=?,UnitCost=?,UnitPrice=?,Tax=? WHERE Bar_Code=?";
			try {
				try (PreparedStatement stmt = dbconn.prepareStatement(update)) {
					// Every value is sent as text through String.valueOf, so a null cell becomes
					// the four-letter string null rather than an SQL NULL.
					stmt.setString(1, String.valueOf(Barcode));
					stmt.setString(2, String.valueOf(ItemName));
					stmt.setString(3, String.valueOf(Qty));
					stmt.setString(4, String.valueOf(Cat));
					stmt.setString(5, String.valueOf(Product));
					stmt.setString(6, String.valueOf(UnitCost));
					stmt.setString(7, String.valueOf(UnitPrice));
					stmt.setString(8, String.valueOf(UnitPrice2));
					stmt.setString(9, String.valueOf(Barcode));
					result = stmt.executeUpdate();
				}
			} catch (Exception e) {
				// A failure on one row shows its exception and the loop goes on with the next
				// selected row.
				JOptionPane.showMessageDialog(null, e, "Warning", JOptionPane.WARNING_MESSAGE);
			}
		}
		// result holds only the count from the last executeUpdate that ran, so this message
		// reflects the last selected row, and with no rows selected it stays 0 and the warning
		// appears.
		if (result > 0) {
			JOptionPane.showMessageDialog(null, "Database Updated Successfully.", "Warning", JOptionPane.INFORMATION_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(null, "No record updated. Error occured while trying to update.", "Warning", JOptionPane.WARNING_MESSAGE);
		}
	}

	//Row delete function for table
	public void DeleteRecord() {
		// Deletes the Items row whose Bar_Code matches column 1 of each selected row, one
		// statement per row, reporting in the same way as UpdateTable.
		int result = 0;
		int selected[] = InventoryTable.getSelectedRows();
		for (int i = 0; i < InventoryTable.getSelectedRowCount(); i++) {
			int select1 = selected[i];
			Object Barcode = InventoryTable.getValueAt(select1, 1);
			String delete = "DELETE FROM Items WHERE Bar_Code=?";
			try {
				try (PreparedStatement stmt = dbconn.prepareStatement(delete)) {
					stmt.setString(1, String.valueOf(Barcode));
					result = stmt.executeUpdate();
				}
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, e, "Warning", JOptionPane.WARNING_MESSAGE);
			}
		}
		// As in UpdateTable, only the count from the last executed delete decides which message
		// appears.
		if (result > 0) {
			JOptionPane.showMessageDialog(null, "Record deleted successfully.", "Warning", JOptionPane.INFORMATION_MESSAGE);
			showAllInventory();
		} else {
			JOptionPane.showMessageDialog(null, "No record updated. Error occured while trying to update.", "Warning", JOptionPane.WARNING_MESSAGE);
		}

	}

	//code to populate table with data
	public void PopulateInvetoryTable() {
		Vector columnNames = new Vector();
		Vector data = new Vector();
		String check = null;
		// Innermost query lists every Items barcode with Quantity (0 when null) as item_instock,
		// left-joins Sales and then PurchaseHistory, and the two GROUP BY levels collapse the
		// join. Example: sales lines of 3 and 4 and purchase lines of 10 and 5 give four joined
		// rows; the middle level gives sold 7 for each purchase value, and the outer level sums
		// purchased to 15, so the row shows 15 purchased and 7 sold.
		String sql = "SELECT Bar_Code,item_instock,SUM(item_purchased) AS item_purchased,item_sold "
				+ "FROM("
				+ "SELECT Bar_Code,item_instock,item_purchased,SUM(item_sold) as item_sold FROM("
				+ "SELECT b.*,ISNULL(dbo.PurchaseHistory.Quantity,0) AS item_purchased "
				+ "FROM "
				+ "(SELECT a.Bar_Code,a.item_instock,ISNULL(dbo.Sales.QTY,0) AS item_sold"
				+ " FROM (SELECT Bar_Code,ISNULL(Quantity,0) AS item_instock FROM dbo.Items) AS a"
				+ " LEFT JOIN dbo.Sales ON a.Bar_Code = dbo.Sales.Bar_Code) AS b LEFT JOIN dbo.PurchaseHistory"
				+ " ON b.Bar_Code = dbo.PurchaseHistory.Bar_Code) abcd GROUP BY Bar_Code,item_instock,item_purchased) ab GROUP BY Bar_Code,item_instock,item_sold"; //SQL statement
		try {
			ResultSet rs;
			// The statement is closed on leaving this block, and the result sets it produced are
			// closed with it.
			try (Statement stmt = dbconn.createStatement()) {
				rs = stmt.executeQuery(sql);
				// Headers come from the result metadata, so the table shows the query aliases
				// Bar_Code, item_instock, item_purchased and item_sold.
				ResultSetMetaData md = rs.getMetaData();
				int columns = md.getColumnCount();
				for (int i = 1; i <= columns; i++) {
					columnNames.addElement(md.getColumnName(i));
				}
				while (rs.next()) {
					Vector row = new Vector(columns);
					for (int i = 1; i <= columns; i++) {
						row.addElement(rs.getObject(i));
					}
					data.addElement(row);
					InventoryTable.setModel(new DefaultTableModel(data, columnNames) {
						// Every column returns false, so no cell can be edited in place and
						// UpdateTable can only write back values as they were loaded.
						@Override
						public boolean isCellEditable(int row, int col) {
							if (col == 0) {
								return false;
							}
							return false;
						}
					});

				}
				InventoryTable.setRowHeight(18);
				// Auto-resize is off so the 150-pixel widths below hold and the scroll pane
				// scrolls sideways instead of squeezing columns.
				InventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				try {
					// The query yields four columns, so getColumn(4) throws and the empty catch
					// ends the loop once the four real columns are widened.
					for (int i = 0; i < 8; i++) {
						TableColumn column = InventoryTable.getColumnModel().getColumn(i);
						column.setPreferredWidth(150);
					}
				} catch (Exception ex) {
				}
				// The query is run a second time only to learn whether any row exists; check ends
				// as the barcode of the last row, and stays null when there are no rows.
				rs = stmt.executeQuery(sql);
				while (rs.next()) {
					check = rs.getString(1);	
				}
				// When no rows came back the model was never replaced, so the rows of the previous
				// model are cleared; the cast holds because both the placeholder and the loader
				// models are DefaultTableModel.
				if (check == null) {
					JOptionPane.showMessageDialog(null, "Sorry No Transaction Found.");
					DefaultTableModel model = (DefaultTableModel) InventoryTable.getModel();
					// i is never increased, so each pass removes the current first row until the
					// model is empty.
					for (int i = 0; model.getRowCount() > i;) {
						model.removeRow(i);
					}
				}
			}
		} catch (SQLException sqlex) {
			// SQL errors are only printed to standard output and the table is left as it was.
			System.out.println(sqlex.toString());
		}
	}
	
	
	//As above only it uses different query based on start and end date i.e advanced search
		public void PopulateInvetoryTableByDateRange() {
		Vector columnNames = new Vector();
		Vector data = new Vector();
		String check = null;
		// Stock comes from Inventory_Logs entries inside the range, purchases and sales are summed
		// only for entries whose own dates fall inside it, and BETWEEN includes both bounds.
		// Example: one log of 8 in range, purchases of 10 and 5 and one sale of 3 give the row 8,
		// 15, 3.
		String sql = "SELECT a.*,SUM(ISNULL(b.QTY,0)) as item_sold FROM " 
				+ "(SELECT a.Bar_Code,a.item_instock,SUM(ISNULL(b.Quantity,0)) as item_purchased"
				+ " FROM (SELECT Bar_Code,ISNULL(Quantity,0) as item_instock,Log_Date FROM dbo.Inventory_Logs"
				+ " WHERE Log_Date BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "') a"
				+ " LEFT JOIN dbo.PurchaseHistory b ON a.Bar_Code = b.Bar_Code AND b.PurchaseDate BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'"
				+ " GROUP BY a.Bar_Code,a.item_instock) a LEFT JOIN dbo.Sales b ON a.Bar_Code = b.Bar_Code AND b.Date_Log BETWEEN '" + sdfDate.format(jDateChooser2.getDate()) + "' AND '" + sdfDate.format(jDateChooser3.getDate()) + "'"
				+ " GROUP BY a.Bar_Code,a.item_instock,a.item_purchased";  //SQL statement
		try {
			ResultSet rs;
			// From here the flow matches PopulateInvetoryTable: build headers, fill rows, set
			// widths, then re-run the query and clear the table when nothing came back.
			try (Statement stmt = dbconn.createStatement()) {
				rs = stmt.executeQuery(sql);
				ResultSetMetaData md = rs.getMetaData();
				int columns = md.getColumnCount();
				for (int i = 1; i <= columns; i++) {
					columnNames.addElement(md.getColumnName(i));
				}
				while (rs.next()) {
					Vector row = new Vector(columns);
					for (int i = 1; i <= columns; i++) {
						row.addElement(rs.getObject(i));
					}
					data.addElement(row);
					InventoryTable.setModel(new DefaultTableModel(data, columnNames) {
						@Override
						public boolean isCellEditable(int row, int col) {
							if (col == 0) {
								return false;
							}
							return false;
						}
					});
					
				}
				InventoryTable.setRowHeight(18);
				InventoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				try {
					// As in the all-records loader, the four result columns are widened and
					// getColumn(4) throws into the empty catch.
					for (int i = 0; i < 8; i++) {
						TableColumn column = InventoryTable.getColumnModel().getColumn(i);
						column.setPreferredWidth(150);
					}
				} catch (Exception ex) {
				}
				rs = stmt.executeQuery(sql);
				while (rs.next()) {
					check = rs.getString(1);
				}
				// An empty range keeps the previous model, so its rows are removed here and the
				// earlier results do not stay on screen.
				if (check == null) {
					JOptionPane.showMessageDialog(null, "Sorry No Transaction Found.");
					DefaultTableModel model = (DefaultTableModel) InventoryTable.getModel();
					for (int i = 0; model.getRowCount() > i;) {
						model.removeRow(i);
					}
				}
			}
		} catch (SQLException sqlex) {
			System.out.println(sqlex.toString());
		}
	}

	//PrintJob
	public void toPrint() {
		String heading = "";
		heading = JOptionPane.showInputDialog("Please Type a heading for your printing job.");
		// The typed heading is used as a MessageFormat pattern, so braces and apostrophes in it
		// are read as format syntax rather than printed as typed.
		MessageFormat header = new MessageFormat(heading);
		// The pattern has no {0}, so JTable.print shows the same Page 1 text on every page instead
		// of a page number.
		MessageFormat footer = new MessageFormat("Page 1");
		boolean fitWidth = true;
		// fitWidth is always true, so the table is always scaled to the page width.
		JTable.PrintMode mode = fitWidth ? JTable.PrintMode.FIT_WIDTH : JTable.PrintMode.NORMAL;
		try {
			// print returns false when the user cancels the print dialog, and then no success
			// message appears.
			boolean complete = InventoryTable.print(mode, header, footer);
			if (complete) {
				JOptionPane.showMessageDialog(null, "Print Job Has Finished Successfully ");
			}
		} catch (Exception pe) {
			JOptionPane.showMessageDialog(null, pe.getMessage());
		}
	}

	/**
	 * This method is called from within the constructor to initialize the
	 * form. WARNING: Do NOT modify this code. The content of this method is
	 * always regenerated by the Form Editor.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	 private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jButton6 = new JButton();
        jScrollPane1 = new JScrollPane();
        InventoryTable = new JTable();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jButton2 = new JButton();
        jDateChooser2 = new JDateChooser();
        jDateChooser3 = new JDateChooser();
        jButton5 = new JButton();
        jButton7 = new JButton();
        jButton8 = new JButton();
        jCheckBox1 = new JCheckBox();

        jButton10 = new JButton();

        // The frame has no title bar, so jButton6 is the only close control inside the window, and
        // closing disposes just this frame.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0), 4));

        jPanel2.setBackground(new Color(102, 0, 0));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Item Costing Report");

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
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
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
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Placeholder four-by-four model shown until a loader fills the table.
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
        // Only double clicks do anything in the handler this listener calls.
        InventoryTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                InventoryTableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(InventoryTable);

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createTitledBorder("Inventory Search By Date Of Entry"));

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
                        .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, 211, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jDateChooser3, GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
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
                    .addComponent(jDateChooser2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jDateChooser3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton2)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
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

        jButton8.setText("Print Report");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jCheckBox1.setBackground(new Color(255, 255, 255));
        jCheckBox1.setText("Select All");
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        jButton10.setText("Create New");
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The flexible gap after the check box pushes the export, print and create buttons to the
        // right edge, and the table is at least 946 pixels wide.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jCheckBox1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton8)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton10))
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 946, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jButton5)
                            .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The table's scroll pane has a fixed height of 356 pixels between the button row and the
        // Refresh button.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jCheckBox1)
                    .addComponent(jButton10)
                    .addComponent(jButton8)
                    .addComponent(jButton7))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 356, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE)
                .addComponent(jButton5)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 2, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

	private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
		this.dispose();
	}//GEN-LAST:event_jButton6ActionPerformed

	private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
		// Reloads using the current picker dates; see PopulateInvetoryTableByDateRange for the
		// required non-null dates.
		this.PopulateInvetoryTableByDateRange();
	}//GEN-LAST:event_jButton2ActionPerformed

	private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
		// Reloads the all-records totals, replacing any date-range results.
		this.PopulateInvetoryTable();
	}//GEN-LAST:event_jButton5ActionPerformed

	private void jButton8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
		//PrintJob
		String TransID1 = "INVT01";
		String period = "";
		// SysDate is the date the window was opened, not the date of printing.
		period = "" + SysDate + "";
		InventoryPrint cd = new InventoryPrint();
		// Passes the table as shown, SysDate as both date and period, the fixed code INVT01, three
		// zero strings and the report title to InventoryPrint.
		cd.writeJTable2PDF(InventoryTable, "" + SysDate + "", "0", "0", "0", "" + TransID1 + "", period, "Inventory Report");
	}//GEN-LAST:event_jButton8ActionPerformed

	private void jButton7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
		try {

			// Create a class instance
			ExcelExporter exp = new ExcelExporter();

			// Pass through data table and file path
			exp.fillData(InventoryTable, new File("C:/DatabaseReports/Inventory.xls"));
			JOptionPane.showMessageDialog(null, "Data Exported Successfully to C:/DatabaseReports/Inventory.xls", "Message", JOptionPane.INFORMATION_MESSAGE);

		} catch (Exception ex) {
			// An export failure is only printed, with no dialog, and the open step below still
			// runs.
			ex.printStackTrace();
		} // Open the exported file in Excel

		try {
			// Asks the Windows shell to open the file with its associated program, so this step
			// does nothing useful off Windows.
			Runtime.getRuntime().exec("cmd /c start C:\\\"DatabaseReports\"\\Inventory.xls");

		} catch (IOException e) {
			e.printStackTrace();
		}
		//End Excel File creation
	}//GEN-LAST:event_jButton7ActionPerformed

	private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
		// Runs on each toggle, so unchecking clears even a selection made by hand.
		this.SelectAll();
	}//GEN-LAST:event_jCheckBox1ActionPerformed

	private void jButton10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
		// Opens the product form as a separate window; this table is not reloaded when that form
		// closes, so Refresh is needed to see its effect.
		AddProduct AP = new AddProduct();
		AP.setVisible(true);
	}//GEN-LAST:event_jButton10ActionPerformed

	private void InventoryTableMouseClicked(MouseEvent evt) {//GEN-FIRST:event_InventoryTableMouseClicked
		// A single click only selects rows in the usual way; this handler acts only on the second
		// click.
		if (evt.getClickCount() == 2) {
			String valueAt;
			int selected[] = InventoryTable.getSelectedRows();
			for (int i = 0; i < InventoryTable.getRowCount(); i++) {
				int select1 = selected[i];
				valueAt = (String) InventoryTable.getValueAt(select1, 10);

			}

		}
	}//GEN-LAST:event_InventoryTableMouseClicked

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		/* Set the Nimbus look and feel */
		/* If Nimbus is not available, you can set the GUI to another look and feel. */
		try {
			// Picks Nimbus when it is installed; otherwise the default look and feel stays, and
			// the loop stops at the first match.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			// Each look-and-feel failure is logged and the window still opens with the default
			// look.
			Logger.getLogger(ItemCostingAnalysis.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			Logger.getLogger(ItemCostingAnalysis.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(ItemCostingAnalysis.class.getName()).log(Level.SEVERE, null, ex);
		} catch (UnsupportedLookAndFeelException ex) {
			Logger.getLogger(ItemCostingAnalysis.class.getName()).log(Level.SEVERE, null, ex);
		}

		/* Create and display the form */
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// The frame is built on the event dispatch thread, so its constructor, including
				// the first database load, runs there.
				new ItemCostingAnalysis().setVisible(true);
			}
		});
	}

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTable InventoryTable;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
	private LoginSession staffSession;

}
