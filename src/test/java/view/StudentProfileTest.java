/*
 * Seeds one customer and one student-activity row and sets that customer as the current ID. It
 * then builds StudentProfile and reads its private components. These show whether the name,
 * course, transaction and image were loaded for that ID.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.Screen.field;

import core.StaticInformation;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import org.junit.jupiter.api.Test;
import support.Db;

class StudentProfileTest {

    @Test
    void showsTheStudentWhoseIdWasGiven() throws Exception {
        Db.fresh();
        Db.exec("insert into Customers (Cust_ID, LastName, FirstName) values ('C1', 'Obi', 'Ada')");
        Db.exec("insert into Student_Activity (Cust_ID, Trans_ID, Course_ID, Status, Image_Path) values ('C1', 'T-9', 'CS-101', 'Active', 'images/logo1.jpg')");
        // As the Admin item does: the ID asked, then the dialog.
        new StaticInformation().setCustomerID("C1");
        // Assertions read the components straight after construction, so the dialog must load its
        // data while being built.
        StudentProfile profile = new StudentProfile(new JFrame(), true);
        // The label shows the last name, then the first name, separated by one space.
        assertEquals("Obi Ada", ((JLabel) field(profile, "nameLabel")).getText());
        String text = ((JTextArea) field(profile, "displayArea")).getText();
        assertTrue(text.contains("CS-101") && text.contains("T-9"), text);
        // A non-null icon shows the image path from the activity row was read.
        assertNotNull(((JLabel) field(profile, "profileImageArea")).getIcon());
        profile.dispose();
    }
}
