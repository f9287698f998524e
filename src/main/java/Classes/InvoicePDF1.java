/*
 * Renders a sales invoice to PDF with iText and publishes it to a shared folder on a server. The
 * constructor reads the server host from serverName.txt and builds a CompSession that supplies the
 * company header. generateInvoice lays out the header, customer blocks, the item rows taken from a
 * Swing JTable and the money totals into Temp.pdf in the working directory. A second pass reopens
 * Temp.pdf, puts a centred watermark behind each page and a signature line on the last page while
 * copying it to the server path named by pdfFileName. It then deletes Temp.pdf and opens the copy
 * in the desktop viewer.
 */
package Classes;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import core.CompSession;

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Extends PdfPageEventHelper but overrides none of its callbacks here; generateInvoice registers
 * an events instance as the page handler instead.
 */
public class InvoicePDF1 extends PdfPageEventHelper {

    /**
     * Six-point bold dark grey, used for the company address lines in the right-hand header block.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD, BaseColor.DARK_GRAY);
    /**
     * Used only for the centred title built from invoiceType.
     */
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    /**
     * Used for field labels, grey column headings and the labels of the totals block.
     */
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    /**
     * Used for every item cell and for the sales officer's name.
     */
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    /**
     * Used for the delivery and refund notes printed after the totals.
     */
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 9, Font.NORMAL, BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    /**
     * Used for the company name line at the top of the address block.
     */
    private static Font compName = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    /**
     * Holds the first whitespace-delimited token of serverName.txt, used as the host part of the
     * UNC output path; it stays null if the file is missing.
     */
    String getservername;
    CompSession campSession;
    /**
     * Reassigned on every generateInvoice call; it holds only the document being written to
     * Temp.pdf.
     */
    Document document;
    /**
     * Groups thousands and forces two decimals, so 100000 prints as 100,000.00 and 0 as 0.00.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");

    public InvoicePDF1() {
        try {
            // Only one token is read, so a host name containing spaces is cut at the first space;
            // an empty file makes next() throw NoSuchElementException, which this catch does not
            // handle.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(InvoicePDF1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /**
     * TotalInvoiceAmount, Discount, amtPaid and balance must parse as doubles with no thousands
     * separators, while Extension is printed as given; table needs at least six columns with
     * non-null cells, and any exception ends the run in the error dialog below.
     */
    public void generateInvoice(String SoldTo, String InvoiceNumber, String InvoiceDate, String CustomerID,
            String CustomerPO, String PaymentTerms, String DueDate, String Extension, String TotalInvoiceAmount,
            String SalesOfficer, String pdfFileName,
            JTable table, String invoiceType, String amtPaid, String balance, String PhoneNo, String Address, String shipto,
            String Discount) {

        try {

            // A no-argument Document uses iText's default A4 page size with 36 pt margins, which
            // the watermark and signature positions below rely on.
            document = new Document();
            // Intermediate file in the working directory, overwritten on each call and deleted
            // after stamping.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));
            document.open();
            // Set after open, so the events handler applies to this writer's pages from this point
            // on.
            writer.setPageEvent(new events());
            // Two-column header: the logo table fills the left cell and the company address block
            // the right.
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            PdfPTable logoTable = new PdfPTable(1);
            logoTable.getDefaultCell().setFixedHeight(10);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Image image = Image.getInstance("images/CompMech2.png");
            logoTable.addCell(image);
            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // String concatenation prints a null getter result as the text null.
            addressTable.addCell(new Paragraph(" " + campSession.getCompName() + "", compName));
            addressTable.addCell(new Paragraph("" + campSession.getAddress() + ",", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress1() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel() + "", catFont));
            addressTable.addCell(new Paragraph("BRANCH OFFICE.", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress2() + "", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress3() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel1() + "", catFont));
            addressTable.addCell(new Paragraph("Email: " + campSession.getemail() + "", catFont));
            // Four blank lines pad the right block downward under the contact details.
            addressTable.addCell(new Paragraph("  ", catFont));
            addressTable.addCell(new Paragraph("  ", catFont));
            addressTable.addCell(new Paragraph("  ", catFont));
            addressTable.addCell(new Paragraph("  ", catFont));
            // Holds the delivery and refund notes; it is added near the end of the body, after the
            // totals.
            PdfPTable addressTable2 = new PdfPTable(1);
            addressTable2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            addressTable2.addCell(new Paragraph(" ", catFont));
            addressTable2.addCell(new Paragraph("*PLEASE CHECK ALL ITEMS BEFORE DELIVERY: WE WILL NOT BE RESPONSIBLE FOR ANY DAMAGED ITEMS(S) OR MISSING PARTS AFTER RECEIVING THE GOODS", smallFont));
            addressTable2.addCell(new Paragraph("*NO REFUND OF MONEY AFTER PAYMENT(S).", smallFont));
            addressTable2.addCell(new Paragraph("   ", smallFont));
            addressTable2.addCell(new Paragraph("    ", smallFont));
            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100);
            PdfPTable officeLogo = new PdfPTable(1);
            officeLogo.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            officeLogo.setWidthPercentage(50);

            officeLogo.addCell(Image.getInstance("images/homeslogo.png"));

            //current date
            PdfPTable borderTable = new PdfPTable(1);
            // A single grey cell fixed at 3 pt high and spanning the full width draws a horizontal
            // rule under the header.
            borderTable.setWidthPercentage(100);
            borderTable.getDefaultCell().setFixedHeight(3);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));
            PdfPTable purchaseDetails = new PdfPTable(3);
            purchaseDetails.setWidthPercentage(100);
            purchaseDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // Relative widths 30:15:15 give the sold-to column 50% and each of the other two 25%;
            // setWidths needs exactly one entry per column or it throws DocumentException, as in
            // the other tables.
            int columnWidth[] = {30, 15, 15};
            purchaseDetails.setWidths(columnWidth);
            Paragraph soldTo = new Paragraph("Sold To:", basicFont);
            Paragraph invoiceNo = new Paragraph("Invoice Number:", basicFont);
            Paragraph invoiceDate = new Paragraph("Invoice Date:", basicFont);
            purchaseDetails.addCell(soldTo);
            purchaseDetails.addCell(invoiceNo);
            purchaseDetails.addCell(invoiceDate);
            // Name, phone and address share one cell, separated by newlines.
            purchaseDetails.addCell(SoldTo + "\nPhone No: " + PhoneNo + "\nAddress: " + Address);
            purchaseDetails.addCell(InvoiceNumber);
            purchaseDetails.addCell(InvoiceDate);

            PdfPTable shipDetails = new PdfPTable(1);
            shipDetails.setWidthPercentage(100);
            shipDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            int columnWidth1[] = {30};
            shipDetails.setWidths(columnWidth1);
            Paragraph shipTo = new Paragraph("Ship To:", basicFont);
            shipDetails.addCell(shipTo);
            shipDetails.addCell(shipto);

            // Three rows: grey headings, the three values, then two blank cells and a nested
            // two-column table whose right half holds the Due Date label.
            PdfPTable customerDetails = new PdfPTable(3);
            customerDetails.setWidthPercentage(100);
            Paragraph customerID = new Paragraph("Customer ID", basicFont);
            Paragraph customerPO = new Paragraph("Customer PO", basicFont);
            customerPO.setAlignment(Element.ALIGN_CENTER);
            Paragraph paymentTerms = new Paragraph("Payment Terms", basicFont);
            paymentTerms.setAlignment(Element.ALIGN_CENTER);
            PdfPCell customerId = new PdfPCell(customerID);
            customerId.setHorizontalAlignment(Element.ALIGN_CENTER);
            customerId.setBackgroundColor(BaseColor.GRAY);
            PdfPCell customerPo = new PdfPCell(customerPO);
            customerPo.setHorizontalAlignment(Element.ALIGN_CENTER);
            customerPo.setBackgroundColor(BaseColor.GRAY);
            PdfPCell payTerms = new PdfPCell(paymentTerms);
            payTerms.setHorizontalAlignment(Element.ALIGN_CENTER);
            payTerms.setBackgroundColor(BaseColor.GRAY);
            customerDetails.addCell(customerId);
            customerDetails.addCell(customerPo);
            customerDetails.addCell(payTerms);
            customerDetails.addCell(CustomerID);
            customerDetails.addCell(CustomerPO);
            customerDetails.addCell(PaymentTerms);
            customerDetails.addCell(" ");
            customerDetails.addCell(" ");
            PdfPTable dueD = new PdfPTable(2);
            Paragraph dueDate = new Paragraph("Due Date", basicFont);
            dueD.addCell(" ");
            dueD.addCell(dueDate);
            customerDetails.addCell(new PdfPCell(dueD));

            // A fourth row repeats that pattern with the actual DueDate, so the date lines up
            // under the Due Date label in the third column.
            customerDetails.addCell(" ");
            customerDetails.addCell(" ");

            PdfPTable mainDueDate = new PdfPTable(2);

            mainDueDate.addCell(" ");
            mainDueDate.addCell(DueDate);

            customerDetails.addCell(new PdfPCell(mainDueDate));

            PdfPTable quotationTable = new PdfPTable(6);
            quotationTable.setWidthPercentage(100);
            // The widths sum to 65, so Description gets 18/65, about 27.7% of the row, and Qty
            // 5/65, about 7.7%.
            int Width[] = {12, 18, 5, 10, 10, 10};
            quotationTable.setWidths(Width);

            PdfPCell modelNo = new PdfPCell(new Paragraph("Model_No", basicFont));
            modelNo.setHorizontalAlignment(Element.ALIGN_CENTER);
            modelNo.setBackgroundColor(BaseColor.GRAY);
            PdfPCell description = new PdfPCell(new Paragraph("Description", basicFont));
            description.setHorizontalAlignment(Element.ALIGN_CENTER);
            description.setBackgroundColor(BaseColor.GRAY);
            PdfPCell qty = new PdfPCell(new Paragraph("Qty", basicFont));
            qty.setHorizontalAlignment(Element.ALIGN_CENTER);
            qty.setBackgroundColor(BaseColor.GRAY);
            PdfPCell unitPrice = new PdfPCell(new Paragraph("Unit Price", basicFont));
            unitPrice.setHorizontalAlignment(Element.ALIGN_CENTER);
            unitPrice.setBackgroundColor(BaseColor.GRAY);
            PdfPCell discount = new PdfPCell(new Paragraph("Discount", basicFont));
            discount.setHorizontalAlignment(Element.ALIGN_CENTER);
            discount.setBackgroundColor(BaseColor.GRAY);
            PdfPCell extension = new PdfPCell(new Paragraph("Amount", basicFont));
            extension.setHorizontalAlignment(Element.ALIGN_CENTER);
            extension.setBackgroundColor(BaseColor.GRAY);
            quotationTable.addCell(modelNo);
            quotationTable.addCell(description);
            quotationTable.addCell(qty);
            quotationTable.addCell(unitPrice);
            quotationTable.addCell(discount);
            quotationTable.addCell(extension);

            // One cell object is reused for every item cell; its phrase and border are reset
            // before each add.
            PdfPCell rows = new PdfPCell();
            // Each JTable row yields one item row plus one spacer row; with zero rows only the
            // headings and the Extension cell remain.
            for (int i = 0; i < table.getRowCount(); i++) {

                //PRINT TABLE CONTENTS
                rows.setPhrase(new Phrase(table.getValueAt(i, 0).toString(), normalFont));

                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);

                // Created per item row and added six times below, with its border switched between
                // adds.
                PdfPCell emptyCell = new PdfPCell(new Paragraph(" "));
                emptyCell.setBorder(Rectangle.RIGHT);

                rows.setPhrase(new Phrase(table.getValueAt(i, 1).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                // Source columns are read out of order: the Qty heading gets column 3 and Unit
                // Price column 2, so the sample row ..., "1200.0", "1", "1200", "0" shows Qty 1
                // and Unit Price 1200.0.
                rows.setPhrase(new Phrase(table.getValueAt(i, 3).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                rows.setPhrase(new Phrase(table.getValueAt(i, 2).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                // Discount takes column 5 and Amount column 4, giving 0 and 1200 for the sample
                // row; these last two cells carry no border and are added as new PdfPCell wrappers
                // of the shared cell.
                rows.setPhrase(new Phrase(table.getValueAt(i, 5).toString(), normalFont));
                rows.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(new PdfPCell(rows));
                rows.setPhrase(new Phrase(table.getValueAt(i, 4).toString(), normalFont));
                rows.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(new PdfPCell(rows));
                // EMPTY CELLS
                emptyCell.setFixedHeight(3);
                // Six 3 pt cells fill one spacer row: the first three keep a right border and the
                // last three have none.
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(emptyCell);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(emptyCell);
            }

            PdfPTable outline = new PdfPTable(1);
            outline.setWidthPercentage(100);
            // Its 380 pt minimum height is what stretches the item area down the page.
            PdfPCell extensionCell = new PdfPCell(new Paragraph(Extension));
            extensionCell.setMinimumHeight(380);
            // Spanning all six columns puts Extension on its own row after the last spacer row,
            // right-aligned as plain text.
            extensionCell.setColspan(6);
            extensionCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            quotationTable.addCell(extensionCell);
            // The whole item grid is nested in one cell of a single-column table, so it is drawn
            // inside that cell's border.
            outline.addCell(quotationTable);
            outline.getDefaultCell().setFixedHeight(100);
            PdfPTable bottomTable = new PdfPTable(2);
            bottomTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // At 60% width and right-aligned, the label and value pairs sit against the right
            // margin.
            bottomTable.setWidthPercentage(60);
            bottomTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
            Paragraph totalInvoiceAmount = new Paragraph("Total Invoice Amount: ", basicFont);
            bottomTable.addCell(totalInvoiceAmount);
            // A value such as 100,000.00 makes parseDouble throw NumberFormatException, which
            // abandons the whole document through the outer catch.
            bottomTable.addCell(df1.format(Double.parseDouble(TotalInvoiceAmount)));
            Paragraph totaldiscount = new Paragraph("Discount Amount: ", basicFont);
            bottomTable.addCell(totaldiscount);
            bottomTable.addCell(df1.format(Double.parseDouble(Discount)));
            Paragraph AmountPaid = new Paragraph("Amount Paid: ", basicFont);
            bottomTable.addCell(AmountPaid);
            bottomTable.addCell(df1.format(Double.parseDouble(amtPaid)));
            Paragraph Balance = new Paragraph("Balance: ", basicFont);
            bottomTable.addCell(Balance);
            bottomTable.addCell(df1.format(Double.parseDouble(balance)));

            // Not added to the page flow; it is drawn at an absolute position on the last page
            // during stamping.
            PdfPTable signatureTable = new PdfPTable(3);
            signatureTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            signatureTable.setWidthPercentage(100);
            signatureTable.addCell("Customer:__________________");
            // Empty middle column keeps the customer and sales officer lines at the two outer
            // thirds.
            signatureTable.addCell("");
            signatureTable.addCell("Sales Officer:______________");
            // With an empty invoiceType, as in main, the title line is blank.
            Paragraph invoice = new Paragraph(invoiceType, headerFont);
            invoice.setAlignment(Element.ALIGN_CENTER);
            Paragraph salesOfficer = new Paragraph("Sales Officer: ", basicFont);
            salesOfficer.setAlignment(Element.ALIGN_LEFT);
            Paragraph officerName = new Paragraph(SalesOfficer, normalFont);

            PdfPTable sales = new PdfPTable(2);
            sales.setWidthPercentage(40);
            sales.setHorizontalAlignment(Element.ALIGN_LEFT);
            sales.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            sales.addCell(salesOfficer);
            sales.addCell(officerName);
            // Content flows top to bottom in exactly this add order; reordering these calls moves
            // blocks on the page.
            document.add(logoContent);
            document.add(borderTable);
            document.add(invoice);
            document.add(sales);

            document.add(purchaseDetails);
            document.add(shipDetails);

            document.add(new Paragraph(" "));
            document.add(customerDetails);
            document.add(outline);

            document.add(new Paragraph(" "));
            document.add(bottomTable);

            document.add(addressTable2);
            document.add(new Paragraph(" "));

            // Closing finalises Temp.pdf, which must happen before PdfReader opens it below.
            document.close();

            File file = new File("Temp.pdf");
            // watermark
            PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
            // PdfReader numbers pages from 1, which the stamping loop follows.
            int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();

            try {
                // mkdir creates only the last folder level; if a parent folder is missing it
                // returns false, and the stamper's FileOutputStream then fails into the outer
                // catch. Errors here are only printed.
                File name = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\");
                if (!name.exists()) {
                    name.mkdir();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The stamped copy goes to the shared folder; with pdfFileName Invoice it is written
            // as Invoice.pdf there, replacing any existing file.
            PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\" + pdfFileName + ".pdf"));
            // i is incremented before use, so the loop visits pages 1 to number_of_pages.
            int i = 0;
            Image watermark_image = Image.getInstance("images/watermark.png");
            while (i < number_of_pages) {
                i++;
                // On a 595 pt wide A4 page, a 195 pt wide image leaves 400 pt, so the x offset set
                // below is 200.
                float x = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth() - watermark_image.getWidth());
                float y = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight() - watermark_image.getHeight());
                // centre the watermark on the page
                watermark_image.setAbsolutePosition(x / 2, y / 2);

                // Under-content is drawn beneath the page's existing text and tables, so the
                // watermark stays behind them.
                PdfContentByte add_watermark = stamp.getUnderContent(i);
                add_watermark.addImage(watermark_image);
                // Always targets the last page, whatever page the loop is on.
                PdfContentByte addSignatureTable = stamp.getOverContent(number_of_pages);
                // writeSelectedRows needs an absolute total width because the table was only given
                // a percentage.
                signatureTable.setTotalWidth(530);

                Document dc = addSignatureTable.getPdfDocument();
                // Rows 0 to -1 select all rows, and the y value is the table's top edge; with the
                // default 36 pt margins the table starts at x 36, y 56.
                signatureTable.writeSelectedRows(0, -1, dc.left(), dc.bottom() + 20, addSignatureTable);

            }

            // Closing writes the stamped output, after which Temp.pdf is no longer needed and is
            // deleted.
            stamp.close();
            file.delete();
            try {
                // Opens the saved file with the operating system's default PDF application; a
                // failure here is only printed.
                Desktop.getDesktop()
                        .open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\"
                        + pdfFileName + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure, including parse errors or a missing image file, is reported in a dialog
            // showing the exception text; Temp.pdf may be left behind.
            JOptionPane.showMessageDialog(null, e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a JTable of identical six-column sample rows whose order matches the column indexes
     * read above; the model's titles are never printed because the invoice headings are fixed.
     */
    public static void main(String[] args) {
        JTable table = new JTable();
        table.setModel(new DefaultTableModel(
                new Object[][]{
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"},
            {"12234234", "21 Greatest Window Sample", "1200.0", "1", "1200", "0"}},
                new String[]{"Title 1", "Title 2",
                    "Title 3", "Title 4", "Title 5", "Title 6"}));

        // The totals block would show 100,000.00, 0.00, 5,000.00 and 250.00, while Extension
        // prints 100,000.00 as text; the output file is named Invoice.pdf.
        new InvoicePDF1()
                .generateInvoice("Sample Trading Ltd, 1 Example Road, Sample Town", "11111", "23/03/2012", "ID-1011", " ", "Next 2 days",
                "12/3/2013", "100,000.00",
                "100000", "Sample Officer", "Invoice",
                table, "", "5000", "250", "", "", "", "0");

    }
}
