/*
 * Searches the law table by one chosen column and shows the matches in a table below the controls.
 * On opening, and again on Clear, setlawToTable loads every law; a search builds one query from
 * the combo box choice and the typed value. Both paths pass their result set to showRows, which
 * replaces the table's rows and tells the search whether anything matched. Law ID is compared
 * exactly as a number, while Law Name and Description match any row whose text contains the typed
 * value.
 */
package gnms;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import rojerusan.RSTableMetro;

/**
 * Lists every law and searches them by one field: Law ID exactly, the text fields by part.
 */
public class Law_manage_search extends JFrame {

    public Law_manage_search() {
        initComponents();
        setlawToTable();
    }

    /**
     * Loads every law. The statement and its result are created inline and used before the
     * connection closes at the end of the try block, and errors are printed and shown in an error
     * dialog.
     */
    private void setlawToTable() {
        try (Connection con = DB.getConnection()) {
            showRows(con.prepareStatement("select * from law").executeQuery());
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Replaces the table's rows with the result's; returns false when it had none.
     */
    private boolean showRows(ResultSet rs) throws SQLException {
        // Clearing first means the table shows only this result, so a search that finds nothing
        // leaves it empty instead of showing the earlier rows.
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        model.setRowCount(0);
        while (rs.next()) {
            model.addRow(new Object[] { rs.getInt("law_id"), rs.getString("law_name"), rs.getString("description") });
        }
        // After filling, the row count equals the number of rows in this result; for a search with
        // no match it is 0, so the method returns false.
        return model.getRowCount() > 0;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        searchButton = new JButton();
        clear = new JButton();
        jLabel7 = new JLabel();
        searchValueField = new JTextField();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        jLabel5 = new JLabel();
        jLabel8 = new JLabel();
        fieldComboBox = new JComboBox<>();
        jLabel9 = new JLabel();
        jPanel14 = new JPanel();
        jScrollPane1 = new JScrollPane();
        table = new RSTableMetro();

        // The window has no title bar, so the X and minus labels in the top band do its closing
        // and minimizing.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setUndecorated(true);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBackground(new Color(130, 0, 0));
        jPanel2.setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(60, 0, 0));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Microsoft YaHei", 1, 14)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/image/pngegg (11).png"))); // NOI18N
        jLabel1.setText("BACK");
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel1MouseExited(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(10, 10, 76, -1));

        jPanel2.add(jPanel1, new AbsoluteConstraints(0, 0, 90, 40));

        searchButton.setText("SEARCH");
        searchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                searchButtonActionPerformed(evt);
            }
        });
        jPanel2.add(searchButton, new AbsoluteConstraints(400, 110, 90, 30));

        clear.setText("CLEAR");
        clear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearActionPerformed(evt);
            }
        });
        jPanel2.add(clear, new AbsoluteConstraints(500, 110, 90, 30));

        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Select Field");
        jPanel2.add(jLabel7, new AbsoluteConstraints(330, 50, 140, 20));

        // Holds the typed search value, placed at x 510 to the right of the combo box at x 330.
        jPanel2.add(searchValueField, new AbsoluteConstraints(510, 70, 240, 30));

        jLabel2.setFont(new Font("Segoe UI", 1, 24)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Law Search");
        jPanel2.add(jLabel2, new AbsoluteConstraints(430, 0, -1, -1));

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel2.add(jPanel3, new AbsoluteConstraints(420, 40, 160, 5));

        jLabel5.setFont(new Font("Yu Gothic UI Semibold", 1, 24)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("X");
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel5MouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel5MouseExited(evt);
            }
        });
        jPanel2.add(jLabel5, new AbsoluteConstraints(1000, 0, -1, -1));

        jLabel8.setFont(new Font("Yu Gothic UI Semibold", 1, 36)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("-");
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel8MouseExited(evt);
            }
        });
        jPanel2.add(jLabel8, new AbsoluteConstraints(970, 0, -1, 20));

        // The first entry is a prompt, not a column. The search handler compares against this
        // exact text and the three column labels, so renaming any entry here needs the same change
        // there.
        fieldComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "<-Select->", "Law ID", "Law Name", "Description" }));
        jPanel2.add(fieldComboBox, new AbsoluteConstraints(330, 70, 150, 30));

        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Enter a value to search");
        jPanel2.add(jLabel9, new AbsoluteConstraints(510, 50, 140, 20));

        // The top band is 159 pixels high, and the table panel starts at y 159 to fill the rest of
        // the 1020 by 537 frame.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 1020, 159));

        jPanel14.setBackground(new Color(255, 255, 255));
        jPanel14.setLayout(new AbsoluteLayout());

        table.setModel(new DefaultTableModel(
                new Object[][] {},
                new String[] { "Law ID", "Law Name", "Description" }));
        table.setColorBackgoundHead(new Color(120, 0, 0));
        table.setColorFilasBackgound2(new Color(255, 255, 255));
        table.setColorFilasForeground1(new Color(0, 0, 0));
        table.setColorFilasForeground2(new Color(0, 0, 0));
        table.setColorSelBackgound(new Color(150, 0, 0));
        table.setFuenteHead(new Font("Tahoma", 1, 10)); // NOI18N
        jScrollPane1.setViewportView(table);
        jPanel14.add(jScrollPane1, new AbsoluteConstraints(57, 0, 849, 362));

        getContentPane().add(jPanel14, new AbsoluteConstraints(0, 159, 1020, 378));

        setSize(new Dimension(1020, 537));
        setLocationRelativeTo(null);
    }

    private void jLabel1MouseClicked(MouseEvent evt) {
        Law_select law = new Law_select();
        law.setVisible(true);
        dispose();
    }

    /**
     * Checks the choice and the value, runs one query for the chosen column, and shows its rows or
     * a notice when none matched.
     */
    private void searchButtonActionPerformed(ActionEvent evt) {
        String selectedField = fieldComboBox.getSelectedItem().toString();
        // Trimmed so that a value of only spaces counts as empty below, and " 12 " parses as 12.
        String searchValue = searchValueField.getText().trim();

        // The prompt entry is still selected, so there is no column to search.
        if (selectedField.equals("<-Select->")) {
            JOptionPane.showMessageDialog(null, "Please select a field to search!", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        if (searchValue.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please enter a value to search!", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        try (Connection con = DB.getConnection()) {
            PreparedStatement pst;
            if (selectedField.equals("Law ID")) {
                pst = con.prepareStatement("SELECT * FROM law WHERE law_id = ?");
                // parseInt throws NumberFormatException for text such as "12a" or a value beyond
                // the int range, and the matching catch below turns that into an invalid-number
                // warning.
                pst.setInt(1, Integer.parseInt(searchValue));
            } else {
                // Any choice other than Law ID or Law Name falls to description. The column name
                // always comes from these two fixed strings, while the typed text goes only
                // through the placeholder.
                String columnName = selectedField.equals("Law Name") ? "law_name" : "description";
                pst = con.prepareStatement("SELECT * FROM law WHERE " + columnName + " LIKE ?");
                // Wrapping the value in % matches it anywhere in the column; for example, "tax"
                // becomes "%tax%" and finds "Property tax rules". A % or _ typed by the user also
                // acts as a LIKE wildcard.
                pst.setString(1, "%" + searchValue + "%");
            }

            // When nothing matched, showRows has already emptied the table before the notice
            // appears.
            if (!showRows(pst.executeQuery())) {
                JOptionPane.showMessageDialog(null, "No records found!", "Info", JOptionPane.INFORMATION_MESSAGE);
            }

        } catch (NumberFormatException nfe) {
            // This catch must come before the general one: NumberFormatException is an Exception,
            // and Java rejects a catch that an earlier one already covers.
            JOptionPane.showMessageDialog(null, "Please enter a valid number!", "Invalid Input", JOptionPane.WARNING_MESSAGE);
        } catch (Exception ex) {
            // Any other failure, such as a connection error, is shown by its message alone,
            // without a stack trace.
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Clears only the typed value and reloads all laws; the combo box keeps its selection.
     */
    private void clearActionPerformed(ActionEvent evt) {
        searchValueField.setText("");
        setlawToTable();
    }

    private void jLabel5MouseClicked(MouseEvent evt) {
        System.exit(0);
    }

    private void jLabel5MouseEntered(MouseEvent evt) {
        jLabel5.setForeground(Color.RED);
    }

    private void jLabel5MouseExited(MouseEvent evt) {
        jLabel5.setForeground(Color.WHITE);
    }

    private void jLabel8MouseClicked(MouseEvent evt) {
        // Minimizes the frame instead of closing it.
        this.setState(Frame.ICONIFIED);
    }

    private void jLabel8MouseEntered(MouseEvent evt) {
        jLabel8.setForeground(Color.RED);
    }

    private void jLabel8MouseExited(MouseEvent evt) {
        jLabel8.setForeground(Color.WHITE);
    }

    private void jLabel1MouseEntered(MouseEvent evt) {
        jLabel1.setForeground(Color.red);
    }

    private void jLabel1MouseExited(MouseEvent evt) {
        jLabel1.setForeground(Color.white);
    }

    /**
     * Starts this search window on its own, on the event dispatch thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Law_manage_search().setVisible(true);
            }
        });
    }

    private JButton searchButton;
    private JButton clear;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel14;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JTextField searchValueField;
    private RSTableMetro table;
    private JComboBox<String> fieldComboBox;
}
