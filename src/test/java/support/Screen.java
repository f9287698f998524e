package support;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;

/** Reaches the private parts of the program's screens, as the tests need them. */
public class Screen {

    /** The value of the object's private field of that name. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws Exception {
        // Only the object's own class is searched, not its superclasses. A missing name throws
        // NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // The cast is unchecked, so a wrong type fails as a ClassCastException where the caller
        // uses the value.
        return (T) f.get(o);
    }

    /** Runs the object's own event handler of that name with null arguments, as its listener does. */
    public static void call(Object o, String name) throws Exception {
        // The first method of that name in reflection order is run. That order is unspecified, so
        // overloads make the choice uncertain.
        for (Method m : o.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                // Every argument is null. A primitive parameter makes invoke throw
                // IllegalArgumentException.
                m.invoke(o, new Object[m.getParameterCount()]);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** The values of one column of a table, as text. */
    public static List<String> column(JTable table, String name) {
        List<String> values = new ArrayList<>();
        // A name that is not a column header throws IllegalArgumentException.
        int c = table.getColumnModel().getColumnIndex(name);
        for (int r = 0; r < table.getRowCount(); r++) {
            // An empty cell comes out as the text "null".
            values.add(String.valueOf(table.getValueAt(r, c)));
        }
        return values;
    }

    /** Every item of the window's menu bar, menu by menu. */
    public static List<JMenuItem> menuItems(JFrame frame) {
        List<JMenuItem> items = new ArrayList<>();
        // A frame without a menu bar throws NullPointerException here.
        for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
            JMenu menu = frame.getJMenuBar().getMenu(m);
            for (int i = 0; i < menu.getItemCount(); i++) {
                // Separators come back as null items.
                items.add(menu.getItem(i));
            }
        }
        return items;
    }

    /** The showing window of exactly that class (the last opened), looked for every tenth of a second for ten seconds. */
    public static <T extends Window> T window(Class<T> type) throws InterruptedException {
        T found = null;
        // At most 100 tries of 100 ms. Gives null when no such window shows.
        for (int i = 0; i < 100 && found == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                // Subclasses do not match. When several match, the last in window order wins.
                if (w.getClass() == type && w.isShowing()) {
                    found = type.cast(w);
                }
            }
        }
        return found;
    }
}
