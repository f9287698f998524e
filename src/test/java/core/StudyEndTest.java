/*
 * Checks StudyEnd.getPopulationNumber: it counts the Student_Activity and Intenship_Activity rows
 * whose EndDate is today and sets their Status to Ended. Rows that end later stay Active. A second
 * test compares open database sessions before and after, to show the call leaves no connection
 * behind when several rows end together.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;
import support.Db;

class StudyEndTest {

    @Test
    void closesTheCoursesAndInternshipsEndingToday() throws Exception {
        Db.fresh();
        LocalDate today = LocalDate.now();
        Db.exec("insert into Student_Activity (Cust_ID, EndDate, Status) values ('S1', ?, 'Active'), ('S2', ?, 'Active')",
                today, today.plusDays(30));
        Db.exec("insert into Intenship_Activity (Cust_ID, EndDate, Status) values ('I1', ?, 'Active')", today);
        // S1 and I1 end today, which makes 2. S2 ends 30 days later and stays Active.
        assertEquals(2, new StudyEnd().getPopulationNumber());
        try (Connection c = new DBAccess().getConnection(); ResultSet r = c.createStatement().executeQuery(
                "select Cust_ID, Status from Student_Activity union all select Cust_ID, Status from Intenship_Activity order by 1")) {
            StringBuilder rows = new StringBuilder();
            while (r.next()) {
                rows.append(r.getString(1)).append('=').append(r.getString(2)).append(' ');
            }
            assertEquals("I1=Ended S1=Ended S2=Active ", rows.toString());
        }
    }

    @Test
    void leavesNoConnectionOpenWhenSeveralEndToday() throws Exception {
        Db.fresh();
        LocalDate today = LocalDate.now();
        Db.exec("insert into Student_Activity (Cust_ID, EndDate, Status) values ('S1', ?, 'Active'), ('S2', ?, 'Active')", today, today);
        Db.exec("insert into Intenship_Activity (Cust_ID, EndDate, Status) values ('I1', ?, 'Active'), ('I2', ?, 'Active')", today, today);
        // Taken right before the call; an equal count afterwards shows that every connection
        // opened by the call was closed.
        int before = sessions();
        assertEquals(4, new StudyEnd().getPopulationNumber());
        assertEquals(before, sessions());
    }

    /**
     * Counts the open sessions, including the one this query uses. That one is present in both
     * readings, so it cancels out.
     */
    static int sessions() throws Exception {
        try (Connection c = new DBAccess().getConnection();
                ResultSet r = c.createStatement().executeQuery("select count(*) from INFORMATION_SCHEMA.SESSIONS")) {
            r.next();
            return r.getInt(1);
        }
    }
}
