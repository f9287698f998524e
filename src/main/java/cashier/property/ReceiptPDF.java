/*
 * Builds a one-page official payment receipt as a PDF, watermarks it and opens it for the user.
 * The constructor reads a server name from a local file and prepares a company session object.
 * generateReceipt then lays out iText tables with the company header, the payer details, the
 * account totals, the payment method and the signature lines. It writes everything to a temporary
 * file, then re-reads it and stamps a centred watermark image under each page. The result goes to
 * a receipts folder on that server's public share and is opened with the desktop's default viewer.
 * main shows one call with sample values.
 */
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

import java.awt.Desktop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each generateReceipt call builds a new Document and writes the same fixed temporary file, so two
 * calls running at once on one machine would overwrite each other's Temp.pdf.
 */
public class ReceiptPDF {

    /**
     * These fonts are shared across all instances and differ only in size, weight and colour;
     * catFont is the small grey one used for the company address lines.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
    private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, BaseColor.BLACK);
    private static Font footerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, BaseColor.BLACK);
    private static Font compName = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
	
    /**
     * Holds the first whitespace-delimited token of serverName.txt, which becomes the host part of
     * every output path; it stays null if the file is missing.
     */
    String  getservername;
    /**
     * Supplies the company name, address lines and telephone number printed in the receipt header.
     */
    CompSession campSession;
    /**
     * Replaced on every generateReceipt call, so the field only holds the most recently built
     * document.
     */
    Document document ;
    
    /**
     * A missing serverName.txt is logged rather than thrown, so construction still succeeds and
     * the later paths are built with the text "null" as the host.
     */
    public ReceiptPDF(){
        try {
        // Scanner.next reads only up to the first whitespace, so a server name containing spaces
        // would be cut short.
        Scanner inFile = new Scanner(new FileReader("serverName.txt"));
        getservername = inFile.next();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
        }
        campSession = new CompSession();
    }

