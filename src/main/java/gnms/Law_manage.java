/*
 * Maintains the law table in one window. The constructor builds the form and fills the table from
 * the database, and every successful add, update or delete reloads the whole table again. Clicking
 * a table row copies its three cells into the form, so an update or delete acts on the law whose
 * ID is in the Law ID field. lawId parses that field each time it is needed, validateLaw gates add
 * and update, and every change goes through DB.execute, whose true or false result picks the
 * message shown.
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
 * Single window for listing, adding, updating and deleting rows of the law table; the form is
 * on the left and the table of all laws is on the right.
 */
public class Law_manage extends JFrame {

    /**
     * The table is filled only after initComponents, because setlawToTable writes into the model
     * that initComponents installs.
     */
    public Law_manage() {
        initComponents();
        setlawToTable();
    }

    /**
     * Reloads every law into the table over a new connection, which closes when the try block
     * ends; any failure is printed and shown in a dialog with no parent, and the table keeps
     * whatever rows were already added.
     */
    private void setlawToTable() {
        try (Connection con = DB.getConnection()) {
            PreparedStatement pst = con.prepareStatement("select * from law");
            ResultSet rs = pst.executeQuery();

            DefaultTableModel model = (DefaultTableModel) table.getModel();
            // Emptying the model first keeps a reload from appending a second copy of every row.
            model.setRowCount(0);
            while (rs.next()) {
                // Columns are added in the order ID, name, description, matching the header set in
                // initComponents and the indexes 0 to 2 that tableMouseClicked reads back.
                model.addRow(new Object[] { rs.getInt("law_id"), rs.getString("law_name"), rs.getString("description") });
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * The ID field as a whole number, or null when it holds anything else.
     */
    private Integer lawId() {
        try {
            // Surrounding spaces are trimmed, so " 12 " gives 12; an empty field, "12a", or a
            // number beyond the int range such as "3000000000" throws NumberFormatException and
            // yields null.
            return Integer.valueOf(lawIdField.getText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Checks the form before an insert or update and shows one dialog for the first problem it
     * finds, testing the ID before the name; the description may be empty.
     */
    private boolean validateLaw() {
        Integer id = lawId();
        // A negative or zero ID parses without error, so it is rejected here; for example, "-3"
        // becomes -3 and fails the id <= 0 test.
        if (id == null || id <= 0) {
            JOptionPane.showMessageDialog(this, "Law ID must be a whole number greater than 0.");
            return false;
        }
        if (lawNameField.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Law Name cannot be empty.");
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel7 = new JLabel();
        lawIdField = new JTextField();
        jLabel5 = new JLabel();
        lawNameField = new JTextField();
        jLabel9 = new JLabel();
        descriptionField = new JTextField();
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
        jLabel7.setText("Law ID");
        jPanel2.add(jLabel7, new AbsoluteConstraints(70, 60, 110, 20));
        jPanel2.add(lawIdField, new AbsoluteConstraints(70, 80, 250, 30));

        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Law Name");
        jPanel2.add(jLabel5, new AbsoluteConstraints(70, 120, 110, 20));
        jPanel2.add(lawNameField, new AbsoluteConstraints(70, 140, 250, 30));

        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Description");
        jPanel2.add(jLabel9, new AbsoluteConstraints(70, 180, 110, 20));
        jPanel2.add(descriptionField, new AbsoluteConstraints(70, 200, 250, 30));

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

        // The model starts with no rows and three headers; setlawToTable later casts this same
        // model to DefaultTableModel, so it must stay one.
        table.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {
                "Law ID", "Law Name", "Description"
            }
        ));
        table.setColorBackgoundHead(new Color(120, 0, 0));
        table.setColorFilasBackgound2(new Color(255, 255, 255));
        table.setColorFilasForeground1(new Color(0, 0, 0));
        table.setColorFilasForeground2(new Color(0, 0, 0));
        table.setColorSelBackgound(new Color(150, 0, 0));
        table.setFuenteHead(new Font("Tahoma", 1, 14));
        // A click on a row loads that row into the form, which is how an existing law is chosen
        // for update or delete.
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(table);
        jPanel14.add(jScrollPane1, new AbsoluteConstraints(25, 134, 530, 362));

        jLabel2.setFont(new Font("Segoe UI", 1, 14));
        jLabel2.setText("Law Manage");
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

        // The right panel starts at x 390, where the left panel ends, and at y -7, seven pixels
        // above the frame's top edge.
        getContentPane().add(jPanel14, new AbsoluteConstraints(390, -7, 580, 530));

        setSize(new Dimension(965, 523));
        setLocationRelativeTo(null);
    }

    /**
     * Back opens the law menu screen and then disposes this one.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        Law_select law = new Law_select();
        law.setVisible(true);
        dispose();
    }

    /**
     * Copies the selected row's ID, name and description into the three fields from model columns
     * 0, 1 and 2.
     */
    private void tableMouseClicked(MouseEvent evt) {
        int rowNO = table.getSelectedRow();
        TableModel model = table.getModel();

        lawIdField.setText(model.getValueAt(rowNO, 0).toString());
        lawNameField.setText(model.getValueAt(rowNO, 1).toString());
        descriptionField.setText(model.getValueAt(rowNO, 2).toString());
    }

    /**
     * lawId() is called again for the bound value; the field has not changed since validateLaw
     * accepted it, so it yields the same positive number.
     */
    private void addActionPerformed(ActionEvent evt) {
        if (!validateLaw()) {
            return;
        }
        // The values bind in the order of the placeholders: ID, name, description.
        if (DB.execute("INSERT INTO law(law_id,law_name,description) VALUES(?,?,?)",
                lawId(), lawNameField.getText(), descriptionField.getText())) {
            JOptionPane.showMessageDialog(this, "The Law Added Successfully");
            // Only a successful insert reloads the table; on failure the form keeps its text so it
            // can be corrected and sent again.
            setlawToTable();
        } else {
            JOptionPane.showMessageDialog(this, "The Law Addition Failed");
        }
    }

    private void updateActionPerformed(ActionEvent evt) {
        if (!validateLaw()) {
            return;
        }
        // Name and description fill the SET placeholders and the ID fills the WHERE placeholder,
        // so the ID field picks the row; if no law has that ID, no row changes and the failure
        // message is shown.
        if (DB.execute("UPDATE law SET law_name=?,description=? WHERE law_id=?",
                lawNameField.getText(), descriptionField.getText(), lawId())) {
            JOptionPane.showMessageDialog(this, "Updation Successfully");
            setlawToTable();
        } else {
            JOptionPane.showMessageDialog(this, "Updation Failed");
        }
    }

    private void deleteActionPerformed(ActionEvent evt) {
        // showConfirmDialog offers Yes, No and Cancel; No, Cancel or closing the dialog all return
        // without deleting.
        int confirm = JOptionPane.showConfirmDialog(this, "Are You sure You Want To Delete This Record?");
        if (confirm != JOptionPane.YES_OPTION) {
            return;
        }
        if (DB.execute("DELETE FROM law WHERE law_id = ?", lawId())) {
            JOptionPane.showMessageDialog(this, "The Law Deleted Successfully");
            setlawToTable();
        } else {
            JOptionPane.showMessageDialog(this, "Deletion Failed");
        }
    }

    /**
     * Empties only the form; the table and any selection in it stay unchanged.
     */
    private void clearActionPerformed(ActionEvent evt) {
        lawIdField.setText("");
        lawNameField.setText("");
        descriptionField.setText("");
    }

    /**
     * Exits the program; the hover handlers below turn the X and minus labels red under the
     * pointer and black again afterwards.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {
        System.exit(0);
    }

    private void jLabel8MouseEntered(MouseEvent evt) {
        jLabel8.setForeground(Color.RED);
    }

    private void jLabel8MouseExited(MouseEvent evt) {
        jLabel8.setForeground(Color.BLACK);
    }

    /**
     * Minimizes the window, which has no title bar of its own.
     */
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
     * The Back label returns to white on exit because its background panel is dark.
     */
    private void jLabel1MouseEntered(MouseEvent evt) {
        jLabel1.setForeground(Color.red);
    }

    private void jLabel1MouseExited(MouseEvent evt) {
        jLabel1.setForeground(Color.white);
    }

    /**
     * Starts this window on its own, built on the event dispatch thread like the home page.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Law_manage().setVisible(true);
            }
        });
    }

    private JButton add;
    private JTextField lawIdField;
    private JTextField lawNameField;
    private JButton clear;
    private JButton delete;
    private JTextField descriptionField;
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
