/*
 * Lets a user keep the citizen table in the database in step with a form. The constructor builds
 * the widgets, then fills the right-hand table from a query of every citizen row. Clicking a row
 * copies its three values into the ID, NIC and name fields. ADD and UPDATE check those fields with
 * validateCitizen before writing, while DELETE only asks for confirmation. Each successful write
 * reloads the whole table from the database rather than editing the visible rows, and CLEAR only
 * empties the fields. The undecorated frame draws its own minimise and close labels, and BACK
 * swaps this frame for the home page.
 */
package gnms;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import rojerusan.RSTableMetro;

/**
 * Single window for listing, adding, updating and deleting rows of the citizen table; the form is
 * on the left and the table of all citizens is on the right.
 */
public class citizen_management extends JFrame {

    public citizen_management() {
        // initComponents must run first because setcitizenToTable writes into the table that it
        // creates.
        initComponents();
        setcitizenToTable();
    }

    /**
     * Replaces every visible row with the current contents of the citizen table, in the order the
     * query returns them. It is the only place rows are added to the model, so the reload after
     * each write is what keeps the view current. Any failure, including a failed connection, is
     * printed and shown in a dialog with no parent window; if it happens after the rows were
     * cleared, the table stays empty or partly filled.
     */
    private void setcitizenToTable() {
        try (Connection con = DB.getConnection()) {
            PreparedStatement pst = con.prepareStatement("select * from citizen");
            ResultSet rs = pst.executeQuery();

            // The cast holds only because initComponents installs a DefaultTableModel; any other
            // model type set there would make this line throw.
            DefaultTableModel model = (DefaultTableModel) table.getModel();
            // Clearing first stops a reload from appending a second copy of every row already
            // shown.
            model.setRowCount(0);
            while (rs.next()) {
                // Columns are read by name, so the column order of select * does not matter; the
                // three values must line up with the model's three headers, ID, NIC and name.
                model.addRow(new Object[] { rs.getInt("citizen_id"), rs.getString("citizen_nic"), rs.getString("full_name") });
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * The ID field as a whole number, or null when it holds anything else.
     */
    private Integer citizenId() {
        try {
            // trim lets " 2 " parse as 2. Text such as "2.5", "abc", an empty field or a value
            // beyond the int range throws and becomes null. Zero and negatives parse normally, so
            // callers check the range themselves.
            return Integer.valueOf(citizenIdField.getText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Checks run in the order ID, NIC, name and stop at the first failure, so each press shows at
     * most one message; true means all three passed. NIC and name count as empty when they hold
     * only spaces, but the field text itself is left as typed.
     */
    private boolean validateCitizen() {
        Integer id = citizenId();
        // Example: "-2" parses to -2 and is refused here, and null covers any text that is not a
        // whole int.
        if (id == null || id <= 0) {
            JOptionPane.showMessageDialog(this, "Citizen ID must be a whole number greater than 0.");
            return false;
        }
        if (citizenNicField.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Citizen NIC cannot be empty.");
            return false;
        }
        if (fullNameField.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Full Name cannot be empty.");
            return false;
        }
        return true;
    }

    /**
     * Builds and places every widget with absolute coordinates (x, y, width, height, where -1
     * keeps the preferred size). The 390-wide form panel sits on the left and the table panel to
     * its right. Each widget's listener is wired to its handler method further down.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel7 = new JLabel();
        citizenIdField = new JTextField();
        jLabel5 = new JLabel();
        citizenNicField = new JTextField();
        jLabel9 = new JLabel();
        fullNameField = new JTextField();
        add = new JButton();
        update = new JButton();
        delete = new JButton();
        clear = new JButton();
        jPanel14 = new JPanel();
        jScrollPane1 = new JScrollPane();
        table = new RSTableMetro();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        jLabel8 = new JLabel();
        jLabel11 = new JLabel();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // With no window decorations, the X and - labels in the table panel are the only close and
        // minimise controls.
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBackground(new Color(130, 0, 0));
        jPanel2.setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(60, 0, 0));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Microsoft YaHei", 1, 14));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/image/pngegg (11).png")));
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

        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Citizen ID");
        jPanel2.add(jLabel7, new AbsoluteConstraints(70, 60, 110, 20));
        jPanel2.add(citizenIdField, new AbsoluteConstraints(70, 80, 250, 30));

        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Citizen NIC");
        jPanel2.add(jLabel5, new AbsoluteConstraints(70, 120, 110, 20));
        jPanel2.add(citizenNicField, new AbsoluteConstraints(70, 140, 250, 30));

        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Full Name");
        jPanel2.add(jLabel9, new AbsoluteConstraints(70, 180, 110, 20));
        jPanel2.add(fullNameField, new AbsoluteConstraints(70, 200, 250, 30));

        add.setText("ADD");
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addActionPerformed(evt);
            }
        });
        jPanel2.add(add, new AbsoluteConstraints(70, 380, -1, -1));

        update.setText("UPDATE");
        update.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                updateActionPerformed(evt);
            }
        });
        jPanel2.add(update, new AbsoluteConstraints(160, 380, -1, -1));

        delete.setText("DELETE");
        delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                deleteActionPerformed(evt);
            }
        });
        jPanel2.add(delete, new AbsoluteConstraints(250, 380, -1, -1));

        clear.setText("CLEAR");
        clear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearActionPerformed(evt);
            }
        });
        jPanel2.add(clear, new AbsoluteConstraints(160, 420, -1, -1));

        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 390, 530));

        jPanel14.setBackground(new Color(255, 255, 255));
        jPanel14.setLayout(new AbsoluteLayout());

        // The model starts with no rows and the three headers that setcitizenToTable's rows must
        // match in order; tableMouseClicked reads columns 0 to 2 from it.
        table.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "Citizen ID", "Citizen NIC", "Full Name"
            }
        ));
        table.setColorBackgoundHead(new Color(120, 0, 0));
        table.setColorFilasBackgound2(new Color(255, 255, 255));
        table.setColorFilasForeground1(new Color(0, 0, 0));
        table.setColorFilasForeground2(new Color(0, 0, 0));
        table.setColorSelBackgound(new Color(150, 0, 0));
        table.setFuenteHead(new Font("Tahoma", 1, 14));
        // The form is filled from a mouse click on the table, not from a selection listener, so
        // changing the selection with the keyboard leaves the fields as they were.
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(table);
        jPanel14.add(jScrollPane1, new AbsoluteConstraints(25, 134, 530, 362));

        jLabel2.setFont(new Font("Segoe UI", 1, 14));
        jLabel2.setText("Citizen Manage");
        jPanel14.add(jLabel2, new AbsoluteConstraints(230, 90, -1, -1));

        jPanel3.setBackground(new Color(120, 0, 0));
        jPanel14.add(jPanel3, new AbsoluteConstraints(230, 112, 100, 5));

        jLabel8.setFont(new Font("Yu Gothic UI Semibold", 1, 24));
        jLabel8.setText("X");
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
        jPanel14.add(jLabel8, new AbsoluteConstraints(555, 10, -1, -1));

        jLabel11.setFont(new Font("Yu Gothic UI Semibold", 1, 36));
        jLabel11.setText("-");
        jLabel11.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel11MouseExited(evt);
            }
        });
        jPanel14.add(jLabel11, new AbsoluteConstraints(525, 10, -1, 20));

        getContentPane().add(jPanel14, new AbsoluteConstraints(390, -7, 580, 530));

        setSize(new Dimension(965, 523));
        setLocationRelativeTo(null);
    }

    /**
     * Opens a new home page before disposing this frame, so a window stays on screen during the
     * switch; anything typed in the form is discarded.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        Home_Page_GN home = new Home_Page_GN();
        home.setVisible(true);
        dispose();
    }

    /**
     * Runs after the click has already selected the row. Each value is turned into text with
     * toString, so the integer ID 1 becomes "1" in the ID field.
     */
    private void tableMouseClicked(MouseEvent evt) {
        int rowNO = table.getSelectedRow();
        TableModel model = table.getModel();

        citizenIdField.setText(model.getValueAt(rowNO, 0).toString());
        citizenNicField.setText(model.getValueAt(rowNO, 1).toString());
        fullNameField.setText(model.getValueAt(rowNO, 2).toString());
    }

    /**
     * Runs only after validation passes, so citizenId() parses the field again and yields the same
     * positive number that was checked. The arguments follow the column order of the INSERT. A
     * true result from DB.execute counts as success and triggers a reload; false leaves the table
     * as it was.
     */
    private void addActionPerformed(ActionEvent evt) {
        if (!validateCitizen()) {
            return;
        }
        if (DB.execute("INSERT INTO citizen(citizen_id,citizen_nic,full_name) VALUES(?,?,?)",
                citizenId(), citizenNicField.getText(), fullNameField.getText())) {
            JOptionPane.showMessageDialog(this, "The Citizen Added Successfully");
            setcitizenToTable();
        } else {
            JOptionPane.showMessageDialog(this, "The Citizen Addition Failed");
        }
    }

    private void updateActionPerformed(ActionEvent evt) {
        if (!validateCitizen()) {
            return;
        }
        // The ID goes last because it fills the WHERE placeholder, after NIC and name fill the two
        // SET placeholders in order.
        if (DB.execute("UPDATE citizen SET citizen_nic=?,full_name=? WHERE citizen_id=?",
                citizenNicField.getText(), fullNameField.getText(), citizenId())) {
            JOptionPane.showMessageDialog(this, "Updation Successfully");
            setcitizenToTable();
        } else {
            JOptionPane.showMessageDialog(this, "Updation Failed");
        }
    }

    /**
     * Only the confirmation gates this delete. The ID is passed as citizenId() returns it, which
     * is null when the field does not hold a whole number. Any answer other than Yes, including
     * No, Cancel or closing the dialog, returns without touching the database.
     */
    private void deleteActionPerformed(ActionEvent evt) {
        int confirm = JOptionPane.showConfirmDialog(this, "Are You sure You Want To Delete This Record?");
        if (confirm != JOptionPane.YES_OPTION) {
            return;
        }
        if (DB.execute("DELETE FROM citizen WHERE citizen_id = ?", citizenId())) {
            JOptionPane.showMessageDialog(this, "The Citizen Deleted Successfully");
            setcitizenToTable();
        } else {
            JOptionPane.showMessageDialog(this, "Deletion Failed");
        }
    }

    /**
     * Only the three fields are emptied; the table and the database stay as they are.
     */
    private void clearActionPerformed(ActionEvent evt) {
        citizenIdField.setText("");
        citizenNicField.setText("");
        fullNameField.setText("");
    }

    /**
     * Ends the whole JVM, not just this frame, so any other open window closes too.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {
        System.exit(0);
    }

    /**
     * The close label turns red while the pointer is over it and back to black when it leaves.
     */
    private void jLabel8MouseEntered(MouseEvent evt) {
        jLabel8.setForeground(Color.RED);
    }

    private void jLabel8MouseExited(MouseEvent evt) {
        jLabel8.setForeground(Color.BLACK);
    }

    private void jLabel11MouseClicked(MouseEvent evt) {
        setState(ICONIFIED);
    }

    private void jLabel11MouseEntered(MouseEvent evt) {
        jLabel11.setForeground(Color.RED);
    }

    private void jLabel11MouseExited(MouseEvent evt) {
        jLabel11.setForeground(Color.BLACK);
    }

    /**
     * Leaving the BACK label restores white, the colour set for it in initComponents.
     */
    private void jLabel1MouseEntered(MouseEvent evt) {
        jLabel1.setForeground(Color.red);
    }

    private void jLabel1MouseExited(MouseEvent evt) {
        jLabel1.setForeground(Color.white);
    }

    /**
     * Builds and shows the frame on the event dispatch thread, where Swing components are meant to
     * be created.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new citizen_management().setVisible(true);
            }
        });
    }

    /**
     * The test helpers reach these fields by name through reflection (citizenIdField, add, table
     * and others), so renaming one breaks those tests.
     */
    private JButton add;
    private JTextField citizenIdField;
    private JTextField citizenNicField;
    private JButton clear;
    private JButton delete;
    private JTextField fullNameField;
    private JLabel jLabel1;
    private JLabel jLabel11;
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
    private RSTableMetro table;
    private JButton update;
}
