/*
 * Checks that SyncHandler saves a statement into Saved_Query with its parameters written in as
 * quoted literals. The check covers both the statement its main method queues and one queued by a
 * handler built while the settings file was missing.
 */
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
        // The apostrophe is doubled inside its quotes, the newline is kept, and the number is
        // written as 45000.0 in quotes.
        assertEquals("INSERT INTO AccountList VALUES ('26','PROMISE ACCOUNT','He''s in his \nhouse','45000.0')", queued());
    }

    @Test
    void queuesWhenTheDatabaseSettingsWereMissingAtTheStart() throws Throwable {
        Db.fresh();
        SyncHandler handler = Db.withoutSettings(SyncHandler::new);
        handler.sync("DELETE FROM AccountList WHERE ID=?", 26);
        // The int argument 26 is also written in quotes.
        assertEquals("DELETE FROM AccountList WHERE ID='26'", queued());
    }

    /**
     * Saving happens asynchronously, so this polls up to 50 times at 100 ms. It returns the first
     * queued text, or null if none appears in time.
     */
    static String queued() throws Exception {
        String queued = null;
        for (int i = 0; i < 50 && queued == null; i++) {
            Thread.sleep(100);
            try (Connection c = new DBAccess().getConnection();
                    ResultSet r = c.createStatement().executeQuery("select Query_Text from Saved_Query")) {
                queued = r.next() ? r.getString(1) : null;
            }
        }
        return queued;
    }
}
