/*
 * Saves mail server settings: the constructor attaches a save listener to the settings view. Each
 * click starts a new thread that reads host, port, SSL flag, username, password and sender name
 * from the view. The thread passes them, with the error label and save button, to
 * SettingsModel.saveSettings.
 */
package Contoller;

import Model.SettingsModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

import view.SettingsView;

public class SettingsController {

    private SettingsModel sm;
    private SettingsView sv;

    public SettingsController(SettingsView sv, SettingsModel sm) {
        this.sv = sv;
        this.sm = sm;
        this.sv.SaveListener(new SaveListene());
    }

    class SaveListene implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    String hostName = sv.getHostName();
                    // The view returns the port already as an int, so any text-to-number
                    // conversion happens there.
                    int smtpPort = sv.getSMTPPort();
                    boolean sslOnConnect = sv.getSSLOnConnect();
                    String username = sv.getUsername();
                    String password = sv.getPassword();
                    String sendersName = sv.getSendersName();
                    JButton btnSave = sv.getSaveButton();
                    JLabel errorLabel = sv.getErrorLabel();
                    // The argument order is not the read order: username, password and sender name
                    // come before the SSL flag, and the label before the button, matching the
                    // model's parameter list.
                    sm.saveSettings(hostName, smtpPort, username, password, sendersName, sslOnConnect, errorLabel, btnSave);
                }
            });
            t.start();
        }
    }

}
