/*
 * A page event handler for an iText PDF. At the start of each page it adds a five-column header
 * row of gray, centered cells. At the end of each page it draws a centered line of '=' characters
 * and a "Page N" label below the bottom margin. Once the handler is registered on the PdfWriter,
 * iText calls onStartPage and onEndPage itself for every page, so each page begins with the header
 * row and ends with the footer. The fonts are static, so all instances share them.
 */
package cashier.property;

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

class eventsInvoice extends PdfPageEventHelper {
    
      private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD,BaseColor.DARK_GRAY);

    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD,BaseColor.BLACK);

    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD,BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
             Font.NORMAL,BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
             Font.NORMAL,BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
           Font.BOLD,BaseColor.BLACK);
    
    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        try {

            // Five columns at setWidthPercentage(100) span the full width between the left and
            // right margins. Cells fill the row from left to right in the order they are added.
            PdfPTable quotationTable = new PdfPTable(5);
           quotationTable.setWidthPercentage(100);
            PdfPCell quantity = new PdfPCell(new Paragraph("Quantity", basicFont));
            quantity.setHorizontalAlignment(Element.ALIGN_CENTER);
            quantity.setBackgroundColor(BaseColor.GRAY);

           PdfPCell item = new PdfPCell(new Paragraph("Serial No", basicFont));
            item.setHorizontalAlignment(Element.ALIGN_CENTER);
            item.setBackgroundColor(BaseColor.GRAY);

            PdfPCell description = new PdfPCell(new Paragraph("Item Name", basicFont));
            description.setHorizontalAlignment(Element.ALIGN_CENTER);
            description.setBackgroundColor(BaseColor.GRAY);

         PdfPCell unitPrice = new PdfPCell(new Paragraph("Unit Price", basicFont));
            unitPrice.setHorizontalAlignment(Element.ALIGN_CENTER);
            unitPrice.setBackgroundColor(BaseColor.GRAY);

            PdfPCell extension = new PdfPCell(new Paragraph("Sub Total", basicFont));
            extension.setHorizontalAlignment(Element.ALIGN_CENTER);
            extension.setBackgroundColor(BaseColor.GRAY);

            // Column order follows the order of the addCell calls, not the variable names: item
            // holds "Serial No" and description holds "Item Name". The result is Quantity, Serial
            // No, Item Name, Unit Price, Sub Total.
            quotationTable.addCell(quantity);
            quotationTable.addCell(item);
            quotationTable.addCell(description);
           
            quotationTable.addCell(unitPrice);
            quotationTable.addCell(extension);
           document.add(quotationTable);

        } catch (Exception e) {
           // A failure is only printed, so that page is produced without the header row.
           e.printStackTrace();
       }
    }
    
     @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try {
            PdfContentByte cb = writer.getDirectContent();

            Paragraph p = new Paragraph("", footerFont);

            String line = "";
            // The loop appends one '=' for each point of page width. An A4 page is 595 points
            // wide, so i runs from 0 to 594 and gives a 595-character string.
            for (int i = 0; i < document.getPageSize().getWidth(); i++) {
                line = line + "=";
            }
            p.add(line);

            // The rule is centered horizontally at half the page width, 10 points below
            // document.bottom(), with no rotation.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    p, document.getPageSize().getWidth() / 2, document.bottom() - 10, 0);

            // The page label sits 10 points below the rule and uses the default font, not
            // footerFont. On page 3 the text is "Page 3".
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    new Phrase("Page" + String.format(" %d",writer.getPageNumber())),
                    document.getPageSize().getWidth() / 2, document.bottom() - 20, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
