/*
 * Builds a pro forma invoice as a PDF with iText and opens it in the desktop viewer.
 * generateInvoice lays out company details from CompSession, customer fields and the rows of a
 * Swing JTable as nested PdfPTables. It writes them to a scratch Temp.pdf, then re-reads that file
 * with a PdfStamper. The stamper adds a centred watermark under every page and a signature line
 * over the last page, saves the result to a folder on the server read from serverName.txt, and
 * deletes the scratch file. The amount in words comes from NumberToWords, which splits the total
 * into millions, thousands and units and spells each group with numberToWord.
 */
package view;

import cashier.property.InvoicePDF;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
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
 * Holds the shared fonts and the number-word tables; the page footer is drawn by the inner events
 * class that generateInvoice registers on its writer.
 */
public class ProFormaInvoice extends PdfPageEventHelper{
	private static Font catFont = new Font(FontFamily.TIMES_ROMAN, 10,
        Font.BOLD, BaseColor.DARK_GRAY);
	private static Font headerFont = new Font(FontFamily.TIMES_ROMAN, 18,
	        Font.BOLD, BaseColor.BLACK);
	private static Font basicFont = new Font(FontFamily.TIMES_ROMAN, 14,
	        Font.BOLD, BaseColor.BLACK);
	private static Font basicFont1 = new Font(FontFamily.TIMES_ROMAN, 12,
        Font.BOLD, BaseColor.BLACK);
	private static Font normalFont = new Font(FontFamily.TIMES_ROMAN, 12,
	        Font.NORMAL, BaseColor.BLACK);
	private static Font smallFont = new Font(FontFamily.TIMES_ROMAN, 10,
	        Font.NORMAL, BaseColor.BLACK);
	private static Font footerFont = new Font(FontFamily.TIMES_ROMAN, 18,
	    Font.BOLD, BaseColor.BLACK);
	 
	
	private static Font compName = new Font(FontFamily.TIMES_ROMAN, 12,
	        Font.BOLD, BaseColor.BLACK);

	    
	
 	/**
 	 * Replaced with a fresh Document on every generateInvoice call, so one instance can produce
 	 * many invoices one after another.
 	 */
 	Document document;
 	/**
 	 * Host name used in every output path; it stays null when serverName.txt is absent.
 	 */
 	String getservername;
 	
 	CompSession campSession;
 	  public ProFormaInvoice() {
 		 try {
             // Only the first whitespace-separated token of the file is kept; an empty file makes
             // next() throw NoSuchElementException, which this catch does not handle.
             Scanner inFile = new Scanner(new FileReader("serverName.txt"));
             getservername = inFile.next();
         } catch (FileNotFoundException ex) {
             Logger.getLogger(InvoicePDF.class.getName()).log(Level.SEVERE, null, ex);
         }
		campSession = new CompSession();
	}
		
		/**
		 * Indexed by digit minus one, so 7 reads DIGITS[6], "Seven".
		 */
		public static final String[] DIGITS = {
	        "One", "Two", "Three",
	        "Four", "Five", "Six",
	        "Seven", "Eight", "Nine"
	    };
		/**
		 * Indexed by value minus ten, so 13 reads TEENS[3].
		 */
		public static final String[] TEENS = {
	        " Ten", " Eleven", " Twelve",
	        " Thirteen", " Fourteen", " Fifteen",
	        " Sixteen", " Seventeen", "Eighteen",
	        "Nineteen"
	    };
	 
	    /**
	     * Indexed by tens digit minus one; slot 0 is never read because 10 to 19 come from TEENS.
	     */
	    public static final String[] TENS = {
	        " ", "Twenty", " Thirty",
	        " Fourty", " Fifty", " Sixty",
	        " Seventy", " Eighty", " Ninety"
	    };
	     
