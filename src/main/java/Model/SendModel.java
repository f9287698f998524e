/*
 * Sends the composed text pane as an HTML email through Apache Commons Email, reading SMTP
 * settings from config.properties and reporting the outcome in dialogs while the Send button shows
 * a spinner. The image at the given logo path is embedded inline ahead of the pane's HTML, and
 * each attachment row adds the file at its column 2 path. browse picks a JPEG, GIF or PNG with a
 * FilePreviewer thumbnail, scales oversize images to 250 by 155, saves the result as Resized
 * Image.png and returns a path to use.
 */
package Model;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

public class SendModel {
	/**
	 * Swaps the button text for a spinner and disables it first; each branch and catch below puts
	 * back the Send text, no icon and the enabled state.
	 */
	public void send(String recepient, String ccRecepient, String subject, JTable attachmentTable, JTextPane emailText, JButton btnSend, String logoPath, String address, String cityState, String Country, String phone, String mail) {
		btnSend.setEnabled(false);
		btnSend.setText(null);
		btnSend.setIcon(new ImageIcon("images/spinner.gif"));
		Properties prop = new Properties();
		InputStream in = null;

		try {
			// Recipient is checked before subject, so only the first empty field is reported and
			// nothing is read or sent.
			if(recepient.isEmpty()) {
				btnSend.setIcon(null);
				btnSend.setText("Send");
				btnSend.setEnabled(true);
				JOptionPane.showMessageDialog(new Frame(), "Empty Recepient Field!", "Empty Recepient", JOptionPane.WARNING_MESSAGE);
			}else if(subject.isEmpty()) {
				btnSend.setIcon(null);
				btnSend.setText("Send");
				btnSend.setEnabled(true);
				JOptionPane.showMessageDialog(new Frame(), "No Subject!", "No Subject", JOptionPane.WARNING_MESSAGE);
			}else {
				in = new FileInputStream("config.properties");
				prop.load(in);
				
				String hostName = prop.getProperty("HostName");
				String smtpPort = prop.getProperty("SmtpPort");
				String sslOnConnect = prop.getProperty("SSLOnConnect");
				String username = prop.getProperty("username");
				String password = prop.getProperty("password");
				String sendersName = prop.getProperty("SendersName");
				
				HtmlEmail email = new HtmlEmail();
				// The casts require an HTML editor kit and document; the whole document is
				// serialised into writer, and that one string feeds both the HTML and the text
				// part below.
				HTMLEditorKit kit = (HTMLEditorKit)emailText.getEditorKit();
				HTMLDocument doc = (HTMLDocument)emailText.getDocument();
				StringWriter writer = new StringWriter();
					
				kit.write(writer, doc, 0, doc.getLength());

				email.setHostName(hostName);
				// A missing SmtpPort key gives null here and parseInt throws
				// NumberFormatException, which the last catch below handles.
				email.setSmtpPort(Integer.parseInt(smtpPort));
				email.setAuthenticator(new DefaultAuthenticator(username, password));
				// parseBoolean gives true only for "true" in any letter case, so a missing or
				// misspelled value turns SSL off.
				email.setSSLOnConnect(Boolean.parseBoolean(sslOnConnect));
				email.setFrom(username, sendersName);
				email.setSubject(subject);
				
				StringTokenizer st = new StringTokenizer(recepient,",");
				while(st.hasMoreTokens()) {
					email.addTo(st.nextToken());
				}
				
				if(!ccRecepient.isEmpty()) {
					StringTokenizer cc = new StringTokenizer(ccRecepient,",");
					while(cc.hasMoreTokens()) {
						email.addCc(cc.nextToken());
					}
				}
				
				if(attachmentTable.getRowCount() > 0) {
					for (int i = 0; i < attachmentTable.getRowCount(); i++) {
						String filePath = ((String)attachmentTable.getValueAt(i, 2));
						email.attach(new File(filePath));
					} 
				}
				
				File img = new File(logoPath);
				
				StringBuffer msg = new StringBuffer();
				msg.append("<html><body>");
				// embed adds the file as an inline part and returns its content ID, referenced
				// here as cid:<id>; the pane's own HTML is appended after this wrapper's closing
				// html tag.
				msg.append("<img src=cid:").append(email.embed(img)).append(">").append("<br><br>");
				msg.append("</body></html>");
				msg.append(writer.toString());
				
				email.setHtmlMsg(msg.toString());
				email.setTextMsg(writer.toString());
				email.send();
				
				btnSend.setIcon(null);
				btnSend.setText("Send");
				btnSend.setEnabled(true);
				JOptionPane.showMessageDialog(new Frame(), "Email Sent!");
			}
		}catch(IOException ex) {	
			ex.printStackTrace();
			btnSend.setIcon(null);
			btnSend.setText("Send");
			btnSend.setEnabled(true);
			if(ex.getMessage().contains("cannot find the file specified")) {
				JOptionPane.showMessageDialog(new Frame(), "No Configuration File Found", "Error", JOptionPane.ERROR_MESSAGE);
			}
		} catch(EmailException e) {
			e.printStackTrace();
			// getCause can be null for some EmailExceptions; those get the generic error below.
			if(e.getCause() != null && e.getCause().toString().contains("SendFailedException: Invalid Addresses")) {
				btnSend.setIcon(null);
				btnSend.setText("Send");
				btnSend.setEnabled(true);
				JOptionPane.showMessageDialog(new Frame(), "Invalid Email Address", "Error", JOptionPane.ERROR_MESSAGE);
			}else {
				btnSend.setIcon(null);
				btnSend.setText("Send");
				btnSend.setEnabled(true);
				JOptionPane.showMessageDialog(new Frame(), "Connection Error", "Error", JOptionPane.ERROR_MESSAGE);
			}
			
		} catch (BadLocationException e) {
			e.printStackTrace();
			btnSend.setIcon(null);
			btnSend.setText("Send");
			btnSend.setEnabled(true);
		} catch(NullPointerException | NumberFormatException e) {
			e.printStackTrace();
			btnSend.setIcon(null);
			btnSend.setText("Send");
			btnSend.setEnabled(true);
		} finally {
			if(in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
	}
	
	/**
	 * e.g. ("JPEG, GIF and PNG Files", "jpg", "gif", "png") gives the description "JPEG, GIF and
	 * PNG Files (.jpg, .gif, .png)".
	 */
	public FileFilter createFileFilter(final String description, final String... extensions) {
        String fullDescription = createFileNameFilterDescriptionFromExtensions(description, extensions);
        return new FileNameExtensionFilter(fullDescription, extensions);
    }

    /**
     * extensions[0] is read unconditionally, so at least one extension is needed; a null
     * description gives only the bracketed list, e.g. "(.jpg)".
     */
    private String createFileNameFilterDescriptionFromExtensions(final String description, final String[] extensions) {
        String fullDescription = (description == null) ? "(" : description + " (";
        // build the description from the extension list
        fullDescription += "." + extensions[0];
        for (int i = 1; i < extensions.length; i++) {
            fullDescription += ", .";
            fullDescription += extensions[i];
        }
        fullDescription += ")";
        return fullDescription;
    }
    
    /**
     * Stretches the whole image to exactly 250 by 155 regardless of aspect ratio;
     * resizeImageHeight does the same.
     */
    private static BufferedImage resizeImageWidth(BufferedImage originalImage, int type) {
		BufferedImage resizedImage = new BufferedImage(250, 155, type);
		Graphics2D g = resizedImage.createGraphics();
		g.drawImage(originalImage, 0, 0, 250, 155, null);
		g.dispose();
		g.setComposite(AlphaComposite.Src);

		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		return resizedImage;
	}
    
    private static BufferedImage resizeImageHeight(BufferedImage originalImage, int type) {
		BufferedImage resizedImage = new BufferedImage(250, 155, type);
		Graphics2D g = resizedImage.createGraphics();
		g.drawImage(originalImage, 0, 0, 250, 155, null);
		g.dispose();
		g.setComposite(AlphaComposite.Src);

		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		return resizedImage;
	}
	
	/**
	 * Returns null when the dialog is cancelled; otherwise the chosen path, or Resized Image.png
	 * in the working directory when the image was scaled.
	 */
	public String browse() throws IOException {
		JFileChooser fc = new JFileChooser();
		String filePath = null;
		FileFilter filter = createFileFilter("JPEG, GIF and PNG Files", "jpg", "gif", "png");
		fc.setFileFilter(filter);
		fc.setAcceptAllFileFilterUsed(false);
		fc.setAccessory(new FilePreviewer(fc));
		int approve = fc.showOpenDialog(null);
		if(approve == JFileChooser.APPROVE_OPTION){
			File file = fc.getSelectedFile();
			filePath = file.getPath();
			BufferedImage image = ImageIO.read(new File(filePath));

            // e.g. a 400 by 300 image is scaled here to 250 by 155, so the height check below no
            // longer fires; a 200 by 300 image skips this block and is scaled by the next one.
            if (image.getWidth() > 250) {
				try {
					BufferedImage originalImage = ImageIO.read(new File(filePath));
					// Type 0 is TYPE_CUSTOM, which a new BufferedImage cannot be created with, so
					// ARGB is used instead.
					int type = (originalImage.getType() == 0) ? BufferedImage.TYPE_INT_ARGB : originalImage.getType();
					image = resizeImageWidth(originalImage, type);
					filePath = "Resized Image.png";
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            
            if (image.getHeight() > 155) {
				try {
					BufferedImage originalImage = ImageIO.read(new File(filePath));
					int type = (originalImage.getType() == 0) ? BufferedImage.TYPE_INT_ARGB : originalImage.getType();
					image = resizeImageHeight(originalImage, type);
					filePath = "Resized Image.png";
				} catch (Exception e) {
					e.printStackTrace();
				}
			}  
            
            // Written after every approved pick, scaled or not, though the returned path names
            // this file only when scaling happened.
            ImageIO.write(image, "png", new File("Resized Image.png"));
            

		}
		return filePath;
	}
	
	/**
	 * Chooser accessory that paints a thumbnail of the currently selected file in a 157 by 90
	 * area, registering itself as a listener on the chooser it is given.
	 */
	class FilePreviewer extends JComponent implements PropertyChangeListener {
	    ImageIcon thumbnail = null;
	    
	    public FilePreviewer(JFileChooser fc) {
	        setPreferredSize(new Dimension(157, 90));
	        fc.addPropertyChangeListener(this);
	        setBorder(new TitledBorder(""));
	    }
	    
	    public void loadImage(File f) {
	        if (f == null) {
	            thumbnail = null;
	        } else {
	            ImageIcon tmpIcon = new ImageIcon(f.getPath());
	            // Icons wider than 90 pixels are scaled to 100 wide, and height -1 keeps the
	            // aspect ratio, e.g. 400 by 200 becomes 100 by 50.
	            if (tmpIcon.getIconWidth() > 90) {
	                thumbnail = new ImageIcon(tmpIcon.getImage().getScaledInstance(100, -1, Image.SCALE_DEFAULT));
	            } else {
	                thumbnail = tmpIcon;
	            }
	        }
	    }

	    @Override
	    public void propertyChange(PropertyChangeEvent e) {
	        String prop = e.getPropertyName();
	        if (prop.equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
	            if(isShowing()) {
	                loadImage((File) e.getNewValue());
	                repaint();
	            }
	        }
	    }
	    
	    @Override
	    public void paint(Graphics g) {
	        super.paint(g);
	        if (thumbnail != null) {
	            // Centres the icon, e.g. a 100-wide thumbnail in a 157-wide area gets x = 78 - 50
	            // = 28; an oversize thumbnail is pinned to the top and 5 pixels from the left.
	            int x = getWidth() / 2 - thumbnail.getIconWidth() / 2;
	            int y = getHeight() / 2 - thumbnail.getIconHeight() / 2;
	            if (y < 0) {
	                y = 0;
	            }
	            
	            if (x < 5) {
	                x = 5;
	            }
	            thumbnail.paintIcon(this, g, x, y);
	        }
	    }
	}
}
