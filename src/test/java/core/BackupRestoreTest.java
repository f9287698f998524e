/*
 * Backs up a fresh database that holds one customer and checks that today's date was recorded. It
 * then empties Customers and runs CreateDB's restore. Reading the customer back through DBAccess
 * shows the data came from the backup.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Dialogs;

class BackupRestoreTest {

    @Test
    void backupThenRestoreBringsTheDataBack() throws Exception {
        Db.fresh();
        Dialogs.closeAll();
        Db.exec("insert into Customers (Cust_ID, LastName) values ('C1', 'Obi')");
        // With the old file gone, the copy below can only succeed if executeBackUP wrote the
        // backup anew; a missing file makes Files.copy throw.
        Files.deleteIfExists(Path.of("C:/BB/Invex.bak"));
        new AutoBackup().executeBackUP();
        // The whole file is compared, so it must hold today's date as month/day/year with nothing
        // around it.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()),
                Files.readString(Path.of("config/backup/backupDate.txt")));
        // The restore reads the backup under the name Invex2.bak: the user puts it there.
        Files.copy(Path.of("C:/BB/Invex.bak"), Path.of("C:/BB/Invex2.bak"), StandardCopyOption.REPLACE_EXISTING);
        // The restore must undo this delete; a last name read afterwards can only have come from
        // the backup.
        Db.exec("delete from Customers");
        new CreateDB().executeCreateDB();
        try (Connection c = new DBAccess().getConnection();
                ResultSet r = c.createStatement().executeQuery("select LastName from Customers")) {
            r.next();
            assertEquals("Obi", r.getString(1));
        }
    }
}
