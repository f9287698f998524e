package support;

import core.DBAccess;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import org.junit.jupiter.api.function.ThrowingSupplier;
import sqlcmd.SqlCmd;

/** The tests' database: the stand-in database named in DBName.txt, made anew from db/schema.sql. */
public class Db {

    public static void fresh() throws Exception {
        try (Connection conn = new DBAccess().getConnection(); Statement st = conn.createStatement()) {
            st.execute("DROP ALL OBJECTS");
        }
        try (Connection conn = new DBAccess().getConnection()) {
            SqlCmd.run(conn, Path.of("../../db/schema.sql"));
        }
    }

    /** Runs one statement with its values through the program's own connection. */
    public static void exec(String sql, Object... values) throws Exception {
        try (Connection conn = new DBAccess().getConnection();
                PreparedStatement st = conn.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            st.execute();
        }
    }

    /** Runs the work while the settings file that names the database server is missing. */
    public static <T> T withoutSettings(ThrowingSupplier<T> work) throws Throwable {
        Path file = Path.of("serverNameOnline.txt"), away = Path.of("serverNameOnline.txt.away");
        Files.move(file, away);
        try {
            return work.get();
        } finally {
            Files.move(away, file);
        }
    }
}
