package Classes;

/**
 * The main window.
 */
public class Admin extends javax.swing.JFrame {

    public void limitAccess() {
    }
}
