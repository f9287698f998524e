/*
 * Shows one student's profile in a dialog. The constructor builds the Swing form, then reads the
 * current customer ID from a StaticInformation object and runs two parameterised queries with it.
 * The Customers row supplies the name label. The first Student_Activity row fills a read-only text
 * area with labelled fields and names an image file shown in a bordered label. Both query methods
 * share the connection, statement and result fields, so they run one after the other with the name
 * first, each opening and closing its own connection.
 */
package view;

import core.DBAccess;
import core.StaticInformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;

public class StudentProfile extends javax.swing.JDialog {
    /**
     * Database handles kept as fields and reused by both query methods; each method overwrites
     * them with a fresh connection rather than keeping one open between calls.
     */
    private DBAccess access;
    private Connection connect;
    private PreparedStatement statement;
    private ResultSet result;
    /**
     * Source of the customer ID that keys both queries; it is created in the constructor just
     * before loading starts.
     */
    private StaticInformation info;
    /**
     * Creates new form StudentProfile
     */
    public StudentProfile( java.awt.Frame parent, boolean modal ) {
        super( parent, modal );
        // initComponents must run before loadProfileInfo, because loading writes into nameLabel,
        // displayArea and profileImageArea, which are null until this call creates them.
        initComponents();
        
        this.setLocationRelativeTo( parent );
        info = new StaticInformation();
        loadProfileInfo();
    }

    /**
     * Fills the dialog in one pass, the name first and then the activity record for the same
     * customer ID. Only the first matching row is shown; with no match, the text area keeps the
     * placeholder set by initComponents. Any exception, including one thrown by getStudentName,
     * stops the load and is printed, so the dialog still opens with whatever had been filled so
     * far.
     */
    private void loadProfileInfo() {
        
            try {
                // Runs before the activity query because both use the same fields; getStudentName
                // closes its connection before this method opens a new one.
                getStudentName( info.getCustomerID() );
                String stmt = "select * from Student_Activity where Cust_ID=?";
                access = new DBAccess();
                connect = access.getConnection();
                statement = connect.prepareStatement( stmt );
                statement.setString( 1, info.getCustomerID() );
                result = statement.executeQuery();
                
                if( result.next() ) {
                    // Clearing first removes the designer placeholder, so the appended text starts
                    // from an empty area.
                    displayArea.setText( "" );
                    // Columns are read by position, so the output depends on the column order of
                    // Student_Activity. Positions 16 to 18 are not printed, and 19 to 21 follow
                    // the status line. Shorter labels get an extra tab so the values line up.
                    displayArea.append( "Registration No.\t: " + result.getString( 1 ) +
                            "\nTransaction ID \t: " + result.getString( 2 ) +
                            "\nCourse ID\t\t: " + result.getString( 3 ) +
                            "\n1st Choice\t\t: " + result.getString( 4 ) +
                            "\n2nd Choice\t\t: " + result.getString( 5 ) +
                            "\nComputer Knowledge\t: " + result.getString( 6 ) +
                            "\nSpecify\t\t: " + result.getString( 7 ) +
                            "\nPayment Type\t: " + result.getString( 8 ) +
                            "\nPayment Method\t: " + result.getString( 9 ) +
                            "\nAmount Due\t\t: " + result.getString( 10 ) +
                            "\nAmount Paid\t\t: " + result.getString( 11 ) +
                            "\nBalance\t\t: " + result.getString( 12 ) +
                            "\nStart Date\t\t: " + result.getString( 13 ) +
                            "\nEnd Date\t\t: " + result.getString( 14 ) +
                            "\nStatus\t\t: " + result.getString( 15 ) +
                            "\nReg. Date\t\t: " + result.getString( 19 ) +
                            "\nScore\t\t: " + result.getString( 20 ) +
                            "\nGrade\t\t: " + result.getString( 21 ) +
                            "\n" );
                    
                    // Column 16 is used as a file system path to the profile picture. It is read
                    // while the result set is still open and only when a row was found.
                    loadProfileImage( result.getString( 16 ) );
                }
                // Closing comes after the image load, because reading column 16 needs the result
                // set open.
                statement.close();
                result.close();
                connect.close();
            } catch( Exception e ) {
                e.printStackTrace();
            }
    }

    /**
     * Looks up the Customers row for the given ID and sets the name label to its second and third
     * columns joined by a space; for example, columns "first" and "last" give "first last". With
     * no row, the label keeps "Student name". Errors propagate to loadProfileInfo, which prints
     * them and skips the activity query.
     */
    private void getStudentName( String customer_id ) throws Exception {
        String stmt = "select * from Customers where Cust_ID=?";
        access = new DBAccess();
        connect = access.getConnection();
        statement = connect.prepareStatement( stmt );
        statement.setString( 1, customer_id );
        result = statement.executeQuery();
        
        if( result.next() ) {
            nameLabel.setText( result.getString( 2 ) + " " + result.getString( 3 ) );
        }
        statement.close();
        connect.close();
    }
    
