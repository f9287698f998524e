/*
 * Connects an FTP client through FTPUtils with a fixed host and login, then uploads one local
 * report file to a remote path, printing any I/O failure.
 */
package TalreNix;

import java.io.IOException;

import org.apache.commons.net.ftp.FTPClient;

public class FTPMain {
	public static void main(String[] args) {
		FTPClient ftpclient = new FTPClient();
		try {
			FTPUtils.ftpConnect(ftpclient, "ftp.company.example", "ftpuser", "FTP_PASSWORD_PLACEHOLDER");
			FTPUtils.uploadFile(ftpclient, "C:/DatabaseReports/Inventory1.xls", "public_html/sample/java/Inventory1");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
