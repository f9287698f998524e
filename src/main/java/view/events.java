/*
 * Page event handler that gives each page a grey five-column item header and a footer with a
 * separator line and page number. iText calls onStartPage as each page opens, and it adds the
 * header row into the normal document flow. It calls onEndPage as each page closes, and it draws
 * the footer straight onto the page below the bottom margin. Any exception in either method is
 * printed and swallowed, so page output goes on without that header or footer.
 */
package view;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

class events extends PdfPageEventHelper {
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);

    public void onStartPage(PdfWriter writer, Document document) {
        try {
            /* Header */
            PdfPTable quotationTable = new PdfPTable(5);
            quotationTable.setWidthPercentage(100);

            // Relative widths summing to 55: Description gets 20/55, about 36% of the page width,
            // and Qty gets 5/55, about 9%.
            int[] Width = {
                    5, 10, 20, 10, 10
            };
            quotationTable.setWidths(Width);
            // Column title cells
            PdfPCell quantity = new PdfPCell(new Paragraph("Qty", (basicFont)));
            quantity.setHorizontalAlignment(Element.ALIGN_CENTER);
            quantity.setBackgroundColor(BaseColor.GRAY);

            PdfPCell item = new PdfPCell(new Paragraph("Model", (basicFont)));
            item.setHorizontalAlignment(Element.ALIGN_CENTER);
            item.setBackgroundColor(BaseColor.GRAY);

            PdfPCell description = new PdfPCell(new Paragraph("Description", (basicFont)));
            description.setHorizontalAlignment(Element.ALIGN_CENTER);
            description.setBackgroundColor(BaseColor.GRAY);

            PdfPCell unitPrice = new PdfPCell(new Paragraph("Unit Price", (basicFont)));
            unitPrice.setHorizontalAlignment(Element.ALIGN_CENTER);
            unitPrice.setBackgroundColor(BaseColor.GRAY);

            PdfPCell extension = new PdfPCell(new Paragraph("Amount", (basicFont)));
            extension.setHorizontalAlignment(Element.ALIGN_CENTER);
            extension.setBackgroundColor(BaseColor.GRAY);

            quotationTable.addCell(quantity);
            quotationTable.addCell(item);
            quotationTable.addCell(description);
            quotationTable.addCell(unitPrice);
            quotationTable.addCell(extension);

            // Nesting the header in a one-column, full-width table puts one outer cell border
            // around the whole title row.
            PdfPTable outline = new PdfPTable(1);
            outline.setWidthPercentage(100);
            outline.addCell(quotationTable);
            // Added through document.add, so the row takes space at the top of the content area
            // and pushes page content down.
            document.add(outline);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void onEndPage(PdfWriter writer, Document document) {
        try {
            // Direct content is drawn at absolute coordinates, outside the flow, so the footer
            // never moves page content.
            PdfContentByte cb = writer.getDirectContent();

            Paragraph p = new Paragraph("", footerFont);
            String line = "";
            // Appends one '=' for each point of page width, for example 595 characters on a page
            // 595 points wide.
            for (int i = 0; i < document.getPageSize().getWidth(); i++) {
                line = line + "=";
            }

            p.add(line);
            // showTextAligned writes one unwrapped line centred at half the page width, 10 points
            // below the bottom margin. The page number goes 10 points lower.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, document.getPageSize().getWidth() / 2,
                    document.bottom() - 10, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase("Page" + String.format(" %d", writer.getPageNumber())),
                    document.getPageSize().getWidth() / 2, document.bottom() - 20, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
