package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import core.CompSession;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds a blank order form PDF, two copies on one document, stamps a centred watermark under each
 * page and saves it to the server's shared Receipts folder.
 */
public class OrderForm {

    // fonts for the pdf
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 8,Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,Font.NORMAL, BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
String getservername;

     CompSession campSession;
    // the pdf document
    Document document;

    // reads the server name from serverName.txt and creates the company session
    public OrderForm() {
      try {
    // Only the first whitespace-delimited token of the file is read, so a server name containing
    // spaces is cut short; the Scanner is never closed.
    Scanner inFile=new Scanner(new FileReader("serverName.txt"));
      getservername=inFile.next();
      } catch (FileNotFoundException ex) {
          // If serverName.txt is missing the error is only logged and getservername stays null, so
          // the share paths built later contain the literal text "null".
          Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
      }
        // The session is created even when the server name could not be read; the form takes the
        // company name and address lines from it.
        campSession=new CompSession();
    }

   // method to generate the receipt
    public void generateOrderForm(
            String pdfFileName
            ) {
        try {
            // creating the document to be written to

               // set the page size to A4 with an extra 10 in height
             document = new Document();
            // A4 width with the height raised by 10 points, giving slightly more vertical room for
            // the two copies.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight() + 10));
           // generate the temporary pdf file
            PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));
            // open the document
            document.open();

// table that hold the logo and address
PdfPTable logoContent = new PdfPTable(2);
            // The logo and address cell both inherit this borderless default when added as nested
            // tables.
            logoContent.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
// table that hold the logo
            PdfPTable logoTable = new PdfPTable(1);
            // The fixed height applies to default cells; the logo is added through the default
            // cell, so this height governs how the image is fitted.
            logoTable.getDefaultCell().setFixedHeight(10);
            logoTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            // get the image to be added
            Image image = Image.getInstance("images/CompMech2.png");

            logoTable.addCell(image);
// table that holds the address
PdfPTable addressTable = new PdfPTable(1);
addressTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // These three lines fill the right-hand column of the header, so the address block
            // lines up opposite the logo.
            addressTable.addCell(new Paragraph(campSession.getCompName(),catFont));
            addressTable.addCell(new Paragraph(campSession.getAddress(),catFont));
            addressTable.addCell(new Paragraph(campSession.getAddress1(),catFont));
// add the logo and address table to the logoContent table
            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
// set the width percentage of the table
            logoContent.setWidthPercentage(100);
            // thin gray table that serves as border between header and form content
            PdfPTable borderTable = new PdfPTable(1);
            borderTable.setWidthPercentage(100);
            // A 3 point gray strip; the single-space paragraph is only there so the cell is not
            // empty.
            borderTable.getDefaultCell().setFixedHeight(3.0f);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));

// a table to hold the customer details
PdfPTable dateTable = new PdfPTable(4);
            dateTable.setWidthPercentage(100);
            // Relative widths: of 85 units, the labels get 10 and 15 and the blanks get 30 each.
            int[] colsWidth = {10, 30, 15, 30};
            dateTable.setWidths(colsWidth);
            dateTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
         // Eight cells in a 4-column table make two rows: name and address, then phone and email.
         dateTable.addCell(new Paragraph("Customer Name: "));
         dateTable.addCell(new Paragraph("________________"));
         dateTable.addCell(new Paragraph("Address: "));
         dateTable.addCell(new Paragraph("____________________________________"));
          dateTable.addCell(new Paragraph("Phone: "));
             dateTable.addCell(new Paragraph("_________________"));
              dateTable.addCell(new Paragraph("Email "));
             dateTable.addCell(new Paragraph("_____________________"));
// table for the ordered items

            PdfPTable mainTable = new PdfPTable(3);
           mainTable.setWidthPercentage(100);
            // determine and set the numbers of table columns and their widths
            int[] Width = {5, 20, 10};
            mainTable.setWidths(Width);

            // this are special units created to hold bundles of text that will either be individually added to some tables
            Paragraph header = new Paragraph("Order Form", headerFont);
            Paragraph amountReceived = new Paragraph("Qty ", basicFont);
            Paragraph amountR = new Paragraph("Model No", normalFont);
            Paragraph address = new Paragraph("Unit Price ", basicFont);


            // create a cell to be added to a table
            mainTable.addCell(amountReceived);
            PdfPCell amtR = new PdfPCell(amountR);
            mainTable.addCell(amtR );
            mainTable.addCell(address);

             // One borderless, 10 point high nested table reused for every empty item cell.
             PdfPTable fields = new PdfPTable(1);
            fields.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            fields.getDefaultCell().setFixedHeight(10);
            fields.addCell(new Paragraph("", normalFont));

           // Eighteen cells across 3 columns give six blank item rows; the count must stay a
           // multiple of 3 or the last row is left incomplete.
           mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);
