/*
 * Page event for iText PDF documents: iText calls onEndPage as each page is finished, and it
 * writes straight onto that page's content below the bottom margin. The separator uses footerFont;
 * the page number uses the default font.
 */
package Print;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

/**
* Page event that draws a separator line and a centered page number
* at the bottom of every page.
*/
    class events extends PdfPageEventHelper {
     
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);      
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);      
        
    public void onEndPage(PdfWriter writer, Document document) {
        try{
            
            PdfContentByte cb = writer.getDirectContent();
            Paragraph p = new Paragraph("",footerFont);
            String line = "";
            // One '=' per 8.1 points of page width, rounded up: an A4 page, 595 points wide, gives
            // 74 characters.
            for(int i=0;i<(document.getPageSize().getWidth())/8.1;i++){
                line=line+"=";
            }
            p.add(line);
            // Both texts are centered on the page's midline, the separator 10 points and the page
            // number 20 points below the document's bottom margin line.
            ColumnText.showTextAligned(cb,Element.ALIGN_CENTER,p,
            document.getPageSize().getWidth()/2, document.bottom() - 10, 0);
            ColumnText.showTextAligned(cb,Element.ALIGN_CENTER,
            new Phrase("Page" + String.format(" %d", writer.getPageNumber())),
            document.getPageSize().getWidth()/2, document.bottom() - 20, 0);
        }
        catch(Exception e){
            // A failure is only printed; the page is still written.
            e.printStackTrace();
        }
    }
    }
