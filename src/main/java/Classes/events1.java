/*
 * Supplies page-event hooks for an iText PDF that repeat a column-title row at the top of each
 * page and draw a footer at the bottom. onStartPage builds a gray five-column header (Qty, Model,
 * Description, Unit Price, Amount) and adds it to the document inside a one-column outer table, so
 * it comes before any body content on that page. onEndPage writes straight onto the page's direct
 * content layer: a centered '=' rule and then a "Page N" label. Each hook catches every exception,
 * prints it, and lets the page finish without its header or footer.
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
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

class events1 extends PdfPageEventHelper {    

    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);  
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);  
    /**
     * 14-point bold font, shared by all five header cells.
     */
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);  
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    /**
     * 14-point bold font, used for the '=' rule; the page-number Phrase has no font of its own and
     * falls back to iText's default.
     */
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    
    @Override  
    public void onStartPage(PdfWriter writer, Document document) {  
        try {         
            
                  
                PdfPTable quotationTable = new PdfPTable(5);  
                quotationTable.setWidthPercentage(100);  
                                    
                // Relative column widths out of a total of 55; for example Description gets 20/55
                // of the row and Unit Price gets 10/55.
                int Width[] = {5, 10, 20, 10, 10};  
                quotationTable.setWidths(Width);  
                                
                PdfPCell quantity = new PdfPCell(new Paragraph("Qty", basicFont));  
                quantity.setHorizontalAlignment(Element.ALIGN_CENTER);  
                quantity.setBackgroundColor(BaseColor.GRAY);  
                
                PdfPCell item = new PdfPCell(new Paragraph("Model", basicFont));                              
                item.setHorizontalAlignment(Element.ALIGN_CENTER);  
                item.setBackgroundColor(BaseColor.GRAY);                
                
                PdfPCell description = new PdfPCell(new Paragraph("Description", basicFont));                              
                description.setHorizontalAlignment(Element.ALIGN_CENTER); 
                description.setBackgroundColor(BaseColor.GRAY);  
                
                PdfPCell unitPrice = new PdfPCell(new Paragraph("Unit Price", basicFont));                              
                unitPrice.setHorizontalAlignment(Element.ALIGN_CENTER);  
                unitPrice.setBackgroundColor(BaseColor.GRAY);     
                                
                PdfPCell extension = new PdfPCell(new Paragraph("Amount", basicFont));                              
                extension.setHorizontalAlignment(Element.ALIGN_CENTER);   
                extension.setBackgroundColor(BaseColor.GRAY);                 
                
                // Cells are placed in the order they are added, so each one lines up with the
                // width at the same index.
                quotationTable.addCell(quantity);  
                quotationTable.addCell(item);  
                quotationTable.addCell(description);  
                quotationTable.addCell(unitPrice);  
                quotationTable.addCell(extension);  
                                
                // Wrapping the title table in a single full-width cell gives the row an extra
                // outer border.
                PdfPTable outline = new PdfPTable(1);   
                outline.setWidthPercentage(100);    
                outline.addCell(quotationTable);                        
                                
                // Going through document.add places the header in the page flow, pushing the body
                // text down below it.
                document.add(outline); 
                        
            
        } catch (Exception e) {
            e.printStackTrace();
        }  
    } 
            
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try{
            PdfContentByte cb = writer.getDirectContent();
            Paragraph p = new Paragraph("", footerFont);
            String line = "";
            // Builds a string holding one '=' per point of page width; for example a page 595
            // points wide yields 595 characters.
            for(int i = 0; i < document.getPageSize().getWidth(); i++){
                line = line + "=";
            }
            p.add(line);         
            // Both texts are centered on the page's mid-x; the rule sits 10 points and the page
            // number 20 points below document.bottom(), since PDF y grows upward.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, document.getPageSize().getWidth() / 2, document.bottom() - 10, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase("Page" + String.format(" %d", writer.getPageNumber())), document.getPageSize().getWidth() / 2, document.bottom() - 20, 0);
                    
        }catch(Exception e){            
            e.printStackTrace();
        }
    }  
    
}
