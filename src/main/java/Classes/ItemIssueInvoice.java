/*
 * Builds a PDF invoice from form values and a Swing table, adds a centered watermark and a
 * signature line, and opens the result on the desktop. The constructor reads a server name from
 * serverName.txt and creates a CompSession, whose getters supply the company header text.
 * generateInvoice lays out the logo, address, buyer, item and total tables into Temp.pdf through
 * iText. It then reopens that file with a PdfStamper, writes the final <pdfFileName>.pdf and
 * deletes the temporary file. The total is also spelled out by NumberToWords, which splits the
 * amount into millions, thousands and units and passes each group below a thousand to
 * numberToWord.
 */
package Classes;

import Print.Invoice2in1;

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
import java.net.URI;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.InputMismatchException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ItemIssueInvoice extends PdfPageEventHelper {
/**
 * First token of serverName.txt, set by the constructor; it stays null when the file is missing,
 * and nothing in this class reads it afterwards.
 */
String getservername;
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
            Font.BOLD,BaseColor.DARK_GRAY);
    private static Font headerFont=new Font(Font.FontFamily.TIMES_ROMAN,18,Font.BOLD,
            BaseColor.BLACK);

    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
            Font.BOLD ,BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL,BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
            Font.NORMAL,BaseColor.BLACK);

    private static Font footerFont=new Font(Font.FontFamily.TIMES_ROMAN,18,
    Font.BOLD,BaseColor.BLACK);
    private static Font compName = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD ,BaseColor.BLACK);

    /**
     * Recreated on every generateInvoice call and closed before the stamping pass, so one instance
     * can produce several invoices one after another.
     */
    Document document;
    
    /**
     * Source of the company name, addresses, phone numbers and email printed in the right-hand
     * header column.
     */
    CompSession campSession;

