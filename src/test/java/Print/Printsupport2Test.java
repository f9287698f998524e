/*
 * Prints a receipt twice through the Java print API and reads the PDF that the printer writes. It
 * checks that the page height is the same on both prints. It also checks that the second receipt
 * carries the sale, the clerk, the customer and the total.
 */
package Print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.CompSession;
import core.LoginSession;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import support.Db;
import support.Pdf;

/** Prints on the CUPS-PDF printer (scripts/printer-setup.sh), which writes the PDF into OUT. */
class Printsupport2Test {

    static final File OUT = new File("/var/spool/cups-pdf/" + System.getProperty("user.name"));

    /**
     * Gives an empty list when the output directory is missing, since File.list returns null then.
     */
    static List<String> printed() {
        String[] names = OUT.list();
        return names == null ? List.of() : Arrays.asList(names);
    }

    @Test
    void receiptPrintsWithTheSaleAndTheSameLengthEachTime() throws Exception {
        Db.fresh();
        new CompSession().LoginCompany();
        new LoginSession().setName("Clerk One");
        JTable sale = new JTable(new Object[][]{{"1", "Widget Pro", "250", "3"}}, new Object[]{"#", "Item", "Price", "Qty"});
        Printsupport2 ps = new Printsupport2();
        double[] heights = new double[2];
        List<String> before = printed();
        for (int i = 0; i < 2; i++) {
            ps.getData(sale);
            ps.setFooter("750", "800", "50", "TR" + i, "Cash", "C-9", "Ada Buyer");
            PrinterJob pj = PrinterJob.getPrinterJob();
            // The page format is read only after getData and setFooter have loaded the sale. Equal
            // heights on both passes show that the receipt does not grow when the printer object
            // is reused.
            PageFormat pf = Printsupport2.getPageFormat(pj);
            heights[i] = pf.getHeight();
            pj.setPrintable(new Printsupport2.MyPrintable(), pf);
            pj.print();
        }
        assertEquals(heights[0], heights[1]);
        String text = "";
        // Polls up to 300 times at 100 ms, about 30 seconds, for a file absent before the test
        // whose text holds the second transaction ID. A file still being written throws
        // IOException and is retried on the next pass.
        for (int t = 0; t < 300 && !text.contains("TR1"); t++) {
            Thread.sleep(100);
            for (String name : printed()) {
                try {
                    text = before.contains(name) || text.contains("TR1") ? text : Pdf.text(new File(OUT, name).getPath());
                } catch (IOException stillBeingWritten) {
                }
            }
        }
        for (String value : new String[]{"Brightway Computers Ltd", "Clerk One", "TR1", "Ada Buyer", "Widget Pro", "N750.00"}) {
            assertTrue(text.contains(value), value + " in " + text);
        }
    }
}
