package Classes;

import Contoller.EmailController;
import Contoller.SendController;
import Model.EmailModel;
import Model.SendModel;
import core.CreateDB;
import core.AutoBackup;
import core.StudyEnd;
import cashier.property.Expenses;
import cashier.property.ImprestAccount;
import cashier.property.PrintPastReciept;
import cashier.property.ProfitandLoss;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import view.EmailView;
import view.cloudNav;

/**
 * The main window: a menu with one item for each screen or job of the program. Low staff get the
 * accounting items and the database tools disabled.
 */
public class Admin extends JFrame {

    private final List<JMenuItem> restricted = new ArrayList<>();

    public Admin() {
        setTitle("Invex Admin");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JMenuBar bar = new JMenuBar();

        JMenu sales = new JMenu("Sales");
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
        item(customers, "Email", () -> {
            EmailView email = new EmailView();
            new EmailController(email, new EmailModel());
            new SendController(email, new SendModel());
            email.setVisible(true);
        }, false);
        item(customers, "Dashboard Email", () -> {
            String from = ask("From date (MM/dd/yyyy)");
            String to = from == null ? null : ask("To date (MM/dd/yyyy)");
            if (to != null) {
                new EmailView().setDefualtVal(from, to);
            }
        }, false);
        bar.add(customers);

        JMenu payments = new JMenu("Payments");
        item(payments, "Reprint a Receipt", () -> {
            String id = ask("Transaction ID");
            if (id != null) {
                new PrintPastReciept().openTransactionInformation(id.trim());
            }
        }, false);
        bar.add(payments);

        JMenu tools = new JMenu("Tools");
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
        new InventoryLogger();
    }

    private void item(JMenu menu, String label, Runnable action, boolean accounting) {
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(e -> action.run());
        menu.add(item);
        if (accounting) {
            restricted.add(item);
        }
    }

    private String ask(String what) {
        return JOptionPane.showInputDialog(this, what);
    }

    public void limitAccess() {
        for (JMenuItem item : restricted) {
            item.setEnabled(false);
        }
    }
}
