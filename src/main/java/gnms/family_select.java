/*
 * Shows a small menu with one destination: clicking either the picture or the "Search" text
 * replaces this frame with a new family search frame. BACK replaces it with the home page instead.
 * The "-" label minimises the window and the "X" label ends the program, each turning red while
 * the pointer is over it. The window has no system decorations, so these labels are its only
 * title-bar controls. "Families" is a fixed heading with no listener.
 */
package gnms;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * The families' menu; its one entry opens the family search.
 */
public class family_select extends JFrame {

    public family_select() {
        initComponents();
    }

    /**
     * Lays out everything with absolute positions in an 800 by 500 frame. A 400 by 500 coloured
     * panel on the left holds BACK, the picture and the "Search" text. The heading and the two
     * window labels sit on the right half, with the minimise and close labels at x 760 and 780
     * along the top edge.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel9 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(120, 0, 0));
        jPanel1.setPreferredSize(new Dimension(400, 500));
        jPanel1.setLayout(new AbsoluteLayout());

        // BACK starts white on the dark panel; its exit handler restores this colour after the
        // hover red.
        jLabel3.setFont(new Font("Microsoft YaHei", 1, 14)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/image/pngegg (11).png"))); // NOI18N
        jLabel3.setText("BACK");
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel3MouseExited(evt);
            }
        });
        jPanel1.add(jLabel3, new AbsoluteConstraints(0, 10, 76, -1));

        // The picture and the text under it are separate click targets, wired to handlers that do
        // the same thing.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/image/pngegg (25).png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(50, 70, 298, -1));

        jLabel2.setFont(new Font("Serif", 1, 48)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Search");
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new AbsoluteConstraints(130, 340, -1, -1));

        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 400, 500));

        jLabel9.setFont(new Font("Serif", 1, 48)); // NOI18N
        jLabel9.setForeground(new Color(120, 0, 0));
        jLabel9.setText("Families");
        getContentPane().add(jLabel9, new AbsoluteConstraints(500, 200, -1, -1));

        jLabel12.setFont(new Font("Yu Gothic UI Semibold", 1, 36)); // NOI18N
        jLabel12.setText("-");
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel12MouseExited(evt);
            }
        });
        getContentPane().add(jLabel12, new AbsoluteConstraints(760, 0, -1, 30));

        jLabel13.setFont(new Font("Yu Gothic UI Semibold", 1, 24)); // NOI18N
        jLabel13.setText("X");
        jLabel13.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel13MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel13MouseExited(evt);
            }
        });
        getContentPane().add(jLabel13, new AbsoluteConstraints(780, 0, -1, -1));

        setSize(new Dimension(800, 500));
        setLocationRelativeTo(null);
    }

    /**
     * Opens the search frame before disposing this menu, so a window stays on screen during the
     * switch.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        familysearch fam = new familysearch();
        fam.setVisible(true);
        this.dispose();
    }

    /**
     * Same switch as the picture's handler, so either target leads to the search frame.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        familysearch fam = new familysearch();
        fam.setVisible(true);
        this.dispose();
    }

    /**
     * Returns to a new home page. This menu is disposed rather than hidden, so coming back later
     * builds a fresh one.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {
        Home_Page_GN home = new Home_Page_GN();
        home.setVisible(true);
        this.dispose();
    }

    /**
     * ICONIFIED is the Frame constant, reached here through this class; the frame stays open, only
     * minimised.
     */
    private void jLabel12MouseClicked(MouseEvent evt) {
        this.setState(family_select.ICONIFIED);
    }

    private void jLabel12MouseEntered(MouseEvent evt) {
        jLabel12.setForeground(Color.RED);
    }

    /**
     * Black is the colour the label shows before any hover.
     */
    private void jLabel12MouseExited(MouseEvent evt) {
        jLabel12.setForeground(Color.black);
    }

    /**
     * Exits the JVM, which closes every open frame of the program, not just this one.
     */
    private void jLabel13MouseClicked(MouseEvent evt) {
        System.exit(0);
    }

    private void jLabel13MouseEntered(MouseEvent evt) {
        jLabel13.setForeground(Color.RED);
    }

    private void jLabel13MouseExited(MouseEvent evt) {
        jLabel13.setForeground(Color.black);
    }

    private void jLabel3MouseEntered(MouseEvent evt) {
        jLabel3.setForeground(Color.red);
    }

    private void jLabel3MouseExited(MouseEvent evt) {
        jLabel3.setForeground(Color.white);
    }

    /**
     * Creates and shows the menu on the event dispatch thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new family_select().setVisible(true);
            }
        });
    }

    /**
     * Generated widget fields, each set once in initComponents and read by the hover handlers to
     * recolour their labels.
     */
    private JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel9;
    private JPanel jPanel1;
}
