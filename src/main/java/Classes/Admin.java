/*
 * Builds the main window's menu bar, each entry wired through item(), which runs its action and
 * turns any exception into an error dialog. Entries flagged as accounting are collected in
 * restricted, and limitAccess, which Login calls for low-level staff, disables them. Many entries
 * first ask for input through dialogs; ask returns null on cancel, and each chain of questions
 * stops at the first null. The four installment entries share askInstallment, which gathers an ID,
 * a branch and an amount, checks with found that the transaction exists, and makes a time-based
 * new transaction ID before the payment class loads the transaction, makes a barcode and records
 * the payment.
 */
package Classes;

import Contoller.EmailController;
import Contoller.SendController;
import Model.EmailModel;
import Model.SendModel;
import cashier.property.CompMechDiagFeeUpdate;
import cashier.property.CompMechUpdate;
import cashier.property.DataBankUpdate;
import cashier.property.Expenses;
import cashier.property.ImprestAccount;
import cashier.property.IntenshipUpdate;
import cashier.property.LaptopShopUpdate;
import cashier.property.PrintPastReciept;
import cashier.property.ProfitandLoss;
import core.AutoBackup;
import core.CreateDB;
import core.DBAccess;
import core.LoginSession;
import core.Search;
import core.StaticInformation;
import core.StudyEnd;
import view.EmailView;
import view.StudentProfile;
import view.cloudNav;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The main window: a menu with one item for each screen or job of the program. Low staff get the
 * accounting items and the database tools disabled.
 */
public class Admin extends JFrame {

    /**
     * Filled by item() whenever its accounting flag is true, which includes the backup and restore
     * tools; it is read only by limitAccess.
     */
    private final List<JMenuItem> restricted = new ArrayList<>();

