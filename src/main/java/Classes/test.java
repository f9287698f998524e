/*
 * A Swing JPanel subclass that creates one empty JTable as a package-visible field.
 */
package Classes;

import javax.swing.JPanel;
import javax.swing.JTable;

public class test extends JPanel {
    
    JTable jd = new JTable();
    
}