mainTable.addCell(fields);


            // an empty borderless table below the items
            PdfPTable bottomTable = new PdfPTable(3);
            bottomTable.setWidthPercentage(100);
            bottomTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            // Has no cells added, so it only contributes spacing.
            int[] width = {50, 20, 50};
            bottomTable.setWidths(width);

            PdfPTable signatureTable = new PdfPTable(2);
            signatureTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            signatureTable.setWidthPercentage(100);
            // The same line cell is added twice, so both signature columns get an identical
            // underline above their labels.
            PdfPCell lines = new PdfPCell(new Paragraph("_______________________"));
            lines.setBorder(PdfPCell.NO_BORDER);
            lines.setHorizontalAlignment(Element.ALIGN_CENTER);
            PdfPCell authorized = new PdfPCell(new Paragraph("Sales Officer"));
            authorized.setHorizontalAlignment(Element.ALIGN_CENTER);
            authorized.setBorder(PdfPCell.NO_BORDER);
            PdfPCell authorized2 = new PdfPCell(new Paragraph("Customer's Signature"));
            authorized2.setHorizontalAlignment(Element.ALIGN_CENTER);
            authorized2.setBorder(PdfPCell.NO_BORDER);

            signatureTable.addCell(lines);
            signatureTable.addCell(lines);
            signatureTable.addCell(authorized);
            signatureTable.addCell(authorized2);

            // create a line that acts as border
            String line = " ";
            // A4 width is about 595 points, so 595 / 12 gives 50 repetitions of "= ", a cut-here
            // row between the copies.
            for (int i = 0; i < (PageSize.A4.getWidth()/12); i++) {
                line += "= ";
            }

        // add tables to the document
            document.add(logoContent);
            document.add(borderTable);
            document.add(header);
            document.add(new Paragraph(" "));
          document.add(dateTable);
          document.add(new Paragraph(" "));
            document.add(mainTable);
            document.add(bottomTable);
            document.add(new Paragraph(" "));
            document.add(signatureTable);

            document.add(new Paragraph(line));


            //  end of first copy




            // second copy
           document.add(logoContent);
           document.add(borderTable);
           document.add(header);
          document.add(dateTable);
          document.add(new Paragraph(" "));
           document.add(mainTable);
          document.add(new Paragraph(" "));
            document.add(bottomTable);
        document.add(new Paragraph(" "));
            document.add(signatureTable);


            // close the document
            document.close();

             File file = new File("Temp.pdf");
            // The temporary file is reread so the watermark can be stamped onto the finished
            // pages.
            PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
// find the number of pages
            int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();

            // make sure the receipts folder on the server exists
            try {
                // UNC path on the server share; mkdir makes only the last folder, so the parent
                // folders must already exist.
                File name=new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\");
           if (!name.exists()) {
            name.mkdir();
            }}catch(Exception e){
            e.printStackTrace();
           }

            // Output goes to the share named after pdfFileName with ".pdf" appended; an existing
            // file of that name is overwritten.
            PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\" + pdfFileName + ".pdf"));

            int i = 0;
// create the image to be added as watermark
Image watermark_image = Image.getInstance("images/receiptwatermark.png");

            // PdfReader numbers pages from 1, so i is incremented before use, covering 1 to
            // number_of_pages.
            while (i < number_of_pages) {
                i++;

  // this is to determine the horizontal and vertical position of the image to be added as watermark
                float x = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth()
                        - watermark_image.getWidth();
                float y = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight()
                        - watermark_image.getHeight();
                // Half of the free width and height centres the image, for example (595 - 195) / 2
                // = 200.
                watermark_image.setAbsolutePosition(x / 2, y / 2);
                // Under-content puts the watermark behind the form text rather than over it.
                PdfContentByte add_watermark = stamp.getUnderContent(i);
                add_watermark.addImage(watermark_image);
            }
            stamp.close();

            // delete the temporary file
            file.delete();

            //open the file
            try {
                // cmd's start opens the PDF with the default viewer; a failure here does not undo
                // the saved file.
                Runtime.getRuntime().exec("cmd /c start \\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\" + pdfFileName + ".pdf");
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }






    public static void main(String[] args) {

       new OrderForm().generateOrderForm("orderform");

    }

}
