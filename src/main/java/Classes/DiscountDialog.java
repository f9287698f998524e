/*
 * A login-gated dialog through which a staff member unlocks the discount amount field and then
 * hands the typed amount and their name to a Discount object. The constructor builds the widgets
 * and opens a database connection. Every key release in the username or password field calls
 * authenticatUser. That method queries the staff table and colours the amount field: green and
 * editable for a "High" match, red and read-only otherwise. The officer field carries the matched
 * Name from authenticatUser to the Ok handler, which copies it and the amount into discount before
 * disposing the dialog.
 */
package Classes;

import core.Connect;
import core.Discount;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class DiscountDialog extends JDialog {
    
    /**
     * Opened once in the constructor and used by every authenticatUser query; it stays null when
     * the Connect constructor throws FileNotFoundException.
     */
    private Connection dbconn;
    private Connect msconn;
    /**
     * Receives the amount and officer only when Ok is pressed with a non-empty amount.
     */
    private Discount discount;
    /**
     * Set from the Name column of the last row a query returned; a later query that returns no row
     * leaves the earlier value in place.
     */
    String officer = "";

    /**
     * initComponents must run first because it creates the close button that the next line
     * decorates. setLocationRelativeTo comes after pack has sized the dialog, so centring uses the
     * real size.
     */
    public DiscountDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The icon is loaded from a path relative to the process working directory.
        close.setIcon(new ImageIcon("images/close.png"));
        setLocationRelativeTo(parent);
        
        try {
            Connect msconn = new Connect();
            dbconn = msconn.getConnection();
        } catch (FileNotFoundException ex) {
            // The failure is only logged, so the dialog still opens with no connection.
            Logger.getLogger(Store.class.getName()).log(Level.SEVERE, null, ex);
        }
        discount = new Discount();
    }
    
    
    /**
     * Does nothing while the username box is empty. The loop keeps the values of the last returned
     * row. When no row matches, all three strings stay "", so neither the "Low" nor the "High"
     * branch applies and the field is locked. Example: a row with AccessLavel "High" whose
     * username and password equal the typed text turns the field green and editable.
     */
    public void authenticatUser(){
        if(!usernametextbox.getText().isEmpty()){
            String username = "";
            String password = "";
            String accesslevel = "";
            // The four columns are read back by position 1 to 4, so their order here must match
            // the getString calls below.
            String SQL = "select username,password,AccessLavel,Name from staff where username=? AND password=?";
            
            // try-with-resources closes the statement, and closing a JDBC statement also closes
            // its current ResultSet.
            try (PreparedStatement stmt = dbconn.prepareStatement(SQL)) {
            stmt.setString(1, usernametextbox.getText());
            stmt.setString(2, passwordtextfield.getText());
            ResultSet rs = stmt.executeQuery();
            
            while (rs.next()) {                
                username = rs.getString(1);
                password = rs.getString(2);
                accesslevel = rs.getString(3);
                officer = rs.getString(4);
            }
           // This runs on every key release, so any further key that leaves both fields unchanged,
           // such as an arrow key, shows the warning again.
           if (accesslevel.equalsIgnoreCase("Low")) {
               JOptionPane.showMessageDialog(null, "Sorry this user don't have the privilege to give discount.\nPlease contact your supervisor.", "Warning", JOptionPane.WARNING_MESSAGE);
           }
           
           // The returned values are checked again against the current text, ignoring case.
           // Because this method runs only for a non-empty username, an empty result can never
           // pass this test.
           if(username.equalsIgnoreCase(usernametextbox.getText()) && 
                   password.equalsIgnoreCase(passwordtextfield.getText()) 
                   && accesslevel.equalsIgnoreCase("High")){
               
                   discountAmountfield.setEditable(true);
                   discountAmountfield.setBackground(new Color(204, 255, 204));
           }else{
                   // Returns the field to the locked state set in initComponents; text already
                   // typed into it is left in place.
                   discountAmountfield.setBackground(new Color(255, 204, 204));
                   discountAmountfield.setEditable(false);
           }
            
        } catch (SQLException ex) {
            // On a SQL error the field keeps whatever state it had before this call.
            ex.printStackTrace();
        }
            
            
            
            
        }
    }


    /**
     * Creates the widgets, wires each listener to its handler method, and lays everything out with
     * GroupLayout on one bordered panel.
     */
    @SuppressWarnings("unchecked")    
    private void initComponents() {

        jPanel1 = new JPanel();
        usernamelabel = new JLabel();
        usernametextbox = new JTextField();
        passwordlabel = new JLabel();
        discountlabel = new JLabel();
        discountAmountfield = new JTextField();
        jButton1 = new JButton();
        passwordtextfield = new JPasswordField();
        close = new JButton();
        jLabel1 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Supervisor Overwrite");
        // With no window decorations, the close and Ok buttons are the only on-screen ways to
        // dismiss the dialog.
        setUndecorated(true);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(102, 0, 0), 3));

        usernamelabel.setText("Username:");

        // keyReleased fires once per key, so each keystroke runs a fresh staff query.
        usernametextbox.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                usernametextboxKeyReleased(evt);
            }
        });

        passwordlabel.setText("Password:");

        discountlabel.setText("Discount Amount:");

        // The amount field starts locked and red until authenticatUser finds a "High" match.
        discountAmountfield.setEditable(false);
        discountAmountfield.setBackground(new Color(255, 204, 204));

        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        passwordtextfield.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                passwordtextfieldKeyReleased(evt);
            }
        });

        close.setBackground(new Color(255, 255, 255));
        close.setCursor(new Cursor(Cursor.HAND_CURSOR));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeActionPerformed(evt);
            }
        });

        jLabel1.setText("Supervisor Overwrite");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Right-aligned labels sit in one column. Beside them is the title row, with the close
        // button pushed to the far edge, and the three 146-pixel fields. The Ok button is anchored
        // 137 pixels from the right edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(passwordlabel)
                    .addComponent(discountlabel)
                    .addComponent(usernamelabel))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(close, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(passwordtextfield, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            .addComponent(usernametextbox, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            .addComponent(discountAmountfield, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(66, Short.MAX_VALUE))))
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButton1)
                .addGap(137, 137, 137))
        );
        // Title row first, then a stretchable gap and three baseline-aligned label and field rows
        // 18 pixels apart, then the Ok button.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(close, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(usernametextbox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(usernamelabel))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(passwordtextfield, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(passwordlabel))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(discountAmountfield, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(discountlabel))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jButton1)
                .addContainerGap())
        );

        // The panel stretches to fill the content pane in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the dialog to the preferred layout before the constructor centres it.
        pack();
    }

    /**
     * Both credential fields re-run the check, so the order in which they are filled does not
     * matter.
     */
    private void usernametextboxKeyReleased(KeyEvent evt) {
        authenticatUser();
    }

    private void passwordtextfieldKeyReleased(KeyEvent evt) {
        authenticatUser();
    }

    /**
     * Closes without touching discount, so nothing is recorded.
     */
    private void closeActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * An empty amount leaves discount unchanged. Otherwise the raw text is passed as is, together
     * with the officer name from the last matched row. The dialog closes in both cases.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        if (!discountAmountfield.getText().isEmpty()) {
            discount.setAmount(discountAmountfield.getText());
            discount.setDiscountOfficer(officer);
        }
        dispose();
    }

   
    /**
     * Starts the dialog on its own. Nimbus is used if it is installed; otherwise the default look
     * and feel stays, and any look-and-feel exception is only logged.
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
            Logger.getLogger(DiscountDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(DiscountDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(DiscountDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(DiscountDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Builds and shows the dialog on the Swing event thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // The parent JFrame is never shown; it only serves as owner of the modal dialog.
                DiscountDialog dialog = new DiscountDialog(new javax.swing.JFrame(), true);
                // Only a window-closing request reaches this listener. The close and Ok buttons
                // call dispose, which does not raise windowClosing.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private JButton close;
    /**
     * Its editability and colour are switched by authenticatUser, and its text is read by the Ok
     * handler.
     */
    private JTextField discountAmountfield;
    private JLabel discountlabel;
    private JButton jButton1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JLabel passwordlabel;
    private JPasswordField passwordtextfield;
    private JLabel usernamelabel;
    private JTextField usernametextbox;
    // End of variables declaration
}
