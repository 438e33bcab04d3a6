/*
 * Manages voter records through an undecorated Swing window: a form on the left, and on the right
 * a table that mirrors the voter table. The constructor builds the widgets and then fills the
 * table from the database. A table click copies the chosen row into the form. ADD and UPDATE first
 * pass the form through VoterValidation, then call adduser or upuser, which read the form into the
 * shared fields and run a parameterised statement. After a successful add, update or delete, the
 * table is emptied and reloaded so it matches the stored rows.
 */
package gnms;

import com.toedter.calendar.JDateChooser;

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
import java.sql.Types;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import rojerusan.RSTableMetro;

public class voter extends JFrame {

    /**
     * The next five fields hold the last values read from the form by adduser or upuser (voterid
     * is also set by dele). They are overwritten on every call, so they only carry data from one
     * form read to the statement that follows it.
     */
    String citizennic;
    String elect;
    String status;
    int voterid;
    Date regdate;

    /**
     * Set by setuserToTable to the table's own model, so rows added there appear in the visible
     * table straight away.
     */
    DefaultTableModel model;
    
    /**
     * The widgets must exist before the table can be filled, so initComponents has to run before
     * setuserToTable. The first load also replaces the four blank rows the designer model starts
     * with.
     */
    public voter() {
        initComponents();
        setuserToTable();
    }
    
