/*
 * Exercises the citizen screen end to end against the test database. Before every test, the
 * citizen table is reset to a single row with ID 1 and a new frame is built on the event thread.
 * Afterwards every window is disposed, so no frame or dialog leaks into the next test. Actions go
 * through the frame's own fields, and the dialogs they raise are answered in order. Stored rows
 * are then compared with what the form sent.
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

class CitizenManagementTest {

    private citizen_management frame;

    @BeforeEach
    void open() throws Exception {
        Gui.sql("DELETE FROM citizen", "INSERT INTO citizen VALUES (1,'123456789V','Nimal Perera')");
        frame = Gui.open(citizen_management::new);
    }

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    private void fill(String id, String nic, String name) throws Exception {
        type(frame, "citizenIdField", id);
        type(frame, "citizenNicField", nic);
        type(frame, "fullNameField", name);
    }

    /**
     * Each row is flattened to "id nic name" in ID order, so one list comparison checks all three
     * columns.
     */
    private List<String> citizens() throws Exception {
        return query("SELECT CONCAT_WS(' ',citizen_id,citizen_nic,full_name) FROM citizen ORDER BY citizen_id");
    }

    @Test
    void addStoresTheCitizenAndListsIt() throws Exception {
        // The padded " 2 " checks that the ID is trimmed and stored as the number 2.
        fill(" 2 ", "987654321V", "Kamala Silva");
        assertMessages(press(frame, "add", "OK"), "The Citizen Added Successfully");
        assertEquals(List.of("1 123456789V Nimal Perera", "2 987654321V Kamala Silva"), citizens());
        assertEquals(2, Gui.<JTable>field(frame, "table").getRowCount());

        // Pressing ADD again with ID 2, which now exists, must report failure.
        assertMessages(press(frame, "add", "OK"), "The Citizen Addition Failed");
    }

    @Test
    void updateChangesTheCitizen() throws Exception {
        fill("1", "111111111V", "Nimal Fernando");
        assertMessages(press(frame, "update", "OK"), "Updation Successfully");
        assertEquals(List.of("1 111111111V Nimal Fernando"), citizens());
        assertEquals("Nimal Fernando", Gui.<JTable>field(frame, "table").getValueAt(0, 2));

        // No row has ID 9, so this update is expected to report failure.
        type(frame, "citizenIdField", "9");
        assertMessages(press(frame, "update", "OK"), "Updation Failed");
    }

    @Test
    void deleteRemovesTheCitizenOnlyAfterYes() throws Exception {
        type(frame, "citizenIdField", "1");
        // Answering No must leave the row in place and show no outcome message.
        press(frame, "delete", "No");
        assertEquals(1, citizens().size());
        assertMessages(press(frame, "delete", "Yes", "OK"),
                "Are You sure You Want To Delete This Record?", "The Citizen Deleted Successfully");
        assertEquals(List.of(), citizens());
        assertEquals(0, Gui.<JTable>field(frame, "table").getRowCount());

        // A non-numeric ID still reaches the confirmation, so the outcome is the second message,
        // at index 1.
        type(frame, "citizenIdField", "abc");
        assertEquals("Deletion Failed", press(frame, "delete", "Yes", "OK").get(1));
    }

    @Test
    void rowClickFillsTheForm() throws Exception {
        Gui.selectRow(frame, 0);
        assertEquals("1", Gui.<JTextField>field(frame, "citizenIdField").getText());
        assertEquals("123456789V", Gui.<JTextField>field(frame, "citizenNicField").getText());
        assertEquals("Nimal Perera", Gui.<JTextField>field(frame, "fullNameField").getText());
    }

    @Test
    void checksRefuseBadInput() throws Exception {
        // The three ID cases are empty text, a decimal and a negative number, and each is refused
        // with the same message. A NIC of one space counts as empty. The final count shows that
        // nothing reached the database.
        String id = "Citizen ID must be a whole number greater than 0.";
        fill("", "987654321V", "Kamala Silva");
        assertMessages(press(frame, "add", "OK"), id);
        type(frame, "citizenIdField", "2.5");
        assertMessages(press(frame, "add", "OK"), id);
        type(frame, "citizenIdField", "-2");
        assertMessages(press(frame, "update", "OK"), id);
        fill("2", " ", "Kamala Silva");
        assertMessages(press(frame, "add", "OK"), "Citizen NIC cannot be empty.");
        fill("2", "987654321V", "");
        assertMessages(press(frame, "add", "OK"), "Full Name cannot be empty.");
        assertEquals(1, citizens().size());
    }
}
