/*
 * Builds a Swing window for writing an HTML e-mail whose body is a report of sums read from a
 * database, with formatting toolbars, menus and a three-column attachment table. The constructor
 * lays out the components, initial() adds icons, button groups and table headers, and then a
 * connection is opened into dbconn. Outside code supplies behaviour by passing ActionListeners to
 * the registration methods, most of which attach one listener to a toolbar button and its menu
 * item. setDefualtVal fills the form, calls computeDashBoardInfo to write the body for a date
 * range, then passes everything to SendModel.
 */
package view;

import Classes.Admin;

import TalreNix.AutomaticSych;

import Model.SendModel;

import core.DBAccess;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.UndoableEditListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Extends JFrame directly, so callers show it themselves and reach its widgets through the getters
 * and registration methods below.
 */
public class EmailView extends JFrame {

    /**
     * Built once in the constructor and used only at the end of setDefualtVal to send the prepared
     * message.
     */
    private SendModel sm;
    /**
     * Opened once per window and shared by every statement computeDashBoardInfo creates; those
     * statements are closed after each call, but the connection stays open.
     */
    private Connection dbconn;
    /**
     * Kept as a field so the connection source outlives the constructor; only getConnection is
     * called on it here.
     */
    private DBAccess msconn;
    /**
     * Groups every three digits and fixes two decimals: 1234567.5 becomes 1,234,567.50, 0 becomes
     * 0.00 and -1500 becomes -1,500.00.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");

    /**
     * Finishes set-up that initComponents leaves out, and must run after it, since every field
     * used here is created there and the centring reads the size that pack() gave the frame.
     */
    public void initial() {

        //Setting the window at the center of the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Valid only because pack() already ran; a 1920x1080 screen and a 900x500 frame, for
        // example, put the top-left corner at (510, 290).
        Dimension frameSize = getSize();
        setLocation(new Point((screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2));

        // Grouping makes the toggles exclusive: selecting subscript deselects superscript, and
        // only one of the four alignment buttons stays selected, starting with justify as set in
        // initComponents.
        superscriptButtonGroup.add(btnSuperScript);
        superscriptButtonGroup.add(btnSubScript);
        textAlignButtonGroup.add(btnAlignLeft);
        textAlignButtonGroup.add(btnAlignCenter);
        textAlignButtonGroup.add(btnAlignRight);
        textAlignButtonGroup.add(btnAlignJustify);

        try {

            // The paths are relative, so they resolve against the working directory; an ImageIcon
            // built from a missing file yields an empty icon rather than an exception, leaving
            // that button blank.
            btnCut.setIcon(new ImageIcon("images/cut.png"));
            btnCopy.setIcon(new ImageIcon("images/copy.png"));
            btnPaste.setIcon(new ImageIcon("images/paste.png"));
            btnBold.setIcon(new ImageIcon("images/bold.png"));
            btnItalics.setIcon(new ImageIcon("images/itallic.png"));
            btnUnderline.setIcon(new ImageIcon("images/underline.png"));
            btnAlignLeft.setIcon(new ImageIcon("images/right justify.png"));
            btnAlignCenter.setIcon(new ImageIcon("images/center.png"));
            btnAlignRight.setIcon(new ImageIcon("images/left justified.png"));
            btnAlignJustify.setIcon(new ImageIcon("images/justified.png"));
            btnUndo.setIcon(new ImageIcon("images/redo.png"));
            btnRedo.setIcon(new ImageIcon("images/undo.png"));
            btnColorChooser.setIcon(new ImageIcon("images/JColorChooser.gif"));
            btnSuperScript.setIcon(new ImageIcon("images/superscript.png"));
            btnSubScript.setIcon(new ImageIcon("images/subscript.png"));

        } catch (Exception e) {
            // A failure here is shown to the user as a dialog holding the exception text, and
            // set-up goes on with the table headers.
            JOptionPane.showMessageDialog(this, e);
        }

        //FORMING THE TABLE HEADERS DYNAMICALLY
        Vector columnNames = new Vector();
        // These three headers replace the header-less model from initComponents; each row
        // setDefualtVal inserts has one value per header in this order.
        columnNames.addElement("S/No");
        columnNames.addElement("File Name");
        columnNames.addElement("File Path");

        Vector data = new Vector();
        // Starts with no rows; setDefualtVal later inserts rows through this same model, which it
        // casts back to DefaultTableModel.
        attachmentTable.setModel(new DefaultTableModel(data, columnNames));

        TableColumn t1 = attachmentTable.getColumnModel().getColumn(0);
        TableColumn t2 = attachmentTable.getColumnModel().getColumn(1);
        TableColumn t3 = attachmentTable.getColumnModel().getColumn(2);

        // Widths are in pixels and favour the path column; with AUTO_RESIZE_NEXT_COLUMN, dragging
        // one border only moves width to or from the next column.
        t1.setPreferredWidth(45);
        t2.setPreferredWidth(200);
        t3.setPreferredWidth(500);

    }

    /**
     * Creates new form EmailView
     */
    public EmailView() {
        // Components must exist before initial() adds icons and headers to them, and both run
        // before the connection attempt, so a failed connection still leaves a fully built window.
        initComponents();
        initial();
        sm = new SendModel();
        // The connection is opened last. If it fails, the error is only logged and dbconn stays
        // null, so computeDashBoardInfo then leaves the body as it is.
        msconn = new DBAccess();

        try {
            dbconn = msconn.getConnection();
        } catch (SQLException ex) {
            // Both kinds of failure are logged the same way, under the Admin class's logger name,
            // and the constructor still returns normally.
            Logger.getLogger(Admin.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Admin.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created first, then configured and added; the order of the add calls
        // sets the order of buttons on each toolbar and of items in each menu.
        superscriptButtonGroup = new ButtonGroup();
        textAlignButtonGroup = new ButtonGroup();
        mainPanel = new JPanel();
        formatToolBar = new JToolBar();
        btnCut = new JButton();
        btnCopy = new JButton();
        btnPaste = new JButton();
        btnBold = new JToggleButton();
        btnItalics = new JToggleButton();
        btnUnderline = new JToggleButton();
        fontTypeCombo = new JComboBox<>();
        fontSizeCombo = new JComboBox<>();
        btnAlignLeft = new JToggleButton();
        btnAlignCenter = new JToggleButton();
        btnAlignRight = new JToggleButton();
        btnAlignJustify = new JToggleButton();
        btnUndo = new JButton();
        btnRedo = new JButton();
        btnColorChooser = new JButton();
        btnSuperScript = new JToggleButton();
        btnSubScript = new JToggleButton();
        editToolBar = new JToolBar();
        btnAttachFile = new JButton();
        btnRemoveAttachment = new JButton();
        jScrollPane2 = new JScrollPane();
        emailText1 = new JTextPane();
        jLabel1 = new JLabel();
        txtRecepient = new JTextField();
        jLabel3 = new JLabel();
        txtSubject = new JTextField();
        btnSend = new JButton();
        txtCCRecepient = new JTextField();
        jLabel4 = new JLabel();
        attachTableScroll = new JScrollPane();
        attachmentTable = new JTable();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        mnuSend = new JMenuItem();
        jSeparator2 = new JPopupMenu.Separator();
        mnuClose = new JMenuItem();
        jMenu3 = new JMenu();
        mnuUndo = new JMenuItem();
        mnuRedo = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        mnuCut = new JMenuItem();
        mnuCopy = new JMenuItem();
        mnuPaste = new JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        mnuBold = new JMenuItem();
        mnuItalics = new JMenuItem();
        mnuUnderline = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        jMenu4 = new JMenu();
        mnuLeft = new JMenuItem();
        mnuCenter = new JMenuItem();
        mnuRight = new JMenuItem();
        mnuJustify = new JMenuItem();
        jMenu2 = new JMenu();
        mnuAddEmail = new JMenuItem();

        // Closing disposes only this frame, so the rest of the application keeps running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Email Client");

        mainPanel.setBackground(new java.awt.Color(255, 255, 255));

        formatToolBar.setRollover(true);

        btnCut.setToolTipText("Cut (Ctrl + X)");
        // Toolbar buttons are not focusable, so clicking one leaves keyboard focus, and with it
        // the caret and selection, in the editor pane.
        btnCut.setFocusable(false);
        btnCut.setHorizontalTextPosition(SwingConstants.CENTER);
        btnCut.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnCut);

        btnCopy.setToolTipText("Copy (Ctrl + C)");
        btnCopy.setFocusable(false);
        btnCopy.setHorizontalTextPosition(SwingConstants.CENTER);
        btnCopy.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnCopy);

        btnPaste.setToolTipText("Paste (Ctrl + V)");
        btnPaste.setFocusable(false);
        btnPaste.setHorizontalTextPosition(SwingConstants.CENTER);
        btnPaste.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnPaste);

        btnBold.setToolTipText("<html><strong>Bold </strong>(Ctrl + B)<html>");
        btnBold.setFocusable(false);
        btnBold.setHorizontalTextPosition(SwingConstants.CENTER);
        btnBold.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnBold);

