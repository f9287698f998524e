/*
 * Builds a printable invoice PDF from company details, customer fields and the rows of a Swing
 * table, then stamps and saves it to a network share and opens it. generateInvoice lays out iText
 * tables into a temporary Temp.pdf, closes it, reads it back with PdfReader and, through a
 * PdfStamper, puts a watermark under every page and a signature strip on the last page. The result
 * goes to an Invoice folder under the share named by serverName.txt, after which Temp.pdf is
 * deleted and the saved file is opened with the desktop handler. The constructor loads the server
 * name and a CompSession that supplies the company header text. NumberToWords splits the total
 * into millions, thousands and a remainder, and each 0–999 group is spelled out by numberToWord.
 */
package cashier.property;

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
import java.util.InputMismatchException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Each instance reads the server name and builds its CompSession once, then reuses both on every
 * generateInvoice call.
 */
public class InvoicePDF extends PdfPageEventHelper {

    /**
     * Shared static fonts, all Times Roman, differing only in size, weight and colour.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10f,
            Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
            Font.NORMAL, BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD, BaseColor.BLACK);
    private static Font compName = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD, BaseColor.BLACK);
    /**
     * First token of serverName.txt, used as the host part of every share path built in
     * generateInvoice.
     */
    String getservername;
    CompSession campSession;
    Document document;

    /**
     * Reads the server name before creating the CompSession, so a missing file is logged but still
     * leaves a usable object whose getservername is null.
     */
    public InvoicePDF() {
        try {
            // The file is resolved against the working directory and only its first
            // whitespace-delimited token is kept; an empty file makes next() throw
            // NoSuchElementException, which the catch below does not handle.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }

        campSession = new CompSession();
    }
    /**
     * Two fixed decimals with grouping, so 1200.0 becomes 1,200.00 where the default locale groups
     * with commas.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");

    /**
     * Any exception anywhere in the layout, stamping or opening reaches the outer catch, which
     * only prints it, so the caller gets no signal that the invoice was not produced.
     */
    public void generateInvoice(String SoldTo, String InvoiceNumber, String InvoiceDate, String CustomerID,
            String CustomerPO, String PaymentTerms, String DueDate, String Extension,
            String TotalInvoiceAmount, String SalesOfficer, String pdfFileName,
            JTable table, String invoiceType, String TotalInvoiceAmount2,
            String PhoneNo, String Address, String shipto) {
        try {
            document = new Document();

            // The unstamped layout is written to Temp.pdf in the working directory, replacing any
            // earlier copy, and is deleted once the stamped copy is written.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));

            document.open();
            // The page-event handler is attached right after open and before any content is added,
            // so it sees every page.
            writer.setPageEvent(new events());
            // Two-column header: the logo on the left, the right-aligned company addresses on the
            // right.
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
            addressTable.addCell(new Paragraph(" " + campSession.getCompName() + " HEAD OFFICE", compName));
            addressTable.addCell(new Paragraph("" + campSession.getAddress() + ",", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress1() + ""
                    + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel() + "", catFont));
            addressTable.addCell(new Paragraph("BRANCH OFFICE.", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress2() + "", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress3() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel1() + "", catFont));
            addressTable.addCell(new Paragraph("Email: " + campSession.getemail() + "", catFont));

            // Closing notes block, built here but added to the document only near the end, after
            // the totals.
            PdfPTable addressTable2 = new PdfPTable(1);
            addressTable2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            addressTable2.addCell(new Paragraph(" ", catFont));
            addressTable2.addCell(new Paragraph(" ", catFont));
            addressTable2.addCell(new Paragraph("*Please receive the above Goods in good order and Condition.", smallFont));
            addressTable2.addCell(new Paragraph("*No Refund of Money after Payment.", smallFont));
            addressTable2.addCell(new Paragraph("   ", smallFont));
            addressTable2.addCell(new Paragraph("    ", smallFont));

            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100f);

            PdfPTable officeLogo = new PdfPTable(1);
            officeLogo.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            officeLogo.setWidthPercentage(50f);
            officeLogo.addCell(Image.getInstance("images/homeslogo.png"));

            // A single 3-point grey cell that draws a full-width bar under the header.
            PdfPTable borderTable = new PdfPTable(1);
            borderTable.setWidthPercentage(100f);
            borderTable.getDefaultCell().setFixedHeight(3);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));

            PdfPTable purchaseDetails = new PdfPTable(3);
            purchaseDetails.setWidthPercentage(100f);
            purchaseDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // Widths are relative, so 30:15:15 gives the sold-to column half the width and each of
            // the others a quarter.
            int[] columnWidth = {30, 15, 15};
            purchaseDetails.setWidths(columnWidth);

