/*
 * Tests the law search screen against three seeded laws. The search helper picks a field in the
 * screen's combo and enters a value, and ids reads the law ids the table shows. Each search must
 * narrow the table, and clear must restore it. Bad searches must warn and leave the list as it
 * was.
 */
package gnms;

import static gnms.Gui.assertMessages;
import static gnms.Gui.ids;
import static gnms.Gui.press;
import static gnms.Gui.search;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LawSearchTest {

    private Law_manage_search frame;

    @BeforeEach
    void open() throws Exception {
        // Ids 1, 2 and 11 are chosen so that searching id "1" proves an exact match, because a
        // partial match would also list 11.
        Gui.sql("DELETE FROM law", "INSERT INTO law VALUES (1,'Penal Code','Crimes'),(2,'Evidence Act','Proof'),"
                + "(11,'Civil Procedure Code','Courts')");
        frame = Gui.open(Law_manage_search::new);
    }

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    @Test
    void searchMatchesTheIdExactlyAndTextByPart() throws Exception {
        assertEquals(List.of(1, 2, 11), ids(frame));
        search(frame, "Law ID", "1");
        assertEquals(List.of(1), ids(frame));
        // "code" matches "Penal Code" and "Civil Procedure Code", so text search ignores case and
        // matches part of the value.
        search(frame, "Law Name", "code");
        assertEquals(List.of(1, 11), ids(frame));
        // "our" is found inside "Courts".
        search(frame, "Description", "our");
        assertEquals(List.of(11), ids(frame));
        assertMessages(search(frame, "Law Name", "Tax", "OK"), "No records found!");

        press(frame, "clear");
        assertEquals(List.of(1, 2, 11), ids(frame));
    }

    @Test
    void badSearchValuesWarnAndChangeNothing() throws Exception {
        assertMessages(search(frame, "Law ID", "one", "OK"), "Please enter a valid number!");
        assertMessages(search(frame, "Law Name", " ", "OK"), "Please enter a value to search!");
        // "<-Select->" is the combo's placeholder, and choosing it must be refused.
        assertMessages(search(frame, "<-Select->", "1", "OK"), "Please select a field to search!");
        // None of the refused searches changed the listed rows.
        assertEquals(List.of(1, 2, 11), ids(frame));
    }
}
