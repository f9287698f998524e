/*
 * Writes the column names as a header line, then each row, with every cell followed by a tab and
 * each line ended by "\n". Null cells become empty text and other cells use toString. The
 * FileWriter replaces any existing file and uses the platform's default charset.
 */
package Classes;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Writes a table's column names and rows to a file as tab-separated lines, which a spreadsheet
 * opens.
 */
public class ExcelExporter {

    public void fillData(JTable table, File file) throws IOException {
        TableModel model = table.getModel();
        try (FileWriter out = new FileWriter(file)) {
            for (int c = 0; c < model.getColumnCount(); c++) {
                out.write(model.getColumnName(c) + "\t");
            }
            out.write("\n");
            for (int r = 0; r < model.getRowCount(); r++) {
                for (int c = 0; c < model.getColumnCount(); c++) {
                    Object value = model.getValueAt(r, c);
                    out.write((value == null ? "" : value.toString()) + "\t");
                }
                out.write("\n");
            }
        }
    }
}
