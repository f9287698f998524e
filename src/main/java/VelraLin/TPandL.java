/*
 * Renders an income statement from three Swing tables and ready-formatted total strings into
 * temp.pdf, then opens it in the desktop viewer. initPrint stacks everything in one borderless
 * column: a header with the logo on the left and titles on the right, then a section for revenue,
 * one for expenses and one for fixed charges. Each section has a colored heading bar from
 * getSubject, a body copied from a table's first two columns and a gray total bar from addTotal.
 * addSpace strips separate the sections. Only the gross-profit figure is read from a table; the
 * other totals are passed in.
 */
package VelraLin;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JTable;

public class TPandL {

    /**
     * Background color of every heading bar built by getSubject.
     */
    BaseColor col = new BaseColor(0, 51, 102);
    private static Font label1 = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.NORMAL, BaseColor.BLACK);
    private static Font label2 = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.BOLD, BaseColor.BLACK);
    private static Font label3 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font label4 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
    private static Font title1 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLUE);
    private static Font title2 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.WHITE);
    private static Font title3 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);

    /**
     *
     * @param table1 Revenue
     * @param table2 Expences
     * @param table3 Fixed Charges
     * @param tt2 Total Expences
     * @param tt3 Total Charges
     * @param total1 Profit Before Fixed Charges
     * @param total2 Net Profit
     * @param date1 Period
     * @param date2 Accounting Year
     */
    public void initPrint(JTable table1, JTable table2, JTable table3, String tt2, String tt3, String total1, String total2, String date1, String date2) throws FileNotFoundException, DocumentException, IOException {
        // A4 is set at construction, before open, so it applies from the first page.
        Document document = new Document(PageSize.A4);
        PdfWriter.getInstance(document, new FileOutputStream("temp.pdf"));
        document.open();
        // Creator and author metadata stored in the PDF.
        document.addCreator("Example Software Co.");
        document.addAuthor("Example Software Co.");

        PdfPTable general = new PdfPTable(1);
        general.setWidthPercentage(100);
        general.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        PdfPTable header = new PdfPTable(2);
        header.getDefaultCell().setFixedHeight(50);
        header.setWidthPercentage(100);
        header.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        // Splits the header evenly between the logo and the title block.
        int[] h_widths = {50, 50};
        header.setWidths(h_widths);
        PdfPTable title = new PdfPTable(1);
        title.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        title.setWidthPercentage(100);
        title.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        title.addCell(new Phrase("Income Statement", title1));
        title.addCell(new Phrase("Accounting Year: " + date2, label2));
        title.addCell(new Phrase("Period: " + date1, label2));

        // The path is relative to the working directory. A missing file throws IOException out of
        // initPrint before the document is closed.
        Image image = Image.getInstance("images/CompMech2.png");

        header.addCell(image);
        header.addCell(title);

        PdfPTable body1 = new PdfPTable(2);
        body1.setWidthPercentage(100);
        int[] b1_widths = {65, 35};
        body1.setWidths(b1_widths);

        // Stops one row short of the revenue table. With exactly four rows, rows 0 to 2 are listed
        // and row 3 supplies the Gross Profit total below.
        for (int a = 0; a < table1.getRowCount() - 1; a++) {
            // Default-cell settings apply when addCell is called, so the border is switched before
            // each cell: the label cell has none and the amount cell is boxed.
            body1.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // Five leading spaces indent the labels. A null cell value makes toString throw
            // NullPointerException.
            body1.addCell(new Phrase("     " + table1.getValueAt(a, 0).toString(), label4));
            body1.getDefaultCell().setBorder(Rectangle.BOX);
            body1.addCell(new Phrase(table1.getValueAt(a, 1).toString(), label4));

        }

        PdfPTable body2 = new PdfPTable(2);
        body2.setWidthPercentage(100);
        int[] b2_widths = {65, 35};
        body2.setWidths(b2_widths);

        // Unlike revenue, every row of the expenses table is printed.
        for (int a = 0; a < table2.getRowCount(); a++) {
            body2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            body2.addCell(new Phrase("     " + table2.getValueAt(a, 0).toString(), label4));
            body2.getDefaultCell().setBorder(Rectangle.BOX);
            body2.addCell(new Phrase(table2.getValueAt(a, 1).toString(), label4));

        }
        PdfPTable body3 = new PdfPTable(2);
        body3.setWidthPercentage(100);
        int[] b3_widths = {65, 35};
        body3.setWidths(b3_widths);

        // Every row of the fixed-charges table is printed as well.
        for (int a = 0; a < table3.getRowCount(); a++) {
            body3.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            body3.addCell(new Phrase("     " + table3.getValueAt(a, 0).toString(), label4));
            body3.getDefaultCell().setBorder(Rectangle.BOX);
            body3.addCell(new Phrase(table3.getValueAt(a, 1).toString(), label4));

        }

        // Cells are added in page order, top to bottom.
        general.addCell(header);
        general.addCell(getSubject("Revenue", "Amount"));
        general.addCell(body1);
        // Needs at least four rows in table1; otherwise getValueAt throws.
        general.addCell(addTotal("Gross Profit", table1.getValueAt(3, 1).toString()));
        general.addCell(addSpace());
        general.addCell(getSubject("Expences", "Amount"));
        general.addCell(body2);
        general.addCell(addTotal("Total Expences", tt2));
        general.addCell(addSpace());
        general.addCell(getSubject("Fixed Charges", "Amount"));
        general.addCell(body3);
        general.addCell(addTotal("Total Charges", tt3));
        general.addCell(addSpace());
        general.addCell(getSubject("Bottom-line", "Amount"));
        // The bottom-line section has no body, only the two supplied totals.
        general.addCell(addTotal("Profit Before Fixed Charges", total1));
        general.addCell(addTotal("Net Profit ", total2));

        document.add(general);

        // Closing writes out the file, which must happen before it is opened below.
        document.close();

        // Open temp.pdf after generating it.
        Desktop.getDesktop().open(new File("temp.pdf"));
    }

    /**
     * Builds a two-cell heading bar in bold white 10-point text. The background, border and height
     * are set on the default cell before either cell is added, so both cells get them.
     */
    private PdfPTable getSubject(String title, String other) throws DocumentException {
        PdfPTable subject = new PdfPTable(2);
        subject.setWidthPercentage(100);
        int[] widths = {65, 35};
        subject.getDefaultCell().setBackgroundColor(col);
        subject.setWidths(widths);
        subject.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        subject.getDefaultCell().setFixedHeight(15);
        subject.addCell(new Phrase(title, title2));
        subject.addCell(new Phrase(other, title2));
        return subject;
    }

    /**
     * Same 65/35 layout as the heading bar, but light gray, 17 points high and in bold black
     * 12-point text.
     */
    private PdfPTable addTotal(String title, String amount) throws DocumentException {
        PdfPTable subject = new PdfPTable(2);
        subject.setWidthPercentage(100);
        int[] widths = {65, 35};
        subject.getDefaultCell().setBackgroundColor(BaseColor.LIGHT_GRAY);
        subject.setWidths(widths);
        subject.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        subject.getDefaultCell().setFixedHeight(17);
        subject.addCell(new Phrase(title, title3));
        subject.addCell(new Phrase(amount, title3));
        return subject;
    }

    /**
     * A single blank white cell 10 points high, used as a gap between sections.
     */
    private PdfPTable addSpace() {
        PdfPTable subject = new PdfPTable(1);
        subject.setWidthPercentage(100);
        subject.getDefaultCell().setBackgroundColor(BaseColor.WHITE);
        subject.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        subject.getDefaultCell().setFixedHeight(10);
        subject.addCell(new Phrase("", title3));
        return subject;
    }

    public static void main(String args[]) {
        // Only constructs the object; initPrint needs three JTables, so nothing is rendered here.
        new TPandL();
    }

}
