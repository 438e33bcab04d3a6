/*
 * Shows the start window and sends the user to the other screens. main picks the Nimbus look and
 * feel when it is installed, then builds the frame on the event dispatch thread. initComponents
 * places a title panel on the left and four clickable menu labels on the right. Each menu click
 * opens its screen and disposes this frame, while two small labels in the top-right corner
 * minimize the window or end the program.
 */
package gnms;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * The home page and the program's start: one entry for each menu.
 */
public class Home_Page_GN extends JFrame {

    public Home_Page_GN() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // Without a title bar the window has no minimize or close buttons, so jLabel12 and
        // jLabel13 are added later to do those jobs.
        setUndecorated(true);
        setResizable(false);
        // AbsoluteLayout places each component at the x, y, width and height in its constraints,
        // where -1 means the preferred size; positions do not adapt to another window size, which
        // matches the non-resizable frame.
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(120, 0, 0));
        jPanel1.setPreferredSize(new Dimension(400, 500));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Serif", 1, 48)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Home Page");
        jPanel1.add(jLabel1, new AbsoluteConstraints(70, 200, -1, -1));

        // The panel covers the left half of the 800 by 500 window, from x 0 to 400, so the menu
        // labels at x 500 sit on the plain right half.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 400, 500));

        jLabel2.setFont(new Font("Serif", 1, 36)); // NOI18N
        jLabel2.setForeground(new Color(120, 0, 0));
        jLabel2.setText("Citizens");
        // A JLabel fires no action events, so each menu entry reacts to clicks through a
        // MouseAdapter that forwards to its handler.
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2, new AbsoluteConstraints(500, 90, -1, -1));

        jLabel3.setFont(new Font("Serif", 1, 36)); // NOI18N
        jLabel3.setForeground(new Color(120, 0, 0));
        jLabel3.setText("Families");
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3, new AbsoluteConstraints(500, 170, -1, -1));

        jLabel4.setFont(new Font("Serif", 1, 36)); // NOI18N
        jLabel4.setForeground(new Color(120, 0, 0));
        jLabel4.setText("Voters");
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel4, new AbsoluteConstraints(500, 250, -1, -1));

        jLabel5.setFont(new Font("Serif", 1, 36)); // NOI18N
        jLabel5.setForeground(new Color(120, 0, 0));
        jLabel5.setText("Laws");
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel5, new AbsoluteConstraints(500, 330, -1, -1));

        jLabel12.setFont(new Font("Yu Gothic UI Semibold", 1, 36)); // NOI18N
        jLabel12.setText("-");
        // Entered and exited events give hover feedback: the minus sign turns red under the
        // pointer and back to black when the pointer leaves.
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

        // The size is set explicitly because the absolute positions above assume an 800 by 500
        // frame; centering comes after sizing, since it uses the frame's size.
        setSize(new Dimension(800, 500));
        setLocationRelativeTo(null);
    }

    /**
     * Each menu handler shows the next screen first and only then disposes this frame, so a window
     * stays open throughout the switch.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        citizen_management cit = new citizen_management();
        cit.setVisible(true);
        this.dispose();
    }

    private void jLabel3MouseClicked(MouseEvent evt) {
        family_select fam = new family_select();
        fam.setVisible(true);
        this.dispose();
    }

    private void jLabel4MouseClicked(MouseEvent evt) {
        voter_select vot = new voter_select();
        vot.setVisible(true);
        this.dispose();
    }

    private void jLabel5MouseClicked(MouseEvent evt) {
        Law_select law = new Law_select();
        law.setVisible(true);
        this.dispose();
    }

    private void jLabel12MouseClicked(MouseEvent evt) {
        this.setState(Home_Page_GN.ICONIFIED);
    }

    private void jLabel12MouseEntered(MouseEvent evt) {
        jLabel12.setForeground(Color.RED);
    }

    private void jLabel12MouseExited(MouseEvent evt) {
        jLabel12.setForeground(Color.black);
    }

    private void jLabel13MouseClicked(MouseEvent evt) {
        System.exit(0);
    }

    private void jLabel13MouseEntered(MouseEvent evt) {
        jLabel13.setForeground(Color.RED);
    }

    private void jLabel13MouseExited(MouseEvent evt) {
        jLabel13.setForeground(Color.black);
    }

    /**
     * Program start. The look and feel is set before any component is created, so every frame
     * built afterwards uses it.
     */
    public static void main(String args[]) {
        try {
            // Scans the installed looks and feels by display name; if Nimbus is absent, the loop
            // ends without a change and the default remains.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged, so the program still starts with whatever look and feel
            // is active.
            Logger.getLogger(Home_Page_GN.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Home_Page_GN.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Home_Page_GN.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Home_Page_GN.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components must be built and shown on the event dispatch thread, so the frame is
        // created inside invokeLater rather than directly in main.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Home_Page_GN().setVisible(true);
            }
        });
    }

    private JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
}
