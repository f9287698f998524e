/*
 * Validates the SMTP settings typed into a form, proves them by sending a test email from the
 * username address to that same address, and only after that send succeeds writes them to
 * config.properties under the keys SendModel.send reads back. The Save button shows a spinner
 * meanwhile and the label carries the outcome; each check and each catch puts the button back to
 * Save and enabled.
 */
package Model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

public class SettingsModel {
	public void saveSettings(String hostName, int smtpPort, String username, String password, String sendersName, boolean sslOnConnect, JLabel errorLabel, JButton btnSave) {
		btnSave.setEnabled(false);
		btnSave.setText(null);
		btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/spinner.gif")));
		errorLabel.setText(null);
		OutputStream out = null;
		Properties prop = new Properties();		
		
		// Fields are checked in this order and only the first empty one is reported; nothing is
		// sent or written.
		if(hostName.isEmpty()) {
			errorLabel.setText("Empty Host Name Field");
			btnSave.setIcon(null);
			btnSave.setText("Save");
			btnSave.setEnabled(true);
		}else if(smtpPort == 0) {
			errorLabel.setText("Empty SMTP Port Field");
			btnSave.setIcon(null);
			btnSave.setText("Save");
			btnSave.setEnabled(true);
		}else if(username.isEmpty()) {
			errorLabel.setText("Empty Username Field");
			btnSave.setIcon(null);
			btnSave.setText("Save");
			btnSave.setEnabled(true);
		}else if(password.isEmpty()) {
			errorLabel.setText("Empty Password Field");
			btnSave.setIcon(null);
			btnSave.setText("Save");
			btnSave.setEnabled(true);
		}else if(sendersName.isEmpty()) {
			errorLabel.setText("Empty Sender's Name Field");
			btnSave.setIcon(null);
			btnSave.setText("Save");
			btnSave.setEnabled(true);
		}else {
			try {
				HtmlEmail email = new HtmlEmail();
				email.setHostName(hostName);
				email.setSmtpPort(smtpPort);
				email.setAuthenticator(new DefaultAuthenticator(username, password));
				email.setSSLOnConnect(sslOnConnect);
				email.setFrom(username, sendersName);
				email.setSubject("Test Email");
				email.setHtmlMsg("This is a Test Email");
				// Login or connection failures end in the EmailException handler before the file
				// is touched, so a bad configuration never replaces a saved one.
				email.addTo(username);
				
				email.send();
				
				// Overwrites the existing file; the password is stored in plain text alongside the
				// other settings, so only the file's owner may read it.
				File file = new File("config.properties");
				out = new FileOutputStream(file);
				// This order matters: the first call removes read access for everyone, the owner
				// included, and the second gives it back to the owner alone.
				file.setReadable(false, false);
				file.setReadable(true, true);
				prop.setProperty("HostName", hostName);
				prop.setProperty("SmtpPort", String.valueOf(smtpPort));
				prop.setProperty("SSLOnConnect", String.valueOf(sslOnConnect));
				prop.setProperty("username", username);
				prop.setProperty("password", password);
				prop.setProperty("SendersName", sendersName);
				
				prop.store(out, null);
				
				btnSave.setIcon(null);
				btnSave.setText("Save");
				btnSave.setEnabled(true);
				errorLabel.setText("Settings Saved!");
			}catch(IOException e) {
				btnSave.setIcon(null);
				btnSave.setText("Save");
				btnSave.setEnabled(true);
				errorLabel.setText("Configuration File Not Found");
			}catch(NumberFormatException e) {
				btnSave.setIcon(null);
				btnSave.setText("Save");
				btnSave.setEnabled(true);
				errorLabel.setText("Invalid SMTP Port");
			} catch (EmailException e) {
				e.printStackTrace();
				// getCause may be null, so it is checked before use.
				if(e.getCause() != null && e.getCause().toString().contains("Incorrect username or password")) {
					btnSave.setIcon(null);
					btnSave.setText("Save");
					btnSave.setEnabled(true);
					errorLabel.setText("Invalid Username or Password");
				}else {
					btnSave.setIcon(null);
					btnSave.setText("Save");
					btnSave.setEnabled(true);
					errorLabel.setText("Connection Error");
				}
			}finally {
				if(out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
	}
}