    /**
     * Clears the table and reloads every voter row, one table row per result row. Columns go in
     * the same order as the header: id, NIC, district, date, status. The date stays a
     * java.sql.Date object, which tableMouseClicked later casts back to java.util.Date. Any
     * failure, such as no connection, prints the stack trace and shows the message in a dialog,
     * and the table is left empty or partly filled.
     */
    public void setuserToTable() {
        try (Connection con = DB.getConnection()) {

            String sql = "select * from voter";
            PreparedStatement pst = con.prepareStatement(sql);
            ResultSet rs = pst.executeQuery();

            model = (DefaultTableModel) table.getModel();
            // Removes every row, including the designer placeholders and rows from an earlier
            // load, before the fresh rows are appended.
            model.setRowCount(0);
            while (rs.next()) {
                int id = rs.getInt("voter_id");
                String nic = rs.getString("citizen_nic");
                String dis = rs.getString("electoral_district");
                Date Reg = rs.getDate("registration_date");
                String Status = rs.getString("status");

                Object[] obj = { id, nic, dis, Reg, Status };
                model.addRow(obj);
            }

        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

    }

    /**
     * Returns true only when the INSERT reports at least one affected row. A database error, such
     * as a duplicate voter_id, is caught and printed, and the method returns false. The ID parse
     * sits outside the try, so a non-numeric field throws out of the method; addActionPerformed
     * calls validateVoter first so that this parse gets a numeric ID.
     */
    public boolean adduser() {

        boolean isadded = false;

        this.voterid = Integer.parseInt(voterIdField.getText());
        this.citizennic = citizenNicField.getText();
        this.elect  = electoralDistrictField.getText();
        this.regdate = registrationDateChooser.getDate();
        this.status = (String) statusComboBox.getSelectedItem();

        try (Connection con = DB.getConnection()) {

            String sql = "INSERT INTO voter(voter_id,citizen_nic,electoral_district,registration_date,status) VALUES(?,?,?,?,?)";
            PreparedStatement pst = con.prepareStatement(sql);
            pst.setInt(1, voterid);
            pst.setString(2, citizennic);
            pst.setString(3, elect);
            
            // JDateChooser gives a java.util.Date or null. The date is converted through its epoch
            // milliseconds to a java.sql.Date, and a null date is written as a typed SQL NULL,
            // because setDate needs a non-null value.
            if (regdate != null) {
                java.sql.Date sqlDate = new java.sql.Date(regdate.getTime());
                pst.setDate(4, sqlDate);
            } else {
                pst.setNull(4, Types.DATE);
            }
            
            pst.setString(5, status);

            int row = pst.executeUpdate();
            if (row > 0) {
                isadded = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isadded;
    }

    /**
     * Overwrites the NIC, district, date and status of the row whose voter_id matches the form;
     * the ID itself is never changed. If no row has that ID, executeUpdate returns 0 and the
     * method returns false without throwing, for example when ID 7 is edited but only IDs 1 to 5
     * exist.
     */
    public boolean upuser() {

        boolean isupdated = false;

        this.voterid = Integer.parseInt(voterIdField.getText());
        this.citizennic = citizenNicField.getText();
        this.elect = electoralDistrictField.getText();
        this.regdate = registrationDateChooser.getDate();
        this.status = (String) statusComboBox.getSelectedItem();

        try (Connection con = DB.getConnection()) {

            String sql = "UPDATE voter SET citizen_nic=?,electoral_district=?,registration_date=?,status=? WHERE voter_id=?";
            PreparedStatement pst = con.prepareStatement(sql);

            pst.setString(1, citizennic);
            pst.setString(2, elect);
            
            if (regdate != null) {
                java.sql.Date sqlDate = new java.sql.Date(regdate.getTime());
                pst.setDate(3, sqlDate);
            } else {
                pst.setNull(3, Types.DATE);
            }
            pst.setString(4, status);
            
            // The ID is the fifth placeholder because it belongs to the WHERE clause, after the
            // four SET columns.
            pst.setInt(5, voterid);

            int row = pst.executeUpdate();
            if (row > 0) {
                isupdated = true;
            } else {
                isupdated = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isupdated;
    }

    /**
     * Deletes only by the ID typed in the form; the other fields are ignored. The result is false
     * both when the ID matches no row and when the database call fails.
     */
    public boolean dele() {

        boolean isdeleted = false;

        // This method runs without validation; a blank or non-numeric ID field fails inside the
        // try and returns false.
        try (Connection con = DB.getConnection()) {
            this.voterid = Integer.parseInt(voterIdField.getText());

            String sql = "DELETE FROM voter WHERE voter_id = ?";
            PreparedStatement pst = con.prepareStatement(sql);
            pst.setInt(1, voterid);

            int row = pst.executeUpdate();
            if (row > 0) {
                isdeleted = true;
            } else {
                isdeleted = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isdeleted;
    }
    
    /**
     * Checks the form values in a fixed order: ID, NIC, district, date, status. It shows a dialog
     * only for the first rule that fails and returns false. It does not touch the database, so it
     * cannot tell whether an ID already exists or is missing.
     */
    public class VoterValidation {
        public static boolean validateVoter(String voterIdText, String citizenNIC, String electoralDistrict,
                                            Date registrationDate, String status) {

            // Voter ID validation
            if (voterIdText == null || voterIdText.trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Voter ID cannot be empty.");
                return false;
            }
            // The ID is trimmed before parsing, so " 42 " passes. "0" and "-3" fail the positive
            // check, while "abc" and "99999999999" (too large for int) throw NumberFormatException
            // and get the "valid number" message.
            try {
                int voterId = Integer.parseInt(voterIdText.trim());
                if (voterId <= 0) {
                    JOptionPane.showMessageDialog(null, "Voter ID must be greater than 0.");
                    return false;
                }
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, "Voter ID must be a valid number.");
                return false;
            }

            // Citizen NIC validation
            if (citizenNIC == null || citizenNIC.trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Citizen NIC cannot be empty.");
                return false;
            }
            // String.matches must match the whole string: 9 to 12 digits, then at most one V, v, X
            // or x. "123456789V" and "200012345678" pass; "12345678" (8 digits) and "123456789VV"
            // fail.
            if (!citizenNIC.matches("^\\d{9,12}[VvXx]?$")) {
                JOptionPane.showMessageDialog(null, "Citizen NIC must contain 9 digits followed optionally by V, v, X, or x.");
                return false;
            }

            // Electoral District validation
            if (electoralDistrict == null || electoralDistrict.trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Electoral District cannot be empty.");
                return false;
            }
            if (!electoralDistrict.matches("[A-Za-z ]+")) {
                JOptionPane.showMessageDialog(null, "Electoral District can only contain letters and spaces.");
                return false;
            }

            // Registration Date validation (jDateChooser returns java.util.Date)
            if (registrationDate == null) {
                JOptionPane.showMessageDialog(null, "Registration Date must be selected.");
                return false;
            }

            // Status validation
            if (status == null || status.trim().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Status must be selected.");
                return false;
            }
            if (!status.matches("Active|Inactive|Deceased|Transferred")) {
                JOptionPane.showMessageDialog(null, "Status must be one of: Active, Inactive, Deceased, Transferred.");
                return false;
            }

            return true;
        }
    }


       
    
    /**
     * Empties the visible table only; the database is not touched.
     */
    public void cleartable() {
        DefaultTableModel model = (DefaultTableModel)table.getModel();
        model.setRowCount(0);
    }

    
    /**
     * Builds the frame without a title bar, so the BACK, "-" and "X" labels stand in for
     * navigation, minimise and close. The content pane uses absolute positions: the red form panel
     * takes x 0 to 390 and the white table panel starts at x 390. The status combo's first item,
     * "<-Select->", is the value that clearActionPerformed restores.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        citizenNicField = new JTextField();
        jLabel5 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        electoralDistrictField = new JTextField();
        jLabel12 = new JLabel();
        add = new JButton();
        update = new JButton();
        delete = new JButton();
        clear = new JButton();
        jLabel7 = new JLabel();
        voterIdField = new JTextField();
        statusComboBox = new JComboBox<>();
        registrationDateChooser = new JDateChooser();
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
        setSize(new Dimension(965, 523));
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBackground(new Color(130, 0, 0));
        jPanel2.setPreferredSize(new Dimension(100, 443));
        jPanel2.setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(60, 0, 0));

        jLabel1.setFont(new Font("Microsoft YaHei", 1, 14));
        jLabel1.setForeground(new Color(255, 255, 255));
        // getResource looks the icon up on the classpath, so the image folder must be packaged
        // with the classes.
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

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addContainerGap(8, Short.MAX_VALUE))
        );

        jPanel2.add(jPanel1, new AbsoluteConstraints(0, 0, 90, 40));

        citizenNicField.setPreferredSize(new Dimension(64, 26));
        jPanel2.add(citizenNicField, new AbsoluteConstraints(70, 130, 250, 30));

        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Citizen NIC");
        jPanel2.add(jLabel5, new AbsoluteConstraints(70, 110, 110, 20));

        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("electoral_district");
        jPanel2.add(jLabel9, new AbsoluteConstraints(70, 170, 150, 20));

        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setText("registration_date");
        jPanel2.add(jLabel10, new AbsoluteConstraints(70, 230, 140, 20));

        electoralDistrictField.setPreferredSize(new Dimension(64, 26));
        jPanel2.add(electoralDistrictField, new AbsoluteConstraints(70, 190, 250, 30));

        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel12.setText("Status");
        jPanel2.add(jLabel12, new AbsoluteConstraints(70, 290, 60, 20));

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

        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Voter ID");
        jPanel2.add(jLabel7, new AbsoluteConstraints(70, 60, 60, 20));

        voterIdField.setPreferredSize(new Dimension(64, 26));
        jPanel2.add(voterIdField, new AbsoluteConstraints(70, 80, 250, 30));

        // Items are matched by equals, so setSelectedItem in tableMouseClicked selects a row's
        // status only when the stored text is one of these strings exactly.
        statusComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "<-Select->", "Active", "Inactive", "Deceased", "Transferred" }));
        jPanel2.add(statusComboBox, new AbsoluteConstraints(70, 310, 250, 30));
        jPanel2.add(registrationDateChooser, new AbsoluteConstraints(70, 250, 250, 30));

        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 390, 530));

        jPanel14.setBackground(new Color(255, 255, 255));
        jPanel14.setPreferredSize(new Dimension(100, 443));

        // Placeholder model with four empty rows under the five headers. setuserToTable clears
        // these rows when the constructor runs.
        table.setModel(new DefaultTableModel(
            new Object [][] {
                { null, null, null, null, null },
                { null, null, null, null, null },
                { null, null, null, null, null },
                { null, null, null, null, null }
            },
            new String [] {
                "Voter ID", "Citizen NIC", "electoral_district", "registration_date", "Status"
            }
        ));
        table.setColorBackgoundHead(new Color(120, 0, 0));
        table.setColorFilasBackgound2(new Color(255, 255, 255));
        table.setColorFilasForeground1(new Color(0, 0, 0));
        table.setColorFilasForeground2(new Color(0, 0, 0));
        table.setColorSelBackgound(new Color(150, 0, 0));
        table.setFuenteHead(new Font("Tahoma", 1, 14));
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(table);

        jLabel2.setFont(new Font("Segoe UI", 1, 14));
        jLabel2.setText("Voter Manage");

        jPanel3.setBackground(new Color(120, 0, 0));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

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

        GroupLayout jPanel14Layout = new GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
            jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 530, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 25, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel14Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel14Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addGap(243, 243, 243))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel14Layout.createSequentialGroup()
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(243, 243, 243))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel14Layout.createSequentialGroup()
                        .addComponent(jLabel11)
                        .addGap(16, 16, 16)
                        .addComponent(jLabel8)
                        .addContainerGap()))
            )
        );
        jPanel14Layout.setVerticalGroup(
            jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel14Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 54, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 362, GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27))
        );

        // Placed at y -7 so the panel's top padding sits above the window edge; its width of 580
        // stretches past the 965 frame width set just below.
        getContentPane().add(jPanel14, new AbsoluteConstraints(390, -7, 580, 530));

        setSize(new Dimension(965, 523));
        setLocationRelativeTo(null);
    }

    /**
     * Opens the voter_select window and disposes this one, which frees its widgets. EXIT_ON_CLOSE
     * is not triggered by dispose, so the program keeps running in the new window.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        voter_select home = new voter_select();
        home.setVisible(true);
        dispose();
    }

    /**
     * Copies the selected row back into the form so it can be edited or deleted. It reads the
     * table's model, so the columns must stay in the order setuserToTable adds them. The date cell
     * holds the java.sql.Date from the result set, a subclass of java.util.Date, so the cast
     * works. The status is trimmed before selection so padded stored text still matches a combo
     * item.
     */
    private void tableMouseClicked(MouseEvent evt) {
        
        int rowNO = table.getSelectedRow();

        TableModel model = table.getModel();
        
        voterIdField.setText(model.getValueAt(rowNO, 0).toString());
        citizenNicField.setText(model.getValueAt(rowNO, 1).toString());
        electoralDistrictField.setText(model.getValueAt(rowNO, 2).toString());
         
               
        Date date = (Date) model.getValueAt(rowNO, 3);
        registrationDateChooser.setDate(date);
           
        String Status = model.getValueAt(rowNO, 4).toString().trim();
        statusComboBox.setSelectedItem(Status);

    }

    /**
     * Validation runs before adduser, and nothing is inserted unless it passes. After a successful
     * insert, the table is reloaded so the new voter appears in it; the form keeps its values.
     */
    private void addActionPerformed(ActionEvent evt) {
        boolean valid = VoterValidation.validateVoter(
        voterIdField.getText(),
        citizenNicField.getText(),
        electoralDistrictField.getText(),
        registrationDateChooser.getDate(),
        (String) statusComboBox.getSelectedItem()
    );

    if (valid) {
        JOptionPane.showMessageDialog(this, "✅ User record validated successfully!");
        // Continue with DB insert
            if (adduser()) {
                JOptionPane.showMessageDialog(this, "The User Added Successfully");
                cleartable();
                setuserToTable();
            } else {
                JOptionPane.showMessageDialog(this, "The User Addition Failed");
            }
        
    }
    }

    /**
     * Follows the same sequence as ADD, so an update also needs every field valid, including a
     * selected date and status. The row to change is found by the ID in the form, not by the
     * selected table row.
     */
    private void updateActionPerformed(ActionEvent evt) {
        boolean valid = VoterValidation.validateVoter(
        voterIdField.getText(),
        citizenNicField.getText(),
        electoralDistrictField.getText(),
        registrationDateChooser.getDate(),
        (String) statusComboBox.getSelectedItem()
    );

    if (valid) {
        JOptionPane.showMessageDialog(this, "✅ User record validated successfully!");
        
        if (upuser()) {
                JOptionPane.showMessageDialog(this, "Updation Successfully");
                cleartable();
                setuserToTable();
            } else {
                JOptionPane.showMessageDialog(this, "Updation Failed");
            }     
    }
    }

    private void deleteActionPerformed(ActionEvent evt) {

        // showConfirmDialog can return YES, NO, CANCEL or CLOSED. Only YES goes on, so closing the
        // dialog also cancels the delete. The form is not validated, which is why dele handles a
        // bad ID itself.
        int confirm = JOptionPane.showConfirmDialog(this, "Are You sure You Want To Delete This Record?");

        if (confirm != JOptionPane.YES_OPTION) {
            return;
        }

        if (dele()) {
            JOptionPane.showMessageDialog(this, "The User Deleted Successfully");
            cleartable();
            setuserToTable();
        } else {
            JOptionPane.showMessageDialog(this, "Deletion Failed");
        }

    }

    /**
     * Resets every input to its empty state, with the date set to null and the status to the
     * placeholder. The table and database are not changed.
     */
    private void clearActionPerformed(ActionEvent evt) {
        voterIdField.setText("");
        citizenNicField.setText("");
        electoralDistrictField.setText("");
        registrationDateChooser.setDate(null);  
        statusComboBox.setSelectedItem("<-Select->");

    }

    /**
     * Ends the whole JVM, not just this window, which matches the frame's EXIT_ON_CLOSE setting.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {
        System.exit(0);
    }

    /**
     * The enter and exit handlers of the three title labels give hover feedback. Each one restores
     * the colour the label was built with: black for "X" and "-", white for BACK.
     */
    private void jLabel8MouseEntered(MouseEvent evt) {
        jLabel8.setForeground(Color.RED);
    }

    private void jLabel8MouseExited(MouseEvent evt) {
        jLabel8.setForeground(Color.BLACK);
    }

    /**
     * With no title bar, this label is the only way to minimise the frame.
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

    private void jLabel1MouseEntered(MouseEvent evt) {
        jLabel1.setForeground(Color.red);
    }

    private void jLabel1MouseExited(MouseEvent evt) {
        jLabel1.setForeground(Color.white);
    }

    /**
     * Builds and shows the window on the Swing event thread through invokeLater, so the widgets
     * are created on the thread Swing expects.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new voter().setVisible(true);
            }
        });
    }

    /**
     * Designer-generated widget fields. They are assigned only in initComponents, so they are null
     * until the constructor's first call returns.
     */
    private JButton add;
    private JTextField citizenNicField;
    private JButton clear;
    private JButton delete;
    private JTextField electoralDistrictField;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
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
    private JDateChooser registrationDateChooser;
    private JComboBox<String> statusComboBox;
    private RSTableMetro table;
    private JButton update;
    private JTextField voterIdField;
    
}
