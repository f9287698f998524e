/*
 * Groups the compose window's editing actions; each method receives the Swing components it acts
 * on, so the class holds no widget references. Font and size choices become character attributes
 * on the pane's selection, while alignment becomes paragraph attributes. Attachments exist only as
 * rows in the table's DefaultTableModel, with the file path in column 2. The shared UndoManager is
 * the only state, and undo and redo refresh both buttons from it.
 */
package Model;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.undo.UndoManager;

import view.EmailView;

public class EmailModel {
	/**
	 * undo, redo and updateButtons all use this one manager, so its edit history is shared across
	 * calls.
	 */
	public UndoManager undoManager = new UndoManager();
	
	/**
	 * Adds every installed font's face name, then the sizes 1 to 999 as Integer items.
	 */
	public void loadComboBoxes(JComboBox fontTypeCombo, JComboBox fontSizeCombo) {
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Font[] fonts = ge.getAllFonts();
		for (int i = 0; i < fonts.length; i++) {
			fontTypeCombo.addItem(fonts[i].getFontName());		
		}
		
		for (int i = 1; i < 1000; i++) {
			fontSizeCombo.addItem(i);		
		}
		fontTypeCombo.setSelectedItem("Courier New");
		// 18 autoboxes to an Integer, which equals the Integer item added above.
		fontSizeCombo.setSelectedItem(18);
	}
	
	/**
	 * On approval appends a row of row number, name and full path; with two rows already present
	 * the new row is numbered 3.
	 */
	public void attach(JTable attachmentTable) {
		JFileChooser fc = new JFileChooser();
		int approve = fc.showOpenDialog(new EmailView());
		if(approve == JFileChooser.APPROVE_OPTION){
			File file = fc.getSelectedFile();
			String fileName = file.getName();
			String filePath = file.getPath();
			DefaultTableModel model = (DefaultTableModel)attachmentTable.getModel();
			Object[] rowData = {attachmentTable.getRowCount() + 1, fileName, filePath};
			model.addRow(rowData);
		}
	}
	
	public void removeAttachment(JTable attachmentTable) {
		try{
			DefaultTableModel model = (DefaultTableModel)attachmentTable.getModel();
			// With no selection getSelectedRow is -1, and removeRow(-1) throws
			// ArrayIndexOutOfBoundsException, which becomes the dialog below.
			model.removeRow(attachmentTable.getSelectedRow());
		}catch(ArrayIndexOutOfBoundsException e){  
			JOptionPane.showMessageDialog(null, "No Row Selected!", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	// Align Left
	public void alignLeft(JTextPane display) {
		try {
			display.getStyledDocument();
			SimpleAttributeSet center = new SimpleAttributeSet();
			StyleConstants.setAlignment(center, StyleConstants.ALIGN_LEFT);
			// Passing false merges the alignment into the paragraphs the selection touches, or the
			// caret's paragraph, keeping their other attributes.
			display.setParagraphAttributes(center, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Align Center
	public void alignCenter(JTextPane display) {
		try {
			display.getStyledDocument();
			SimpleAttributeSet center = new SimpleAttributeSet();
			StyleConstants.setAlignment(center, StyleConstants.ALIGN_CENTER);
			display.setParagraphAttributes(center, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Align Right
	public void alignRight(JTextPane display) {
		try {
			display.getStyledDocument();
			SimpleAttributeSet center = new SimpleAttributeSet();
			StyleConstants.setAlignment(center, StyleConstants.ALIGN_RIGHT);
			display.setParagraphAttributes(center, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Align Justify
	public void alignJustify(JTextPane display) {
		try {
			display.getStyledDocument();
			SimpleAttributeSet center = new SimpleAttributeSet();
			StyleConstants.setAlignment(center, StyleConstants.ALIGN_JUSTIFIED);
			display.setParagraphAttributes(center, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Change Font Typeface
	public void changeFontType(JTextPane display, JComboBox fontTypeCombo) {
		try {
			SimpleAttributeSet center = new SimpleAttributeSet();
			StyleConstants.setFontFamily(center, fontTypeCombo.getSelectedItem().toString());
			// Applies to the selected text; with no selection JTextPane stores it in the input
			// attributes, so text typed next uses the family.
			display.setCharacterAttributes(center, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Change Font Size
	public void changeFontSize(JTextPane display, JComboBox fontSizeCombo) {
		try {
			SimpleAttributeSet center = new SimpleAttributeSet();
			// The Integer item's text parses back to the same number, e.g. item 18 gives 18
			// points.
			StyleConstants.setFontSize(center, Integer.valueOf(fontSizeCombo.getSelectedItem().toString()));
			display.setCharacterAttributes(center, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Change Font Color
	public void ChangeFontColor(JTextPane display) {
		try {
			Color color = JColorChooser.showDialog(display, "Select Color", Color.black);
			SimpleAttributeSet center = new SimpleAttributeSet();
			StyleConstants.setForeground(center, color);
			display.setCharacterAttributes(center, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Copy text
	public void copy(JTextPane display, JButton btnPaste) {
		try {
			// getSelectedText is null with no selection, so isEmpty throws NullPointerException
			// and the catch prompts; Paste is enabled only after a copy happens.
			if(!display.getSelectedText().isEmpty()) {
				display.copy();
				btnPaste.setEnabled(true);
			}
		} catch(NullPointerException e) {
			JOptionPane.showMessageDialog(new Frame(), "Select Text!");
			e.printStackTrace();
		}
        
	}
	
	// Cut Text
	public void cut(JTextPane display, JButton btnPaste) {
		try {
			// Same null-selection handling as copy; the removed text goes to the clipboard.
			if(!display.getSelectedText().isEmpty()) {
				display.cut();
				btnPaste.setEnabled(true);
			}
		}catch(NullPointerException e) {
			JOptionPane.showMessageDialog(new Frame(), "Select Text!");
			e.printStackTrace();
        }
         
	}
	
	// Insert Image
	public void insertImage(JTextPane display, String Image) {
		try {
			// The icon replaces any selected content, or is inserted at the caret.
			display.insertIcon(new ImageIcon(Image));
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	// Undo
	public void undo(JButton btnUndo, JButton btnRedo) {
		// Needs canUndo to be true, otherwise UndoManager.undo throws CannotUndoException;
		// updateButtons keeps Undo disabled in that state.
		undoManager.undo();
		updateButtons(btnUndo,btnRedo);
	}
	
	// Redo
	public void redo(JButton btnUndo, JButton btnRedo) {
		undoManager.redo();
		updateButtons(btnUndo,btnRedo);
	}
	
	// Enable buttons
	public void updateButtons(JButton btnUndo, JButton btnRedo) {
		// The buttons stay accurate only if this runs after every change to the edit history.
		btnUndo.setEnabled(undoManager.canUndo());
		btnRedo.setEnabled(undoManager.canRedo());
	}
}
