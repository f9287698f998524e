/*
 * Sends the composed email: the constructor attaches a send listener to the view's send control.
 * Each click starts a new thread that reads the recipients, subject, attachment table, text pane
 * and send button from the view. That thread passes them to SendModel.send together with a fixed
 * set of logo and contact strings. A browse listener that wraps SendModel.browse is also declared.
 */
package Contoller;

import Model.SendModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextPane;

import view.EmailView;

public class SendController {

    private EmailView ev;
    private SendModel sm;

    public SendController(EmailView ev, SendModel sm) {
        this.ev = ev;
        this.sm = sm;
        this.ev.SendListener(new SendListener());
    }

    /**
     * Calls sm.browse and logs an IOException at SEVERE level with no message of its own, so the
     * failure goes no further than the log.
     */
    class BrowseListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                sm.browse();
            } catch (IOException ex) {
                Logger.getLogger(SendController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    class SendListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {

            // Each click gets its own thread, so the event thread is freed at once while the model
            // sends; the send button is passed along so the model can act on it.
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    String recepient = ev.getRecepient();
                    String ccRecepient = ev.getCCRecepient();
                    String subject = ev.getSubject();
                    JTable attachmentTable = ev.getAttachmentTable();
                    JTextPane emailText = ev.getEmailText();
                    JButton btnSend = ev.getSendButton();
                    // Logo path and contact details are constant strings, identical for every
                    // message, and are passed as the last six arguments in this exact order.
                    String logoPath = "images/logo1.jpg";
                    String address = "12 Sample Street, Exampletown";
                    String cityState = "Sample City, Sample State";
                    String country = "Nigeria";
                    String phone = "+10000000000";
                    String email = "contact@company.example";
                    sm.send(recepient, ccRecepient, subject, attachmentTable, emailText, btnSend,logoPath,address,cityState,country,phone,email);

                }
            });
            t.start();

        }
    }

}
