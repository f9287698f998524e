/*
 * Builds a profit-and-loss style PDF from six Swing tables and a set of preformatted total
 * strings, then opens it in the desktop's default viewer. Each JTable is copied cell by cell into
 * its own nested PdfPTable. These are placed in two borderless outer grids, a two-column one for
 * revenue, inventory and fixed charges and a three-column one for admin expenses, payable,
 * receivable and the closing income and profit lines. The outer grids are added to one document
 * written to Temp.pdf.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JTable;

public class PLPrinter {

    // fonts for the pdf
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.NORMAL, BaseColor.BLACK);

    // the pdf document
    Document document;

    /**
     * Every cell of the six tables must be non-null, since each value is turned into text with
     * toString. A null cell throws, the outer catch only prints it, and no PDF is opened. rev,
     * invent, fixed and admin need at least two columns, and pay and receive need at least four,
     * for the header lookups.
     */
    public void doPrint(JTable rev, JTable invent, JTable fixed, JTable admin, JTable pay, JTable receive, String pay_total, String fixed_total, String admin_total, String recieve_total, String new_income, String net_profit) {
        try {
            document = new Document();

            // A4 page with the height increased by 10
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight() + 10));
            // Temp.pdf is resolved against the working directory and is overwritten on every call.
            // It is not deleted afterwards because the viewer opens it in place.
            PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));
            // open the document
            document.open();

            PdfPTable content = new PdfPTable(2);
            content.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            content.setWidths(new int[]{50, 50});
            // 110 percent is wider than the page's text area, so the grid spreads a little into
            // the side margins.
            content.setWidthPercentage(110);
            
            PdfPTable content2 = new PdfPTable(3);
            content2.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            // Widths are relative: 25 + 40 + 40 = 105, so the first column gets about 24% and each
            // of the others about 38% of the table.
            content2.setWidths(new int[]{25, 40, 40});
            content2.setWidthPercentage(110);

            PdfPTable revenue = new PdfPTable(2);
            revenue.addCell(new Paragraph(rev.getColumnName(0), headerFont));
            revenue.addCell(new Paragraph(rev.getColumnName(1), headerFont));
            
            // Every JTable column is copied into a two-column PdfPTable, which fills cells left to
            // right and wraps. A JTable with 3 columns and 2 rows gives 6 cells, which become 3
            // PDF rows that no longer line up with the header.
            for(int i = 0; i<rev.getRowCount();i++){
                for(int j = 0; j<rev.getColumnCount();j++){
                    revenue.addCell(new Paragraph(rev.getValueAt(i, j).toString(), normalFont));
                }
            }
            PdfPTable inventory = new PdfPTable(2);
            inventory.addCell(new Paragraph(invent.getColumnName(0), headerFont));
            inventory.addCell(new Paragraph(invent.getColumnName(1), headerFont));
            for(int i = 0; i<invent.getRowCount();i++){
                for(int j = 0; j<invent.getColumnCount();j++){
                    inventory.addCell(new Paragraph(invent.getValueAt(i, j).toString(), normalFont));
                }
            }
            PdfPTable fixed_charges = new PdfPTable(2);
            fixed_charges.addCell(new Paragraph(fixed.getColumnName(0), headerFont));
            fixed_charges.addCell(new Paragraph(fixed.getColumnName(1), headerFont));
            for(int i = 0; i<fixed.getRowCount();i++){
                for(int j = 0; j<fixed.getColumnCount();j++){
                    fixed_charges.addCell(new Paragraph(fixed.getValueAt(i, j).toString(), normalFont));
                }
            }
            fixed_charges.addCell(new Paragraph("Total", headerFont));
            // Concatenating with an empty string turns a null total into the text "null" rather
            // than throwing.
            fixed_charges.addCell(new Paragraph(fixed_total+"", headerFont));
            
            PdfPTable admin_exp = new PdfPTable(2);
            admin_exp.addCell(new Paragraph(admin.getColumnName(0), headerFont));
            admin_exp.addCell(new Paragraph(admin.getColumnName(1), headerFont));
            for(int i = 0; i<admin.getRowCount();i++){
                for(int j = 0; j<admin.getColumnCount();j++){
                    admin_exp.addCell(new Paragraph(admin.getValueAt(i, j).toString(), normalFont));
                }
            }
            admin_exp.addCell(new Paragraph("Total", headerFont));
            admin_exp.addCell(new Paragraph(admin_total+"", headerFont));
            
            PdfPTable payable = new PdfPTable(4);
            payable.addCell(new Paragraph(pay.getColumnName(0), headerFont));
            payable.addCell(new Paragraph(pay.getColumnName(1), headerFont));
            payable.addCell(new Paragraph(pay.getColumnName(2), headerFont));
            payable.addCell(new Paragraph(pay.getColumnName(3), headerFont));
            for(int i = 0; i<pay.getRowCount();i++){
                for(int j = 0; j<pay.getColumnCount();j++){
                    payable.addCell(new Paragraph(pay.getValueAt(i, j).toString(), normalFont));
                }
            }
            payable.addCell(new Paragraph("Total", headerFont));
            // The total row fills only 2 of the 4 columns.
            payable.addCell(new Paragraph(pay_total+"", headerFont));
            // completeRow pads the unfilled cells so the final row is drawn. Without it, iText
            // leaves an incomplete row out of the output.
            payable.completeRow();
            
            PdfPTable recievable = new PdfPTable(4);
            recievable.addCell(new Paragraph(receive.getColumnName(0), headerFont));
            recievable.addCell(new Paragraph(receive.getColumnName(1), headerFont));
            recievable.addCell(new Paragraph(receive.getColumnName(2), headerFont));
            recievable.addCell(new Paragraph(receive.getColumnName(3), headerFont));
            for(int i = 0; i<receive.getRowCount();i++){
                for(int j = 0; j<receive.getColumnCount();j++){
                    recievable.addCell(new Paragraph(receive.getValueAt(i, j).toString(), normalFont));
                }
            }
            recievable.addCell(new Paragraph("Total", headerFont));
            recievable.addCell(new Paragraph(recieve_total+"", headerFont));
            recievable.completeRow();
            
        
           // Cells fill the two-column grid in pairs: titles, then the revenue and inventory
           // tables, then the fixed-charges title with a blank, then its table.
           content.addCell(new Paragraph("REVENUE", headerFont));
           content.addCell(new Paragraph("INVENTORY", headerFont));
           content.addCell(revenue);
            content.addCell(inventory);
            content.addCell(new Paragraph("FIXED CHARGES", headerFont));
            content.addCell(new Paragraph("", headerFont));
            content.addCell(fixed_charges);
            // The empty paragraph completes the last two-column row so the fixed-charges table is
            // actually rendered.
            content.addCell(new Paragraph());
            
            content2.addCell(new Paragraph("ADMIN EXPENSES", headerFont));
            content2.addCell(new Paragraph("PAYABLE", headerFont));
            content2.addCell(new Paragraph("RECIEVABLE", headerFont));
            content2.addCell(admin_exp);
            content2.addCell(payable);
            content2.addCell(recievable);
            
            // Rows of three: the income label, its value and a blank, then the same pattern for
            // net profit, then three blanks as a spacer row.
            content2.addCell(new Paragraph("Income Before Fixed Charges", headerFont));
            content2.addCell(new Paragraph(new_income, headerFont));
            content2.addCell(new Paragraph("", headerFont));
            content2.addCell(new Paragraph("NET PROFIT", headerFont));
            content2.addCell(new Paragraph(net_profit, headerFont));
            content2.addCell(new Paragraph("", headerFont));
            content2.addCell(new Paragraph("", headerFont));
            content2.addCell(new Paragraph("", headerFont));
            content2.addCell(new Paragraph("", headerFont));

        

      // content is laid out first, with content2 directly below it in the document flow.
      document.add(content);
       document.add(content2);

            // close the document
            document.close();

            // get the generated file
            File file = new File("Temp.pdf");

            // display the generated pdf
            Desktop.getDesktop().open(file);

        } catch (Exception e) {
            // Exceptions are only printed, so the caller gets no sign that the PDF was not
            // produced or shown.
            e.printStackTrace();

        }
    }
}
