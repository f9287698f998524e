/*
 * Adds a page footer to an iText PDF by overriding only the end-of-page hook, so no header is
 * added. After each page it writes a centered rule of '=' characters and a "Page N" label onto the
 * direct content, just below the bottom margin. Any exception is printed and the page still
 * completes.
 */
package Classes;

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

class newPDF extends PdfPageEventHelper {  
 
    //Fonts of different size and style
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);  
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);   
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    
    
     @Override  
    public void onEndPage(PdfWriter writer, Document document) {
        try{
                       
            //Draw a line after each page printed
            PdfContentByte cb = writer.getDirectContent();
             
            Paragraph p = new Paragraph("", footerFont);
            String line = "";
            // One '=' is added per point of page width; on a 595-point page that gives 595
            // characters, centered at x = 297.5.
            for(int i = 0; i < document.getPageSize().getWidth(); i++){
                line = line + "=";
            }
            p.add(line);         
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, document.getPageSize().getWidth() / 2, document.bottom() - 10, 0);
            // Placed 20 points below document.bottom(), 10 points under the rule, because PDF y
            // values grow upward; the Phrase uses the default font rather than footerFont.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase("Page" + String.format(" %d", writer.getPageNumber())), document.getPageSize().getWidth() / 2, document.bottom() - 20, 0);
                    
        }catch(Exception e){            
            e.printStackTrace();               
        }
    }  
    
}
