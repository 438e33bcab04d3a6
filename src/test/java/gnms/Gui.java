/*
 * Lets tests drive the Swing frames the way a user would. Frames are built and edited on the event
 * thread, and private widgets are reached by field name through reflection. Actions that may open
 * modal dialogs are queued on the event thread, while the test thread polls for each JOptionPane
 * and presses the wanted button. The database helpers use the same DB connection source as the
 * frames, so tests can seed rows before opening a frame and check them after an action.
 */
package gnms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the real frames on the event thread, answers their modal dialogs from the test thread,
 * and reads and writes the test database.
 */
final class Gui {

    /**
     * Runs the statements in order on one statement object; a failing statement throws, and the
     * ones after it do not run.
     */
    static void sql(String... statements) throws Exception {
        try (Connection con = DB.getConnection(); Statement st = con.createStatement()) {
            for (String s : statements) {
                st.execute(s);
            }
        }
    }

    /** The first column of the query's rows, as text. */
    static List<String> query(String sql) throws Exception {
        List<String> values = new ArrayList<>();
        try (Connection con = DB.getConnection(); ResultSet rs = con.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                // getString converts numbers to text, so an ID of 1 comes back as "1".
                values.add(rs.getString(1));
            }
        }
        return values;
    }

    static <T> T open(Supplier<T> frame) throws Exception {
        AtomicReference<T> made = new AtomicReference<>();
        // invokeAndWait blocks until the constructor has finished on the event thread, and the
        // reference carries the frame back to the test thread.
        SwingUtilities.invokeAndWait(() -> made.set(frame.get()));
        return made.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object frame, String name) throws Exception {
        // getDeclaredField looks only at the frame's own class, so the name must be a field
        // declared there, not an inherited one. The result takes the type the caller expects, and
        // a mismatch fails with a ClassCastException at the call site.
        Field f = frame.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(frame);
    }

    static void type(Object frame, String name, String text) throws Exception {
        JTextComponent box = field(frame, name);
        SwingUtilities.invokeAndWait(() -> box.setText(text));
    }

    static void click(Component c) {
        // A single click at (1, 1) with no modifiers, delivered straight to the component's
        // listeners; callers run it on the event thread.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    }

    /** Clicks the named button or label of the frame and answers the dialogs that follow. */
    static List<String> press(Object frame, String name, String... answers) throws Exception {
        Component c = field(frame, name);
        return answer(() -> {
            // Buttons go through doClick so that their action listeners fire, while labels and
            // tables only react to mouse events, hence click.
            if (c instanceof AbstractButton) {
                ((AbstractButton) c).doClick();
            } else {
                click(c);
            }
        }, answers);
    }

    /** Picks the field and value on a search screen and presses SEARCH. */
    static List<String> search(Object frame, String field, String value, String... answers) throws Exception {
        JComboBox<?> box = field(frame, "fieldComboBox");
        SwingUtilities.invokeAndWait(() -> box.setSelectedItem(field));
        type(frame, "searchValueField", value);
        return press(frame, "searchButton", answers);
    }

    /** The first column of the frame's table. */
    static List<Object> ids(Object frame) throws Exception {
        JTable table = field(frame, "table");
        List<Object> ids = new ArrayList<>();
        for (int r = 0; r < table.getRowCount(); r++) {
            // Values stay as model objects, so integer IDs compare equal to List.of(1, 2, 12).
            ids.add(table.getValueAt(r, 0));
        }
        return ids;
    }

    static void selectRow(Object frame, int row) throws Exception {
        JTable table = field(frame, "table");
        // Goes through answer with no buttons, so any dialog raised by the click fails the test.
        answer(() -> {
            table.setRowSelectionInterval(row, row);
            click(table);
        });
    }

    /**
     * Runs the action on the event thread and answers each dialog it opens, in order, with the
     * named button; returns the dialogs' messages. Fails when one more dialog stays open.
     */
    static List<String> answer(Runnable action, String... buttons) throws Exception {
        // invokeLater rather than invokeAndWait: a modal dialog opened by the action would hold an
        // invokeAndWait call until it was dismissed, and the test thread must stay free to find
        // and answer it.
        SwingUtilities.invokeLater(action);
        List<String> messages = new ArrayList<>();
        for (String button : buttons) {
            JOptionPane pane = waitForDialog(10_000);
            if (pane == null) {
                fail("no dialog appeared after " + messages);
            }
            messages.add(String.valueOf(pane.getMessage()));
            SwingUtilities.invokeAndWait(() -> findButton(pane, button).doClick());
        }
        // An empty task queued behind the action runs only once earlier events are handled, so the
        // extra-dialog check sees the action's final state.
        SwingUtilities.invokeAndWait(() -> { });
        // Allows 300 ms for a stray dialog. One that appears is disposed before failing, so it
        // cannot block closeAll or the tests that follow.
        JOptionPane extra = waitForDialog(300);
        if (extra != null) {
            SwingUtilities.invokeLater(() -> SwingUtilities.getWindowAncestor(extra).dispose());
            fail("unexpected dialog: " + extra.getMessage() + " after " + messages);
        }
        return messages;
    }

    static <T extends Frame> T showing(Class<T> type) {
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // fail never returns normally; its generic return type lets the call stand as this
        // method's result.
        return fail("no " + type.getSimpleName() + " is showing");
    }

    static void closeAll() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Disposes every window, including dialogs and hidden frames, so each test starts with
            // none.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    static void assertMessages(List<String> shown, String... expected) {
        assertEquals(List.of(expected), shown);
    }

    /**
     * Polls every 50 ms until the deadline and returns the option pane of the first showing dialog
     * found, or null. The do-while checks at least once, even with a very short timeout.
     */
    private static JOptionPane waitForDialog(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = find(((JDialog) w).getContentPane(), JOptionPane.class);
                    if (pane != null) {
                        return pane;
                    }
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /**
     * Depth-first search by exact button text, such as "Yes" or "OK"; returns null when no button
     * matches.
     */
    private static AbstractButton findButton(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton b = findButton((Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * The same depth-first walk, matching by type instead of text; it returns the first match in
     * child order, or null.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
