/*
 * Checks that the FTP upload program sends a local report file to a local FTP server rooted at the
 * ftp directory. The file lands under a remote path without the .xls extension.
 */
package TalreNix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.Test;

class FTPMainTest {

    @Test
    void mainUploadsTheReport() throws Exception {
        Files.writeString(Path.of("C:/DatabaseReports/Inventory1.xls"), "stock count");
        Files.deleteIfExists(Path.of("ftp/public_html/sample/java/Inventory1"));
        FtpServer server = support.FtpServer.start(Path.of("ftp"));
        // The program runs in its own JVM so that the hosts-file property is in place from
        // startup. The server is stopped in finally even when the run fails.
        try {
            // ftp.hosts resolves the code's host name to this machine for the program's own main.
            Process run = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Djdk.net.hosts.file=ftp.hosts", "-cp", System.getProperty("java.class.path"),
                    "TalreNix.FTPMain").inheritIO().start();
            assertEquals(0, run.waitFor());
        } finally {
            server.stop();
        }
        assertEquals("stock count", Files.readString(Path.of("ftp/public_html/sample/java/Inventory1")));
    }
}
