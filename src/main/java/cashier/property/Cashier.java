package cashier.property;

/**
 * The parent window of the payment classes' error dialogs.
 */
public class Cashier extends javax.swing.JFrame {
}