    public Admin() {
        setTitle("Admin");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JMenuBar bar = new JMenuBar();

        JMenu sales = new JMenu("Sales");
        // False keeps the entry enabled for every access level.
        item(sales, "Sales Analysis", () -> new SalesAnalysis().setVisible(true), false);
        item(sales, "Customer Transactions", () -> new CustSalesAnalysis().setVisible(true), false);
        bar.add(sales);

        JMenu accounts = new JMenu("Accounts");
        item(accounts, "Profit and Loss", () -> new ProfitandLoss().setVisible(true), true);
        item(accounts, "Payables", () -> new Payables().setVisible(true), true);
        item(accounts, "Imprest Account", () -> new ImprestAccount().setVisible(true), true);
        item(accounts, "Expenses", () -> new Expenses().setVisible(true), true);
        bar.add(accounts);

        JMenu inventory = new JMenu("Inventory");
        item(inventory, "Warehouse Inventory", () -> new InventoryHistoryWH().setVisible(true), false);
        item(inventory, "Item Costing Analysis", () -> new ItemCostingAnalysis().setVisible(true), false);
        bar.add(inventory);

        JMenu customers = new JMenu("Customers");
        item(customers, "SMS Alert", () -> SMSAlart.main(new String[0]), false);
        // Both controllers are given the same view before the window is shown.
        item(customers, "Email", () -> {
            EmailView email = new EmailView();
            new EmailController(email, new EmailModel());
            new SendController(email, new SendModel());
            email.setVisible(true);
        }, false);
        item(customers, "Dashboard Email", () -> {
            // Cancelling the first date skips the second question, and the window opens only when
            // both dates were given; the format named in the prompt is not checked here.
            String from = ask("From date (MM/dd/yyyy)");
            String to = from == null ? null : ask("To date (MM/dd/yyyy)");
            if (to != null) {
                new EmailView().setDefualtVal(from, to);
            }
        }, false);
        item(customers, "Search", () -> {
            String[] kinds = {"Student by ID", "Student by first name", "Student by last name",
                "Student by course ID", "Intern by ID", "Intern by first name", "Intern by last name",
                "Inquiry by date (MM/dd/yyyy)", "Inquiry by course"};
            // Offers the fixed list and returns the chosen entry, or null on cancel.
            Object kind = JOptionPane.showInputDialog(this, "Search for", "Search",
                    JOptionPane.QUESTION_MESSAGE, null, kinds, kinds[0]);
            String key = kind == null ? null : ask(kind.toString());
            if (key != null) {
                JTable table = new JTable();
                Search search = new Search();
                // The index of the chosen label picks the search, so the order of kinds must match
                // the cases; inserting a label would shift every case after it, and default takes
                // index 8.
                switch (Arrays.asList(kinds).indexOf(kind)) {
                    case 0 -> search.searchStudentByID(key, table);
                    case 1 -> search.searchStudentByFirstname(key, table);
                    case 2 -> search.searchStudentByLastname(key, table);
                    case 3 -> search.searchStudentByCourse(key, table);
                    case 4 -> search.searchIntenshipByID(key, table);
                    case 5 -> search.searchIntenshipByFirstname(key, table);
                    case 6 -> search.searchIntenshipByLastFirstname(key, table);
                    case 7 -> search.searchInquiryByDate(key, table);
                    default -> search.searchInquiryByCourse(key, table);
                }
                // The filled table is shown in a scroll pane inside a plain message dialog.
                JOptionPane.showMessageDialog(this, new JScrollPane(table), kind.toString(),
                        JOptionPane.PLAIN_MESSAGE);
            }
        }, false);
        item(customers, "Student Profile", () -> {
            String id = ask("Customer ID");
            if (id != null) {
                // The customer ID is stored before the modal profile dialog, owned by this window,
                // is created.
                new StaticInformation().setCustomerID(id);
                new StudentProfile(this, true).setVisible(true);
            }
        }, false);
        bar.add(customers);

        JMenu payments = new JMenu("Payments");
        item(payments, "DataBank Installment", () -> {
            // The array holds the ID, the branch, the amount and the new transaction ID; the
            // amount was already parsed once, so parsing it again here succeeds.
            String[] in = askInstallment("DataBankTrans", "TransID");
            if (in != null) {
                DataBankUpdate pay = new DataBankUpdate();
                pay.loadDataBankTransactionInfo(in[0], in[1]);
                // The barcode is made from the new transaction ID, which is then passed with the
                // amount and the branch to record the payment.
                pay.generateBarcode(in[3]);
                pay.updateTransactionInfo(in[3], Double.parseDouble(in[2]), in[1]);
            }
        }, false);
        item(payments, "CompMech Diagnosis Fee Installment", () -> {
            String[] in = askInstallment("DiagnosisFee", "Trans_ID");
            if (in != null) {
                CompMechDiagFeeUpdate pay = new CompMechDiagFeeUpdate();
                pay.loadCompMechTransactionInfo(in[0], in[1]);
                pay.generateBarcode(in[3]);
                pay.updateTransactionInfo(in[3], Double.parseDouble(in[2]), in[1]);
            }
        }, false);
        item(payments, "CompMech Repair Installment", () -> {
            String[] in = askInstallment("Diagnosis", "TransID");
            if (in != null) {
                CompMechUpdate pay = new CompMechUpdate();
                pay.loadCompMechTransactionInfo(in[0], in[1]);
                pay.generateBarcode(in[3]);
                pay.updateTransactionInfo(in[3], Double.parseDouble(in[2]), in[1]);
            }
        }, false);
        item(payments, "Internship Installment", () -> {
            String[] in = askInstallment("Intenship_Activity", "Trans_ID");
            if (in != null) {
                IntenshipUpdate pay = new IntenshipUpdate();
                pay.loadIntenshipTransactionInfo(in[0], in[1]);
                pay.generateBarcode(in[3]);
                pay.updateTransactionInfo(in[3], Double.parseDouble(in[2]), in[1]);
            }
        }, false);
        item(payments, "Reprint a Laptop-Shop Receipt", () -> {
            String id = ask("Transaction ID");
            String branch = id == null ? null : askBranch();
            // The && operators mean found queries the database only after both the ID and the
            // branch were given.
            if (branch != null && found("LapTempTrans", "Trans_ID", id, branch)) {
                new LaptopShopUpdate().loadLaptopShopTransactionInfo(id, branch);
            }
        }, false);
        item(payments, "Reprint a Receipt", () -> {
            String id = ask("Transaction ID");
            if (id != null) {
                // Unlike the other payment entries, this one runs no existence check; the ID is
                // trimmed before use.
                new PrintPastReciept().openTransactionInformation(id.trim());
            }
        }, false);
        bar.add(payments);

        JMenu tools = new JMenu("Tools");
        // Both database tools are flagged, so low-level staff cannot run them.
        item(tools, "Backup Database", () -> new AutoBackup().executeBackUP(), true);
        item(tools, "Restore Database", () -> new CreateDB().executeCreateDB(), true);
        item(tools, "Close Ended Courses", () -> JOptionPane.showMessageDialog(this,
                new StudyEnd().getPopulationNumber() + " course(s) and internship(s) ended today"), false);
        bar.add(tools);

        JMenu online = new JMenu("Online");
        item(online, "Branches", () -> new cloudNav().setVisible(true), false);
        bar.add(online);

        setJMenuBar(bar);
        setSize(800, 500);
        setLocationRelativeTo(null);
        // Created and not kept, so any effect comes from its constructor.
        new InventoryLogger();
    }

