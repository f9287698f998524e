/*
 * Generates a landscape A4 invoice PDF that prints the same invoice twice, side by side, then
 * stamps a centred watermark beneath every page and opens the result. generateInvoice takes header
 * strings and a JTable of line items. It stacks nested PdfPTables, with company details taken from
 * CompSession, and writes them to a scratch Temp.pdf. It then reads that file back with PdfReader
 * and stamps it into pdfFileName + ".pdf". The fields getservername, document and campSession are
 * set again on each call. Two helpers spell an integer in English words, ending with a "naira
 * only" suffix.
 */
package Print;

import Classes.InvoicePDF1;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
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
import java.net.URI;
import java.util.Date;
import java.util.InputMismatchException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Invoice2in1 extends PdfPageEventHelper {

    /**
     * 6-point bold dark gray, used for the address, phone and email lines under the company name.
     */
    private static final Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD,
            BaseColor.DARK_GRAY);

    /**
     * Used for the invoice type title cell.
     */
    private static final Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD,
            BaseColor.BLACK);

    /**
     * Bold face for field captions, column headings and totals captions.
     */
    private static final Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
            BaseColor.BLACK);

    /**
     * Plain face for filled-in values, item rows and signature lines.
     */
    private static final Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL,
            BaseColor.BLACK);

    private static final Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 9, Font.NORMAL,
            BaseColor.BLACK);

    private static final Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 17, Font.BOLD,
            BaseColor.BLACK);

    /**
     * Company name in the right-hand address block; unlike the other fonts it is not final.
     */
    private static Font compName = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);

    /**
     * Indexed by digit minus one, so DIGITS[0] is the word for 1. Both the hundreds and units
     * steps of numberToWord read it, which limits each step to digits 1 through 9.
     */
    public static final String[] DIGITS = { "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine" };

    /**
     * Indexed by the two-digit value minus 10, covering 10 through 19.
     */
    public static final String[] TEENS = { " Ten", " Eleven", " Twelve", " Thirteen", " Fourteen", " Fifteen",
            " Sixteen", " Seventeen", "Eighteen", "Nineteen" };

    /**
     * Indexed by tens digit minus one. Slot 0 is a placeholder because a tens digit of 1 is routed
     * to TEENS, so a tens digit of 2 maps to index 1.
     */
    public static final String[] TENS = { " ", "Twenty", " Thirty", " Fourty", " Fifty", " Sixty", " Seventy",
            " Eighty", " Ninety" };
    /**
     * Host name, taken as the first whitespace-separated token of serverName.txt at the start of
     * each generateInvoice call. If the file is missing it keeps its earlier value, which is null
     * on a new instance.
     */
    String getservername;

    /**
     * Spells 0 to 999 in three steps, hundreds, tens and units, each reading one digit of number.
     * Zero or a negative value yields an empty string, and 1000 or more pushes the hundreds digit
     * to 10, past the end of DIGITS. Trace for 105: "One hundred " is added, the tens digit 0
     * skips the middle step, then unit 5, with a non-empty buffer and tens below 2, appends " and
     * Five".
     */
    public static String numberToWord(int number) {
        StringBuilder sb = new StringBuilder();

        // parse hundreds
        int x = number / 100;
        if (x > 0) {
            sb.append(DIGITS[x - 1]).append(" hundred ");
        }

        // parse tens
        x = number % 100;
        // The tens digit is kept so the units step can choose between a dash and "and".
        int tens = x / 10;
        // A tens digit of 0 skips this step, so 1 to 9 in the last two places go straight to the
        // units step.
        if (tens > 0) {
            // "and " joins a preceding hundreds word; 340 gives "Three hundred and " before the
            // tens word.
            if (sb.length() > 0) {
                sb.append("and ");
            }
            if (tens > 1) {
                sb.append(TENS[tens - 1]);
            } else {
                // A tens digit of 1 means 10 to 19, which is a single TEENS word; 115 takes
                // TEENS[5].
                sb.append(TEENS[x - 10]);
                // Zeroing number makes the units step see 0, so 115 does not get "Five" after its
                // teen word.
                number = 0;
            }
        }

        // parse digit
        x = number % 10;
        if (x > 0) {
            if (sb.length() > 0) {
                // a dash after a tens word, otherwise "and"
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
     * Splits the value into millions, thousands and the last three digits. It spells each group
     * with numberToWord, joins the groups with separators, and appends " naira only " and a
     * newline. Zero gives "zero" without the suffix, and -1 skips the loop so null is returned. A
     * millions group above 999 would pass 1000 or more to numberToWord.
     */
    public String NumberToWords(int number) {
        boolean b = true;
        String words = null;
        // Every normal path through the try clears b, so the body runs once.
        while (b && number != -1) {
            try {
                if (number == 0) {
                    words = "zero";
                    b = false; // finished
                } else {
                    if (number > 0 && number <= 999) {
                        words = numberToWord(number); // works correctly only if 0 <= number <= 999
                    } else if ((number > 999) && (number < 1000000)) {
                        words = numberToWord(number / 1000) + " thousand ";
                        number %= 1000;
                        // The comma goes only before a remainder that starts with a hundreds word.
                        words += ((number > 99) ? ", " : "");
                        words += numberToWord(number);
                    } else if (number > 999999) {
                        words = numberToWord(number / 1000000) + " million";
                        number %= 1000000;
                        // After " million" comes a comma if the remainder has hundreds of
                        // thousands, a space if it still has thousands, and otherwise nothing.
                        words += ((number > 99999) ? ", " : (number > 999) ? " " : "");

                        // After the millions are removed, a remainder of 999 or less has no
                        // thousands group. numberToWord(0) then adds nothing.
                        if (number > 999) {
                            words += numberToWord(number / 1000) + " thousand";
                        } else {
                            words += numberToWord(number / 1000);
                        }
                        number %= 1000;
                        // Same rule for the last three digits: a comma before a hundreds word, a
                        // space before a shorter nonzero remainder, and nothing when it is zero.
                        words += ((number > 99) ? ", " : (number > 0) ? " " : "");
                        words += numberToWord(number);
                    }
                    // Every nonzero value gets the currency suffix.
                    words = words + " naira only \n";
                }
                b = false;
            } catch (InputMismatchException ime) {
                b = true;
                System.err.println("Please input valid digits");
            }
        }

        return words;
    }
    /**
     * Replaced on every generateInvoice call; it writes the scratch Temp.pdf.
     */
    Document document;
    /**
     * Supplies the company name, address, phone and email in the header; a new one is made per
     * call.
     */
    CompSession campSession;

    /**
     * Builds one invoice as a stack of nested tables and places two copies side by side on
     * landscape A4 pages in Temp.pdf. It then reads that file back to stamp a watermark into
     * pdfFileName + ".pdf" and opens the result. The table needs at least nine columns and
     * non-null values in columns 0, 1, 3, 4, 5 and 8 of every row. Any failure after the server
     * name is read is printed and swallowed, so the caller gets no signal when no file is
     * produced.
     */
    public void generateInvoice(String SoldTo, String InvoiceNumber, String InvoiceDate, String CustomerID,
            String CustomerPO, String PaymentTerms, String DueDate, String Extension, String TotalInvoiceAmount,
            String SalesOfficer, String pdfFileName, JTable table, String invoiceType, String amountpaid,
            String balance, String Discount) {

        try {
            // Only the first token is kept, so a server name containing a space is cut at that
            // space.
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            // A missing file is logged under InvoicePDF1's logger name and processing continues.
            Logger.getLogger(InvoicePDF1.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();

        try {
            //----------------------------------------------
            document = new Document();

            // landscape A4
            document.setPageSize(new Rectangle(PageSize.A4.getHeight(), PageSize.A4.getWidth()));

            // The layout goes to a scratch file first because the watermark is stamped by reading
            // the finished pages back.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));
            document.open();

            // adding page events
            writer.setPageEvent(new events());

            //Table Setup
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            //logo
            PdfPTable logoTable = new PdfPTable(1);
            // Limits the logo row to 10 points of height.
            logoTable.getDefaultCell().setFixedHeight(10);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Image image = Image.getInstance("images/CompMech2.png");
            logoTable.addCell(image);

            //address
            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The leading and trailing spaces pad the company name inside its cell.
            addressTable.addCell(new Paragraph(" " + campSession.getCompName() + " ", compName));
            addressTable.addCell(new Paragraph("" + campSession.getAddress() + ",", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress1() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel() + "", catFont));
            addressTable.addCell(new Paragraph("Email: " + campSession.getemail() + "", catFont));

            //Adding the Two Table Cells to the Logo Table
            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100);
            //===============================================================

            //office logo
            PdfPTable officeLogo = new PdfPTable(1);
            officeLogo.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            officeLogo.setWidthPercentage(50);
            officeLogo.addCell(Image.getInstance("images/homeslogo.png"));

            //Formatting the Border Table
            PdfPTable borderTable = new PdfPTable(1);
            borderTable.setWidthPercentage(100); // 100 percentage covers the whole width
            // A 3-point gray-filled row serves as a horizontal rule under the header.
            borderTable.getDefaultCell().setFixedHeight(3);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));

            //----------------------------------------------------------------
            //------Setting the Purchase Table Details---
            PdfPTable purchaseDetails = new PdfPTable(3);
            purchaseDetails.setWidthPercentage(100);
            purchaseDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // Relative widths: Sold To takes half the row and each of the other two a quarter.
            int[] columnWidth = { 30, 15, 15 };
            purchaseDetails.setWidths(columnWidth);

            Paragraph soldTo = new Paragraph("Sold To:", basicFont);
            Paragraph invoiceNo = new Paragraph("Invoice Number:", basicFont);
            Paragraph invoiceDate = new Paragraph("Invoice Date:", basicFont);
            purchaseDetails.addCell(soldTo);
            purchaseDetails.addCell(invoiceNo);
            purchaseDetails.addCell(invoiceDate);
            // Cells fill left to right, three per row, so this second row places each value under
            // its caption.
            purchaseDetails.addCell(new Paragraph(SoldTo, normalFont));
            purchaseDetails.addCell(new Paragraph(InvoiceNumber, normalFont));
            purchaseDetails.addCell(new Paragraph(InvoiceDate, normalFont));

            //===============================================================
            //get customer details=====
            PdfPTable customerDetails = new PdfPTable(3);
            customerDetails.setWidthPercentage(100);
            Paragraph customerID = new Paragraph("Customer ID", basicFont);

            Paragraph customerPO = new Paragraph("Customer PO", basicFont);
            customerPO.setAlignment(Paragraph.ALIGN_CENTER);
            Paragraph paymentTerms = new Paragraph("Payment Terms", basicFont);
            paymentTerms.setAlignment(Paragraph.ALIGN_CENTER);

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
            customerDetails.addCell(new Paragraph(CustomerID, normalFont));
            customerDetails.addCell(new Paragraph(CustomerPO, normalFont));
            customerDetails.addCell(new Paragraph(PaymentTerms, normalFont));
            // Two blank cells fill the first two columns so the Due Date block lands under Payment
            // Terms.
            customerDetails.addCell(" ");
            customerDetails.addCell(" ");

            // A nested two-column table puts the caption in the right half of the third column,
            // leaving the left half blank.
            PdfPTable dueD = new PdfPTable(2);
            Paragraph dueDate = new Paragraph("Due Date", basicFont);
            dueD.addCell(" ");
            dueD.addCell(dueDate);
            customerDetails.addCell(new PdfPCell(dueD));
            // The value row repeats the pattern: two blanks, then a nested table with the date in
            // its right half.
            customerDetails.addCell(" ");
            customerDetails.addCell(" ");
            PdfPTable mainDueDate = new PdfPTable(2);
            mainDueDate.addCell(" ");
            mainDueDate.addCell(new Paragraph(DueDate, normalFont));
            customerDetails.addCell(new PdfPCell(mainDueDate));

            //===============================================================
            //------Setting Purchase Quotation Table Details---
            PdfPTable quotationTable = new PdfPTable(6);
            quotationTable.setWidthPercentage(100);
            // Relative widths summing to 65; Description gets the widest share and Qty the
            // narrowest.
            int[] Width = { 12, 18, 5, 10, 10, 10 };
            quotationTable.setWidths(Width);

            //Adding Titles to the Table columns
            PdfPCell serialNo = new PdfPCell(new Paragraph("Serial/No", basicFont));
            serialNo.setHorizontalAlignment(Element.ALIGN_CENTER);
            serialNo.setBackgroundColor(BaseColor.GRAY);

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

            //Adding cells to the QuotationTable
            quotationTable.addCell(serialNo);
            quotationTable.addCell(description);
            quotationTable.addCell(qty);
            quotationTable.addCell(unitPrice);
            quotationTable.addCell(discount);
            quotationTable.addCell(extension);
            //--------------------------------------------------------

            //Sets the Body Field for the Quotation Table
            PdfPCell rows = new PdfPCell();
            // Each JTable row becomes one content row and one 3-point spacer row, six cells each.
            // Columns are read in the order 0, 1, 3, 8, 5, 4 for Serial/No, Description, Qty, Unit
            // Price, Discount and Amount. With the sample rows in main that gives 12234234, 21
            // Sample Item, 1, 1200.0, 0 and 1200. A null value fails on toString and ends the
            // method through the outer catch.
            for (int i = 0; i < table.getRowCount(); i++) {
                rows.setPhrase(new Phrase(table.getValueAt(i, 0).toString(), normalFont));
                // One cell object is refilled for each column; the right borders on the first four
                // columns draw the vertical dividers.
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                PdfPCell emptyCell = new PdfPCell(new Paragraph(" "));
                emptyCell.setBorder(Rectangle.RIGHT);

                rows.setPhrase(new Phrase(table.getValueAt(i, 1).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                rows.setPhrase(new Phrase(table.getValueAt(i, 3).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);

                quotationTable.addCell(rows);
                rows.setPhrase(new Phrase(table.getValueAt(i, 8).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                rows.setPhrase(new Phrase(table.getValueAt(i, 5).toString(), normalFont));
                // The last two columns get no border.
                rows.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(new PdfPCell(rows));
                rows.setPhrase(new Phrase(table.getValueAt(i, 4).toString(), normalFont));
                rows.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(new PdfPCell(rows));
                // The spacer row repeats the content row's border pattern, so the vertical lines
                // run unbroken between items.
                emptyCell.setFixedHeight(3);
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(emptyCell);
                emptyCell.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(emptyCell);
            }

            //---------Formatted Table
            PdfPTable outline = new PdfPTable(1);
            outline.setWidthPercentage(100);
            outline.addCell(quotationTable);

            PdfPTable bottomTable = new PdfPTable(2);
            bottomTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The totals block spans 20 percent of the width, aligned right, and its caption
            // column is 2.5 times as wide as its value column (50 to 20).
            bottomTable.setWidthPercentage(20);
            bottomTable.setWidths(new int[] { 50, 20 });
            bottomTable.setHorizontalAlignment(Element.ALIGN_RIGHT);

            Paragraph totalInvoiceAmount = new Paragraph("Total Invoice Amount: ", basicFont);
            Paragraph discountAmount = new Paragraph("Discount Amount: ", basicFont);
            Paragraph AmountPaid = new Paragraph("Amount Paid: ", basicFont);
            Paragraph Balance = new Paragraph("Balance: ", basicFont);

            bottomTable.addCell(totalInvoiceAmount);
            bottomTable.addCell(new Paragraph(TotalInvoiceAmount, normalFont));
            bottomTable.addCell(discountAmount);
            bottomTable.addCell(new Paragraph(Discount, normalFont));
            bottomTable.addCell(AmountPaid);
            bottomTable.addCell(new Paragraph(amountpaid, normalFont));
            bottomTable.addCell(Balance);
            bottomTable.addCell(new Paragraph(balance, normalFont));

            //signature Table
            PdfPTable signatureTable = new PdfPTable(3);
            signatureTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            signatureTable.setWidthPercentage(100);
            signatureTable.addCell(new Paragraph("Customer:_______________", normalFont));
            signatureTable.addCell(new Paragraph("Sales Officer:_____________", normalFont));
            signatureTable.addCell(new Paragraph("Manager:_______________", normalFont));

            //SalesOfficer
            PdfPCell invoice = new PdfPCell(new Paragraph("" + invoiceType + "", headerFont));
            invoice.setBorder(Rectangle.NO_BORDER);
            invoice.setHorizontalAlignment(Element.ALIGN_CENTER);
            Paragraph salesOfficer = new Paragraph("Sales Officer: " + SalesOfficer + "", basicFont);
            salesOfficer.setAlignment(Paragraph.ALIGN_LEFT);
            // The empty cell fills the second column so the sales row is complete.
            Paragraph officerName = new Paragraph("", normalFont);
            PdfPTable sales = new PdfPTable(2);
            sales.setWidthPercentage(40);
            sales.setHorizontalAlignment(Element.ALIGN_LEFT);
            sales.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            sales.addCell(salesOfficer);
            sales.addCell(officerName);

            //Bringing All Table Together
            PdfPTable allTable = new PdfPTable(1);
            allTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            allTable.setWidthPercentage(100);
            allTable.addCell(logoContent);
            allTable.addCell(borderTable);
            allTable.addCell(invoice);
            allTable.addCell(sales);
            allTable.addCell(purchaseDetails);
            allTable.addCell(new Paragraph(" "));
            allTable.addCell(customerDetails);
            allTable.addCell(outline);
            allTable.addCell(bottomTable);
            allTable.addCell(new Paragraph(" "));
            allTable.addCell(signatureTable);
            //splitting at the next based on space left on the page...
            allTable.setSplitLate(false);
            String line = "";
            for (int i = 0; i < document.getPageSize().getWidth() / 8.1; i++) {
                line = line + "=";
            }

            // Adding the same allTable to both cells of a full-width two-column table prints two
            // identical copies side by side, each half the page wide.
            PdfPTable Table = new PdfPTable(2);
            Table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Table.setWidthPercentage(100);
            Table.addCell(allTable);
            Table.addCell(allTable);
            document.add(Table);
            // Closing finishes Temp.pdf so PdfReader can read it as a complete file.
            document.close();

            File file = new File("Temp.pdf");
            PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath()); //Read PDF
            // The page count drives the watermark loop; a long item list can make the side-by-side
            // table run over several pages.
            int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();

            // Creating the shared invoice folder on the server
            try {
                // mkdir creates only the last path level. The stamped file is not written into
                // this folder; its path is pdfFileName + ".pdf" as given.
                File name = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Invoice\\");
                if (!name.exists()) {
                    name.mkdir();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stamps onto the pages read from Temp.pdf and writes to the requested name, relative
            // to the working directory unless pdfFileName holds a full path.
            PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("" + pdfFileName + ".pdf"));
            int i = 0;
            Image watermark_image = Image.getInstance("images/watermark.png");
            // PdfReader numbers pages from 1, so i is incremented before use and runs from 1 to
            // number_of_pages.
            while (i < number_of_pages) {
                i++;

                // Centring uses half the spare width and height. On a landscape A4 page 842 points
                // wide, an image 200 points wide leaves 642, so the left offset is 321.
                float x = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth() - watermark_image.getWidth());
                float y = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight() - watermark_image.getHeight());

                watermark_image.setAbsolutePosition(x / 2, y / 2);
                // Under-content places the watermark behind the invoice text.
                PdfContentByte add_watermark = stamp.getUnderContent(i);
                add_watermark.addImage(watermark_image);

                PdfContentByte addSignatureTable = stamp.getOverContent(number_of_pages);
                addSignatureTable.getPdfDocument();
            }
            // Closing writes the output file; only after that is the scratch Temp.pdf deleted.
            stamp.close();
            file.delete();
            //=================================================================
            try {
                // URI.create throws IllegalArgumentException for a name containing a character a
                // URI does not allow, such as a space. That is not an IOException, so the outer
                // catch handles it after the PDF has already been written.
                Desktop.getDesktop().browse(URI.create("" + pdfFileName + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a 6-row sample table with nine columns and renders it. The output name "Invoice"
     * gives Invoice.pdf, and the last four arguments are empty strings.
     */
    public static void main(String[] args) {

        // Nine columns are needed because generateInvoice reads column 8 as the unit price.
        JTable table = new JTable();
        table.setModel(new DefaultTableModel(
                new Object[][] {
                        {
                                "12234234",
                                "21 Sample Item",
                                "1200.0",
                                "1",
                                "1200", "0", "", "", "1200.0"
                        },
                        {
                                "12234234",
                                "21 Sample Item",
                                "1200.0",
                                "1",
                                "1200", "0", "", "", "1200.0"
                        },
                        {
                                "12234234",
                                "21 Sample Item",
                                "1200.0",
                                "1",
                                "1200", "0", "", "", "1200.0"
                        },
                        {
                                "12234234",
                                "21 Sample Item",
                                "1200.0",
                                "1",
                                "1200", "0", "", "", "1200.0"
                        },
                        {
                                "12234234",
                                "21 Sample Item",
                                "1200.0",
                                "1",
                                "1200", "0", "", "", "1200.0"
                        },
                        {
                                "12234234",
                                "21 Sample Item",
                                "1200.0",
                                "1",
                                "1200", "0", "", "", "1200.0"
                        }
                },
                new String[] {
                        "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8", "Title 9"
                }));

        // Needs serverName.txt and images/CompMech2.png, homeslogo.png and watermark.png in the
        // working directory. A missing image ends the run through the outer catch, while a missing
        // server file is only logged.
        new Invoice2in1()
                .generateInvoice("Sample Traders Ltd, Sample Town", "11111", "23/03/2012", "ID-1011",
                        " ", "Next 2 days", "12/3/2013", "100000.00",
                        "100000.00", "Jordan", "Invoice", table, "", "", "",
                        "");
    }
}