        btnItalics.setToolTipText("<html><i>Italics</i> (Ctrl + I)</html>");
        btnItalics.setFocusable(false);
        btnItalics.setHorizontalTextPosition(SwingConstants.CENTER);
        btnItalics.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnItalics);

        btnUnderline.setToolTipText("<html><u>Underline</u> (Ctrl + U)</html>");
        btnUnderline.setFocusable(false);
        btnUnderline.setHorizontalTextPosition(SwingConstants.CENTER);
        btnUnderline.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnUnderline);

        // No items are added to either combo in this class; callers reach them through
        // getFontTypeCombo and getFontSizeCombo.
        fontTypeCombo.setBackground(new java.awt.Color(255, 255, 204));
        fontTypeCombo.setToolTipText("Select Font Type");
        formatToolBar.add(fontTypeCombo);

        fontSizeCombo.setBackground(new java.awt.Color(255, 255, 204));
        fontSizeCombo.setToolTipText("Select Font Size");
        formatToolBar.add(fontSizeCombo);

        btnAlignLeft.setToolTipText("Align Text Left (Ctrl + L)");
        btnAlignLeft.setFocusable(false);
        btnAlignLeft.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAlignLeft.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnAlignLeft);

        btnAlignCenter.setToolTipText("Center (Ctrl + E)");
        btnAlignCenter.setFocusable(false);
        btnAlignCenter.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAlignCenter.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnAlignCenter);

        btnAlignRight.setToolTipText("Align Text Right (Ctrl + R)");
        btnAlignRight.setFocusable(false);
        btnAlignRight.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAlignRight.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnAlignRight);

        // Justify starts selected, and initial() then ties it into the alignment group so that it
        // is the one choice shown as active.
        btnAlignJustify.setSelected(true);
        btnAlignJustify.setToolTipText("Justify (Ctrl + J)");
        btnAlignJustify.setFocusable(false);
        btnAlignJustify.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAlignJustify.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnAlignJustify);

        btnUndo.setToolTipText("Undo");
        btnUndo.setFocusable(false);
        btnUndo.setHorizontalTextPosition(SwingConstants.CENTER);
        btnUndo.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnUndo);

        btnRedo.setToolTipText("Redo");
        btnRedo.setFocusable(false);
        btnRedo.setHorizontalTextPosition(SwingConstants.CENTER);
        btnRedo.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnRedo);

        btnColorChooser.setToolTipText("Select Color");
        btnColorChooser.setFocusable(false);
        btnColorChooser.setHorizontalTextPosition(SwingConstants.CENTER);
        btnColorChooser.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnColorChooser);

        btnSuperScript.setToolTipText("Superscript");
        btnSuperScript.setFocusable(false);
        btnSuperScript.setHorizontalTextPosition(SwingConstants.CENTER);
        btnSuperScript.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnSuperScript);

        btnSubScript.setToolTipText("Subscript");
        btnSubScript.setFocusable(false);
        btnSubScript.setHorizontalTextPosition(SwingConstants.CENTER);
        btnSubScript.setVerticalTextPosition(SwingConstants.BOTTOM);
        formatToolBar.add(btnSubScript);

        editToolBar.setRollover(true);

        // These two buttons show text rather than icons, because initial() sets no icon for them.
        btnAttachFile.setText("Attach File");
        btnAttachFile.setFocusable(false);
        btnAttachFile.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAttachFile.setVerticalTextPosition(SwingConstants.BOTTOM);
        editToolBar.add(btnAttachFile);

        btnRemoveAttachment.setText("Remove Attachment");
        btnRemoveAttachment.setFocusable(false);
        btnRemoveAttachment.setHorizontalTextPosition(SwingConstants.CENTER);
        btnRemoveAttachment.setVerticalTextPosition(SwingConstants.BOTTOM);
        editToolBar.add(btnRemoveAttachment);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 204));
        jScrollPane2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        emailText1.setBorder(null);
        // With the HTML content type, later setText calls are parsed as HTML, which is why
        // computeDashBoardInfo uses <br/> for line breaks; changing the content type installs a
        // new document, so undo listeners belong after this line.
        emailText1.setContentType("text/html");
        emailText1.setFont(new java.awt.Font("Courier New", 0, 18)); // NOI18N
        emailText1.setCursor(new java.awt.Cursor(java.awt.Cursor.TEXT_CURSOR));
        jScrollPane2.setViewportView(emailText1);

        jLabel1.setText("To:");

        txtRecepient.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabel3.setText("CC:");

        txtSubject.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        btnSend.setText("Send");
        // The generated handler is wired here; any listeners added through SendListener run
        // alongside it on the same click.
        btnSend.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSendActionPerformed(evt);
            }
        });

        txtCCRecepient.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        jLabel4.setText("Subject:");

        attachTableScroll.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        attachmentTable.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        // A placeholder model with no rows and no columns; initial() replaces it with the
        // three-column model.
        attachmentTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // The table fills the scroll pane's height so the space below the rows still belongs to
        // the table, rows are 12 pixels to suit the 10-point font, and headers cannot be dragged
        // into a new order, which keeps column indexes stable.
        attachmentTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        attachmentTable.setFillsViewportHeight(true);
        attachmentTable.setRowHeight(12);
        attachmentTable.getTableHeader().setReorderingAllowed(false);
        attachTableScroll.setViewportView(attachmentTable);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Both toolbars span the full width; below them the labels, a column of three text fields
        // at least 234 wide and the attachment table share one row, with the editor under them and
        // Send pushed right by a gap that grows.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(formatToolBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(editToolBar, GroupLayout.DEFAULT_SIZE, 891, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(txtSubject)
                            .addComponent(txtCCRecepient)
                            .addComponent(txtRecepient, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(attachTableScroll))
                    .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btnSend)))
                .addContainerGap())
        );
        // Toolbars are fixed at 25 pixels, the text fields at 20 and the table at 73; only the
        // editor, preferred at 307, grows as the window grows.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addComponent(formatToolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(editToolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txtRecepient, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(txtCCRecepient, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGap(4, 4, 4)
                        .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtSubject, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel4)))
                    .addComponent(attachTableScroll, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnSend)
                .addContainerGap())
        );

        // Accelerators on these items provide the shortcuts named in the toolbar tooltips, since
        // the registration methods attach each listener to both the button and its item.
        jMenu1.setText("File");

        mnuSend.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
        mnuSend.setText("Send");
        jMenu1.add(mnuSend);
        jMenu1.add(jSeparator2);

        // Alt+F4 is only an accelerator here; what closing through this item does depends on the
        // listener passed to CloseListener.
        mnuClose.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
        mnuClose.setText("Close");
        jMenu1.add(mnuClose);

        jMenuBar1.add(jMenu1);

        jMenu3.setText("Edit");

        mnuUndo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
        mnuUndo.setText("Undo");
        jMenu3.add(mnuUndo);

        mnuRedo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
        mnuRedo.setText("Redo");
        jMenu3.add(mnuRedo);
        jMenu3.add(jSeparator4);

        mnuCut.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
        mnuCut.setText("Cut");
        jMenu3.add(mnuCut);

        mnuCopy.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
        mnuCopy.setText("Copy");
        jMenu3.add(mnuCopy);

        mnuPaste.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
        mnuPaste.setText("Paste");
        jMenu3.add(mnuPaste);
        jMenu3.add(jSeparator5);

        mnuBold.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_MASK));
        mnuBold.setText("Bold");
        jMenu3.add(mnuBold);

        mnuItalics.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK));
        mnuItalics.setText("Italics");
        jMenu3.add(mnuItalics);

        mnuUnderline.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK));
        mnuUnderline.setText("Underline");
        jMenu3.add(mnuUnderline);
        jMenu3.add(jSeparator1);

        jMenu4.setText("Align Text");

        mnuLeft.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));
        mnuLeft.setText("Left");
        jMenu4.add(mnuLeft);

        mnuCenter.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        mnuCenter.setText("Center");
        jMenu4.add(mnuCenter);

        mnuRight.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));
        mnuRight.setText("Right");
        jMenu4.add(mnuRight);

        mnuJustify.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_J, InputEvent.CTRL_MASK));
        mnuJustify.setText("Justify");
        jMenu4.add(mnuJustify);

        // The alignment submenu sits at the bottom of the Edit menu, after the last separator.
        jMenu3.add(jMenu4);

        jMenuBar1.add(jMenu3);

        jMenu2.setText("Settings");

        mnuAddEmail.setText("Add E-Mail");
        jMenu2.add(mnuAddEmail);

        jMenuBar1.add(jMenu2);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame from the layout's preferred sizes, which initial() then reads to centre
        // the window.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btnSendActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSendActionPerformed

    }//GEN-LAST:event_btnSendActionPerformed

    /**
     * This and the getters below return the fields themselves, so outside code acts on the live
     * components shown in the window.
     */
    public JButton getCutButton() {
        return btnCut;
    }

    public JButton getCopyButton() {
        return btnCopy;
    }

    public JButton getPasteButton() {
        return btnPaste;
    }

    public JButton getUndoButton() {
        return btnUndo;
    }

    public JButton getRedoButton() {
        return btnRedo;
    }

    public JButton getSendButton() {
        return btnSend;
    }

    /**
     * Returns trimmed text, so a field holding only spaces reads as an empty string; setDefualtVal
     * reads these just before sending.
     */
    public String getRecepient() {
        return txtRecepient.getText().trim();
    }

    public String getCCRecepient() {
        return txtCCRecepient.getText().trim();
    }

    public String getSubject() {
        return txtSubject.getText().trim();
    }

    /**
     * The table's model is the DefaultTableModel set in initial(), so callers may cast it as
     * setDefualtVal does.
     */
    public JTable getAttachmentTable() {
        return attachmentTable;
    }

    /**
     * The editor pane whose HTML is the message body; computeDashBoardInfo replaces its whole
     * text.
     */
    public JTextPane getEmailText() {
        return emailText1;
    }

    public JComboBox getFontTypeCombo() {
        return fontTypeCombo;
    }

    public JComboBox getFontSizeCombo() {
        return fontSizeCombo;
    }

    /**
     * Adds one listener to both the toolbar toggle and the menu item, so Ctrl+B and a click run
     * the same code; calling this twice adds the listener twice, and it then fires twice per
     * action.
     */
    public void BoldListener(ActionListener boldListener) {
        btnBold.addActionListener(boldListener);
        mnuBold.addActionListener(boldListener);
    }

    public void ItalicsListener(ActionListener italicsListener) {
        btnItalics.addActionListener(italicsListener);
        mnuItalics.addActionListener(italicsListener);
    }

    public void UnderlineListener(ActionListener underlineListener) {
        btnUnderline.addActionListener(underlineListener);
        mnuUnderline.addActionListener(underlineListener);
    }

    /**
     * Superscript and subscript have no menu items, so only the toolbar toggles reach these
     * listeners.
     */
    public void SuperScriptListener(ActionListener SuperScriptListener) {
        btnSuperScript.addActionListener(SuperScriptListener);
    }

    public void SubScriptListener(ActionListener SubScriptListener) {
        btnSubScript.addActionListener(SubScriptListener);
    }

    public void CutListener(ActionListener cutListener) {
        btnCut.addActionListener(cutListener);
        mnuCut.addActionListener(cutListener);
    }

    public void CopyListener(ActionListener copyListener) {
        btnCopy.addActionListener(copyListener);
        mnuCopy.addActionListener(copyListener);
    }

    public void PasteListener(ActionListener pasteListener) {
        btnPaste.addActionListener(pasteListener);
        mnuPaste.addActionListener(pasteListener);
    }

    /**
     * A JComboBox fires an ActionEvent when a selection is made, including one made in code
     * through setSelectedItem.
     */
    public void FontTypeListener(ActionListener fontTypeComboListener) {
        fontTypeCombo.addActionListener(fontTypeComboListener);
    }

    public void FontSizeListener(ActionListener fontSizeComboListener) {
        fontSizeCombo.addActionListener(fontSizeComboListener);
    }

    /**
     * Choosing from the menu runs the listener but does not change which alignment toggle is
     * selected unless the listener does so itself.
     */
    public void AlignLeftListener(ActionListener AlignLeftListener) {
        btnAlignLeft.addActionListener(AlignLeftListener);
        mnuLeft.addActionListener(AlignLeftListener);
    }

    public void AlignCenterListener(ActionListener AlignCenterListener) {
        btnAlignCenter.addActionListener(AlignCenterListener);
        mnuCenter.addActionListener(AlignCenterListener);
    }

    public void AlignRightListener(ActionListener AlignRightListener) {
        btnAlignRight.addActionListener(AlignRightListener);
        mnuRight.addActionListener(AlignRightListener);
    }

    public void AlignJustifyListener(ActionListener AlignJustifyListener) {
        btnAlignJustify.addActionListener(AlignJustifyListener);
        mnuJustify.addActionListener(AlignJustifyListener);
    }

    /**
     * Undo and redo are plain buttons, not toggles, and nothing here enables or disables them or
     * their menu items as the edit history changes.
     */
    public void UndoListener(ActionListener UndoListener) {
        btnUndo.addActionListener(UndoListener);
        mnuUndo.addActionListener(UndoListener);
    }

    public void RedoListener(ActionListener RedoListener) {
        btnRedo.addActionListener(RedoListener);
        mnuRedo.addActionListener(RedoListener);
    }

    /**
     * Colour choosing, like attaching and removing files below, has no menu item or shortcut, only
     * the toolbar button.
     */
    public void ColorChooserListener(ActionListener colorChooserListener) {
        btnColorChooser.addActionListener(colorChooserListener);
    }

    public void AttachFileListener(ActionListener attachFileListener) {
        btnAttachFile.addActionListener(attachFileListener);
    }

    public void RemoveAttachmentListener(ActionListener RemoveAttachmentListener) {
        btnRemoveAttachment.addActionListener(RemoveAttachmentListener);
    }

    /**
     * The Send button and the Ctrl+S item both call this listener; on the button it runs in
     * addition to the generated handler.
     */
    public void SendListener(ActionListener sendListener) {
        btnSend.addActionListener(sendListener);
        mnuSend.addActionListener(sendListener);

    }

    public void CloseListener(ActionListener closeListener) {
        mnuClose.addActionListener(closeListener);
    }

    /**
     * This and EmailSettingListener both add to the same Add E-Mail item, so a listener passed to
     * both runs twice per click.
     */
    public void EmailListener(ActionListener emailListener) {
        mnuAddEmail.addActionListener(emailListener);
    }

    // Add a listener to the undo manager.
    public void AddUndoListener(UndoableEditListener edl) {
         // Registers on the document the pane holds at call time, which is the HTML document
         // installed in initComponents.
         emailText1.getDocument().addUndoableEditListener(edl);
    }

    public void EmailSettingListener(ActionListener emailSettingListener){
       mnuAddEmail.addActionListener(emailSettingListener);
    }

    /**
     * Fills the form for the report and sends it in one call: the recipient comes from a config
     * file, then the subject, four attachment rows and a body for the from-to range built by
     * computeDashBoardInfo. from and to reach the SQL as strings and appear unchanged in the body
     * text.
     */
    public void setDefualtVal(String from, String to) {
         // Stays empty if the file is missing, so the To field is then left blank.
         String remail = "";

            try {
                // The relative path resolves against the working directory; next() returns only
                // the first whitespace-separated token, so a file listing several addresses yields
                // just the first.
                Scanner inFile = new Scanner(new FileReader("config\\invexonline\\mail\\add\\email.txt"));
                 remail= inFile.next();

            } catch (FileNotFoundException ex) {
                Logger.getLogger(AutomaticSych.class.getName()).log(Level.SEVERE, null, ex);
            }
                 
        // Replaces whatever the To field held before the call.
        txtRecepient.setText(""+remail+"");
        txtSubject.setText("Invex Accounting Report (GRA)");

    // insertRow(0, ...) puts each row on top, so inserting 4, 3, 2 and then 1 leaves them ordered
    // 1, 2, 3, 4 above any rows already present; each row matches the S/No, File Name and File
    // Path headers.
    DefaultTableModel model = (DefaultTableModel) attachmentTable.getModel();
        model.insertRow(0, new Object[]{4, "SalesReport.pdf", "C:\\DatabaseReports\\SalesReport.pdf"});
        model.insertRow(0, new Object[]{3, "expenses.xls", "C:\\DatabaseReports\\expenses.xls"});
        model.insertRow(0, new Object[]{2, "Inventory1.xls", "C:\\DatabaseReports\\Inventory1.xls"});
        model.insertRow(0, new Object[]{1, "Debtors.pdf", "C:\\DatabaseReports\\Debtors.pdf"});

        // Runs before the send so the body holds the new figures; without a connection, or when a
        // query fails, the body sent is whatever the editor held before.
        computeDashBoardInfo(from, to);

        try {
            // The model from initial() has three columns, so getColumn(3) throws an out-of-bounds
            // exception and the empty catch ends the loop there, leaving the three columns at 130
            // pixels each in place of the widths from initial().
            for (int i = 0; i < 13; i++)//Setting the total column width
            {
                TableColumn column = attachmentTable.getColumnModel().getColumn(i);
                column.setPreferredWidth(130);
            }

        } catch (Exception e) {
        }
          
           // After the four inserts the row count is at least four, so the send runs on every call
           // that gets this far.
           if (attachmentTable.getRowCount() > 0) {
            String recepient = getRecepient();
            String ccRecepient = getCCRecepient();
            String subject = getSubject();
            // These locals shadow the fields of the same names but point to the same components,
            // since the getters return the fields.
            JTable attachmentTable = getAttachmentTable();
            JTextPane emailText = getEmailText();
            JButton btnSend = getSendButton();
            
            // The sender details go to send as fixed strings; the logo path is relative, like the
            // icon paths in initial().
            String logoPath = "images/homeslogo.png";
            String address = "12 Sample Street";
            String cityState = "Sample City, Sample State";
            String country = "Nigeria";
            String phone = "+2340000000000";
            String email = "reports@mail.example";

            // The table and editor are passed as live components, so send sees the rows and body
            // as they stand at this moment.
            sm.send(recepient, ccRecepient, subject, attachmentTable, 
                    emailText, btnSend, logoPath, address, cityState, country, phone, email);
          }
        
    }

    // Prepares a query whose two parameters are the report's date range
    private PreparedStatement prepareBetween(String sql, String from, String to) throws SQLException {
        // Binding both values as strings leaves their conversion to the database, and BETWEEN
        // includes both ends of the range; an exception from prepareStatement passes straight to
        // the caller.
        PreparedStatement ps = dbconn.prepareStatement(sql);
        ps.setString(1, from);
        ps.setString(2, to);
        return ps;
    }
           
           /**
            * Runs nine aggregate queries, six of them limited to the from-to range, formats the
            * twelve sums they return with df1 and replaces the editor's whole HTML text with a
            * report listing them. Stock value and the two debtor totals cover their whole tables
            * whatever the range.
            */
           public void computeDashBoardInfo(String from, String to) {

        String SQL2 = "select sum(UnitCost*Quantity) from items";
        String SQL3 = "select sum(PriceSold*QTY) from Sales  Where Date_Log BETWEEN  "
                + "? AND ?";
        String SQL4 = "select sum(AmountDue) from PurchaseHistory where PurchaseDate BETWEEN  "
                + "? AND ?  ";
        String SQL5 = "select sum(TotalDebt) from Debtors where TotalDebt >0 ";
        String SQL6 = "select sum(TotalDebt) from Debtors where TotalDebt <0 ";
        String SQL7 = "select SUM(Credit) from ImprestAccount "
                + "where Post_Date BETWEEN  ? AND ? ";
        String SQL8 = "select SUM(Debit) from ImprestAccount "
                + "where Post_Date BETWEEN  ? AND ?";
        String SQL9 = "Select SUM(Amount) From Expenses "
                + "WHERE ReqDate BETWEEN  ? AND ?";
        String SQL10 = "select Sum(Credit_Sales),Sum(Cheque_PMT),Sum(Cash_PMT),"
                + "Sum(Cash_Sales) from CashAnalysis  WHERE "
                + "Post_Date BETWEEN  ? AND ?";

        // A figure stays empty only if its query returns no row; an aggregate over no matching
        // rows returns one row holding SQL NULL, which getDouble reads as 0, printed as 0.00.
        String stockvalue = "", sales = "", purchases = "", receivable = "", payable = "",
                impresttrasfer = "", paymentsFromImprest = "", DashExpenses = "",
                creditSales = "", chequePayment = "", cashPayment = "", cashSales = "";

        // With no connection the body is left as it is, as when a query fails.
        if (dbconn == null) {
            return;
        }
        // The statements close when the block ends, closing their result sets too; if a later
        // prepareBetween throws, the resources already created are closed before the catch runs.
        try (Statement stmt = dbconn.createStatement();
                PreparedStatement ps3 = prepareBetween(SQL3, from, to);
                PreparedStatement ps4 = prepareBetween(SQL4, from, to);
                PreparedStatement ps7 = prepareBetween(SQL7, from, to);
                PreparedStatement ps8 = prepareBetween(SQL8, from, to);
                PreparedStatement ps9 = prepareBetween(SQL9, from, to);
                PreparedStatement ps10 = prepareBetween(SQL10, from, to)) {
            //Stock
            ResultSet rs2 = stmt.executeQuery(SQL2);
            // Each loop keeps the last row's value; a plain sum returns a single row, so the body
            // runs once.
            while (rs2.next()) {
                stockvalue = df1.format(rs2.getDouble(1));

            }
            //sales
            ResultSet rs3 = ps3.executeQuery();

            while (rs3.next()) {
                sales = df1.format(rs3.getDouble(1));
            }

            //purchases
            ResultSet rs4 = ps4.executeQuery();

            while (rs4.next()) {
                purchases = df1.format(rs4.getDouble(1));
            }
            //Account Receiveible
            ResultSet rs5 = stmt.executeQuery(SQL5);

            // Reusing stmt for this query closes rs2, which has been read fully by now; each
            // result on stmt is finished before the next query runs.
            while (rs5.next()) {
                receivable = df1.format(rs5.getDouble(1));
            }

            //Account Payable
            ResultSet rs6 = stmt.executeQuery(SQL6);

            // Sums only negative TotalDebt values, so payable prints with a minus sign, such as
            // -2,500.00, while receivable above sums only positive ones.
            while (rs6.next()) {
                payable = df1.format(rs6.getDouble(1));
            }

            //Imprest Transfer
            ResultSet rs7 = ps7.executeQuery();

            while (rs7.next()) {
                impresttrasfer = df1.format(rs7.getDouble(1));
            }

            //Payment from Imprest account
            ResultSet rs8 = ps8.executeQuery();

            while (rs8.next()) {
                paymentsFromImprest = df1.format(rs8.getDouble(1));
            }

            //Expenses
            ResultSet rs9 = ps9.executeQuery();

            while (rs9.next()) {
                DashExpenses = df1.format(rs9.getDouble(1));
            }

            //CasHAnalysis. Total Credit Sales, Cheque, CasH, Cash Sales
            ResultSet rs10 = ps10.executeQuery();

            // All four figures come from the one row, in the order of the select list, so
            // reordering the SUMs in SQL10 means changing these indexes to match.
            while (rs10.next()) {
                creditSales = df1.format(rs10.getDouble(1));
                chequePayment = df1.format(rs10.getDouble(2));
                cashPayment = df1.format(rs10.getDouble(3));
                cashSales = df1.format(rs10.getDouble(4));

            }

            // Set last, after every query has succeeded, so a failure in any query leaves the
            // previous body whole rather than half filled. In HTML the tabs and runs of spaces
            // collapse to single spaces, and each figure is preceded by a currency sign.
            emailText1.setText("Invex Account Dashboard.  <br/><br/> Report Date Between "
                    + from + " and " + to + "..."
                    + "<br/><br/>========Stock Value========<br/>        \t\u20A6"
                    + stockvalue + "<br/>===========================<br/>"
                    + "<br/>=========Total Sales=======<br/>       \t\u20A6" + sales
                    + "<br/>===========================<br/>"
                    + "<br/>========Credit Sales=======<br/>       \t\u20A6" + creditSales
                    + "<br/>===========================<br/>"
                    + "<br/>=======Cheque Payment======<br/>       \t\u20A6" + chequePayment
                    + "<br/>===========================<br/>"
                    + "<br/>========Cash Payment=======<br/>       \t\u20A6" + cashPayment
                    + "<br/>===========================<br/>"
                    + "<br/>========Cash Sales========<br/>       \t\u20A6" + cashSales
                    + "<br/>===========================<br/>"
                    + "<br/>=====Account Receivable====<br/>       \t\u20A6" + receivable
                    + "<br/>===========================<br/>"
                    + "<br/>======Account Payable======<br/>       \t\u20A6" + payable
                    + "<br/>===========================<br/>"
                    + "<br/>=====Imprest Transfers=====<br/>       \t\u20A6" + impresttrasfer
                    + "<br/>===========================<br/>"
                    + "<br/>==Imprest Payments From Imprest==<br/>       \t\u20A6" + paymentsFromImprest
                    + "<br/>===========================<br/>"
                    + "<br/>========Expenses========<br/>       \t\u20A6" + DashExpenses
                    + "<br/>===========================<br/>"
                    + "<br/>========Purchases========<br/>       \t\u20A6" + purchases
                    + "<br/>===========================<br/><br/><br/>");

        } catch (SQLException sqlex) {
            // The message goes to standard output and the stack trace to standard error; the
            // caller is not told, and setDefualtVal goes on to send.
            System.out.println(sqlex.toString());
            sqlex.printStackTrace();

        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JScrollPane attachTableScroll;
    private JTable attachmentTable;
    private JToggleButton btnAlignCenter;
    private JToggleButton btnAlignJustify;
    private JToggleButton btnAlignLeft;
    private JToggleButton btnAlignRight;
    private JButton btnAttachFile;
    private JToggleButton btnBold;
    private JButton btnColorChooser;
    private JButton btnCopy;
    private JButton btnCut;
    private JToggleButton btnItalics;
    private JButton btnPaste;
    private JButton btnRedo;
    private JButton btnRemoveAttachment;
    private JButton btnSend;
    private JToggleButton btnSubScript;
    private JToggleButton btnSuperScript;
    private JToggleButton btnUnderline;
    private JButton btnUndo;
    private JToolBar editToolBar;
    /**
     * The message body editor, shared by computeDashBoardInfo, which writes it, and the send call,
     * which receives it.
     */
    private JTextPane emailText1;
    private JComboBox fontSizeCombo;
    private JComboBox fontTypeCombo;
    private JToolBar formatToolBar;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenu jMenu3;
    private JMenu jMenu4;
    private JMenuBar jMenuBar1;
    private JScrollPane jScrollPane2;
    private JPopupMenu.Separator jSeparator1;
    private JPopupMenu.Separator jSeparator2;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JPanel mainPanel;
    private JMenuItem mnuAddEmail;
    private JMenuItem mnuBold;
    private JMenuItem mnuCenter;
    private JMenuItem mnuClose;
    private JMenuItem mnuCopy;
    private JMenuItem mnuCut;
    private JMenuItem mnuItalics;
    private JMenuItem mnuJustify;
    private JMenuItem mnuLeft;
    private JMenuItem mnuPaste;
    private JMenuItem mnuRedo;
    private JMenuItem mnuRight;
    private JMenuItem mnuSend;
    private JMenuItem mnuUnderline;
    private JMenuItem mnuUndo;
    /**
     * Filled in initial(); the groups only keep their toggles exclusive and carry no listeners of
     * their own.
     */
    private ButtonGroup superscriptButtonGroup;
    private ButtonGroup textAlignButtonGroup;
    private JTextField txtCCRecepient;
    /**
     * Public, unlike the other components, so outside code can set or read the To field directly
     * as well as through getRecepient.
     */
    public  JTextField txtRecepient;
    private JTextField txtSubject;
    // End of variables declaration//GEN-END:variables
}
