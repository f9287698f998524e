/*
 * Builds an invoice PDF from caller-supplied strings in two passes. The first pass lays out nested
 * iText tables in a fixed order and writes them to Temp.pdf in the working directory: a logo and
 * address header, a grey rule, the title, the sales officer, purchase and customer details, a
 * five-column line-item table, the totals and a signature line. The second pass reads Temp.pdf
 * back, stamps a centred watermark image beneath the content of every page, writes pdfFileName
 * plus ".pdf", and then deletes the temporary file. Concurrent calls from the same working
 * directory share that one temporary file name.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * Extends PdfPageEventHelper, but generateInvoice registers a separate eventsInvoice instance as
 * the writer's page event handler rather than this object.
 */
public class Invoice extends PdfPageEventHelper
{
    /**
     * The fonts are static, so every instance shares them; the 6pt size keeps the six address
     * lines short enough to sit beside the logo.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6f, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);

    /**
     * Each call to generateInvoice replaces this field, so it only ever refers to the document of
     * the most recent call.
     */
    Document document;
    /**
     * Every value is printed exactly as given and no arithmetic is done on any of them;
     * pdfFileName gets ".pdf" appended, so "Invoice" produces Invoice.pdf relative to the working
     * directory.
     */
    public void generateInvoice(String SoldTo, String InvoiceNumber, String InvoiceDate, String CustomerID, String CustomerPO, String PaymentTerms, String DueDate, String Quantity, String Item, String Description, String UnitPrice, String Extension, String TotalInvoiceAmount, String AmountPaid, String Balance, String Total, String SalesOfficer, String pdfFileName)
    {          
        try
        {
            //Step 1: Initialize the document
            document = new Document();
            // The first pass goes to a fixed relative file that the watermark pass reopens by the
            // same name.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));
            document.open();
            // The handler is registered before any table is added to the document.
            writer.setPageEvent(new eventsInvoice());

            //The logo and address table
            PdfPTable logoContent = new PdfPTable(2);
            // Defaults set on getDefaultCell apply only to cells that addCell builds from strings,
            // phrases, images or nested tables, not to PdfPCell objects built explicitly.
            logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            PdfPTable logoTable = new PdfPTable(1);
            // The fixed height applies to the default-cell wrapper that addCell builds around the
            // logo image.
            logoTable.getDefaultCell().setFixedHeight(10);
            logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // A missing image file throws here, and the catch block below turns that into a
            // RuntimeException before any output file is stamped.
            Image image = Image.getInstance("C:/Users/Operator/Desktop/images/HeaderLogo.png");
            logoTable.addCell(image);
            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // Right alignment on the default cell is inherited by each address row added below.
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            addressTable.addCell(new Paragraph("1 Sample Road, North Junction, Sample City", catFont));
            addressTable.addCell(new Paragraph("2 Example Road, Central Round-about, Sample City", catFont));
            addressTable.addCell(new Paragraph("3 Demo Road, East Junction, Sample City", catFont));
            addressTable.addCell(new Paragraph("River State, Nigeria.", catFont));
            addressTable.addCell(new Paragraph("Tel: 08000000001,08000000002", catFont));
            addressTable.addCell(new Paragraph("www.company.example", catFont));
            // Nesting the two single-column tables as cells of a two-column table puts the logo in
            // the left half and the address block in the right half.
            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100);

            //Date of creation
            
            PdfPTable borderTable = new PdfPTable(1);
            borderTable.setWidthPercentage(100);
            // A fixed 3pt height with one blank paragraph turns this full-width table into a thin
            // grey bar under the header.
            borderTable.getDefaultCell().setFixedHeight(3);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));
            
            //The purchase details
            PdfPTable purchaseDetails = new PdfPTable(3);
            purchaseDetails.setWidthPercentage(100);
            purchaseDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // The widths are relative: 30 of a total of 60 gives "Sold To" half the width, and the
            // other two columns get a quarter each.
            int[] columnWidth = {30,15,15};
            purchaseDetails.setWidths(columnWidth);
            
            Paragraph soldTo = new Paragraph("Sold To:", basicFont);
            Paragraph invoiceNo = new Paragraph("Invoice Number:", basicFont);
            Paragraph invoiceDate = new Paragraph("Invoice Date:", basicFont);
            // PdfPTable fills cells left to right and starts a new row every three cells, so the
            // three labels form the first row and the three values below form the second.
            purchaseDetails.addCell(soldTo);
            purchaseDetails.addCell(invoiceNo);
            purchaseDetails.addCell(invoiceDate);
            purchaseDetails.addCell(SoldTo);
            purchaseDetails.addCell(InvoiceNumber);
            purchaseDetails.addCell(InvoiceDate);
            
            //The customer details
            PdfPTable customerDetails = new PdfPTable(3);
            customerDetails.setWidthPercentage(100);
            
            Paragraph customerID = new Paragraph("Customer ID", basicFont);
            Paragraph customerPO = new Paragraph("Customer PO", basicFont);
            customerPO.setAlignment(Element.ALIGN_CENTER);
            Paragraph paymentTerms = new Paragraph("Payment Terms",basicFont);
            paymentTerms.setAlignment(Element.ALIGN_CENTER);

            // Explicitly built cells do not inherit the table's default cell, so alignment and the
            // grey background are set on each header cell.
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

            // These two blanks and getDueD make row three; two more blanks and dueDaY make row
            // four, which places the due-date label and its value under the Payment Terms column.
            customerDetails.addCell(" ");
            customerDetails.addCell(" ");

            // The empty left half pushes the "Due Date" label into the right half of that column,
            // and mainDueDate below repeats the split so the value lines up under the label.
            PdfPTable dueD = new PdfPTable(2);
            Paragraph dueDate = new Paragraph("Due Date", basicFont);
            dueD.addCell(" ");
            dueD.addCell(dueDate);
            PdfPCell getDueD = new PdfPCell(dueD);
            customerDetails.addCell(getDueD);
            customerDetails.addCell(" ");
            customerDetails.addCell(" ");

            PdfPTable mainDueDate = new PdfPTable(2);
            mainDueDate.addCell(" ");
            mainDueDate.addCell(DueDate);
            PdfPCell dueDaY = new PdfPCell(mainDueDate);
            customerDetails.addCell(dueDaY);
            
            
            //The content of the invoice
            PdfPTable quotationTable = new PdfPTable(5);
            quotationTable.setWidthPercentage(100);

            PdfPCell quantity = new PdfPCell(new Paragraph("Quantity", basicFont));
            quantity.setHorizontalAlignment(Element.ALIGN_CENTER);
            quantity.setBackgroundColor(BaseColor.GRAY);
            // The Item parameter appears under the "Serial No" heading and Description under "Item
            // Name".
            PdfPCell item = new PdfPCell(new Paragraph("Serial No", basicFont));
            item.setHorizontalAlignment(Element.ALIGN_CENTER);
            item.setBackgroundColor(BaseColor.GRAY);
            PdfPCell description = new PdfPCell(new Paragraph("Item Name", basicFont));
            description.setHorizontalAlignment(Element.ALIGN_CENTER);
            description.setBackgroundColor(BaseColor.GRAY);
            PdfPCell unitPrice = new PdfPCell(new Paragraph("Unit Price", basicFont));
            unitPrice.setHorizontalAlignment(Element.ALIGN_CENTER);
            unitPrice.setBackgroundColor(BaseColor.GRAY);
            PdfPCell extension = new PdfPCell(new Paragraph("Sub Total", basicFont));
            extension.setHorizontalAlignment(Element.ALIGN_CENTER);
            extension.setBackgroundColor(BaseColor.GRAY);

            quotationTable.addCell(quantity);
            quotationTable.addCell(item);
            quotationTable.addCell(description);
            quotationTable.addCell(unitPrice);
            quotationTable.addCell(extension);

            // Each column gets exactly one cell holding the whole parameter string, so every line
            // item shares this single body row; the 380pt minimum height reserves a large body
            // area even when the text is short.
            PdfPCell qtyCell = new PdfPCell(new Paragraph(Quantity));
            qtyCell.setMinimumHeight(380);
            PdfPCell itemCell = new PdfPCell(new Paragraph(Item));
            itemCell.setMinimumHeight(380);
            PdfPCell descriptionCell = new PdfPCell(new Paragraph(Description));
            descriptionCell.setMinimumHeight(380);
            PdfPCell unitPriceCell = new PdfPCell(new Paragraph(UnitPrice));
            unitPriceCell.setMinimumHeight(380);
            // The two money columns are right aligned so that amounts line up at the right edge.
            unitPriceCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            PdfPCell extensionCell = new PdfPCell(new Paragraph(Extension));
            extensionCell.setMinimumHeight(380);
            extensionCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            
            quotationTable.addCell(qtyCell);
            quotationTable.addCell(itemCell);
            quotationTable.addCell(descriptionCell);
            quotationTable.addCell(unitPriceCell);
            quotationTable.addCell(extensionCell);
            
            PdfPTable bottomTable = new PdfPTable(2);
            bottomTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            bottomTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // At 80% width and right alignment, the totals block starts a fifth of the way in from
            // the left margin.
            bottomTable.setWidthPercentage(80);
            bottomTable.setHorizontalAlignment(Element.ALIGN_RIGHT);

            Paragraph totalInvoiceAmount = new Paragraph("Total Invoice Amount: ", basicFont);
            Paragraph amountPaid = new Paragraph("Amount Paid: ", basicFont);
            Paragraph balance = new Paragraph("Balance: ", basicFont);
            Paragraph total = new Paragraph("TOTAL: ", basicFont);
            // Labels and values alternate across the two columns, giving four label/value rows.
            bottomTable.addCell(totalInvoiceAmount);
            bottomTable.addCell(TotalInvoiceAmount);
            bottomTable.addCell(amountPaid);
            bottomTable.addCell(AmountPaid);
            bottomTable.addCell(balance);
            bottomTable.addCell(Balance);
            bottomTable.addCell(total);
            bottomTable.addCell(Total);

            PdfPTable signatureTable = new PdfPTable(1);
            signatureTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            signatureTable.setWidthPercentage(100);
            signatureTable.addCell("Customer:_________________");
            // Paragraph alignment takes effect here because the title is added straight to the
            // document instead of into a table cell.
            Paragraph invoice = new Paragraph("Invoice", headerFont);
            invoice.setAlignment(Element.ALIGN_CENTER);
            Paragraph salesOfficer = new Paragraph("Sales Officer: ", basicFont);
            salesOfficer.setAlignment(Element.ALIGN_LEFT);
            Paragraph officerName = new Paragraph(SalesOfficer, normalFont);
            PdfPTable sales = new PdfPTable(2);
            // The two-column officer table spans only 40% of the width and sits at the left
            // margin.
            sales.setWidthPercentage(40);
            sales.setHorizontalAlignment(Element.ALIGN_LEFT);
            sales.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            sales.addCell(salesOfficer);
            sales.addCell(officerName);
            
            // The order of these add calls, not the order in which the tables were built, sets the
            // vertical order on the page, so the title and officer line come after the header bar.
            document.add(logoContent);
            document.add(borderTable);
            
            document.add(invoice);
            document.add(sales);

            document.add(purchaseDetails);          
            // Blank paragraphs act as vertical spacers between tables.
            document.add(new Paragraph(" "));
            document.add(customerDetails);
            
            document.add(quotationTable);
            document.add(new Paragraph(" "));
            document.add(bottomTable);
            document.add(new Paragraph(" "));
            document.add(signatureTable);

            //Close document
            document.close();

            //Watermark the invoice with a logo
            // We use two iText classes for this: PdfReader and PdfStamper
            // First we read the temporary PDF, then we create the watermarked pdf
            File file = new File("Temp.pdf");
            // The document was closed first, so Temp.pdf is complete on disk before it is read
            // back here.
            PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
            
            int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();    
            
            // This is the new watermarked document that we will create
            PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream(pdfFileName+".pdf"));

            PdfContentByte add_watermark;
            
            // The counter starts at 0 and is incremented at the top of the loop, so it takes the
            // values 1 to number_of_pages, matching PdfReader's 1-based page numbers.
            int i = 0;
            // The image is loaded once and reused for every page, and its position is reset on
            // each pass.
            Image watermark_image = Image.getInstance("C:/Users/Operator/Desktop/images/Watermark Logo.jpg");

            // Loop through the pages
            while (i < number_of_pages) 
            {
                i++;

                //get width and height of page
                float x = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth() - watermark_image.getWidth();
                float y = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight() - watermark_image.getHeight();


                // Halving the leftover space centres the image; on a default A4 page 595pt wide,
                // an image 200pt wide gives x = 395 and a left offset of 197.5. An image larger
                // than the page makes the offset negative, so part of the image falls off the
                // page.
                watermark_image.setAbsolutePosition(x / 2, y / 2);
                // Get the PDF Content Byte (Layer) that lies under the current page content, and add the image centred
                add_watermark = stamp.getUnderContent(i);      
                add_watermark.addImage(watermark_image);
            }

            // Closing the stamper writes the watermarked file, and only after that is the
            // temporary first-pass file deleted.
            stamp.close();
            file.delete();
        }
        catch(Exception e)
        {
            // Failures are printed and rethrown unchecked, so the caller is told that the output
            // file was not written.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Runs one sample generation, producing Invoice.pdf in the working directory.
     */
    public static void main(String []args)
    {
        // The arguments are positional in the same order as the parameters of generateInvoice, so
        // an empty string such as the one for Item simply leaves that column blank.
        new Invoice().generateInvoice("Sample Traders Ltd, 10 Example Street, Sample Town, Sample City, River State, Nigeria","11111", "23/03/2012", "ID-1011"," " , "Next 2 days", "12/3/2013","10" , " ", "Intersection approach fee ", "100.00" ,"100.00" , "100,000.00", "100,000.00" , "100,000.00" , "100,000","John Doe" ,"Invoice");
    }
}
