/*
 * Tests the voter screen against a voter table reset to one row. fill sets all five inputs, and
 * press answers the dialogs with the buttons listed. The test then compares the dialog texts and
 * the stored rows. When an add or update passes validation, the screen shows a success message
 * before the database result, so those presses answer two dialogs; a refused entry shows only its
 * error. The tests also check hover colouring on the close and minimize labels, and that clicking
 * a row copies it back into the form.
 */
package gnms;

import static gnms.Gui.assertMessages;
import static gnms.Gui.press;
import static gnms.Gui.query;
import static gnms.Gui.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VoterTest {

    /**
     * This shown text is the first dialog of every add or update that passes validation.
     */
    private static final String VALID = "✅ User record validated successfully!";

    private voter frame;

    @BeforeEach
    void open() throws Exception {
        // The one seeded row, voter 1 in Colombo, is what the update, delete and row click tests
        // work on.
        Gui.sql("DELETE FROM voter",
                "INSERT INTO voter VALUES (1,'123456789V','Colombo','2024-01-05','Active')");
        frame = Gui.open(voter::new);
    }

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    private void fill(String id, String nic, String district, String date, String status) throws Exception {
        type(frame, "voterIdField", id);
        type(frame, "citizenNicField", nic);
        type(frame, "electoralDistrictField", district);
        // The date chooser and status combo are not text fields, so they are set directly instead
        // of through type.
        JDateChooser chooser = Gui.field(frame, "registrationDateChooser");
        JComboBox<?> box = Gui.field(frame, "statusComboBox");
        // The date is parsed in the default time zone; rowClickFillsTheForm formats with the same
        // pattern, so it reads back the same day.
        java.util.Date day = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        // invokeAndWait sets both values on the event thread and returns only after they are set,
        // so the next press sees them.
        SwingUtilities.invokeAndWait(() -> {
            chooser.setDate(day);
            box.setSelectedItem(status);
        });
    }

    private int rows() throws Exception {
        return Gui.<JTable>field(frame, "table").getRowCount();
    }

    @Test
    void addStoresTheVoterAndListsIt() throws Exception {
        fill("2", "987654321012", "Kandy", "2024-02-01", "Active");
        // Two OKs are needed: the first answers the validation message and the second answers the
        // result.
        assertMessages(press(frame, "add", "OK", "OK"), VALID, "The User Added Successfully");
        assertEquals(List.of("987654321012 Kandy 2024-02-01 Active"), query(
                "SELECT CONCAT_WS(' ',citizen_nic,electoral_district,registration_date,status) FROM voter WHERE voter_id=2"));
        assertEquals(2, rows());

        // A second add with id 2 passes validation but fails in the database because voter 2
        // exists.
        assertMessages(press(frame, "add", "OK", "OK"), VALID, "The User Addition Failed");
    }

    @Test
    void updateChangesTheVoter() throws Exception {
        fill("1", "123456789V", "Galle", "2024-03-09", "Transferred");
        assertMessages(press(frame, "update", "OK", "OK"), VALID, "Updation Successfully");
        assertEquals(List.of("Galle 2024-03-09 Transferred"), query(
                "SELECT CONCAT_WS(' ',electoral_district,registration_date,status) FROM voter WHERE voter_id=1"));
        assertEquals("Galle", Gui.<JTable>field(frame, "table").getValueAt(0, 2));

        // Voter 9 does not exist, so validation passes and the update then reports failure.
        type(frame, "voterIdField", "9");
        assertMessages(press(frame, "update", "OK", "OK"), VALID, "Updation Failed");
    }

    @Test
    void deleteRemovesTheVoterOnlyAfterYes() throws Exception {
        type(frame, "voterIdField", "1");
        // After No, the count query must still read "1".
        press(frame, "delete", "No");
        assertEquals(List.of("1"), query("SELECT COUNT(*) FROM voter"));

        assertMessages(press(frame, "delete", "Yes", "OK"),
                "Are You sure You Want To Delete This Record?", "The User Deleted Successfully");
        assertEquals(List.of("0"), query("SELECT COUNT(*) FROM voter"));
        assertEquals(0, rows());
    }

    @Test
    void closeAndMinimizeStayVisibleAfterHover() throws Exception {
        // The panel colour is read first because the test fails if a label ends with its text in
        // the panel colour.
        Color panel = Gui.<JPanel>field(frame, "jPanel14").getBackground();
        for (String name : new String[] { "jLabel8", "jLabel11" }) {
            JLabel label = Gui.field(frame, name);
            SwingUtilities.invokeAndWait(() -> {
                // The label is entered and then exited, so the colour checked is the one left
                // after the hover ends.
                for (int id : new int[] { MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_EXITED }) {
                    // Here when is 0, modifiers 0, the point (1,1) and the click count 0, with no
                    // popup trigger.
                    label.dispatchEvent(new MouseEvent(label, id, 0, 0, 1, 1, 0, false));
                }
            });
            // The label name is the assertion message, so a failure tells which of the two labels
            // lost its colour.
            assertNotEquals(panel.getRGB(), label.getForeground().getRGB(), name);
        }
    }

    @Test
    void rowClickFillsTheForm() throws Exception {
        Gui.selectRow(frame, 0);
        assertEquals("1", Gui.<javax.swing.JTextField>field(frame, "voterIdField").getText());
        assertEquals("123456789V", Gui.<javax.swing.JTextField>field(frame, "citizenNicField").getText());
        assertEquals("Colombo", Gui.<javax.swing.JTextField>field(frame, "electoralDistrictField").getText());
        JDateChooser chooser = Gui.field(frame, "registrationDateChooser");
        // Comparing only yyyy-MM-dd ignores any time of day the chooser keeps.
        assertEquals("2024-01-05", new SimpleDateFormat("yyyy-MM-dd").format(chooser.getDate()));
        assertEquals("Active", Gui.<JComboBox<?>>field(frame, "statusComboBox").getSelectedItem());
    }

    @Test
    void validateVoterRejectsBadInput() throws Exception {
        // Each fill resets every input, so one field is wrong at a time. The order is a
        // non-numeric id, id 0, a NIC with 8 digits, a district containing a digit, then the
        // status placeholder.
        fill("x1", "987654321V", "Kandy", "2024-02-01", "Active");
        assertMessages(press(frame, "add", "OK"), "Voter ID must be a valid number.");
        type(frame, "voterIdField", "0");
        assertMessages(press(frame, "add", "OK"), "Voter ID must be greater than 0.");
        fill("2", "12345678V", "Kandy", "2024-02-01", "Active");
        assertMessages(press(frame, "update", "OK"),
                "Citizen NIC must contain 9 digits followed optionally by V, v, X, or x.");
        fill("2", "987654321V", "Kandy 2", "2024-02-01", "Active");
        assertMessages(press(frame, "add", "OK"), "Electoral District can only contain letters and spaces.");
        fill("2", "987654321V", "Kandy", "2024-02-01", "<-Select->");
        assertMessages(press(frame, "add", "OK"), "Status must be one of: Active, Inactive, Deceased, Transferred.");
        // No refused entry was stored; the seeded row is still the only one.
        assertEquals(List.of("1"), query("SELECT COUNT(*) FROM voter"));
    }
}