public ItemIssueInvoice(){
try {
// The file is opened relative to the working directory. Only FileNotFoundException is caught and
// logged; construction then still goes on to create the session.
Scanner inFile = new Scanner(new FileReader("serverName.txt"));
getservername=inFile.next();
} catch (FileNotFoundException ex) {
    Logger.getLogger(Invoice2in1.class.getName()).log(Level.SEVERE, null, ex);
}
         campSession = new CompSession();
    
}   
    /**
     * Lookup tables indexed from the value minus an offset: DIGITS[d-1] for 1..9, TEENS[n-10] for
     * 10..19 and TENS[t-1] for tens digits 2..9. The leading spaces in some entries end up in the
     * output text as they are.
     */
    public static final String[] DIGITS = {"One", "Two",
        "Three", "Four", "Five",
        "Six", "Seven", "Eight",
        "Nine"};
    public static final String[] TEENS = {" Ten", " Eleven",
        " Twelve", " Thirteen",
        " Fourteen", " Fifteen",
        " Sixteen", " Seventeen",
        "Eighteen", "Nineteen"};
    public static final String[] TENS = {" ", "Twenty", " Thirty",
        " Fourty", " Fifty", " Sixty",
        " Seventy", " Eighty", " Ninety"};

    /**
     * Spells out 0..999 and returns an empty string for 0. For example, 345 becomes "Three hundred
     * " plus "and " plus " Fourty" plus "-" plus "Five", and 112 becomes "One hundred and
     * Twelve". Values of 1000 or more would index past the end of DIGITS.
     */
    public static String numberToWord(int number) {
        StringBuilder sb = new StringBuilder();
        // Get hundreds, divide by hundred
        int x = (number / 100);
        if (x > 0) {
            // Append 'hundred' to the end of string
            sb.append(DIGITS[x - 1]).append(" hundred ");
        }
        // Get the remaining
        x = number % 100;
        // Get the tens digit
        int tens = (x / 10);
        // A tens digit of 1 means 10..19, which come whole from TEENS.
        if (tens > 0) {
            // "and " joins hundreds to tens, but only when a hundreds word was already written, so
            // 45 starts directly with its tens word.
            if (sb.length() > 0) {
                sb.append("and ");
            }
            // Tens digit 1 takes the whole teen word, and number is set to 0 so the units step
            // below adds nothing more; 13 would otherwise get "Three" added after " Thirteen".
            if (tens > 1) {
                // Append from TENS[] array
                sb.append(TENS[tens - 1]);
            } else {
                // Append from TEENS[] array
                sb.append(TEENS[x - 10]);
                // Set it to zero, to prevent further evaluation
                number = 0;
            }
        }
        // Get numbers less than 10 from DIGITS[]
        x = (number % 10);
        if (x > 0) {
            // Append space before and after 'and'
            if (sb.length() > 0) {
                // After a tens word the units are hyphenated ("Fourty-Five"); after hundreds alone
                // they are joined with " and ", so 105 gives "One hundred  and Five".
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
     * Turns a whole naira amount into words with the suffix " naira only" and a newline. 0 returns
     * just "zero", and -1 skips the conversion and returns null. The for loop runs its body at
     * most once because b becomes false after the first pass, and the return inside the try ends
     * the outer while loop on that same pass.
     */
    public String NumberToWords(int number) {

        String words = null;
        boolean b = true;
        while (true) {
            try {
                // Runs the conversion at most once
                for (; b && number != -1; b = false) {
                    if (number == 0) {
                        words = "zero";
                        b = false;
                    } else {
                        // Each branch splits the number into groups below a thousand so
                        // numberToWord never receives more than 999; groups are correct up to
                        // 999,999,999.
                        if ((number > 0) && (number <= 999)) {
                            words = numberToWord(number);
                        } // check the numeric value is >999 and < 1000000
                        else if ((number > 999) && (number < 1000000)) {
                            // For example, 12345 gives " Twelve thousand " for 12. The remainder
                            // 345 is over 99, so ", " comes next, then the words for 345.
                            words = numberToWord(number / 1000) + " thousand ";
                            number = number % 1000;
                            words += ((number > 99) ? ", " : "") + numberToWord(number);
                        } // check the numeric value is > 999999
                        else if (number > 999999) {
                            // For example, 2003400 gives "Two million". The remainder 3400 is at
                            // most 99999 but above 999, so a space is added, then "Three
                            // thousand". The last 400 is above 99, so it is preceded by ", " and
                            // then "Four hundred".
                            words = numberToWord(number / 1000000) + " million";
                            number = number % 1000000;
                            words += (number > 99999) ? ", " : (number > 999) ? " " : "";
                            if (number > 999) {
                                words += numberToWord(number / 1000) + " thousand";
                            } else {
                                words += numberToWord(number / 1000);
                            }
                            number = number % 1000;
                            words += (number > 99) ? ", " : (number > 0) ? " " : "";
                            words += numberToWord(number);
                        }
                        // The currency suffix is added in every nonzero branch, but not in the
                        // "zero" case.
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
     * Builds and opens the invoice. PaymentTerms and DueDate are accepted but not printed. table
     * must have at least five columns, and columns 3 and 4 must hold numbers. TotalInvoiceAmount2
     * must be a plain integer string. Any exception, such as a missing image, a bad number or an
     * I/O error, is caught at the bottom and printed, and then no file is opened.
     */
    public void generateInvoice(String SoldTo, String InvoiceNumber, String InvoiceDate,
            String CustomerID, String CustomerPO, String PaymentTerms, String DueDate,
            String Extension, String TotalInvoiceAmount, String SalesOfficer,
            String pdfFileName, JTable table, String invoiceType,
            String TotalInvoiceAmount2,String PhoneNo, String Address) {

        try {
            // Creating document
            document = new Document();
            // The first pass goes to a fixed Temp.pdf in the working directory, because the
            // watermark and signature can only be stamped once the page count is known.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));

            document.open();
            // Each page is handled by events1, whose behaviour lives outside this class.
            writer.setPageEvent(new events1()); //add the event to be created for each page

            // Two-column header: the logo on the left, and on the right a right-aligned stack of
            // company details from campSession.
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            PdfPTable logoTable = new PdfPTable(1);
            logoTable.getDefaultCell().setFixedHeight(10);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Image image = Image.getInstance("images/CompMech2.png");
            //Add image
            logoTable.addCell(image);

            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            addressTable.addCell(new Paragraph(" "+campSession.getCompName()+" HEAD OFFICE", compName));
            addressTable.addCell(new Paragraph(""+campSession.getAddress()+",", catFont));
            addressTable.addCell(new Paragraph(""+campSession.getAddress1()+"", catFont));
            addressTable.addCell(new Paragraph("Tel: "+campSession.getTel()+"", catFont));
            addressTable.addCell(new Paragraph("BRANCH OFFICE.", catFont));
            addressTable.addCell(new Paragraph(""+campSession.getAddress2()+"", catFont));
            addressTable.addCell(new Paragraph(""+campSession.getAddress3()+"", catFont));
            addressTable.addCell(new Paragraph("Tel: "+campSession.getTel1()+"", catFont));
            addressTable.addCell(new Paragraph("Email: "+campSession.getemail()+"", catFont));

            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100);

            PdfPTable officeLogo = new PdfPTable(1);
            officeLogo.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            officeLogo.setWidthPercentage(50);
            officeLogo.addCell(Image.getInstance("images/homeslogo.png"));

            //Add line seperator
            PdfPTable borderTable = new PdfPTable(1);
            // A full-width gray bar 3 points high, drawn as a one-cell table, separates the header
            // from the body.
            borderTable.setWidthPercentage(100);
            borderTable.getDefaultCell().setFixedHeight(3);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));

            // Creating cells
            //Sold To and Invoice Number
            PdfPTable purchaseDetails = new PdfPTable(3);
            purchaseDetails.setWidthPercentage(100);
            purchaseDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // Relative widths, so the buyer column takes half the table (30 of 60) and the number
            // and date columns take a quarter each.
            int columnWidth[] = {30, 15, 15};
            purchaseDetails.setWidths(columnWidth);
            Paragraph soldTo = new Paragraph("Sold To:", basicFont);
            Paragraph invoiceNo = new Paragraph("Invoice Number:", basicFont);
            Paragraph invoiceDate = new Paragraph("Invoice Date:", basicFont);
            purchaseDetails.addCell(soldTo);
            purchaseDetails.addCell(invoiceNo);
            purchaseDetails.addCell(invoiceDate);
            // Buyer name, phone and address share one cell and are split by newlines, so they sit
            // under the "Sold To:" heading.
            purchaseDetails.addCell(SoldTo +"\nPhone No: "+PhoneNo+"\nAddress: "+Address);
            purchaseDetails.addCell(InvoiceNumber);
            purchaseDetails.addCell(InvoiceDate);
            
           

            //Add customer ID Payment Terms and PO
            PdfPTable customerDetails = new PdfPTable(3);
            // Gray heading row followed by the values. Only "Customer ID" has heading text; the
            // other two headings are empty paragraphs.
            customerDetails.setWidthPercentage(100);
            Paragraph customerID = new Paragraph("Customer ID", basicFont);
            Paragraph customerPO = new Paragraph("", basicFont);
            customerPO.setAlignment(Element.ALIGN_CENTER);
            Paragraph paymentTerms = new Paragraph("", basicFont);
            paymentTerms.setAlignment(Element.ALIGN_CENTER);

            //Create cells for Customer Details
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

            // Four value cells go into a three-column table, so the last " " begins a second row
            // that the table never completes.
            customerDetails.addCell(CustomerID);
            customerDetails.addCell(CustomerPO);
            customerDetails.addCell(" ");

            customerDetails.addCell(" ");

            PdfPTable quotationTable = new PdfPTable(5); //Creat table with column
            quotationTable.setWidthPercentage(100);

            // Relative widths 5:10:20:10:10 for Qty, Item Code, Description, Unit Price and
            // Amount, so Description gets about a third of the width.
            int Width[] = {5, 10, 20, 10, 10}; //creates columnt widths
            quotationTable.setWidths(Width);

            // Add Quantity column
            PdfPCell quantity = new PdfPCell(new Paragraph("Qty", basicFont));
            quantity.setHorizontalAlignment(Element.ALIGN_CENTER);
            quantity.setBackgroundColor(BaseColor.GRAY);
            //Add Item #
            PdfPCell item = new PdfPCell(new Paragraph("Item Code", basicFont));
            item.setHorizontalAlignment(Element.ALIGN_CENTER);
            item.setBackgroundColor(BaseColor.GRAY);
            //Add description
            PdfPCell description = new PdfPCell(new Paragraph("Description", basicFont));
            description.setHorizontalAlignment(Element.ALIGN_CENTER);
            description.setBackgroundColor(BaseColor.GRAY);
            //Add Unit Price
            PdfPCell unitPrice = new PdfPCell(new Paragraph("Unit Price", basicFont));
            unitPrice.setHorizontalAlignment(Element.ALIGN_CENTER);
            unitPrice.setBackgroundColor(BaseColor.GRAY);
            //Add Extension
            PdfPCell extension = new PdfPCell(new Paragraph("Amount", basicFont));
            extension.setHorizontalAlignment(Element.ALIGN_CENTER);
            extension.setBackgroundColor(BaseColor.GRAY);

            //Add Cell Headers to quotation
            quotationTable.addCell(quantity);
            quotationTable.addCell(item);
            quotationTable.addCell(description);
            quotationTable.addCell(unitPrice);
            quotationTable.addCell(extension);

            //Add all the rows from the table
            PdfPCell rows = new PdfPCell();
            // Each JTable row becomes one invoice row plus a spacer row. Cells are filled from
            // table columns 2, 0, 1, 3 and 4, in that order, under the five headings.
            for (int i = 0; i < table.getRowCount(); i++) {
                // The single rows cell is reused: its phrase and border are reset before every
                // addCell.
                rows.setPhrase(new Phrase(table.getValueAt(i, 2).toString(),normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);

                // Two decimals with thousands grouping, so "1200.0" prints as "1,200.00" and "1"
                // prints as "1.00".
                DecimalFormat df1 = new DecimalFormat("###,##0.00");

                PdfPCell emptyCell = new PdfPCell(new Paragraph(" "));
                emptyCell.setBorder(Rectangle.RIGHT);

                rows.setPhrase(new Phrase(table.getValueAt(i, 0).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);

                rows.setPhrase(new Phrase(table.getValueAt(i, 1).toString(), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);

                // A value that does not parse as a double throws NumberFormatException here, which
                // ends the whole call in the outer catch.
                rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 3).toString())), normalFont));
                rows.setBorder(Rectangle.RIGHT);
                quotationTable.addCell(rows);
                rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 4).toString())), normalFont));
                rows.setBorder(Rectangle.NO_BORDER);
                quotationTable.addCell(new PdfPCell(rows));

                //Add empty cell for every one row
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

            PdfPCell extensionCell = new PdfPCell(new Paragraph(Extension));
            // Spans all five columns and is at least 380 points high, which pads the item area to
            // a fixed height whatever the row count; Extension is printed right-aligned inside it.
            extensionCell.setMinimumHeight(380);// Sets cells minimum height
            extensionCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            extensionCell.setColspan(5);// a full row: iText drops an incomplete last row
            quotationTable.addCell(extensionCell);

            //Create outline table
            PdfPTable outline = new PdfPTable(1);
            // A one-cell wrapper table draws a single outer border around the whole item table.
            outline.setWidthPercentage(100);
            outline.addCell(quotationTable); //add quotation table into outline table
            outline.getDefaultCell().setFixedHeight(100);// make tables fixed in height

            //Create table for Total Invoice Amount
            PdfPTable bottomTable = new PdfPTable(2);
            bottomTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            bottomTable.setWidthPercentage(60);
            bottomTable.setHorizontalAlignment(Element.ALIGN_RIGHT);

            Paragraph totalInvoiceAmount = new Paragraph("Total Invoice Amount: ", basicFont);
            Paragraph amountInWords = new Paragraph("Amount in Words: ", basicFont);

            bottomTable.addCell(totalInvoiceAmount);
            bottomTable.addCell(TotalInvoiceAmount);

            bottomTable.addCell(amountInWords);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // Integer.parseInt rejects decimals or grouping such as "100.00" or "1,000", so the
            // total in words needs a whole-number string.
            int convert = Integer.parseInt(TotalInvoiceAmount2);
            bottomTable.addCell(NumberToWords(convert));

            // The signature line is not added to the document flow; it is drawn on the last page
            // during the stamping pass below.
            PdfPTable signatureTable = new PdfPTable(3);
            signatureTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            signatureTable.setWidthPercentage(100);

            signatureTable.addCell("Customer:__________________");
            signatureTable.addCell("Sales Officer:______________");
            signatureTable.addCell("Manager:_________________");

            // invoiceType is the big centered title, so an empty string leaves a blank title line.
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

            //Add table to document
            document.add(logoContent);
            document.add(borderTable);
            document.add(officeLogo);

            document.add(invoice);
            document.add(sales);
            document.add(purchaseDetails);

            document.add(new Paragraph(" "));
            document.add(customerDetails);
            document.add(outline);
            document.add(new Paragraph(" "));
            document.add(bottomTable);
            document.add(new Paragraph(" "));

            // Closing finishes Temp.pdf, which must happen before PdfReader can open it for the
            // second pass.
            document.close();

            File file = new File("Temp.pdf");
            
            // The page count from the finished first pass sets how many pages get a watermark.
            PdfReader Read_PDF_To_Watermark  =  new  PdfReader (file.getAbsolutePath());
            int  number_of_pages  =  Read_PDF_To_Watermark.getNumberOfPages();
                       // Create directory  
                       try{
                        
                        File name=new File("");
                                        if(!name.exists()){
                                        name.mkdir();
                        }
                
                       }catch(Exception e){
                                        e.printStackTrace();
                                    }  
                       // The final file name is pdfFileName plus ".pdf", relative to the working
                       // directory. The stamper copies the reader's pages into it.
                       PdfStamper stamp  =  new PdfStamper ( Read_PDF_To_Watermark,  new 
             FileOutputStream ("" + pdfFileName + ".pdf" ));
            int i = 0;
            
               
                     // load watermark image
                     Image  watermark_image  =  Image . getInstance ( "images/watermark.png" );
                      
                     // i runs from 1 to number_of_pages, because PdfReader and PdfStamper page
                     // numbers start at 1.
                     while  (i  <  number_of_pages )
                     {
                         i = i + 1 ;
                    //calculate position for watermark in center in two lines, divide by 2 
            float  x  =  (( Read_PDF_To_Watermark . getPageSizeWithRotation ( i ). getWidth ()  -  watermark_image . getWidth ()));
            float  y  =  (( Read_PDF_To_Watermark . getPageSizeWithRotation ( i ). getHeight ()  -  watermark_image . getHeight ()));
            // Halving the leftover space centers the image. For example, on a 595-point-wide page
            // with a 200-point-wide image, x is 395 / 2 = 197.5.
            watermark_image . setAbsolutePosition ( x  /  2 ,  y  /  2 );
 
          
            //add watermark under the content of each page
            PdfContentByte  add_watermark  =  stamp . getUnderContent ( i );
            // Under-content is painted before the page's own content, so the watermark stays
            // behind the text.
            add_watermark . addImage ( watermark_image );
            //add footer signature
            PdfContentByte addSignatureTable=stamp.getOverContent(number_of_pages);
            // writeSelectedRows needs a total width on a table that never went through
            // document.add; 530 points fills most of an A4 width.
            signatureTable.setTotalWidth(530);
            Document dc=addSignatureTable.getPdfDocument();
            // Rows 0 to -1 means all rows. The y value is the table's top edge, placed 20 points
            // above the bottom margin that the content byte's document reports.
            signatureTable.writeSelectedRows(0, -1, dc.left(), dc.bottom()+20, addSignatureTable);
           
                      }
            // Closing the stamper writes the output file, so Temp.pdf is only deleted after this
            // succeeds.
            stamp.close();
            file.delete();

            // Opens the finished PDF with the desktop's default handler for the relative file URI.
            Desktop.getDesktop().browse(new URI("" + pdfFileName + ".pdf"));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sample run with one six-column row. The argument order puts pdfFileName as "Invoice" and
     * both totals as "100", so the result is Invoice.pdf with the words "One hundred  naira only".
     */
    public static void main(String[] args) {

        JTable table  = new JTable();

        table.setModel(new DefaultTableModel(
                new Object[][]{
            {"12234234", "1200", "21 Greatest", "1200.0", "1", "1200"}
        },
                new String[]{
            "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6"
        }
        ));

        // Arguments are positional: for example, "23/03/2012" lands in InvoiceNumber and "ID-1011"
        // in InvoiceDate, so each value prints under the heading of its position.
        new ItemIssueInvoice().generateInvoice("Sample Trading Co", "23/03/2012",
                "ID-1011", " ", "Next 2 days", "12/3/2013",
                "100000", "100000", "100", "Sales Rep", "Invoice", table, "", "100","100","100");

    }
}
