/*
 * An undecorated Swing window that lists rows of the families table and lets the user filter them
 * by one chosen column. The constructor builds the components and then fills the table with every
 * row through setfamilyToTable. The search button reads the combo box and text field and maps the
 * chosen label to a column. It then runs an exact-match query for numeric columns or a substring
 * LIKE query for address, and replaces the table rows with the result. Clear empties the text
 * field and reloads every row, while the back controls open another window and dispose this one.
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import rojerusan.RSTableMetro;

public class familysearch extends JFrame {
    String address;
    int familyid, familyheadid, totalmembers;
    double income;
    /**
     * Both loaders reassign this from the table's own model before filling it, so it always ends
     * up referring to that same model object.
     */
    DefaultTableModel model;

    /**
     * initComponents must run first, because setfamilyToTable reads the table field, which is null
     * until initComponents assigns it.
     */
    public familysearch() {
        initComponents();
        setfamilyToTable();
    }

    /**
     * Reloads every family into the table, replacing the current rows. A failure is shown with the
     * driver's message and leaves the rows as they were.
     */
    public void setfamilyToTable() {
        // The connection is closed when this block exits, on success and on exception alike.
        try (Connection con = DB.getConnection()) {
            String sql = "select * from families";
            PreparedStatement pst = con.prepareStatement(sql);
            ResultSet rs = pst.executeQuery();

            model = (DefaultTableModel) table.getModel();
            // Dropping every row first removes the four empty rows from initComponents, or an
            // earlier search result, so rows are never appended to stale data.
            model.setRowCount(0);

            while (rs.next()) {
                int family_id = rs.getInt("family_id");
                int family_head_id = rs.getInt("family_head_id");
                String address = rs.getString("address");
                int total_members = rs.getInt("total_members");
                // getDouble returns 0 for an SQL NULL, so a family with no income shows 0.0 here;
                // searchButtonActionPerformed fills the same column with getBigDecimal values
                // instead.
                Double monthly_income = rs.getDouble("monthly_income");

                Object[] obj = { family_id, family_head_id, address, total_members, monthly_income };
                model.addRow(obj);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A null parent centres the dialog on the screen rather than on this frame.
            JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void cleartable() {
        // This local variable hides the model field, so the field is not reassigned; both still
        // point at the table's single model.
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        model.setRowCount(0);
    }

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

        // With no title bar, the X and - labels added below provide close and minimise.
        // EXIT_ON_CLOSE runs only on a close request from the window system, not on dispose().
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setUndecorated(true);

        jPanel2.setBackground(new Color(130, 0, 0));
        jPanel2.setPreferredSize(new Dimension(100, 443));
        jPanel2.setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(60, 0, 0));
        // A click on the panel area outside jLabel1 opens citizen_management. A click on jLabel1
        // itself goes only to the label's own listener, because Swing delivers mouse events to the
        // deepest component that has a mouse listener.
        jPanel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel1MouseClicked(evt);
            }
        });

        jLabel1.setFont(new Font("Microsoft YaHei", 1, 14)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        // The image is looked up on the classpath from its root, so it must be packaged under an
        // image folder beside the compiled classes.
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

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel1)
                                .addContainerGap(8, Short.MAX_VALUE)));

        // AbsoluteConstraints take x, y, width and height in pixels inside jPanel2; a width or
        // height of -1 means the component's preferred size.
        jPanel2.add(jPanel1, new AbsoluteConstraints(0, 0, 90, 40));

        searchButton.setText("SEARCH");
        searchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                searchButtonActionPerformed(evt);
            }
        });
        // Search and clear sit side by side at y=110, under the field selector and value box at
        // y=70.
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

        searchValueField.setPreferredSize(new Dimension(64, 26));
        jPanel2.add(searchValueField, new AbsoluteConstraints(510, 70, 240, 30));

        jLabel2.setFont(new Font("Segoe UI", 1, 24)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Family Search");
        // -1, -1 lets the title label take its preferred size for the 24-point text.
        jPanel2.add(jLabel2, new AbsoluteConstraints(420, 0, -1, -1));

        jPanel3.setBackground(new Color(255, 255, 255));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 160, Short.MAX_VALUE));
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 5, Short.MAX_VALUE));

        // A white strip 5 pixels high under the title, 160 wide, set by the GroupLayout gaps of
        // jPanel3.
        jPanel2.add(jPanel3, new AbsoluteConstraints(420, 40, 160, -1));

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
        // At x=1000 in a layout 1020 pixels wide, the X label sits at the top right corner, with -
        // at x=970 just to its left.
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

        // These strings are compared literally by the placeholder check and the switch in
        // searchButtonActionPerformed, so renaming one needs the same change there.
        fieldComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "<-Select->", "Family ID", "Family Head ID",
                "Address", "Total Members", "Monthly Income" }));
        jPanel2.add(fieldComboBox, new AbsoluteConstraints(330, 70, 150, 30));

        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Enter a value to search");
        jPanel2.add(jLabel9, new AbsoluteConstraints(510, 50, 140, 20));

        jPanel14.setBackground(new Color(255, 255, 255));
        jPanel14.setPreferredSize(new Dimension(100, 443));

        // The four null rows are placeholders; both loaders clear them with setRowCount(0) before
        // adding data. Column order here must match the Object[] order used in setfamilyToTable
        // and searchButtonActionPerformed.
        table.setModel(new DefaultTableModel(
                new Object[][] {
                        { null, null, null, null, null },
                        { null, null, null, null, null },
                        { null, null, null, null, null },
                        { null, null, null, null, null }
                },
                new String[] { "FamID", "FamHeadID", "Address", "NoMembers", "Income" }));
        table.setColorBackgoundHead(new Color(120, 0, 0));
        table.setColorFilasBackgound2(new Color(255, 255, 255));
        table.setColorFilasForeground1(new Color(0, 0, 0));
        table.setColorFilasForeground2(new Color(0, 0, 0));
        table.setColorSelBackgound(new Color(150, 0, 0));
        table.setFuenteHead(new Font("Tahoma", 1, 10)); // NOI18N
        // Clicks on rows are routed to tableMouseClicked, whose body is empty, so selecting a row
        // triggers nothing further.
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(table);

        GroupLayout jPanel14Layout = new GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
                jPanel14Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel14Layout.createSequentialGroup()
                                .addGap(57, 57, 57)
                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 849, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(114, Short.MAX_VALUE)));
        jPanel14Layout.setVerticalGroup(
                jPanel14Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel14Layout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 362, GroupLayout.PREFERRED_SIZE)
                                .addGap(27, 27, 27)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both panels sit in parallel groups. The table panel is pushed down by a leading gap of
        // at least 157 pixels so it falls under the 159-pixel header, rather than being stacked in
        // a sequential group.
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jPanel14, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)));
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 378, Short.MAX_VALUE))
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                        .addContainerGap(157, Short.MAX_VALUE)
                                        .addComponent(jPanel14, GroupLayout.PREFERRED_SIZE, 373,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap(7, Short.MAX_VALUE))));

        // pack sizes the frame from the preferred sizes above; centring comes after it because
        // setLocationRelativeTo(null) uses the packed size.
        pack();
        setLocationRelativeTo(null);
    }

    private void jLabel1MouseClicked(MouseEvent evt) {
        // The next window is shown before this frame is disposed, so at least one frame stays
        // visible.
        family_select city = new family_select();
        city.setVisible(true);
        dispose();
    }

    private void searchButtonActionPerformed(ActionEvent evt) {
        // With nothing selected the value becomes an empty string, which the check below rejects
        // just like the placeholder.
        String selectedField = (fieldComboBox.getSelectedItem() != null) ? fieldComboBox.getSelectedItem().toString() : "";
        // Trimming lets " 12 " parse as 12 below; a value of only spaces becomes empty and is
        // rejected.
        String searchValue = searchValueField.getText().trim();

        if (selectedField.isEmpty() || selectedField.equals("<-Select->")) {
            JOptionPane.showMessageDialog(null, "Please select a field to search!", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        if (searchValue.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please enter a value to search!", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        try (Connection con = DB.getConnection()) {
            // Each label except the placeholder maps to exactly one column here. Any label added
            // to the combo box needs a case here too, or columnName stays empty.
            String columnName = "";
            switch (selectedField) {
                case "Family ID":
                    columnName = "family_id";
                    break;
                case "Family Head ID":
                    columnName = "family_head_id";
                    break;
                case "Address":
                    columnName = "address";
                    break;
                case "Total Members":
                    columnName = "total_members";
                    break;
                case "Monthly Income":
                    columnName = "monthly_income";
                    break;
            }

            PreparedStatement pst;

            // The column name comes only from the switch constants above; the typed text never
            // becomes part of the SQL, only a bound parameter.
            if (columnName.equals("family_id") || columnName.equals("family_head_id") || 
                columnName.equals("total_members") || columnName.equals("monthly_income")) {

                // exact match for numeric columns
                String sql = "SELECT * FROM families WHERE " + columnName + " = ?";
                pst = con.prepareStatement(sql);

                if (columnName.equals("monthly_income")) {
                    // BigDecimal keeps the decimal exactly, so "1500.50" is compared as written;
                    // text such as "abc" throws NumberFormatException.
                    pst.setBigDecimal(1, new BigDecimal(searchValue));
                } else {
                    // Integer.parseInt throws NumberFormatException on "12.5" or on values beyond
                    // int range such as "3000000000"; both cases end in the invalid-number warning
                    // below.
                    pst.setInt(1, Integer.parseInt(searchValue));
                }

            } else {
                // LIKE match for string columns (like address)
                String sql = "SELECT * FROM families WHERE " + columnName + " LIKE ?";
                pst = con.prepareStatement(sql);
                // Wrapping in % gives a substring match, so "Main" finds "12 Main Street". A % or
                // _ typed by the user also acts as a LIKE wildcard.
                pst.setString(1, "%" + searchValue + "%");
            }

            ResultSet rs = pst.executeQuery();

            model = (DefaultTableModel) table.getModel();
            // The rows are cleared before results are read, so a search with no hits leaves the
            // table empty under the info dialog.
            model.setRowCount(0);

            boolean found = false;
            while (rs.next()) {
                found = true;
                model.addRow(new Object[] {
                        rs.getInt("family_id"),
                        rs.getInt("family_head_id"),
                        rs.getString("address"),
                        rs.getInt("total_members"),
                        rs.getBigDecimal("monthly_income")
                });
            }

            if (!found) {
                JOptionPane.showMessageDialog(null, "No records found!", "Info", JOptionPane.INFORMATION_MESSAGE);
            }

            // These lines run only when no exception is thrown. The try-with-resources closes con
            // again on exit, and closing an already closed JDBC connection has no effect.
            pst.close();
            con.close();

        } catch (NumberFormatException nfe) {
            JOptionPane.showMessageDialog(null, "Please enter a valid number!", "Invalid Input", JOptionPane.WARNING_MESSAGE);
        } catch (Exception ex) {
            // SQL and connection errors land here and show the driver's message; the table keeps
            // whatever rows were set before the failure.
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }


    private void tableMouseClicked(MouseEvent evt) {
    }

    private void clearActionPerformed(ActionEvent evt) {
        // The combo box selection is left as it is, so a new search can be run on the same field
        // straight away.
        searchValueField.setText("");
        setfamilyToTable();
    }

    /**
     * The panel click is the route to citizen_management, while the BACK label itself leads to
     * family_select.
     */
    private void jPanel1MouseClicked(MouseEvent evt) {
        citizen_management city = new citizen_management();
        city.setVisible(true);
        dispose();
    }

    private void jLabel5MouseClicked(MouseEvent evt) {
        // This ends the whole JVM, closing every open window of the program, not only this frame.
        System.exit(0);
    }

    private void jLabel5MouseEntered(MouseEvent evt) {
        // Red on hover and white on exit make the plain label behave like a button; jLabel8 and
        // jLabel1 use the same pair of handlers.
        jLabel5.setForeground(Color.RED);
    }

    private void jLabel5MouseExited(MouseEvent evt) {
        jLabel5.setForeground(Color.WHITE);
    }

    private void jLabel8MouseClicked(MouseEvent evt) {
        // ICONIFIED minimises the frame in place of the missing title-bar button; the window keeps
        // its state and reopens unchanged.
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

    public static void main(String args[]) {
        try {
            // Nimbus is used only if it is installed; otherwise the default look and feel stays.
            // Any failure is logged and startup still goes on.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(familysearch.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(familysearch.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(familysearch.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(familysearch.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is built on the event dispatch thread, which Swing requires for creating and
        // changing components.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new familysearch().setVisible(true);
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