    /**
     * All amounts arrive as preformatted strings and are printed as given, with no arithmetic; for
     * example, a balance of "900" is not checked against "1000" minus "100". pdfFileName becomes
     * the output file name with ".pdf" appended, and paytype is the label shown beside the Others
     * value.
     */
    public void generateReceipt(String AmountReceived, String Address, String Amount, String PurposeOfPayment, String TotalAmountDue, String AmountPaid, String
            BalanceDue, String Cash, String Cheque, String Others, String ReceivedBy, String ReceiptNum,String pdfFileName,String paytype) {
        try {
            document = new Document();
            // The page is A4 width but 10 points taller than A4 (842 + 10 = 852), which leaves a
            // little extra room for the two receipt copies stacked on one page.
            document.setPageSize(new Rectangle(PageSize.A4.getWidth() , PageSize.A4.getHeight()+10));

            // The layout is first written to Temp.pdf in the working directory because PdfStamper
            // can only add the watermark to an existing, closed PDF.
            PdfWriter.getInstance(document,
                    new FileOutputStream("Temp.pdf"));

            document.open();

            // The two-column header puts the logo table on the left and the right-aligned company
            // address table on the right.
            PdfPTable logoContent = new PdfPTable(2);
            logoContent.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

            PdfPTable logoTable = new PdfPTable(1);
            // With a fixed height of 10 points, the logo image is scaled down to fit that cell
            // height.
            logoTable.getDefaultCell().setFixedHeight(10f);
            logoTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            com.itextpdf.text.Image image = com.itextpdf.text.Image.getInstance("images/CompMech2.png");
            logoTable.addCell(image);

            PdfPTable addressTable = new PdfPTable(1);
            addressTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            addressTable.addCell(new Paragraph(" " + campSession.getCompName() + " HEAD OFFICE", compName));
            addressTable.addCell(new Paragraph("" + campSession.getAddress() + ",", catFont));
            addressTable.addCell(new Paragraph("" + campSession.getAddress1() + "", catFont));
            addressTable.addCell(new Paragraph("Tel: " + campSession.getTel() + "", catFont));

            logoContent.addCell(logoTable);
            logoContent.addCell(addressTable);
            logoContent.setWidthPercentage(100);

            // This second logo table, at a quarter of the page width, is added only to the second
            // copy of the receipt.
            PdfPTable officeLogo = new PdfPTable(1);
            officeLogo.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            officeLogo.setWidthPercentage(25);
            officeLogo.addCell(com.itextpdf.text.Image.getInstance("images/homeslogo.png"));

            // This single 3-point grey cell acts as a horizontal rule under the header.
            PdfPTable borderTable = new PdfPTable(1);
            borderTable.setWidthPercentage(100);
            borderTable.getDefaultCell().setFixedHeight(3f);
            borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
            borderTable.addCell(new Paragraph(" "));

            // The receipt is always dated with the current local date in day/month/year form, not
            // with a date passed in by the caller.
            SimpleDateFormat sdfDate1 = new SimpleDateFormat("dd/MM/yyyy");
            Date now1 = new Date();
            String today = sdfDate1.format(now1);

            PdfPTable dateTable = new PdfPTable(4);
            dateTable.setWidthPercentage(100);
            // The relative widths 10:30:15:30 give the "Date:" and "Receipt Num:" labels narrow
            // columns and their values wider ones.
            int cwidth[] = {10, 30, 15, 30};  //set columns width
            dateTable.setWidths(cwidth);
            dateTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            dateTable.addCell(new Paragraph("Date: "));
            dateTable.addCell(new Paragraph(today));
            dateTable.addCell(new Paragraph("Receipt Num: "));
            dateTable.addCell(new Paragraph(ReceiptNum));

            // The labels take 17 and the values 50 of the 67 width units; each value cell keeps
            // only a bottom border, so it looks like a filled-in form line.
            PdfPTable mainTable = new PdfPTable(2);
            mainTable.setWidthPercentage(100);
            mainTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            int columnWidth[] = {17, 50};  //set columns width
            mainTable.setWidths(columnWidth);

            Paragraph header = new Paragraph("Official Receipt", headerFont);
            Paragraph amountReceived = new Paragraph("Amount Received From: ", basicFont);
            Paragraph amountR = new Paragraph(AmountReceived, normalFont);
            Paragraph address = new Paragraph("Address: ", basicFont);
            Paragraph addressR = new Paragraph(Address, normalFont);
            Paragraph amount = new Paragraph("Amount: ", basicFont);
            Paragraph amountM = new Paragraph(Amount, normalFont);
            Paragraph purpose = new Paragraph("Purpose of Payment: ", basicFont);
            Paragraph purposeR = new Paragraph(PurposeOfPayment, normalFont);

            mainTable.addCell(amountReceived);
            PdfPCell amtR = new PdfPCell(amountR);
            amtR.setBorder(Rectangle.BOTTOM);
            mainTable.addCell(amtR);

            mainTable.addCell(address);
            PdfPCell addR = new PdfPCell(addressR);
            addR.setBorder(Rectangle.BOTTOM);
            mainTable.addCell(addR);

            mainTable.addCell(amount);
            PdfPCell amtM = new PdfPCell(amountM);
            amtM.setBorder(Rectangle.BOTTOM);
            mainTable.addCell(amtM);

            mainTable.addCell(purpose);
            PdfPCell purpR = new PdfPCell(purposeR);
            purpR.setBorder(Rectangle.BOTTOM);             
            mainTable.addCell(purpR);

            // Three columns with widths 50:20:50 put the account box on the left and the payment
            // box on the right, with a blank spacer between them.
            PdfPTable bottomTable = new PdfPTable(3);
            bottomTable.setWidthPercentage(100);
            bottomTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            int width[] = {50, 20, 50};  //set columns width
            bottomTable.setWidths(width);

            PdfPTable accountTable = new PdfPTable(1);

            Paragraph account = new Paragraph("Account", basicFont);
            PdfPCell acctCell = new PdfPCell(account);
            acctCell.setHorizontalAlignment(Element.ALIGN_CENTER);

            accountTable.addCell(acctCell);

            // Rows alternate between a label and its right-aligned value: total due, amount paid,
            // then balance.
            PdfPTable totalTable = new PdfPTable(2);

            PdfPCell totalAmtDue = new PdfPCell(new Paragraph("Total Amount Due"));
            PdfPCell totalAmt = new PdfPCell(new Paragraph(TotalAmountDue));
            totalAmt.setHorizontalAlignment(Element.ALIGN_RIGHT);

            PdfPCell amountPaid = new PdfPCell(new Paragraph("Amount Paid"));
            PdfPCell amountP = new PdfPCell(new Paragraph(AmountPaid));
            amountP.setHorizontalAlignment(Element.ALIGN_RIGHT);

            PdfPCell balanceDue = new PdfPCell(new Paragraph("Balance"));
            PdfPCell balanceD = new PdfPCell(new Paragraph(BalanceDue));
            balanceD.setHorizontalAlignment(Element.ALIGN_RIGHT);

            totalTable.addCell(totalAmtDue);
            totalTable.addCell(totalAmt);
            totalTable.addCell(amountPaid);
            totalTable.addCell(amountP);
            totalTable.addCell(balanceDue);
            totalTable.addCell(balanceD);

            // The totals table is nested in a cell so it sits under the centred "Account" heading
            // in the same bordered box.
            accountTable.addCell(new PdfPCell(totalTable));

            PdfPTable paymentTable = new PdfPTable(1);

            Paragraph payment = new Paragraph("Payment Made By", basicFont);
            PdfPCell payCell = new PdfPCell(payment);
            payCell.setHorizontalAlignment(Element.ALIGN_CENTER);

            paymentTable.addCell(payCell);

            PdfPTable cashTable = new PdfPTable(2);

            PdfPCell cash = new PdfPCell(new Paragraph("Cash"));
            PdfPCell cashCell = new PdfPCell(new Paragraph(Cash));
            cashCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            PdfPCell cheque = new PdfPCell(new Paragraph("Cheque"));
            PdfPCell chequeCell = new PdfPCell(new Paragraph(Cheque));
            chequeCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            // The third row's label comes from paytype, so the method name is chosen by the caller
            // while its value comes from Others.
            PdfPCell others = new PdfPCell(new Paragraph(paytype));
            PdfPCell othersCell = new PdfPCell(new Paragraph(Others));
            othersCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cashTable.addCell(cash);
            cashTable.addCell(cashCell);
            cashTable.addCell(cheque);
            cashTable.addCell(chequeCell);
            cashTable.addCell(others);
            cashTable.addCell(othersCell);

            paymentTable.addCell(new PdfPCell(cashTable));

            bottomTable.addCell(accountTable);
            // This blank cell fills the narrow middle column so the two boxes stay apart.
            bottomTable.addCell("  ");
            bottomTable.addCell(paymentTable);

            // The cashier's name is passed as a plain string, so it uses the table's default cell
            // and font.
            PdfPTable receivedByTable = new PdfPTable(2);
            receivedByTable.setWidthPercentage(100);
            receivedByTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            int colWidth[] = {15, 50};
            receivedByTable.setWidths(colWidth);

            Paragraph receivedBy = new Paragraph("Cashier:", basicFont);
            receivedByTable.addCell(receivedBy);
            receivedByTable.addCell(ReceivedBy);
            
            PdfPTable signatureTable = new PdfPTable(2);
            signatureTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            signatureTable.setWidthPercentage(100);
            
            PdfPCell lines =  new PdfPCell(new Paragraph("_______________________"));
            lines.setBorder(PdfPCell.NO_BORDER);
            lines.setHorizontalAlignment(Element.ALIGN_CENTER);
            PdfPCell authorized =  new PdfPCell(new Paragraph("Cashier's Signature/Stamp"));
            authorized.setHorizontalAlignment(Element.ALIGN_CENTER);
            authorized.setBorder(PdfPCell.NO_BORDER);
            PdfPCell authorized2 =  new PdfPCell(new Paragraph("Customer's Signature"));
            authorized2.setHorizontalAlignment(Element.ALIGN_CENTER);
            authorized2.setBorder(PdfPCell.NO_BORDER);
            
            // The same underline cell is added twice so that one line sits above each of the two
            // signature captions in the next row.
            signatureTable.addCell(lines);
            signatureTable.addCell(lines);
            signatureTable.addCell(authorized);
            signatureTable.addCell(authorized2);

             // A4 width is 595 points, and 595/12 is about 49.6, so the loop runs 50 times and
             // builds a row of 50 "= " pairs used as a tear-off separator between the copies.
             String line =  " ";
             for(int i =0;i < PageSize.A4.getWidth()/12;i++){
                 line += "= "; 
             }

            // The first copy of the receipt ends with the separator line.
            document.add(logoContent);
            document.add(borderTable);
            document.add(header);
            document.add(dateTable);
            document.add(new Paragraph(" "));
            document.add(mainTable);
            document.add(new Paragraph(" "));
            document.add(bottomTable);
            document.add(receivedByTable);
            document.add(new Paragraph(" "));
            document.add(signatureTable);
            document.add(new Paragraph(line));
            
            
            // The same table objects are added a second time to print a duplicate copy below the
            // first, this time with the office logo after the rule.
            document.add(logoContent);
            document.add(borderTable);
            document.add(officeLogo);
            document.add(header);
            document.add(dateTable);
            document.add(new Paragraph(" "));
            document.add(mainTable);
            document.add(new Paragraph(" "));
            document.add(bottomTable);
            document.add(receivedByTable);
            document.add(new Paragraph(" "));
            document.add(signatureTable);

            // Closing the document flushes Temp.pdf to disk; it must happen before PdfReader opens
            // the file.
            document.close();
        
        
            File file = new File("Temp.pdf");
            PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
            int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();
            try {
                // Only the last folder level is created if it is missing, so the share and its
                // parent folders must already exist; a failure here is printed and the method
                // carries on.
                File name = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\");
                if (!name.exists()) {
                    name.mkdir();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The stamper copies the temporary PDF into the final file on the server share and
            // overwrites any existing receipt with the same pdfFileName.
            PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\" + pdfFileName+".pdf"));
            int i = 0;
            Image watermark_image = Image.getInstance("images/receiptwatermark.png");
            // Page numbers in PdfReader start at 1, so i is increased before use and runs from 1
            // to the page count.
            while (i < number_of_pages) {//watermarks every page
                i++;
                float x, y;

                // Half of the leftover width and height centres the image; for example, on the 595
                // by 852 page a 295 by 452 image is placed at (150, 200).
                x = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth() - watermark_image.getWidth());
                y = (Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight() - watermark_image.getHeight());
                watermark_image.setAbsolutePosition(x / 2, y / 2);
                // getUnderContent draws beneath the existing content, so the watermark shows
                // behind the text and tables rather than covering them.
                PdfContentByte add_watermark = stamp.getUnderContent(i);//adds watermark
                add_watermark.addImage(watermark_image);
            }
            stamp.close();
            // Temp.pdf is deleted only after the stamper has closed, because the reader still
            // needs it until then.
            file.delete();

            try {

                // Opening the saved file relies on the desktop's default PDF handler; a failure to
                // open it is printed but does not undo the saved receipt.
                Desktop.getDesktop().open(new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\Receipts\\" + pdfFileName + ".pdf"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure while building, stamping or saving is printed and swallowed, so the
            // caller gets no sign that the receipt was not produced.
            e.printStackTrace();
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // The sample passes null for the cheque and others values and empty strings for the file
        // name and payment type, so the output is saved as ".pdf" in the receipts folder.
        new ReceiptPDF().generateReceipt("John Sample", "12 Sample Street, Sampletown", "10000", "Balance of good bought", "1000", "100", "900", "*", null, null, "Mr. Example", "101011","","");
    }

}