            Paragraph soldTo = new Paragraph("Sold To:", basicFont);
            Paragraph invoiceNo = new Paragraph("Invoice Number:", basicFont);
            Paragraph invoiceDate = new Paragraph("Invoice Date:", basicFont);

            purchaseDetails.addCell(soldTo);
            purchaseDetails.addCell(invoiceNo);
            purchaseDetails.addCell(invoiceDate);

            // The first value cell stacks the customer name, phone and address on separate lines
            // under "Sold To:".
            purchaseDetails.addCell(SoldTo + "\nPhone No: " + PhoneNo + "\nAddress: " + Address);
            purchaseDetails.addCell(InvoiceNumber);
            purchaseDetails.addCell(InvoiceDate);

            PdfPTable shipDetails = new PdfPTable(1);
            shipDetails.setWidthPercentage(100f);
            shipDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            int[] columnWidth1 = {30};
            shipDetails.setWidths(columnWidth1);

            Paragraph shipTo = new Paragraph("Ship To:", basicFont);

            shipDetails.addCell(shipTo);

            shipDetails.addCell(shipto);

            // Grey header row where only the first cell carries a label, followed by the customer
            // ID and PO values.
            PdfPTable customerDetails = new PdfPTable(3);
            customerDetails.setWidthPercentage(100f);

            Paragraph customerID = new Paragraph("Customer ID", basicFont);
            Paragraph customerPO = new Paragraph("", basicFont);
            customerPO.setAlignment(Element.ALIGN_CENTER);
            Paragraph paymentTerms = new Paragraph("", basicFont);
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
            customerDetails.addCell(" ");
            customerDetails.addCell(" ");

            // Relative widths 5:10:20:10:10 out of 55 give the description column about 36% of the
            // line.
            PdfPTable quotationTable = new PdfPTable(5);
            quotationTable.setWidthPercentage(100f);
            int[] Width = {5, 10, 20, 10, 10};
            quotationTable.setWidths(Width);

            PdfPCell quantity = new PdfPCell(new Paragraph("Qty", basicFont));
            quantity.setHorizontalAlignment(Element.ALIGN_CENTER);
            quantity.setBackgroundColor(BaseColor.GRAY);
            PdfPCell item = new PdfPCell(new Paragraph("Item Code", basicFont));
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

            quotationTable.addCell(quantity);
            quotationTable.addCell(item);
            quotationTable.addCell(description);
            quotationTable.addCell(unitPrice);
            quotationTable.addCell(extension);

            // One cell object is reused for the first four columns; its phrase and border are set
            // again before each add.
            PdfPCell rows = new PdfPCell();
            // Model columns are remapped: Qty from column 4, Item Code from 0, Description from 1,
            // Unit Price from 3, Amount from 5. For the row in main this yields 1, 12234234, 1200,
            // 1,200.00, 1,200.00.
            for (int i = 0; i < table.getRowCount(); i++) {
                // A null model value makes toString() throw, which aborts the whole invoice
                // through the outer catch.
                rows.setPhrase(new Phrase(table.getValueAt(i, 4).toString(), normalFont));
                // Only right borders are drawn, giving vertical column lines with no rules between
                // item rows.
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);

                PdfPCell emptyCell = new PdfPCell(new Paragraph(" "));
                emptyCell.setBorder(Rectangle.RIGHT);


