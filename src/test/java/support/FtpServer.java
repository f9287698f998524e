package support;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Stands in for the company's FTP server (Apache FtpServer, Maven Central): port 21 of this
 * machine, the user and password TalreNix.FTPMain logs in with, files under the given folder.
 * Run from run/: java -cp "../target/test-classes:../target/dependency/*" support.FtpServer
 */
public class FtpServer {

    public static org.apache.ftpserver.FtpServer start(Path home) throws Exception {
        Files.createDirectories(home.resolve("public_html/sample/java"));
        BaseUser user = new BaseUser();
        user.setName("ftpuser");
        user.setPassword("FTP_PASSWORD_PLACEHOLDER");
        user.setHomeDirectory(home.toAbsolutePath().toString());
        user.setAuthorities(List.of(new WritePermission()));
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        users.save(user);
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setPort(21);
        factory.addListener("default", listener.createListener());
        factory.setUserManager(users);
        org.apache.ftpserver.FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Path.of("ftp"));
        System.out.println("FTP stand-in on port 21, files under " + Path.of("ftp").toAbsolutePath());
    }
}