	    /**
	     * Spells a value from 0 to 999; a value of 1000 or more would read DIGITS past its end,
	     * and 0 gives an empty string. Trace for 345: "Three hundred " then "and " plus TENS[3]
	     * then "-" plus DIGITS[4].
	     */
	    public static String numberToWord(int number) {
	            //creates an object that build a mutable sequence of characters
	            StringBuilder sb = new StringBuilder();
	            //how many 100s?
	            int x = number / 100;
	            if (x > 0) {
	                sb.append(DIGITS[x - 1]).append(" hundred ");
	            }
	 
	            //how many 10s?
	            x = number % 100;
	            int tens = x / 10;
	            if (tens > 0) {
	                if (sb.length() > 0) {
	                    sb.append("and ");
	                }
	 
	                if (tens > 1) {
	                    sb.append(TENS[tens - 1]);
	                } else { //teens
	                    sb.append(TEENS[x - 10]);
	                    // Clearing number stops the units step from adding the last digit again,
	                    // so 17 yields only TEENS[7].
	                    number = 0;
	                }
	            }
	 
	            //how many 1s?
	            x = number % 10;
	            if (x > 0) {
	                if (sb.length() > 0) {
	                    // A hyphen follows twenty and above (45 ends "-Five"); with no tens word
	                    // the units are joined by " and ", as in 205.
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
	     * Splits a whole amount into groups of at most three digits, spells each with
	     * numberToWord, and appends " naira only" to every non-zero result; 0 gives "zero" and -1
	     * gives null.
	     */
	    public String NumberToWords(int number){
	       
	        String words = null;
	        boolean b = true;
	        // The break after the inner loop ends this loop after its first pass, so the body runs
	        // once.
	        while(b==true){
	            try{
	                while(b==true&&number!=-1){
	                   
	                    if (number == 0) {
	                        words = "zero";
	                        b=false;
	                    } else {
	                     
	                        if(number > 0 && number <= 999){
	                            words = numberToWord(number);
	                        }
	                        else if(number > 999 && number < 1000000){
	                            // Trace for 2050: numberToWord(2) + " thousand ", remainder 50 is
	                            // not above 99 so no comma, then " Fifty".
	                            words = numberToWord(number/1000)+" thousand ";
	                            number = number%1000;
	                            words = words + ((number>99)?", ":"") +numberToWord(number);
	                        }
	                        else if(number > 999999){
	                            // The millions part must stay below 1000, so amounts up to
	                            // 999,999,999 can be spelled.
	                            words = numberToWord(number/1000000)+" million";
	                            number = number%1000000;
	                            // A comma follows "million" only when the remainder has a
	                            // hundred-thousands digit; a remainder from 1000 to 99,999 gets a
	                            // space instead.
	                            words = words + ((number>99999)?", ":(number>999)?" ":"");
	                           
	                            // When the remainder is below 1000 there is no thousands word.
	                            // numberToWord(0) appends nothing, so nothing is added.
	                            words = ((number>999) ? (words + numberToWord(number/1000) +" thousand") : (words + numberToWord(number/1000) +""));
	                           
	                            number = number%1000;
	                            // Trace for 1,500,000: "One million, Five hundred thousand",
	                            // remainder 0 adds no separator and an empty word.
	                            words = words + ((number>99)?", ":(number>0)?" ":"") + numberToWord(number);
	                        }
	                     
	                        words = words + " naira only \n";
	                    }
	                   
	                    b=false;
	                }   
	               
	                break;
	            }
	            catch(InputMismatchException ime){
	                System.err.println("Please input valid digits");
	            }
	        }
	        return words;
	    }
		
 	/**
 	 * PaymentTerms and DueDate are accepted here; table must have at least five columns and
 	 * numeric text in columns 3 and 4.
 	 */
 	public void generateInvoice(String SoldTo, String InvoiceNumber, String InvoiceDate, String CustomerID,
 			String CustomerPO, String PaymentTerms, String DueDate, String Extension, String TotalInvoiceAmount,
 			String SalesOfficer, String pdfFileName, JTable table, String invoiceType, String TotalInvoiceAmount2,
 			String PhoneNo, String Address, String Comment){
		 try {
			document = new Document();
		   
			// The scratch file is written to the working directory and overwritten on every call.
			PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));
			document.open();
			// Registering the footer handler here still applies to the first page, because the
			// page-end event fires when each page is finished.
			writer.setPageEvent(new ProFormaInvoice.events());
			PdfPTable logoContent = new PdfPTable(2);
			logoContent.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		 
			PdfPTable logoTable= new PdfPTable(1);
			logoTable.getDefaultCell().setFixedHeight(10);
			logoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			// Image paths are relative to the working directory; a missing file throws and drops
			// into the outer catch.
			Image image = Image.getInstance("images/CompMech2.png");
			logoTable.addCell(image);
			
			PdfPTable addressTable= new PdfPTable(1);
			addressTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			addressTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);			
			addressTable.addCell(new Paragraph(" "+campSession.getCompName() + " HEAD OFFICE", compName));
			addressTable.addCell(new Paragraph(campSession.getAddress()+","  , catFont));
			addressTable.addCell(new Paragraph(campSession.getAddress1()+""  , catFont));
	        addressTable.addCell(new Paragraph("Tel: "+campSession.getTel()+""  , catFont));
	        addressTable.addCell(new Paragraph("BRANCH OFFICE." , catFont));
	        addressTable.addCell(new Paragraph(campSession.getAddress2()+""  , catFont));
	        addressTable.addCell(new Paragraph(campSession.getAddress3()+""  , catFont));
	        addressTable.addCell(new Paragraph("Tel: "+campSession.getTel1()+""  , catFont));																
		    addressTable.addCell(new Paragraph("Email: "+ campSession.getemail() +""  , catFont));

			logoContent.addCell(logoTable);
			logoContent.addCell(addressTable);
			logoContent.setWidthPercentage(100);
			
			PdfPTable officeLogo= new PdfPTable(1);
			officeLogo.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
			officeLogo.setWidthPercentage(50);
			officeLogo.addCell(Image.getInstance("images/homeslogo.png"));
			
			PdfPTable borderTable=new PdfPTable(1);
			borderTable.setWidthPercentage(100);
			borderTable.getDefaultCell().setFixedHeight(3f);
			borderTable.getDefaultCell().setBackgroundColor(BaseColor.GRAY);
			borderTable.addCell(new Paragraph(" "));
			 
			PdfPTable purchaseDetails= new PdfPTable(3);
			purchaseDetails.setWidthPercentage(100);
			purchaseDetails.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
			 
			// Relative widths 30:15:15 give the customer column half the table and the invoice
			// number and date a quarter each.
			int[] columnWidth = { 30, 15, 15 };
			 		 
			purchaseDetails.setWidths(columnWidth);
			 
			Paragraph soldTo = new Paragraph("Customer:", basicFont);
			Paragraph invoiceNo = new Paragraph( "Invoice Number:", basicFont);
			Paragraph invoiceDate1 = new Paragraph("Invoice Date:", basicFont);

			purchaseDetails.addCell(soldTo);
			purchaseDetails.addCell(invoiceNo);
			purchaseDetails.addCell(invoiceDate1);
			// Customer name, phone and address share one cell, separated by line breaks.
			purchaseDetails.addCell(SoldTo + "\nPhone No: " + PhoneNo + "\nAddress: " + Address);
			purchaseDetails.addCell(InvoiceNumber);
			purchaseDetails.addCell(InvoiceDate);	 

			PdfPTable customerDetails= new PdfPTable(3);
			customerDetails.setWidthPercentage(100);
			
			PdfPTable addressTable1= new PdfPTable(1);
      		// Summing the side constants draws all four borders on each default cell.
      		addressTable1.getDefaultCell().setBorder(Rectangle.TOP+Rectangle.BOTTOM+Rectangle.LEFT+Rectangle.RIGHT);
      		addressTable1.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
      		PdfPCell terms1= new PdfPCell(new Paragraph("TERMS OF SALES AND OTHER COMMENTS", basicFont1));
      		terms1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
      		terms1.setBackgroundColor(BaseColor.GRAY);
      		PdfPCell termsDetails= new PdfPCell(new Paragraph(Comment, normalFont));
      		
      		addressTable1.addCell( terms1);
      		addressTable1.addCell(termsDetails);
			 
			 
			 
			Paragraph customerID = new Paragraph("Customer ID", basicFont);
			Paragraph customerPO = new Paragraph("", basicFont);
			customerPO.setAlignment(Element.ALIGN_CENTER);

			Paragraph paymentTerms = new Paragraph("", basicFont);
			paymentTerms.setAlignment(Element.ALIGN_CENTER);

			PdfPCell customerId = new PdfPCell(customerID);
			customerId.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			customerId.setBackgroundColor(BaseColor.GRAY);

			PdfPCell customerPo = new PdfPCell(customerPO);
			customerPo.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			customerPo.setBackgroundColor(BaseColor.GRAY);

			PdfPCell payTerms = new PdfPCell(paymentTerms);
			payTerms.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			payTerms.setBackgroundColor(BaseColor.GRAY);
			 


			customerDetails.addCell(customerId);
			customerDetails.addCell(customerPo);
			customerDetails.addCell(payTerms);	 

			// Data cells follow the three grey header cells of this table.
			customerDetails.addCell(CustomerID);
			customerDetails.addCell(CustomerPO);
			customerDetails.addCell(" ");
			customerDetails.addCell(" ");

			// 	table header 
			PdfPTable quotationTable= new PdfPTable(5);
			quotationTable.setWidthPercentage(100);
		 
			// Relative widths give the description column twice the space of the model number,
			// rate and amount columns.
			int[] Width = { 5, 10, 20 , 10, 10};
			quotationTable.setWidths(Width);
			 
			PdfPCell quantity= new PdfPCell(new Paragraph("Qty", basicFont));
			quantity.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			quantity.setBackgroundColor(BaseColor.GRAY);

			PdfPCell item=new PdfPCell(new Paragraph("Model No.", basicFont));
			item.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			item.setBackgroundColor(BaseColor.GRAY);
			
			PdfPCell description=new PdfPCell(new Paragraph("Description", basicFont));
			description.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			description.setBackgroundColor(BaseColor.GRAY);
			
			PdfPCell unitPrice=new PdfPCell(new Paragraph("Rate", basicFont));
			unitPrice.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			unitPrice.setBackgroundColor(BaseColor.GRAY);
			
			PdfPCell extension=new PdfPCell(new Paragraph("Amount", basicFont));
			extension.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			extension.setBackgroundColor(BaseColor.GRAY);
		 		  	  

			quotationTable.addCell(quantity);
			quotationTable.addCell(item);
			quotationTable.addCell(description);
			quotationTable.addCell(unitPrice);
			quotationTable.addCell(extension);
          
		 	// one item row followed by a thin spacer row per table entry
		 	PdfPCell rows = new PdfPCell();
				 // JTable column 2 goes under Qty, column 0 under Model No., column 1 under
				 // Description, and columns 3 and 4 under Rate and Amount; one cell object is
				 // refilled and re-added for each column.
				 for(int i = 0; i < table.getRowCount(); i++){
					 rows.setPhrase(new Phrase(table.getValueAt(i, 2).toString(),normalFont));
					 rows.setBorder(PdfPCell.RIGHT);
					 quotationTable.addCell(rows);
					 // The pattern groups thousands and keeps two decimals, so 1200.0 prints as
					 // "1,200.00".
					 DecimalFormat df1 = new DecimalFormat ("###,##0.00");
					 
	                 PdfPCell emptyCell = new PdfPCell(new Paragraph(" "));
	                 emptyCell.setBorder(PdfPCell.RIGHT);
	                 rows.setPhrase(new Phrase(table.getValueAt(i, 0).toString(),normalFont));
	                 rows.setBorder(PdfPCell.RIGHT);
	                 quotationTable.addCell(rows);
	                 
	                 rows.setPhrase(new Phrase(table.getValueAt(i, 1).toString(),normalFont));
	                 rows.setBorder(PdfPCell.RIGHT);
	                 quotationTable.addCell(rows);
	                 
	                 // Non-numeric text in columns 3 or 4 makes parseDouble throw
	                 // NumberFormatException, which ends generateInvoice in the outer catch.
	                 rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 3).toString())),normalFont));
	                 rows.setBorder(PdfPCell.RIGHT);
	                 quotationTable.addCell(rows);
	                 
	                 rows.setPhrase(new Phrase(df1.format(Double.parseDouble(table.getValueAt(i, 4).toString())),normalFont));
	                 // The amount column has no right border because it is the table's last
	                 // column.
	                 rows.setBorder(PdfPCell.NO_BORDER);
	                 quotationTable.addCell(new PdfPCell(rows));
	                 // Five 3-point cells make one thin spacer row; the first three keep a right
	                 // border and the last two have none.
	                 emptyCell.setFixedHeight(3);
	                 emptyCell.setBorder(PdfPCell.RIGHT);
	                 quotationTable.addCell(emptyCell);
	                 emptyCell.setBorder(PdfPCell.RIGHT);
	                 quotationTable.addCell(emptyCell);
	                 quotationTable.addCell(emptyCell);
	                  emptyCell.setBorder(PdfPCell.NO_BORDER);
	                 quotationTable.addCell(emptyCell);
	                 quotationTable.addCell(emptyCell);
				  }
		 	
				 
		 	PdfPTable outline= new PdfPTable(1);
		 	outline.setWidthPercentage(100);
		 
		 	PdfPCell extensionCell= new PdfPCell(new Paragraph(Extension));
		 	// The minimum height pads the item table so the spanning cell holding Extension fills
		 	// the space below the rows.
		 	extensionCell.setMinimumHeight(380);
		 	extensionCell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		        
		 	extensionCell.setColspan(5);
		 	quotationTable.addCell(extensionCell);
		 	// Wrapping the item table in a one-cell table draws a single border around the whole
		 	// block.
		 	outline.addCell(quotationTable);
		 	outline.getDefaultCell().setFixedHeight(100);
		 	 
		 	PdfPTable bottomTable= new PdfPTable(2);
		 	bottomTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
		 	bottomTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		 	bottomTable.setWidthPercentage(60);
		 	bottomTable.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		 	Paragraph totalInvoiceAmount = new Paragraph("Total Invoice Amount: ", basicFont);
			Paragraph amountInWords = new Paragraph("Amount in Words: ", basicFont);

		 	bottomTable.addCell(totalInvoiceAmount);
		 	bottomTable.addCell(TotalInvoiceAmount);
		 	bottomTable.addCell(amountInWords);
		 	// Only cells added after this change are left-aligned, so the two labels and the total
		 	// stay right-aligned.
		 	bottomTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
		 	// TotalInvoiceAmount2 must be a plain integer string; "1200.00" would throw
		 	// NumberFormatException and skip the rest of the method.
		 	bottomTable.addCell(NumberToWords(Integer.parseInt(TotalInvoiceAmount2)));
				
			// This table is not added to the document flow; the stamper loop writes it at a fixed
			// position on the last page.
			PdfPTable signatureTable= new PdfPTable(3);
			signatureTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
			signatureTable.setWidthPercentage(100);
			signatureTable.addCell(campSession.getCompName()+"");																
		    signatureTable.addCell("__________");
		    signatureTable.addCell("CUSTOMER:_________________");

			Paragraph invoice = new Paragraph(invoiceType, headerFont);
			invoice.setAlignment(Element.ALIGN_CENTER);
		 	
		 	Paragraph salesOfficer1 = new Paragraph("Prepared By: ", basicFont);
		 	salesOfficer1.setAlignment(Element.ALIGN_LEFT);
		    Paragraph officerName = new Paragraph(SalesOfficer,normalFont);
		    
		 	PdfPTable sales = new PdfPTable(2);
		 	sales.setWidthPercentage(40);
		 	sales.setHorizontalAlignment(Element.ALIGN_LEFT);
		 	sales.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
		 	sales.addCell(salesOfficer1);
		 	sales.addCell(officerName);
		
		 		 
			// The order of these calls sets the top-to-bottom order on the page.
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
			document.add(new Paragraph(" "));
			document.add(addressTable1);
			document.add(new Paragraph (" "));
			// Closing the document flushes Temp.pdf so the PdfReader below sees the finished file.
			document.close();
			File file = new File("Temp.pdf");
	        PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
	        int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();  
		 		try {
                // mkdir creates only the last folder of the share path, so its parent folders must
                // already exist.
                File name = new File("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\ProformaInvoice\\");
                if (!name.exists()) {
                    name.mkdir();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
		 		    	   // The finished invoice is the stamped copy written here; an existing
		 		    	   // file of the same name is overwritten.
		 		    	   PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark, new FileOutputStream("\\\\" + getservername + "\\Users\\Public\\Documents\\InvexDoc\\ProformaInvoice\\"+pdfFileName+".pdf"));
			 		   int i = 0;
			 		   Image watermark_image = Image.getInstance("images/watermark.png");
			 		   // centre the watermark under each page and stamp the signature line on the last page
			 		   while (i < number_of_pages)
				 		   {
				 		    // Incrementing first makes i run over the 1-based page numbers 1 to
				 		    // number_of_pages.
				 		    i++;
			 		    // Half the free space on each axis centres the image: a 595-point-wide
			 		    // page with a 195-point image gives x/2 = 200.
			 		    float x = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth() - watermark_image.getWidth();
			 		    float y = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight() - watermark_image.getHeight();
			 		    watermark_image.setAbsolutePosition(x/2, y/2);
			 		   // Under-content places the watermark behind the page text.
			 		   PdfContentByte add_watermark = stamp.getUnderContent(i);
			 		   add_watermark.addImage(watermark_image);
				 		   // Every pass targets the last page, so the signature line appears only
				 		   // on that page.
				 		   PdfContentByte addSignatureTable = stamp.getOverContent(number_of_pages);
						   signatureTable.setTotalWidth(530);
						   Document dc = addSignatureTable.getPdfDocument();
						   // Rows 0 to -1 write every row of the table, starting at the left
						   // margin 20 points above the bottom margin.
						   signatureTable.writeSelectedRows(0, -1, dc.left(), dc.bottom()+20, addSignatureTable);

		 		   }
		 		   // The stamper must close before Temp.pdf is deleted, since the reader still
		 		   // takes its data from that file.
		 		   stamp.close();
		 		   file.delete();
	        	
			try {
				// Opens the saved file with the desktop application registered for PDFs.
				Desktop.getDesktop().open(new File("\\\\"+getservername+"\\Users\\Public\\Documents\\InvexDoc\\ProformaInvoice\\"+pdfFileName+".pdf"));
				
			} catch (IOException e) {
				
				e.printStackTrace();
			}
		   
			} catch (Exception e) {
			// Any failure in the steps above is only printed, so the caller is not told that no
			// invoice was saved.
			e.printStackTrace();
		 }

 	}

 	
 	/**
 	 * Builds a one-row sample table and runs generateInvoice with it as a manual check.
 	 */
 	public static void main(String[] args) {
 		
 		JTable table = new JTable();
 				
 		// Six columns are supplied although generateInvoice reads only columns 0 to 4.
 		table.setModel(new DefaultTableModel(
 			new Object[][] {
 				{"12234234","1200","21 Greatest","1200.0", "1","1200"},
 				
 			},
 			new String[] {
 				"Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6"
 			}
 		));

 		
 		ProFormaInvoice sampler = new ProFormaInvoice();
 		
 		// The empty invoiceType leaves the heading blank; "100" as TotalInvoiceAmount2 prints "One
 		// hundred" followed by the naira suffix in the words cell.
 		sampler.generateInvoice("Sample Customer Ltd", "11111", "23/03/2012", "ID-1011",  " ", "Next 2 days", 
 				"12/3/2013", "100000", "100000", "Sales Officer", "Invoice",  table, "",
 				"100", "100", "100", "");
 		
 	 	
 	}
 	

 	// writes the page number at the bottom of each page
 	class events extends PdfPageEventHelper {
 		
      
        /**
         * Left empty, so nothing is drawn at the start of a page.
         */
        public void onStartPage(PdfWriter writer, Document document) {
            
        	
        }
 		
 		
 		 /**
 		  * Any exception while drawing the footer is dropped so the page still completes.
 		  */
 		 public void onEndPage(PdfWriter writer,Document document) {
 		 try {
 			 
 				PdfContentByte cb = writer.getDirectContent();
 			 
                Phrase footer = new Phrase("Page No " + writer.getPageNumber(),smallFont);
 			
          
                // The arguments are x 40, y 40 and a rotation of 20 degrees, so the page number
                // sits tilted near the lower left corner.
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,footer,
                           40,40,20);
             
        } catch(Exception e)
            {}
         
    }

 	    
 	}
 }