                rows.setPhrase(new Phrase(table.getValueAt(i, 0).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);

                rows.setPhrase(new Phrase(table.getValueAt(i, 1).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                // The value must parse as a double; text such as "N/A" throws
                // NumberFormatException and ends generation.
                rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 3).toString())), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 5).toString())), normalFont));
                // The Amount column has no border of its own because the outer frame table closes
                // that side.
                rows.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(new PdfPCell(rows));

                // A 3-point spacer row of exactly five cells follows each item; the first three
                // keep right borders so the column lines run unbroken, and the last two have none.
                emptyCell.setFixedHeight(3);
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(emptyCell);
                quotationTable.addCell(emptyCell);
            }

            PdfPTable outline = new PdfPTable(1);
            outline.setWidthPercentage(100f);

            // Spans all five columns with a minimum height of 380, so the items box keeps its
            // depth even with a single row.
            PdfPCell extensionCell = new PdfPCell(new Paragraph(Extension));
            extensionCell.setMinimumHeight(380);
            extensionCell.setColspan(5);
            extensionCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            quotationTable.addCell(extensionCell);
            // Nesting the item table in a one-cell table draws a frame around the whole block.
            outline.addCell(quotationTable);
            outline.getDefaultCell().setFixedHeight(100);

            // Totals block at 60% width, pushed to the right margin.
            PdfPTable bottomTable = new PdfPTable(2);
            bottomTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            bottomTable.setWidthPercentage(60f);
            bottomTable.setHorizontalAlignment(Element.ALIGN_RIGHT);

            Paragraph totalInvoiceAmount = new Paragraph("Total Invoice Amount: ", basicFont);
            Paragraph amountInWords = new Paragraph("Amount in Words: ", basicFont);

            bottomTable.addCell(totalInvoiceAmount);
            System.out.println(TotalInvoiceAmount);
            bottomTable.addCell(TotalInvoiceAmount);
            bottomTable.addCell(amountInWords);
            // Default-cell settings apply when a cell is added, so only the amount-in-words cell
            // is left-aligned.
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // TotalInvoiceAmount2 must be a plain integer string; "100.50" throws
            // NumberFormatException.
            bottomTable.addCell(NumberToWords(Integer.parseInt(TotalInvoiceAmount2)));

            // The signature strip is never added to the document flow; it is drawn later at a
            // fixed spot on the last page through the stamper.
            PdfPTable signatureTable = new PdfPTable(3);
            signatureTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            signatureTable.setWidthPercentage(100f);

            signatureTable.addCell("Customer:__________________");
            signatureTable.addCell("Sales Officer:______________");
            signatureTable.addCell("Manager:_________________");

            Paragraph invoice = new Paragraph(invoiceType, headerFont);
            invoice.setAlignment(Element.ALIGN_CENTER);
            Paragraph salesOfficer = new Paragraph("Sales Officer: ", basicFont);
            salesOfficer.setAlignment(Element.ALIGN_LEFT);
            Paragraph officerName = new Paragraph(SalesOfficer, normalFont);

            PdfPTable sales = new PdfPTable(2);
            sales.setWidthPercentage(40f);
            sales.setHorizontalAlignment(Element.ALIGN_LEFT);
            sales.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            sales.addCell(salesOfficer);
            sales.addCell(officerName);

            // The order of these adds is the top-to-bottom order of the page content.
            document.add(logoContent);
            document.add(borderTable);
            document.add(officeLogo);
            document.add(invoice);
            document.add(sales);
            document.add(purchaseDetails);
            document.add(shipDetails);
            document.add(new Paragraph(" "));
            document.add(customerDetails);
            document.add(outline);
            document.add(new Paragraph(" "));
            document.add(bottomTable);
            document.add(new Paragraph(" "));
            document.add(addressTable2);
            document.add(new Paragraph(" "));
            // Closing flushes Temp.pdf completely so PdfReader can read it back below.
            document.close();

            File file = new File("Temp.pdf");
            // PdfReader pages are numbered from 1, which the loop below follows.
            PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
            // Get number of pages in document
            int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();

            try {
                // create the invoice folder on the server share if it is missing,
                // so the stamped document has a place to go
                File name = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\");
                // mkdir creates only the last folder; if a parent is missing it quietly fails, and
                // the FileOutputStream below then throws into the outer catch.
                if (!name.exists()) {
                    name.mkdir();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The stamped copy is named from pdfFileName, so reusing a name overwrites the earlier
            // invoice on the share.
            PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\" + pdfFileName + ".pdf"));

            int i = 0;
            // Image watermark

            Image watermark_image = Image.getInstance("images/watermark.png");


            // Loop through pages
            while (i < number_of_pages) {
                // Incrementing before use makes i run from 1 to number_of_pages.
                i++;
                // Get the size of the rotation page and based on it find x and y position.
                float x = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth() - watermark_image.getWidth();
                float y = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight() - watermark_image.getHeight();
                // Centres the image: on a 595×842 page with a 300×200 image, x is 295 and y is
                // 642, so it is placed at (147.5, 321).
                watermark_image.setAbsolutePosition(x / 2, y / 2);

                // Watermark the document
                PdfContentByte add_watermark = stamp.getUnderContent(i);

                // Add watermark image to the document
                add_watermark.addImage(watermark_image);


                // Add signatureTable to the PDF
                PdfContentByte addSignatureTable = stamp.getOverContent(number_of_pages);
                // writeSelectedRows needs a total width when a table is drawn at an absolute
                // position.
                signatureTable.setTotalWidth(530f);
                Document dc = addSignatureTable.getPdfDocument();

                // Draws all rows with the table's top 20 points above the bottom margin, starting
                // at the left margin.
                signatureTable.writeSelectedRows(0, -1, dc.left(), dc.bottom() + 20, addSignatureTable);

            }

            // Closing the stamper writes the output file; only after that is the temporary file
            // removed.
            stamp.close();
            file.delete();

            try {
                // Only IOException is caught here; on a headless system the Desktop call throws a
                // different exception, which falls through to the outer catch.
                Desktop.getDesktop()
                        .open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\" + pdfFileName + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spells out a whole amount with a currency suffix, for example 100 gives "One hundred  naira
     * only" with a trailing newline; 0 returns just "zero" without the suffix.
     */
    public String NumberToWords(int number) {
        String words = null;
        boolean b = true;
        while (true) {
            try {
                // The loop body runs once, since b is set to false after the first pass; an input
                // of -1 skips it and the method returns null.
                for (; b && number != -1; b = false) {


                    if (number == 0) {
                        words = "zero";
                        b = false;
                    } else {

                        if (number > 0 && number <= 999) {
                            words = numberToWord(number);

                        } else if (number > 999 && number < 1000000) {
                            // For 1200 this gives "One thousand " + ", " + "Two hundred ", because
                            // a remainder above 99 is preceded by a comma.
                            words = numberToWord(number / 1000) + ' ' + "thousand ";
                            number %= 1000;
                            words += (number > 99 ? ", " : "");
                            words += numberToWord(number);
                        } else if (number > 999999) {
                            // For 2000005 the remainder 5 adds no separator or thousands part,
                            // then " " and "Five", giving "Two million Five".
                            words = numberToWord(number / 1000000) + " million";
                            number %= 1000000;
                            words += (number > 99999 ? ", " : number > 999 ? " " : "");
                            if (number > 999) {
                                words += numberToWord(number / 1000) + " thousand";
                            } else {
                                words += numberToWord(number / 1000);
                            }
                            number %= 1000;
                            words += (number > 99 ? ", " : number > 0 ? " " : "");
                            words += numberToWord(number);
                        }
                        words += " naira only \n";
                    }

                }
                return words;
            } catch (InputMismatchException ime) {
                System.err.println("Please input valid digits");
            }
        }
    }
    /**
     * Word tables indexed by digit value minus one (DIGITS, TENS) or by value minus ten (TEENS);
     * TENS slot 0 is never read because the tens branch indexes it only when tens is above 1.
     */
    public static final String[] DIGITS =
        {"One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine"};
    public static final String[] TEENS =
        {" Ten", " Eleven", " Twelve", " Thirteen", " Fourteen", " Fifteen",
        " Sixteen", " Seventeen", "Eighteen", "Nineteen"};
    public static final String[] TENS =
        {" ", "Twenty", " Thirty", " Fourty", " Fifty",
        " Sixty", " Seventy", " Eighty", " Ninety"};

    /**
     * Spells out 0–999; at 1000 or more, number/100 exceeds 9 and DIGITS[x - 1] throws
     * ArrayIndexOutOfBoundsException, and 0 returns an empty string.
     */
    public static String numberToWord(int number) {
        StringBuilder sb = new StringBuilder();
        int x;

        x = number / 100;
        if (x > 0) {
            // The hundreds word is followed by a space, so 105 becomes "One hundred " + " and " +
            // "Five".
            sb.append(DIGITS[x - 1]).append(" hundred ");
        }

        x = number % 100;
        int tens = x / 10;

        if (tens > 0) {
            if (sb.length() > 0) {
                sb.append("and ");
            }
            // Values 20–99 take a tens word and leave the unit to the step below, so 42 becomes "
            // Fourty-Two".
            if (tens > 1) {
            sb.append(TENS[tens - 1]);
            }
            else {
                // Values 10–19 are read whole from TEENS, so 15 gives " Fifteen".
                sb.append(TEENS[x - 10]);
                // Zeroing number stops the units step from adding the teen's last digit again;
                // without it, 15 would become " Fifteen and Five".
                number = 0;
            }

        }

        x = number % 10;
        if (x > 0) {
            if (sb.length() > 0) {
                // A hyphen joins a unit to a tens word, while " and " joins it directly to a
                // hundreds word.
                if (tens >= 2) {
                    sb.append("-");
                } else {
                    sb.append(" and ");
                }
            }
            sb.append(DIGITS[x - 1]);
        }
        return sb.toString();

    }

    /**
     * Demonstration run: one item row whose six model columns follow the mapping used in
     * generateInvoice, with an amount-in-words value of "100".
     */
    public static void main(String[] args) {
        JTable table = new JTable();
        table.setModel(new DefaultTableModel(
                new Object[][]{
                    {"12234234", "1200", "21 Greatest", "1200.0", "1", "1200"}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6"
                }));
        new InvoicePDF().generateInvoice("Sample Trading Co", "11111", "23/03/2012", "ID-1011",
                " ", "Next 2 days", "12/3/2013",
                "100000", "100000", "Sample Officer", "Invoice", table, "", "100", "100", "100", "promise");
    }
}
