/*
 * An iText page event that, once registered on a PdfWriter, adds a header row at the top of every
 * page and draws a footer at the end of every page. The header is built from the column headers of
 * the JTable passed to the constructor. The footer is a rule of equals signs plus a "Page n" label
 * placed just below the bottom margin. The JTable supplies only its column count and header
 * values; no row data is read.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import javax.swing.JTable;

class creditPDF extends PdfPageEventHelper {

    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);

    JTable table;

    public creditPDF(JTable table) {
        this.table = table;
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        // One PDF column per JTable column; each header cell shows the column's header value,
        // centered on a gray background.
        PdfPTable pdfTable = new PdfPTable(table.getColumnCount());
        pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        pdfTable.setWidthPercentage(100);
        PdfPCell columns = new PdfPCell();
        columns.setBackgroundColor(BaseColor.GRAY);
        columns.setHorizontalAlignment(Element.ALIGN_CENTER);

        try {
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

            for (int i = 0; i < table.getColumnCount(); i++) {

                // Because toString() is called on the header value, a column with a null header
                // value throws, and the catch below then skips the whole header for that page.
                columns.setPhrase(new Phrase(table.getColumnModel().getColumn(i).getHeaderValue().toString(), normalFont));
                pdfTable.addCell(columns);

            }
            document.add(pdfTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try {
            PdfContentByte cb = writer.getDirectContent();

            Paragraph p = new Paragraph("", footerFont);

            String line = "";

            // Adds one '=' per point of page width. On A4 (about 595.28 points wide) the loop runs
            // 596 times, producing a line wider than the page that is centered and cut off at both
            // edges.
            for (int i = 0; i < document.getPageSize().getWidth(); i++) {
                line = line + "=";
            }

            p.add(line);

            // Centered horizontally, 10 points below the bottom margin. With iText's default
            // 36-point margins that is 26 points above the page edge, and the page number sits 10
            // points lower, at 16.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, document.getPageSize().getWidth() / 2, document.bottom() - 10, 0);

            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase("Page"
                    + String.format(" %d", writer.getPageNumber())),
                    document.getPageSize().getWidth() / 2, document.bottom() - 20, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
