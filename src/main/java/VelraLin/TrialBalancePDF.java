/*
 * Builds a trial-balance report from a Swing table as a PDF named TrialBalance.pdf and then asks
 * the desktop to open it. PrintPDF nests four inner tables as cells of one single-column outer
 * table: the title block, the column titles, the data rows and the totals. It adds that outer
 * table to the document and closes the document before opening the file. The fonts are static, so
 * every call shares them.
 */
package VelraLin;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JTable;

public class TrialBalancePDF {

    private static Font font6 = new Font(Font.FontFamily.TIMES_ROMAN, 06, Font.NORMAL, BaseColor.DARK_GRAY);
    private static Font font10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font font12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font font14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.NORMAL, BaseColor.BLACK);
    private static Font bold10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);

    /**
     * The three total strings are printed exactly as passed, with no arithmetic here. Each row's
     * columns 0 to 2 are read, so the table needs at least three columns, and a null cell makes
     * toString throw NullPointerException.
     */
    public void PrintPDF(JTable table, String s_date, String e_date, String debit_total, String credit_total, String balance) throws FileNotFoundException, DocumentException {

        Document document = new Document();

        // The relative name resolves against the working directory and overwrites any existing
        // file there; if the file cannot be created, FileNotFoundException propagates.
        PdfWriter.getInstance(document, new FileOutputStream("TrialBalance.pdf"));

        document.open();

        document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));

        PdfPTable content = new PdfPTable(1);
        content.setWidthPercentage(100);

        // Boxed default cells give each nested section its own frame.
        content.getDefaultCell().setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT);

        /* BEGIN header */
        PdfPTable header = new PdfPTable(3);
        header.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        header.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        // The values are relative, so the columns get 20%, 30% and 50% of the width.
        int header_widths[] = {20, 30, 50};
        header.setWidths(header_widths);

        header.addCell(new Paragraph("Trial Balance", bold12));
        // Empty paragraphs pad each row to three cells, because PdfPTable does not render an
        // unfinished last row.
        header.addCell(new Paragraph("", bold12));
        header.addCell(new Paragraph("", bold12));

        header.addCell(new Paragraph("Date Range: ", bold10));
        header.addCell(new Paragraph("From: " + s_date, font10));
        header.addCell(new Paragraph("To: " + e_date, font10));

        header.addCell(new Paragraph("Company: ", bold10));
        header.addCell(new Paragraph("Acme Holdings", font10));
        header.addCell(new Paragraph("", font10));

        content.addCell(header);
        /* END header */

        /* BEGIN body header */
        PdfPTable body_header = new PdfPTable(3);
        int bheader_widths[] = {40, 30, 30};
        body_header.setWidths(bheader_widths);

        body_header.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        body_header.addCell(new Paragraph("Description", bold10));
        body_header.addCell(new Paragraph("Debit", bold10));
        body_header.addCell(new Paragraph("Credit", bold10));

        content.addCell(body_header);
        /* END body header */

        /* BEGIN body */
        PdfPTable body = new PdfPTable(3);

        // For example, two table rows add six cells, which make two PDF rows; an empty JTable
        // leaves the body with no rows.
        for (int i = 0; i < table.getRowCount(); i++) {
            body.addCell(new Paragraph(table.getValueAt(i, 0).toString(), font10));
            body.addCell(new Paragraph(table.getValueAt(i, 1).toString(), font10));
            body.addCell(new Paragraph(table.getValueAt(i, 2).toString(), font10));
        }

        content.addCell(body);
        /* END body */

        /* BEGIN footer */
        PdfPTable footer = new PdfPTable(2);
        footer.getDefaultCell().setBorder(Rectangle.NO_BORDER);

        footer.addCell(new Paragraph("Debit   : ", bold10));
        footer.addCell(new Paragraph(debit_total, bold10));
        footer.addCell(new Paragraph("Credit  : ", bold10));
        footer.addCell(new Paragraph(credit_total, bold10));
        footer.addCell(new Paragraph("Balance : ", bold10));
        footer.addCell(new Paragraph(balance, bold10));

        content.addCell(footer);
        /* END footer */

        document.add(content);

        // Closing finishes the file, which has to happen before Desktop.open hands it to a viewer.
        document.close();

        // Open the generated file with the system's default viewer.
        try {
            // On a headless or unsupported platform, getDesktop throws
            // UnsupportedOperationException, which this catch does not handle.
            Desktop desktop = Desktop.getDesktop();
            desktop.open(new File("TrialBalance.pdf"));
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public static void main(String[] args) {

        try {
            // An empty JTable has no rows, so the report holds only the header and the totals
            // section, with blank dates and totals.
            new TrialBalancePDF().PrintPDF(new JTable(), "", "", "", "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
