/*
 * Checks that searchStudentByFirstname fills the given JTable with Customers rows of that first
 * name from the branch set through LoginSession. It also checks that a name with no match leaves
 * the table empty.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Db;

class SearchTest {

    @Test
    void firstNameSearchFillsTheTableWithTheBranchsStudents() throws Exception {
        Db.fresh();
        Db.exec("insert into Customers (Cust_ID, LastName, FirstName, Branch) values ('C1', 'Obi', 'Ada', 'Uyo'), ('C2', 'Eze', 'Ada', 'Oyigbo'), ('C3', 'Bassey', 'Ima', 'Uyo')");
        // The branch is set on a separate LoginSession object, and Search still filters by it, so
        // the branch outlives that object.
        new LoginSession().setBranch("Uyo");
        JTable table = new JTable();
        new Search().searchStudentByFirstname("Ada", table);
        // C2 has the same first name but belongs to another branch, so only C1 is listed, with ID
        // then last name.
        assertEquals(1, table.getRowCount());
        assertEquals("C1", table.getValueAt(0, 0));
        assertEquals("Obi", table.getValueAt(0, 1));
        new Search().searchStudentByFirstname("Nobody", table);
        assertEquals(0, table.getRowCount());
    }
}
