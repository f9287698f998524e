/*
 * Renders a sales invoice to PDF with iText and saves it to a shared folder on a server whose name
 * is read from serverName.txt. generateInvoice first lays out nested tables into the local file
 * Temp2.pdf: the company block, buyer details, one line per JTable row, and totals with the amount
 * spelled out by NumberToWords. It then reopens that file with PdfStamper to put a centred
 * watermark under every page and a signature row over the last page. The stamped copy is written
 * to the Invoice folder on the server share, the temporary file is deleted, and the result is
 * opened in the desktop's default viewer. NumberToWords splits the amount into million, thousand
 * and unit groups and spells each group with numberToWord.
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
 * Each instance reads the server name once in its constructor and reuses it for every invoice it
 * generates.
 */
public class InvoicePDF2 extends PdfPageEventHelper{
     //Fonts to be used generating the pdf
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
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
	
	/**
	 * Bold 12-point font, used only for the company-name line of the address block.
	 */
	private static Font compName = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD, BaseColor.BLACK);
    /**
     * Server host that every output path is built from; it is set once in the constructor.
     */
    String getservername;
    /**
     * Supplies the company name, addresses, phone numbers and email printed in the header.
     */
    CompSession campSession;
            

    /**
     * Reassigned on each generateInvoice call.
     */
    Document document;
    /**
     * Groups thousands and always shows two decimals, so 1200 becomes 1,200.00 and 0.5 becomes
     * 0.50.
     */
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
	
	    /**
	     * Reads the first whitespace-separated token of serverName.txt in the working directory as
	     * the server host. If the file is missing, the exception is only logged and getservername
	     * stays null. An empty file makes next() throw NoSuchElementException, which is not caught
	     * here.
	     */
	    public InvoicePDF2(){
     try {
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            getservername = inFile.next();
        } catch (FileNotFoundException ex) {
           Logger.getLogger(InvoicePDF2.class.getName()).log(Level.SEVERE, null, ex);
        }
                // Created even when the server name could not be read.
                campSession = new CompSession();
    }

 /**
  * Lookup tables for numberToWord. DIGITS is indexed by digit minus one (1 to 9), TEENS by value
  * minus ten (10 to 19), and TENS by tens digit minus one, where only tens 2 to 9 are looked up.
  * Leading spaces in the entries are copied into the output as they are.
  */
 public static final String[] DIGITS = {"One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine"};
    public static final String[] TEENS = {" Ten", " Eleven", " Twelve", " Thirteen", " Fourteen", " Fifteen", " Sixteen", " Seventeen", "Eighteen", "Nineteen"};
    public static final String[] TENS = {" ", "Twenty", " Thirty", " Fourty", " Fifty", " Sixty", " Seventy", " Eighty", " Ninety"};

    /**
     * Spells a value from 0 to 999. Zero and negative input give an empty string, and 1000 or more
     * indexes past the end of DIGITS and throws. Hundreds come first, then "and" before the tens
     * part when something precedes it. Trace for 42: there are no hundreds, tens 4 appends
     * TENS[3], and units 2 appends a hyphen and DIGITS[1].
     */
    public static String numberToWord(int number) {

        StringBuilder sb = new StringBuilder();
        int x = number / 100;

        if (x > 0) {
            sb.append(DIGITS[x - 1]).append(" hundred ");
        }

        x = number % 100;
        int tens = x / 10;

        if (tens > 0) {
            if (sb.length() > 0) {
                sb.append("and ");
            }

            if (tens > 1) {
                sb.append(TENS[tens - 1]);
            } else {
                sb.append(TEENS[x - 10]);
                // Zeroing number stops the units step from adding a second digit word after a
                // teen; without it, 15 would also end in Five.
                number = 0;
            }
        }

        x = number % 10;

        if (x > 0) {
            if (sb.length() > 0) {
                // A hyphen joins tens and units. After a hundreds part alone, the units are joined
                // with "and", so 105 gives One hundred and Five.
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
     * depending on the number it identifies the special words on it add those
     * words at the end of it.
     *
     * @param number that has to converted to words
     * @return the converted word as String 
     */
    
    public String NumberToWords(int number) {
        // Returns the words for the whole amount followed by the naira suffix. The loop body runs
        // at most once because b is cleared on both paths. An input of -1 skips the loop, so the
        // method returns null.
        String words = null;
        boolean b = true;

       
            try  {
                while (b && number != -1){
                if (number == 0){
                    words = "zero";
                    b = false;
                }else{
                    
                    // Amounts are split into groups of up to three digits and each group goes
                    // through numberToWord, so the millions group must stay under 1000. Amounts of
                    // one billion or more throw ArrayIndexOutOfBoundsException, which the catch
                    // below does not handle.
                    if (number > 0 && number <= 999) {
                        words = numberToWord(number);
                    } else if (number > 999 && number < 1000000) {
                        words = numberToWord(number / 1000) + " thousand ";
                        number = (number % 1000);
                        // A comma separates the thousands from a remainder of 100 or more. For
                        // 2500 the remainder 500 gets a comma; for 2050 the remainder 50 does not.
                        words = words + (number > 99 ? ", " : "");
                        words = words + numberToWord(number);

                    } else if (number > 999999) {
                        // Trace for 1250300: millions 1 gives One million. The remainder 250300 is
                        // over 99999, so a comma follows and 250 thousand is spelled next. Then
                        // the remainder 300 gets another comma and Three hundred.
                        words = numberToWord(number / 1000000) + " million";
                        number = number % 1000000;
                        words = words + (number > 99999 ? ", " : number > 999 ? " " : "");
                        if (number > 999) {
                            words = words + numberToWord(number / 1000) + " thousand";
                        } else {
                            // With fewer than 1000 left, number / 1000 is 0, and numberToWord(0)
                            // adds an empty string.
                            words = words + numberToWord(number / 1000);
                        }

                        number = (number % 1000);

                        words = words + (number > 99 ? ", " : number > 0 ? " " : "");
                        words = words + numberToWord(number);
                    }

                    // Every non-zero branch ends with the currency suffix and a newline, which
                    // becomes a line break in the PDF cell.
                    words = words + " naira only \n";
                 b =false;
                }                 
                } return words;
            } catch (InputMismatchException ime) {
                System.err.println("Please input valid digits");
            }
        
        return null;
    }
    
    //Function retrieving the details of the invoice being created and using them to generate the pdf representation of the same 
    public void generateInvoice(String SoldTo, String InvoiceNumber, String InvoiceDate, String CustomerID, String CustomerPO, String PaymentTerms, String DueDate, String Extension, String TotalInvoiceAmount, String SalesOfficer, String pdfFileName, JTable table, String invoiceType, String TotalInvoiceAmount2,String PhoneNo,String Address,String shipto) {

        // Any failure in layout, file I/O or number parsing reaches the outer catch and is
        // rethrown as a RuntimeException, so callers see a single unchecked error.
        try {
            //Create Document object to which we add contents
            document = new Document();

            //Create instance of PdfWriter class for writing to PDF
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp2.pdf"));

            // Open the Document for writing
            document.open();
            // Registered as the writer's page event so its callbacks run while pages are written.
            events2 event = new events2();
            writer.setPageEvent(event);

            // Two-column header row with the logo on the left and the company address block on the
            // right; each is built as its own one-column table and nested as a cell.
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
            // Concatenating with a string turns a null getter result into the text null instead of
            // failing.
            addressTable.addCell(new Paragraph(" "+campSession.getCompName()+" HEAD OFFICE",compName));
            addressTable.addCell(new Paragraph(""+campSession.getAddress()+",", catFont));
            addressTable.addCell(new Paragraph(""+campSession.getAddress1()+"", catFont));
            addressTable.addCell(new Paragraph("Tel: "+campSession.getTel()+"", catFont));
            addressTable.addCell(new Paragraph("BRANCH OFFICE.", catFont));
            addressTable.addCell(new Paragraph(""+campSession.getAddress2()+"", catFont));
            addressTable.addCell(new Paragraph(""+campSession.getAddress3()+"", catFont));
            addressTable.addCell(new Paragraph("Tel: "+campSession.getTel1()+"", catFont));
           addressTable.addCell(new Paragraph("Email: "+campSession.getemail()+"", catFont));

            // These terms notes are built here but added near the end of the document, after the
            // totals.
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
            
            // Width percentages here and on the tables below are relative to the page's text
            // width, so 50 means half of it.
            logoContent.setWidthPercentage(50);

            PdfPTable officeLogo = new PdfPTable(1);
            officeLogo.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            officeLogo.setWidthPercentage(50);
            Image companyLogo = Image.getInstance("images/homeslogo.png");
            officeLogo.addCell(companyLogo);

            // A single grey cell 3 units high acts as a horizontal rule under the header.
            PdfPTable borderTable = new PdfPTable(1);
            borderTable.setWidthPercentage(50);
            borderTable.getDefaultCell().setFixedHeight(3);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));

            PdfPTable purchaseDetails = new PdfPTable(3);
            purchaseDetails.setWidthPercentage(50);
            purchaseDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // Relative widths 30:15:15 give the buyer column half the table and each invoice field
            // a quarter.
            int[] columnWidth = new int[]{30, 15, 15};
            purchaseDetails.setWidths(columnWidth);

            Paragraph soldTo = new Paragraph("Sold To:", basicFont);
            Paragraph invoiceNo = new Paragraph("Invoice Number:", basicFont);
            Paragraph invoiceDate = new Paragraph("Invoice Date:", basicFont);

            purchaseDetails.addCell(soldTo);
            purchaseDetails.addCell(invoiceNo);
            purchaseDetails.addCell(invoiceDate);

            // Cells fill left to right, so this value row sits under the headings. Name, phone and
            // address share one cell, separated by newlines.
            purchaseDetails.addCell(SoldTo+"\nPhone No: "+PhoneNo+"\nAddress: "+Address);
            purchaseDetails.addCell(InvoiceNumber);
            purchaseDetails.addCell(InvoiceDate);

            PdfPTable shipDetails = new PdfPTable(1);
            shipDetails.setWidthPercentage(50);
            shipDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            int[] columnWidth1 = new int[]{30};

            shipDetails.setWidths(columnWidth1);

            Paragraph shipTo = new Paragraph("Ship To:", basicFont);

            shipDetails.addCell(shipTo);
            shipDetails.addCell(shipto);

            // A grey header row with Customer ID and two blank headings, followed by the value
            // cells.
            PdfPTable customerDetails = new PdfPTable(3);
            customerDetails.setWidthPercentage(50);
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

            PdfPTable quotationTable = new PdfPTable(5);
            quotationTable.setWidthPercentage(50);
            // Relative widths 5:10:20:10:10 out of 55, so Description gets the widest column.
            int[] Width = new int[]{5, 10, 20, 10, 10};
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

            // One PdfPCell object is reused for the first four cells of each line, with its phrase
            // and border reset before every add. The amount cell is added as a new PdfPCell built
            // from it.
            PdfPCell rows = new PdfPCell();
            for (int i = 0; i < table.getRowCount(); i++) {

                // Columns print in the order Qty (model column 4), Item Code (0), Description (1),
                // Unit Price (3) and Amount (5); model column 2 is not printed.
                rows.setPhrase(new Phrase(table.getValueAt(i, 4).toString(), normalFont));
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

                // Unit price and amount must parse as doubles; a non-numeric value throws
                // NumberFormatException and aborts the invoice. With df1, 1200.0 prints as
                // 1,200.00.
                rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 3).toString())), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);

                rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 5).toString())), normalFont));
                rows.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(new PdfPCell(rows));

                // A spacer row of five cells, 3 units high, follows each line. The first three
                // keep a right border so the column lines continue; the last two have none.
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
            outline.setWidthPercentage(50);

            // Extension spans all five columns with a minimum height of 380, which keeps the item
            // area tall even when there are few lines.
            PdfPCell extensionCell = new PdfPCell(new Paragraph(Extension));
            extensionCell.setMinimumHeight(380);
            extensionCell.setColspan(5);
            extensionCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            quotationTable.addCell(extensionCell);
            // The whole item table is nested in a one-cell table, whose default cell border draws
            // a frame around it.
            outline.addCell(quotationTable);
            outline.getDefaultCell().setFixedHeight(100);

            // Totals block, right-aligned at 60 percent width. The default alignment stays right
            // for the label, the amount and the second label, then switches to left before the
            // spelled-out amount is added.
            PdfPTable bottomTable = new PdfPTable(2);
            bottomTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            bottomTable.setWidthPercentage(60);
            bottomTable.setHorizontalAlignment(Element.ALIGN_RIGHT);

            Paragraph totalInvoiceAmount = new Paragraph("Total Invoice Amount: ", basicFont);
            Paragraph amountInWords = new Paragraph("Amount in Words: ", basicFont);
            bottomTable.addCell(totalInvoiceAmount);
            System.out.println(TotalInvoiceAmount);
            bottomTable.addCell(TotalInvoiceAmount);
            bottomTable.addCell(amountInWords);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // TotalInvoiceAmount2 must be a plain integer string with no separators or decimals,
            // or Integer.parseInt throws. For 100 the cell reads One hundred followed by naira
            // only.
            bottomTable.addCell(NumberToWords(Integer.parseInt(TotalInvoiceAmount2)));

            // The signature row is not added to the page flow; it is drawn at an absolute position
            // on the last page during stamping.
            PdfPTable signatureTable = new PdfPTable(3);
            signatureTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            signatureTable.setWidthPercentage(50);

            signatureTable.addCell("Customer:__________________");
            signatureTable.addCell("Sales Officer:______________");
            signatureTable.addCell("Manager:_________________");

            // invoiceType becomes the centred title, set in the 18-point header font.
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

            //Add table into the document
            document.add(logoContent);
            // The order of these adds fixes the top-to-bottom layout of the flowing content.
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

            // Closing finishes Temp2.pdf on disk, which must happen before PdfReader opens the
            // file below.
            document.close();

            File file = new File("Temp2.pdf");
            PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
            // The page count drives the stamping loop.
            int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();

            //Create the invoice directory on the server if it doesnt exist
            try {
                // The target is a UNC path on the configured server. mkdir creates only the last
                // folder, so InvexDoc and its parents must already exist. A failed mkdir returns
                // false without throwing, and any exception here is only printed, so generation
                // continues.
                File name = new File("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Invoice\\");
                if (!name.exists()) {
                    name.mkdir();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The stamped copy is saved as pdfFileName plus .pdf, and an existing file of that
            // name is overwritten.
            PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Invoice\\" + pdfFileName + ".pdf"));
            int i = 0;
            Image watermark_image = Image.getInstance("images/watermark.png");
            //Watermark every page and place the signature block on the last page
            while (i < number_of_pages) {
                // Incremented first because PdfReader and PdfStamper number pages from 1.
                i++;
                // Centres the watermark. For a page 595 units wide and an image 200 units wide, x
                // is 395 and the image starts at 197.5.
                float x = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth()
                        - watermark_image.getWidth());
                float y = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight()
                        - watermark_image.getHeight());
                watermark_image.setAbsolutePosition(x / 2, y / 2);
                // Under-content is drawn beneath the existing page content, so the watermark sits
                // behind the text.
                PdfContentByte add_watermark = stamp.getUnderContent(i);
                add_watermark.addImage(watermark_image);

                // The signature table goes on the over-content of the last page, at the left
                // margin and 20 units above the bottom margin of the document that getPdfDocument
                // returns.
                PdfContentByte addSignatureTable = stamp.getOverContent(number_of_pages);
                // writeSelectedRows needs a total width, so 530 units is set before rows 0 through
                // the last (-1) are written.
                signatureTable.setTotalWidth(530);
                Document dc = addSignatureTable.getPdfDocument();
                signatureTable.writeSelectedRows(0, -1, dc.left(), dc.bottom() + 20, addSignatureTable);

            }
            // Closing the stamper writes the final file; only after that is the local Temp2.pdf
            // deleted.
            stamp.close();
            file.delete();

            try {
                // Opens the saved invoice in the default viewer. An IOException here is only
                // printed, while an unsupported desktop throws an unchecked exception that the
                // outer catch wraps.
                Desktop.getDesktop().open(new File("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\Invoice\\" + pdfFileName + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The cause is kept so the original stack trace stays available to callers.
            throw new RuntimeException("Invoice could not be generated and saved", e);
        }
    }

    /**
     * Sample run with a one-row table whose six columns match the model indices generateInvoice
     * reads: quantity 1 in column 4, unit price 1200.0 in column 3 and amount 1200 in column 5.
     */
    public static void main(String[] args) {
        JTable table = new JTable();
        table.setModel(new DefaultTableModel(
                new Object[][]{
                    {"12234234", "1200", "21 Greatest", "1200.0", "1", "1200"}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6"
                }
        ));

        // Arguments follow the parameter order. "100" is passed as TotalInvoiceAmount2 and spelled
        // out, and the file is saved as Invoice.pdf on the server share.
        new InvoicePDF2().generateInvoice("Sample Customer Ltd", "11111", "23/03/2012", "ID-1011", " ", "Next 2 days", "12/3/2013", "100000", "100000", "Sample Officer", "Invoice", table, "", "100","100","100","promise");

    }
}
