/*
 * Checks the family search screen against three known families with IDs 1, 2 and 12, reseeded and
 * reopened for each test. Results are compared through the ID column of the visible table.
 */
package gnms;

import static gnms.Gui.assertMessages;
import static gnms.Gui.ids;
import static gnms.Gui.press;
import static gnms.Gui.search;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FamilySearchTest {

    private familysearch frame;

    @BeforeEach
    void open() throws Exception {
        Gui.sql("DELETE FROM families",
                "INSERT INTO families VALUES (1,10,'12 Main St',4,2500.50),(2,20,'5 Lake Road',3,1800),"
                        + "(12,30,'7 Hill St',2,900)");
        frame = Gui.open(familysearch::new);
    }

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    @Test
    void listsEveryFamilyOnOpen() throws Exception {
        assertEquals(List.of(1, 2, 12), ids(frame));
        assertEquals("12 Main St", Gui.<JTable>field(frame, "table").getValueAt(0, 2));
    }

    @Test
    void searchMatchesNumbersExactlyAndAddressesByPart() throws Exception {
        // ID 1 must not also match 12, so numeric fields are expected to compare exactly.
        search(frame, "Family ID", "1");
        assertEquals(List.of(1), ids(frame));
        search(frame, "Monthly Income", "2500.50");
        assertEquals(List.of(1), ids(frame));
        // The value is expected to be trimmed and matched as part of the address, so " St " finds
        // both addresses containing St.
        search(frame, "Address", " St ");
        assertEquals(List.of(1, 12), ids(frame));
        // A search with no match shows a message and leaves the table empty.
        assertMessages(search(frame, "Address", "Nowhere", "OK"), "No records found!");
        assertEquals(List.of(), ids(frame));
    }

    @Test
    void badSearchValuesWarnAndChangeNothing() throws Exception {
        // Each bad input gets its own warning, and the final check shows the full list was never
        // replaced.
        assertMessages(search(frame, "Family ID", "abc", "OK"), "Please enter a valid number!");
        assertMessages(search(frame, "Total Members", "   ", "OK"), "Please enter a value to search!");
        assertMessages(search(frame, "<-Select->", "1", "OK"), "Please select a field to search!");
        assertEquals(List.of(1, 2, 12), ids(frame));
    }

    @Test
    void clearEmptiesTheValueAndReloadsAll() throws Exception {
        search(frame, "Family Head ID", "20");
        assertEquals(List.of(2), ids(frame));
        // CLEAR must empty the search value and bring back every family.
        press(frame, "clear");
        assertEquals("", Gui.<javax.swing.JTextField>field(frame, "searchValueField").getText());
        assertEquals(List.of(1, 2, 12), ids(frame));
    }
}
