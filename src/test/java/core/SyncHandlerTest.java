package core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;
import support.Db;

class SyncHandlerTest {

    @Test
    void mainQueuesTheStatementWithItsValues() throws Exception {
        Db.fresh();
        SyncHandler.main(new String[0]);
        String queued = null;
        // The statement is queued on another thread. This polls up to 50 times at 100 ms, about 5
        // seconds, before giving up.
        for (int i = 0; i < 50 && queued == null; i++) {
            Thread.sleep(100);
            try (Connection c = new DBAccess().getConnection();
                    ResultSet r = c.createStatement().executeQuery("select Query_Text from Saved_Query")) {
                queued = r.next() ? r.getString(1) : null;
            }
        }
        // The value's single quote is doubled and its newline is kept inside the literal. The
        // number prints as 45000.0.
        assertEquals("INSERT INTO AccountList VALUES ('26','PROMISE ACCOUNT','He''s in his \nhouse','45000.0')", queued);
    }
}
