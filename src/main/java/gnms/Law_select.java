/*
 * An undecorated menu window offering two paths into law records, each reachable through either an
 * image or a text label: the left red panel opens Law_manage, the right side opens
 * Law_manage_search. A BACK label returns to Home_Page_GN, and "-" and "X" labels stand in for the
 * title-bar minimize and close buttons the undecorated frame lacks. Every navigation handler
 * builds and shows the next frame, then disposes this one, so only one screen is open at a time.
 */
package gnms;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class Law_select extends JFrame {

   
    /**
     * Builds the whole component tree; main runs this on the event dispatch thread, as Swing
     * requires.
     */
    public Law_select() {
        initComponents();
    }
    @SuppressWarnings("unchecked")                             
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel9 = new JLabel();
        jLabel8 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();

        // Applies only when the window system asks to close the frame; the dispose calls in the
        // navigation handlers do not end the JVM.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setLocation(new Point(450, 200));
        // Must happen before the frame becomes displayable, which pack below causes, or Swing
        // throws IllegalComponentStateException.
        setUndecorated(true);
        setResizable(false);
        setSize(new Dimension(800, 500));
        // AbsoluteLayout places each child at the x, y, width and height in its
        // AbsoluteConstraints, where -1 means the child's preferred size.
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(120, 0, 0));
        jPanel1.setPreferredSize(new Dimension(500, 400));

        // The leading slash resolves the image from the classpath root; if the file is absent,
        // building the icon fails and the frame cannot be constructed.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/image/pngegg (26).png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        // Style 1 is Font.BOLD; white text is chosen to show against the dark red panel.
        jLabel2.setFont(new Font("Serif", 1, 48)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Manage");
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });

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

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The icon sits 50 px in and is 298 px wide, and at least 52 px of gap follows it, so 50 +
        // 298 + 52 = 400 matches the panel width given when it is added to the frame.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(114, 114, 114)
                        .addComponent(jLabel2))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(50, 50, 50)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 298, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(52, Short.MAX_VALUE))
        );
        // Top to bottom: BACK, a 36 px gap, the icon, then the "Manage" caption, with at least 87
        // px of slack underneath.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addGap(36, 36, 36)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel2)
                .addContainerGap(87, Short.MAX_VALUE))
        );

        // The explicit 400 x 513 size overrides the panel's 500 x 400 preferred size, so the red
        // panel fills the left half of the frame.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 400, 513));

        // Red text on the default background mirrors the white-on-red "Manage" caption on the
        // left.
        jLabel9.setFont(new Font("Serif", 1, 48)); // NOI18N
        jLabel9.setForeground(new Color(120, 0, 0));
        jLabel9.setText("Search");
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel9, new AbsoluteConstraints(540, 370, 160, 60));

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/image/pngegg (25).png"))); // NOI18N
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        // The 298 px width matches the left icon's width in the panel layout; the height comes
        // from the icon itself.
        getContentPane().add(jLabel8, new AbsoluteConstraints(450, 80, 298, -1));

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
        // The "-" at x 760 and the "X" at x 780 form the top-right window controls.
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

        // pack sizes the frame to the extent of its absolutely placed children, replacing the 800
        // x 500 set earlier, and centering afterwards replaces the fixed starting point.
        pack();
        setLocationRelativeTo(null);
    }                       

    /**
     * The icon and the "Manage" caption both open the same management screen.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {                                     
         Law_manage  cit=new   Law_manage ();
         cit.setVisible(true);
         this.dispose();
         
    }                                    

    private void jLabel2MouseClicked(MouseEvent evt) {                                     
         Law_manage  cit=new   Law_manage();
         cit.setVisible(true);
         this.dispose();
    }                                    

    /**
     * The search icon and the "Search" caption both open the same search screen.
     */
    private void jLabel8MouseClicked(MouseEvent evt) {                                     
         Law_manage_search   cit=new   Law_manage_search  ();
         cit.setVisible(true);
         this.dispose();
    }                                    

    private void jLabel9MouseClicked(MouseEvent evt) {                                     
         Law_manage_search   cit=new   Law_manage_search  ();
         cit.setVisible(true);
         this.dispose();
    }                                    

    /**
     * Returns to the home page, discarding this menu.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {                                     
          Home_Page_GN            home = new Home_Page_GN();
                home.setVisible(true);
                this.dispose(); 
            }
    
    

    private void jLabel12MouseClicked(MouseEvent evt) {                                      
   // ICONIFIED is inherited from Frame; this minimizes the window without closing or disposing it.
   this.setState(Law_select.ICONIFIED);    
    }                                     

    /**
     * Red on hover and black on exit gives the "-" label button-like feedback.
     */
    private void jLabel12MouseEntered(MouseEvent evt) {                                      
    jLabel12.setForeground(Color.RED);        
    }                                     

    private void jLabel12MouseExited(MouseEvent evt) {                                     
       jLabel12.setForeground(Color.black);        
    }                                    

    /**
     * Ends the whole JVM, not just this window, so any other open frames close too.
     */
    private void jLabel13MouseClicked(MouseEvent evt) {                                      
   System.exit(0);        
    }                                     

    /**
     * Same hover feedback as the minimize label.
     */
    private void jLabel13MouseEntered(MouseEvent evt) {                                      
    jLabel13.setForeground(Color.RED);         
    }                                     

    private void jLabel13MouseExited(MouseEvent evt) {                                     
       jLabel13.setForeground(Color.black);        
    }                                    

    /**
     * BACK turns red on hover and reverts to white, its starting colour on the red panel.
     */
    private void jLabel3MouseEntered(MouseEvent evt) {                                     
       jLabel3.setForeground(Color.red);         
    }                                    

    private void jLabel3MouseExited(MouseEvent evt) {                                    
        jLabel3.setForeground(Color.white);
    }                                   

  
    /**
     * Lets this menu be launched on its own.
     */
    public static void main(String args[]) {
       
        try {
            // Uses Nimbus when it is installed; if it is not found, the loop ends and the default
            // look and feel remains.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to load the look and feel is logged and startup continues with the default
            // one.
            Logger.getLogger(Law_select.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Law_select.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Law_select.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Law_select.class.getName()).log(Level.SEVERE, null, ex);
        }
        
       
        // The frame is created and shown on the event dispatch thread rather than the main thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Law_select().setVisible(true);
            }
        });
    }



    /**
     * Labels are kept as fields so the hover handlers can recolour them after construction.
     */
    private JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
   
}
