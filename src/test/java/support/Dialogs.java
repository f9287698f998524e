package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/** Closes the program's message and input dialogs under the tests, keeping what they said. */
public class Dialogs {

    /**
     * The timer adds here on the event thread while a test reads from its own thread, so the list
     * must be safe to read while it is written.
     */
    public static final List<String> shown = new CopyOnWriteArrayList<>();
    /** When set, the text an input dialog is answered with (else it is cancelled). */
    public static volatile String answer;
    private static Timer timer;
    /** Dialogs seen showing at the last tick: one is closed only once its show has settled. */
    private static final Set<Window> seen = Collections.newSetFromMap(new WeakHashMap<>());

    /** From now on every JOptionPane dialog that shows is closed within two tenths of a second. */
    public static synchronized void closeAll() {
        shown.clear();
        // Only one timer is ever made. Later calls just clear what was shown.
        if (timer == null) {
            timer = new Timer(100, e -> {
                for (Window w : Window.getWindows()) {
                    JOptionPane pane = w instanceof JDialog && w.isShowing() ? find((JDialog) w) : null;
                    // The first tick that sees a dialog only marks it. The next tick closes it,
                    // 100 to 200 ms after it showed.
                    if (pane != null && !seen.add(w)) {
                        // The mark is dropped so that a dialog shown again is marked afresh.
                        seen.remove(w);
                        shown.add(String.valueOf(pane.getMessage()));
                        // With no answer set, the input stays unset, so the dialog returns null,
                        // as on cancel.
                        if (pane.getWantsInput() && answer != null) {
                            pane.setInputValue(answer);
                        }
                        w.dispose();
                    }
                }
            });
            timer.start();
        }
    }

    /**
     * Searches depth first and gives the first option pane met.
     */
    private static JOptionPane find(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JOptionPane) {
                return (JOptionPane) child;
            }
            if (child instanceof Container) {
                JOptionPane pane = find((Container) child);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }
}
