/*
 * Checks each link between the menu screens. go opens the starting frame and presses the named
 * component. It then checks through Gui.showing that the target frame appeared and asserts that
 * the starting frame was disposed. Every window is closed between steps, so each pair starts with
 * nothing open.
 */
package gnms;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.function.Supplier;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class NavigationTest {

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    /**
     * The label is a component name, not always a JLabel; jPanel1 is pressed on familysearch.
     */
    private void go(Supplier<JFrame> from, String label, Class<? extends JFrame> to) throws Exception {
        JFrame frame = Gui.open(from);
        Gui.press(frame, label);
        Gui.showing(to);
        // A false isDisplayable means the frame was disposed, not merely hidden.
        assertFalse(frame.isDisplayable(), frame.getClass().getSimpleName() + " stays open after " + label);
        // Closing everything here keeps a frame opened by one step from satisfying the showing
        // check of the next.
        Gui.closeAll();
    }

    @Test
    void eachEntryAndBackOpensTheFrameItNames() throws Exception {
        // Each of the four home page entries opens its own screen.
        go(Home_Page_GN::new, "jLabel2", citizen_management.class);
        go(Home_Page_GN::new, "jLabel3", family_select.class);
        go(Home_Page_GN::new, "jLabel4", voter_select.class);
        go(Home_Page_GN::new, "jLabel5", Law_select.class);

        // Each select screen has two labels that open the same frame, and jLabel3 returns to the
        // home page.
        go(family_select::new, "jLabel1", familysearch.class);
        go(family_select::new, "jLabel2", familysearch.class);
        go(family_select::new, "jLabel3", Home_Page_GN.class);
        go(voter_select::new, "jLabel1", voter.class);
        go(voter_select::new, "jLabel2", voter.class);
        go(voter_select::new, "jLabel3", Home_Page_GN.class);
        go(Law_select::new, "jLabel1", Law_manage.class);
        go(Law_select::new, "jLabel2", Law_manage.class);
        go(Law_select::new, "jLabel8", Law_manage_search.class);
        go(Law_select::new, "jLabel9", Law_manage_search.class);
        go(Law_select::new, "jLabel3", Home_Page_GN.class);

        // The back links on the working screens lead to the screen they were opened from.
        go(familysearch::new, "jLabel1", family_select.class);
        go(familysearch::new, "jPanel1", citizen_management.class);
        go(voter::new, "jLabel1", voter_select.class);
        go(citizen_management::new, "jLabel1", Home_Page_GN.class);
        go(Law_manage::new, "jLabel1", Law_select.class);
        go(Law_manage_search::new, "jLabel1", Law_select.class);
    }
}
