/*
 * Login window for staff. When the button is pressed, or Enter, login checks the two fields and
 * looks the pair up in staff. On a match it stores name, level, branch and department in the
 * static LoginSession and loads the company session. It then opens Admin, disables its accounting
 * items for level Low, and closes itself. A refusal or an error shows a dialog and leaves the
 * window open.
 */
package Classes;

import core.CompSession;
import core.DBAccess;
import core.LoginSession;
import java.awt.GridLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The program's start: checks a staff member's user name and password against table staff, fills
 * LoginSession and the company profile, and opens the main window.
 */
public class Login extends JFrame {

    JTextField username = new JTextField(15);
    JPasswordField password = new JPasswordField(15);
    JButton loginButton = new JButton("Login");

    public Login() {
        setTitle("Login");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLayout(new GridLayout(3, 2, 5, 5));
        add(new JLabel("User name"));
        add(username);
        add(new JLabel("Password"));
        add(password);
        add(new JLabel());
        add(loginButton);
        loginButton.addActionListener(e -> login());
        // Pressing Enter in either field triggers Login.
        getRootPane().setDefaultButton(loginButton);
        pack();
        setLocationRelativeTo(null);
    }

    /** Returns the opened main window, or null when the login was refused. */
    Admin login() {
        String user = username.getText().trim();
        // The password is taken exactly as typed, without trimming, unlike the user name.
        String pass = new String(password.getPassword());
        if (user.isEmpty() || pass.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter your user name and password.", "Login",
                    JOptionPane.WARNING_MESSAGE);
            return null;
        }
        // Both values are bound as parameters, and the password is compared with the stored column
        // as it is.
        String sql = "select Name, AccessLavel, Branch, Department from staff where username=? AND password=?";
        try (Connection connect = new DBAccess().getConnection();
                PreparedStatement statement = connect.prepareStatement(sql)) {
            statement.setString(1, user);
            statement.setString(2, pass);
            ResultSet result = statement.executeQuery();
            // Only the first matching row is read.
            if (!result.next()) {
                JOptionPane.showMessageDialog(this, "Wrong user name or password.", "Login",
                        JOptionPane.ERROR_MESSAGE);
                return null;
            }
            LoginSession session = new LoginSession();
            session.setName(result.getString(1));
            session.setLevel(result.getString(2));
            session.setBranch(result.getString(3));
            session.setDepartment(result.getString(4));
            // The company session is loaded only after the staff details are stored.
            new CompSession().LoginCompany();
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Login", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        Admin admin = new Admin();
        admin.setVisible(true);
        // The level is read back from LoginSession and compared ignoring case, so "low" and "LOW"
        // also restrict.
        if (new LoginSession().getLevel().equalsIgnoreCase("Low")) {
            admin.limitAccess();
        }
        dispose();
        return admin;
    }

    public static void main(String[] args) {
        // The window is built and shown on the event thread.
        java.awt.EventQueue.invokeLater(() -> new Login().setVisible(true));
    }
}
