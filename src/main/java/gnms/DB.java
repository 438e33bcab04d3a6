/*
 * Supplies database access for the windows. getConnection opens a fresh connection on every call,
 * and execute uses one such connection per statement: it binds the values, runs the change, and
 * closes the statement and connection before it returns.
 */
package gnms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Opens a new MariaDB connection for each caller. The system properties gnms.db.url,
 * gnms.db.user and gnms.db.password override the local defaults.
 */
public class DB {

    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(
                System.getProperty("gnms.db.url", "jdbc:mariadb://localhost:3306/gnms"),
                System.getProperty("gnms.db.user", "gnms"),
                System.getProperty("gnms.db.password", "gnms"));
    }

    /**
     * Runs one INSERT, UPDATE or DELETE with the values bound in order; returns true only when a
     * row changed. Failures are printed and return false.
     */
    public static boolean execute(String sql, Object... values) {
        try (Connection con = getConnection(); PreparedStatement pst = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                pst.setObject(i + 1, values[i]);
            }
            // executeUpdate counts changed rows, so an UPDATE or DELETE whose WHERE clause matches
            // nothing returns 0 and therefore false, just as a failure does.
            return pst.executeUpdate() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
