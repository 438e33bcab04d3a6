/*
 * Stand-in for RSTableMetro, a table widget of an outside Swing library that no package registry
 * serves. It is a plain JTable with only the colour and font setters that the gnms screens call.
 */
package rojerusan;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class RSTableMetro extends JTable {

    private Color colorFilasBackgound2 = Color.WHITE;
    private Color colorFilasForeground1 = Color.BLACK;
    private Color colorFilasForeground2 = Color.BLACK;

    public RSTableMetro() {
        getTableHeader().setDefaultRenderer((table, value, selected, focused, row, column) -> {
            JLabel head = new JLabel(value == null ? "" : value.toString(), JLabel.CENTER);
            head.setOpaque(true);
            head.setBackground(getTableHeader().getBackground());
            head.setForeground(Color.WHITE);
            head.setFont(getTableHeader().getFont());
            return head;
        });
    }

    public void setColorBackgoundHead(Color color) {
        getTableHeader().setBackground(color);
    }

    public void setColorFilasBackgound2(Color color) {
        colorFilasBackgound2 = color;
    }

    public void setColorFilasForeground1(Color color) {
        colorFilasForeground1 = color;
    }

    public void setColorFilasForeground2(Color color) {
        colorFilasForeground2 = color;
    }

    public void setColorSelBackgound(Color color) {
        setSelectionBackground(color);
    }

    public void setFuenteHead(Font font) {
        getTableHeader().setFont(font);
    }

    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component cell = super.prepareRenderer(renderer, row, column);
        if (!isCellSelected(row, column)) {
            boolean second = row % 2 == 1;
            cell.setBackground(second ? colorFilasBackgound2 : getBackground());
            cell.setForeground(second ? colorFilasForeground2 : colorFilasForeground1);
        }
        return cell;
    }
}