    /** What a menu item does; a failure is shown in a message. */
    private interface Action {
        /**
         * Declaring Exception lets actions make calls that throw checked exceptions without their
         * own try blocks.
         */
        void run() throws Exception;
    }

    /**
     * The listener runs the action on the event thread, prints the stack trace of any exception,
     * and shows its text in an error dialog titled with the label; accounting entries are also
     * recorded in restricted.
     */
    private void item(JMenu menu, String label, Action action, boolean accounting) {
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(e -> {
            try {
                action.run();
            } catch (Exception ex) {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(this, ex.toString(), label, JOptionPane.ERROR_MESSAGE);
            }
        });
        menu.add(item);
        if (accounting) {
            restricted.add(item);
        }
    }

    /**
     * Returns null on cancel, or an empty string when OK is pressed on an empty field.
     */
    private String ask(String what) {
        return JOptionPane.showInputDialog(this, what);
    }

    private String askBranch() {
        // Pre-filled with the logged-in user's branch, which can be changed.
        return JOptionPane.showInputDialog(this, "Branch", new LoginSession().getBranch());
    }

    /** Whether the table holds that transaction at that branch; if not, says so. */
    private boolean found(String table, String idColumn, String id, String branch) throws Exception {
        // The table and column names are concatenated; in the shown code they come only from fixed
        // text in this class, while the ID and the branch are bound parameters. Each call opens
        // its own connection and closes it.
        try (Connection conn = new DBAccess().getConnection();
                PreparedStatement st = conn.prepareStatement("select 1 from " + table + " where " + idColumn + "=? and Branch=?")) {
            st.setString(1, id);
            st.setString(2, branch);
            // Only the existence of a row matters, not its content.
            if (st.executeQuery().next()) {
                return true;
            }
        }
        // Reached only when no row matched; the caller gets false after this message.
        JOptionPane.showMessageDialog(this, "No transaction " + id + " was found at branch " + branch, "Not found",
                JOptionPane.ERROR_MESSAGE);
        return false;
    }

    /**
     * Transaction ID, branch, amount and the new transaction ID of an installment, or null when
     * asking is cancelled or the table holds no such transaction at that branch.
     */
    private String[] askInstallment(String table, String idColumn) throws Exception {
        String id = ask("Transaction ID");
        String branch = id == null ? null : askBranch();
        String amount = branch == null ? null : ask("Amount");
        if (amount == null) {
            return null;
        }
        // Parsed only to refuse non-numbers before any query: for "12,000" the
        // NumberFormatException reaches item()'s handler, which shows it.
        Double.parseDouble(amount);
        if (!found(table, idColumn, id, branch)) {
            return null;
        }
        // The new ID is "TR" followed by twelve digits, two each for year, month, day, hour,
        // minute and second, so two installments within the same second get the same ID.
        return new String[] {id, branch, amount, "TR" + new SimpleDateFormat("yyMMddHHmmss").format(new Date())};
    }

    /**
     * One-way: the items stay in the menu but greyed, and nothing here enables them again.
     */
    public void limitAccess() {
        for (JMenuItem item : restricted) {
            item.setEnabled(false);
        }
    }
}
