/*
 * Opens a stored receipt PDF, named after a transaction id, with the desktop's default viewer. The
 * user sees a dialog if the file is missing, and other failures are only printed.
 */
package cashier.property;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JOptionPane;

public class PrintPastReciept {
    public void openTransactionInformation(String trans_id){
        try{ 
            File file = new File("C:\\reciepts\\" + trans_id + ".pdf");
            // Desktop.open reports a missing file with IllegalArgumentException
            if (!file.exists()) {
                throw new FileNotFoundException(file.getPath());
            }
            Desktop desk = Desktop.getDesktop();
            desk.open(file);
        }catch(FileNotFoundException fnfe){
            fnfe.printStackTrace();
            // The last argument, 0, is the error-message icon type.
            JOptionPane.showMessageDialog(null, "Transaction file with name " + trans_id + " does not exist\n"
                    + "Please check transaction ID and try again", "File Not Found", 0);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