    /**
     * Shows the image at the given path in profileImageArea, or the text "No Image" when no file
     * exists there. The missing-file case is signalled by throwing FileNotFoundException from the
     * existence check and catching it in this same method, so the caller never sees it.
     */
    public void loadProfileImage( String path ) {
        ImageIcon image = null;
        try {
            File image_file = null;
            
            image_file = new File( path );

            if( !image_file.exists() ) {
                throw new FileNotFoundException( "Not taken!" );
            }
            
            // ImageIcon is built from the path part of the file's URL, which for a local file
            // names the same location.
            URL url = image_file.toURL();
            image = new ImageIcon( url.getPath() );
            profileImageArea.setIcon( image );
        } catch( MalformedURLException ex ) {
            // A malformed URL is logged and printed, and the label is left unchanged.
            Logger.getLogger(
                    ProfileImage.class.getName() ).log( Level.SEVERE, null, ex );
            ex.printStackTrace();
        } catch( FileNotFoundException fnfe ) {
            profileImageArea.setText( "No Image" );
            fnfe.printStackTrace();
        }
    }


    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings( "unchecked" )
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        generalPanel = new JPanel();
        titlePanel = new JPanel();
        jLabel1 = new JLabel();
        nameLabel = new JLabel();
        jScrollPane1 = new JScrollPane();
        displayArea = new JTextArea();
        profileImageArea = new JLabel();

        // Closing disposes of the dialog without ending the program; main adds its own exit on top
        // of this when launched standalone.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Student Profile");
        setResizable(false);
        setType(java.awt.Window.Type.UTILITY);

        generalPanel.setBackground(new java.awt.Color(255, 255, 255));

        titlePanel.setBackground(new java.awt.Color(102, 0, 0));

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Student Information");

        GroupLayout titlePanelLayout = new GroupLayout(titlePanel);
        titlePanel.setLayout(titlePanelLayout);
        // The title label has a fixed width of 262 pixels after a 36 pixel gap, and the trailing
        // gap can grow, so a wider panel only adds space on the right.
        titlePanelLayout.setHorizontalGroup(
            titlePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(titlePanelLayout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 262, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(51, Short.MAX_VALUE))
        );
        titlePanelLayout.setVerticalGroup(
            titlePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(titlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
                .addContainerGap())
        );

        nameLabel.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        nameLabel.setText("Student name");

        jScrollPane1.setBorder(null);

        displayArea.setEditable(false);
        displayArea.setColumns(20);
        displayArea.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        displayArea.setRows(5);
        // Placeholder text shown until loadProfileInfo clears it; it remains when no activity row
        // exists or the query fails.
        displayArea.setText("Registration No.:\nBranch              : ");
        jScrollPane1.setViewportView(displayArea);

        profileImageArea.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        profileImageArea.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        GroupLayout generalPanelLayout = new GroupLayout(generalPanel);
        generalPanel.setLayout(generalPanelLayout);
        // The scroll pane stretches across the full width, while the name label (269) and the
        // image label (138) keep fixed widths and a zero-minimum gap absorbs the rest.
        generalPanelLayout.setHorizontalGroup(
            generalPanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(titlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(generalPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(generalPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(generalPanelLayout.createSequentialGroup()
                        .addGroup(generalPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 269, GroupLayout.PREFERRED_SIZE)
                            .addComponent(profileImageArea, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // From top to bottom come the title, the name label 23 pixels high, a 138 by 138 image
        // box, a 13 pixel gap, and the scroll pane, which starts at 325 pixels and takes any extra
        // height.
        generalPanelLayout.setVerticalGroup(
            generalPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(generalPanelLayout.createSequentialGroup()
                .addComponent(titlePanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(profileImageArea, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(generalPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(generalPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack sizes the dialog from these preferred sizes; the constructor centres it only after
        // this, so centring uses the packed size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * @param args the command line arguments
     */
    public static void main( String args[] ) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Switches to Nimbus if it is installed; otherwise the loop ends without a change and
            // the default look and feel stays. Failures while switching are logged, and the dialog
            // still opens.
            for( javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels() ) {
                if( "Nimbus".equals( info.getName() ) ) {
                    javax.swing.UIManager.setLookAndFeel( info.getClassName() );
                    break;
                }
            }
        } catch( ClassNotFoundException ex ) {
            java.util.logging.Logger.getLogger( StudentProfile.class.getName() ).log( java.util.logging.Level.SEVERE, null, ex );
        } catch( InstantiationException ex ) {
            java.util.logging.Logger.getLogger( StudentProfile.class.getName() ).log( java.util.logging.Level.SEVERE, null, ex );
        } catch( IllegalAccessException ex ) {
            java.util.logging.Logger.getLogger( StudentProfile.class.getName() ).log( java.util.logging.Level.SEVERE, null, ex );
        } catch( javax.swing.UnsupportedLookAndFeelException ex ) {
            java.util.logging.Logger.getLogger( StudentProfile.class.getName() ).log( java.util.logging.Level.SEVERE, null, ex );
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater( new Runnable() {
            public void run() {
                // An unseen JFrame serves as the parent of this modal dialog; the customer ID
                // still comes from StaticInformation, as in the constructor.
                StudentProfile dialog = new StudentProfile( new JFrame(), true );
                dialog.addWindowListener( new java.awt.event.WindowAdapter() {
                    // Closing the window ends the whole JVM in this standalone launch, instead of
                    // only disposing of the dialog.
                    public void windowClosing( java.awt.event.WindowEvent e ) {
                        System.exit( 0 );
                    }
                } );
                dialog.setVisible( true );
            }
        } );
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextArea displayArea;
    private JPanel generalPanel;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JLabel nameLabel;
    /**
     * Holds either the loaded picture or the text "No Image" once loading has run.
     */
    private JLabel profileImageArea;
    private JPanel titlePanel;
    // End of variables declaration//GEN-END:variables
}
