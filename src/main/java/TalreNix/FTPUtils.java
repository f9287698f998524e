/*
 * Static helpers working on an FTPClient that the caller owns. ftpConnect connects, logs in and
 * switches to passive mode, throwing IOException when login is refused. uploadFile sends one local
 * file in binary mode and throws with the server's reply when storing fails. ftpConnect must come
 * first, and disconnecting is left to the caller.
 */
package TalreNix;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * Connects an FTPClient to a server and uploads files through it.
 */
public class FTPUtils {

    public static void ftpConnect(FTPClient ftpclient, String host, String user, String password)
            throws IOException {
        ftpclient.connect(host);
        if (!ftpclient.login(user, password)) {
            throw new IOException("FTP login refused for " + user);
        }
        // Passive mode is set after a successful login, so the client opens the data connections.
        ftpclient.enterLocalPassiveMode();
    }

    public static void uploadFile(FTPClient ftpclient, String localPath, String remotePath)
            throws IOException {
        // Binary type sends the file's bytes unchanged, with no line-ending conversion.
        ftpclient.setFileType(FTP.BINARY_FILE_TYPE);
        try (InputStream in = new FileInputStream(localPath)) {
            if (!ftpclient.storeFile(remotePath, in)) {
                throw new IOException("FTP upload failed: " + ftpclient.getReplyString());
            }
        }
    }
}
