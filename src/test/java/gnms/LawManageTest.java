/*
 * Tests the law management screen against a real law table, which is reset to one row before every
 * test. Each test types into the form fields by name and presses a button, naming the dialog
 * answers to give in order. It then checks three things: the dialog texts that press returns, the
 * rows stored in the database, and the rows shown in the frame's table. Bad input must raise a
 * warning and leave the table untouched.
 */
package gnms;

import static gnms.Gui.assertMessages;
import static gnms.Gui.press;
import static gnms.Gui.query;
import static gnms.Gui.type;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LawManageTest {

    /**
     * A new frame is opened for each test, so no typed text or selection carries over.
     */
    private Law_manage frame;

    @BeforeEach
    void open() throws Exception {
        // The reset runs before the frame opens, so the table the frame loads holds exactly law 1;
        // the row counts asserted below depend on this.
        Gui.sql("DELETE FROM law", "INSERT INTO law VALUES (1,'Penal Code','Crimes and penalties')");
        frame = Gui.open(Law_manage::new);
    }

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    /**
     * The second and third arguments fill the law name and description fields, in that order.
     */
    private void fill(String id, String nic, String name) throws Exception {
        type(frame, "lawIdField", id);
        type(frame, "lawNameField", nic);
        type(frame, "descriptionField", name);
    }

    /**
     * Each law becomes one space-joined string ordered by id, such as "1 Penal Code Crimes and
     * penalties", so one assertEquals compares the whole table.
     */
    private List<String> laws() throws Exception {
        return query("SELECT CONCAT_WS(' ',law_id,law_name,description) FROM law ORDER BY law_id");
    }

    @Test
    void addStoresTheLawAndListsIt() throws Exception {
        // The id is given with spaces, yet row 2 is expected, so the frame must trim the id before
        // parsing it.
        fill(" 2 ", "Evidence Act", "Rules of proof");
        assertMessages(press(frame, "add", "OK"), "The Law Added Successfully");
        assertEquals(List.of("1 Penal Code Crimes and penalties", "2 Evidence Act Rules of proof"), laws());
        assertEquals(2, Gui.<JTable>field(frame, "table").getRowCount());

        // The same fields are still filled, and a second add with id 2 must report failure because
        // law 2 now exists.
        assertMessages(press(frame, "add", "OK"), "The Law Addition Failed");
    }

    @Test
    void updateChangesTheLaw() throws Exception {
        fill("1", "Penal Code", "Amended penalties");
        assertMessages(press(frame, "update", "OK"), "Updation Successfully");
        assertEquals(List.of("1 Penal Code Amended penalties"), laws());
        assertEquals("Amended penalties", Gui.<JTable>field(frame, "table").getValueAt(0, 2));

        // Only the id changes; no law 9 exists, so the update must report failure.
        type(frame, "lawIdField", "9");
        assertMessages(press(frame, "update", "OK"), "Updation Failed");
    }

    @Test
    void deleteRemovesTheLawOnlyAfterYes() throws Exception {
        type(frame, "lawIdField", "1");
        // Answering No to the confirmation must leave the row in place.
        press(frame, "delete", "No");
        assertEquals(1, laws().size());
        assertMessages(press(frame, "delete", "Yes", "OK"),
                "Are You sure You Want To Delete This Record?", "The Law Deleted Successfully");
        assertEquals(List.of(), laws());
        assertEquals(0, Gui.<JTable>field(frame, "table").getRowCount());

        type(frame, "lawIdField", "abc");
        // Index 1 skips the confirmation text and reads the result of deleting with the
        // non-numeric id.
        assertEquals("Deletion Failed", press(frame, "delete", "Yes", "OK").get(1));
    }

    @Test
    void rowClickFillsTheForm() throws Exception {
        Gui.selectRow(frame, 0);
        assertEquals("1", Gui.<JTextField>field(frame, "lawIdField").getText());
        assertEquals("Penal Code", Gui.<JTextField>field(frame, "lawNameField").getText());
        assertEquals("Crimes and penalties", Gui.<JTextField>field(frame, "descriptionField").getText());
    }

    @Test
    void checksRefuseBadInput() throws Exception {
        // An empty id, a fractional id and a negative id all give this one message, on both add
        // and update.
        String id = "Law ID must be a whole number greater than 0.";
        fill("", "Evidence Act", "Rules of proof");
        assertMessages(press(frame, "add", "OK"), id);
        type(frame, "lawIdField", "2.5");
        assertMessages(press(frame, "add", "OK"), id);
        type(frame, "lawIdField", "-2");
        assertMessages(press(frame, "update", "OK"), id);
        // A name of a single space counts as empty.
        fill("2", " ", "Rules of proof");
        assertMessages(press(frame, "add", "OK"), "Law Name cannot be empty.");
        // None of the refused entries wrote a row.
        assertEquals(1, laws().size());
    }
}
