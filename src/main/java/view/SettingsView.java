/*
 * Dialog with fields for an SMTP account. The constructor lays out the fields and, as its last
 * step, creates a SettingsController with this view and a new SettingsModel, without keeping a
 * reference to it. The Save button is reached through SaveListener and getSaveButton, and messages
 * go through getErrorLabel. Getters trim text fields, except the password, which is returned as
 * typed, and the port, which falls back to 0.
 */
package view;

import Contoller.SettingsController;

import Model.SettingsModel;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * The SMTP account dialog opened from EmailView's Settings > "Add E-Mail". Save hands the fields
 * to SettingsController, which proves them with a test email and writes config.properties through
 * SettingsModel; the outcome shows in the error label.
 */
public class SettingsView extends JDialog {

    JTextField txtHostName = new JTextField(20);
    JTextField txtSMTPPort = new JTextField(6);
    private JCheckBox chkSSLOnConnect = new JCheckBox("SSL on connect");
    JTextField txtUsername = new JTextField(20);
    JPasswordField txtPassword = new JPasswordField(20);
    JTextField txtSendersName = new JTextField(20);
    private JButton btnSave = new JButton("Save");
    /**
     * Starts as a single space, so the label keeps its row height before any message.
     */
    private JLabel errorLabel = new JLabel(" ");

    public SettingsView(Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("E-Mail Settings");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        JPanel panel = new JPanel(new GridLayout(0, 2, 6, 6));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(new JLabel("Host Name"));
        panel.add(txtHostName);
        panel.add(new JLabel("SMTP Port"));
        panel.add(txtSMTPPort);
        // An empty label keeps the checkbox in the right-hand column.
        panel.add(new JLabel(""));
        panel.add(chkSSLOnConnect);
        panel.add(new JLabel("Username (E-Mail)"));
        panel.add(txtUsername);
        panel.add(new JLabel("Password"));
        panel.add(txtPassword);
        panel.add(new JLabel("Sender's Name"));
        panel.add(txtSendersName);
        // The error label sits left of Save in the last row.
        panel.add(errorLabel);
        panel.add(btnSave);
        add(panel);
        pack();
        setLocationRelativeTo(parent);

        // Created last, once every component exists.
        new SettingsController(this, new SettingsModel());
    }

    /**
     * Adds a listener rather than replacing one, so each extra call makes one click run one more
     * listener.
     */
    public void SaveListener(java.awt.event.ActionListener saveListener) {
        btnSave.addActionListener(saveListener);
    }

    public String getHostName() {
        return txtHostName.getText().trim();
    }

    /** 0 when the field is empty or not a number, which SettingsModel reports as empty. */
    public int getSMTPPort() {
        try {
            // After trimming, " 587 " gives 587, while "" or "587a" falls into the catch and gives
            // 0.
            return Integer.parseInt(txtSMTPPort.getText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getSSLOnConnect() {
        return chkSSLOnConnect.isSelected();
    }

    public String getUsername() {
        return txtUsername.getText().trim();
    }

    public String getPassword() {
        // Not trimmed, so spaces in a password are kept.
        return new String(txtPassword.getPassword());
    }

    public String getSendersName() {
        return txtSendersName.getText().trim();
    }

    public JButton getSaveButton() {
        return btnSave;
    }

    public JLabel getErrorLabel() {
        return errorLabel;
    }
}
