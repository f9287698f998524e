/*
 * Exports the rows of a Swing JTable as a PDF report through iText. The report starts with a logo
 * band, then a date, department and period block, then a centred heading, then the table's column
 * headers and cell values. The PDF is first written to Temp.pdf. That file is then reopened with a
 * PdfStamper, a centred watermark image is placed under each page, and the result is saved as the
 * given name plus ".pdf". The temporary file is deleted and the result is handed to the desktop to
 * open. run simply delegates to writeJTable2PDF so the export can be started on its own thread.
 */
package Classes;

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
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;

public class Java2PDF implements Runnable{

		/**
		 * Six-point font, used only for the two blank placeholder lines in the address column.
		 */
		private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6,
		Font.BOLD, BaseColor.DARK_GRAY);

		private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
		Font.BOLD, BaseColor.BLACK);
		private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14,
		Font.BOLD, BaseColor.BLACK);

		private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
		Font.NORMAL, BaseColor.BLACK);
		
		private static Font smallFont = new Font(Font.FontFamily.TIMES_ROMAN, 10,
		Font.NORMAL, BaseColor.BLACK);

		private JTable table;
		/**
		 * Base name without extension; ".pdf" is appended both when stamping and when opening the
		 * result.
		 */
		private String pdfFileName;
		private String Department;
		private String Period;
		private String Heading;
		private File file;

		public Java2PDF(JTable table, String pdfFileName, String Department, String Period, String Heading){
			System.out.println("");
			this.table = table;
			this.pdfFileName = pdfFileName;
			this.Department = Department;
			this.Period = Period;
			this.Heading = Heading;

		}

		/**
		 * Builds every block before choosing the page orientation. Any failure is caught and
		 * printed at the end, so a partly built export is abandoned silently and the caller gets
		 * no result.
		 */
		public void writeJTable2PDF() {

			try{
				// Borderless two-column band with the logo on the left and the right-aligned
				// address column on the right.
				PdfPTable logoContent = new PdfPTable(2);
				logoContent.getDefaultCell().setBorder(0);

				PdfPTable logoTable = new PdfPTable(1);
				logoTable.getDefaultCell().setFixedHeight(10);
				logoTable.getDefaultCell().setBorder(0);
				// Relative path resolved against the working directory; a missing image throws and
				// aborts the whole export.
				Image image = Image.getInstance("images/CompMech2.png");
				logoTable.addCell(image);


				PdfPTable addressTable = new PdfPTable(1);
				addressTable.getDefaultCell().setBorder(0);
				addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

				addressTable.addCell(new Paragraph(" ", catFont));		
				addressTable.addCell(new Paragraph(" ", catFont));		

				logoContent.addCell(logoTable);
				logoContent.addCell(addressTable);
				logoContent.setWidthPercentage(100);


				Date current = new Date();
				// Today's date in the default locale's medium style.
				DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
				String today = df.format(current);

				PdfPTable details = new PdfPTable(2);
				details.setWidthPercentage(40);
				details.setHorizontalAlignment(Element.ALIGN_LEFT);

				details.getDefaultCell().setPaddingTop(-1);
				details.getDefaultCell().setBorder(0);	

				Paragraph date = new Paragraph("Date: ", basicFont);

				Phrase dept = new Phrase("Department: ", basicFont);
				Phrase period = new Phrase("Period: ", basicFont);

				// Cells alternate label and value so the two columns read as pairs; the two blank
				// paragraphs after them add a spacer row.
				details.addCell(date);
				details.addCell(today);
				details.addCell(dept);
				details.addCell(Department);
				details.addCell(period);
				details.addCell(Period);
				details.addCell(new Paragraph(" "));
				details.addCell(new Paragraph(" "));

				// One PDF column per JTable column, spread across the full page width.
				PdfPTable pdfTable = new PdfPTable(table.getColumnCount());
				pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);

				pdfTable.setWidthPercentage(100);

				// Header cell template reused for every column, with its phrase replaced before
				// each add.
				PdfPCell columns = new PdfPCell();
				columns.setBackgroundColor(BaseColor.GRAY);
				columns.setHorizontalAlignment(Element.ALIGN_CENTER);

				PdfPCell rows = new PdfPCell();

				PdfPTable headingTable = new PdfPTable(1);
				headingTable.setWidthPercentage(100);

				PdfPCell headingCell = new PdfPCell(new Phrase(Heading, headerFont));
				headingCell.setHorizontalAlignment(Element.ALIGN_CENTER);
				headingCell.setBorder(0);

				PdfPCell blank1 = new PdfPCell(new Paragraph(" "));
				blank1.setBorder(0);
				headingTable.addCell(headingCell);
				headingTable.addCell(blank1);
				Document document;
				
				// Tables narrower than an A4 page go portrait, wider ones landscape with a smaller font
				if(table.getPreferredSize().getWidth() < PageSize.A4.getWidth()){
					
					// The comparison mixes Swing preferred width with A4 width in points (about
					// 595). For example, a table preferring 800 goes to the landscape branch and
					// uses 10-point text.
					document = new Document();
					document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));		
				
					for(int i=0; i<table.getColumnCount(); i++){
						// A null header value or cell value throws a NullPointerException here,
						// which ends the export.
						columns.setPhrase(new Phrase(table.getColumnModel().getColumn(i).getHeaderValue().toString(), normalFont)) ;
						pdfTable.addCell(columns);
					}

					for(int i=0; i<table.getRowCount(); i++){
						for(int x=0; x<table.getColumnCount(); x++){
							rows.setPhrase(new Phrase(table.getValueAt(i,x).toString(), normalFont));
							pdfTable.addCell(rows);
						}
					}
				}
				else{
					document = new Document();
					// Swapping A4's width and height gives a landscape page.
					document.setPageSize(new Rectangle(PageSize.A4.getHeight(), PageSize.A4.getWidth()));		
					
					for(int i=0; i<table.getColumnCount(); i++){
						columns.setPhrase(new Phrase(table.getColumnModel().getColumn(i).getHeaderValue().toString(), smallFont)) ;
						pdfTable.addCell(columns);
					}

					for(int i=0; i<table.getRowCount(); i++){
						for(int x=0; x<table.getColumnCount(); x++){
							rows.setPhrase(new Phrase(table.getValueAt(i,x).toString(), smallFont));
							pdfTable.addCell(rows);
						}
					}
				}

				PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream("Temp.pdf"));
				document.open();

				// The page event is registered only after the document has been opened.
				writer.setPageEvent(new newPDF());

				document.add(logoContent);
				document.add(details);
				document.add(headingTable);
				document.add(pdfTable);


				// Closing finishes Temp.pdf; it must happen before the file is read back for
				// stamping.
				document.close();

				file = new File("Temp.pdf");

				PdfReader Read_PDF_To_Watermark = new PdfReader(file.getAbsolutePath());
				int number_of_pages = Read_PDF_To_Watermark.getNumberOfPages();

				PdfStamper stamp = new PdfStamper(Read_PDF_To_Watermark,new FileOutputStream(pdfFileName+".pdf"));
				
				int i=0;
				Image watermark_image=Image.getInstance("images/watermark.png");
				// PdfReader numbers pages from 1, so i is incremented before use and the loop
				// covers pages 1 through number_of_pages.
				while(i<number_of_pages){
					i++;
					
					// Center the watermark on each page
					float x = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getWidth() - watermark_image.getWidth();
					// Half of each leftover gap centres the image. For example, a landscape page
					// of 842 by 595 with a 200 by 100 image gives a position of (321, 247.5).
					float y = Read_PDF_To_Watermark.getPageSizeWithRotation(i).getHeight() - watermark_image.getHeight();
					watermark_image.setAbsolutePosition(x/2, y/2);
					
					// Drawing on the under-content layer puts the watermark behind the existing
					// text and table.
					PdfContentByte add_watermark = stamp.getUnderContent(i);
					add_watermark.addImage(watermark_image);

				}
				stamp.close();

				// The temporary file is deleted only after the stamper has closed and written the
				// final PDF.
				file.delete();
				Desktop.getDesktop().browse(new URI(pdfFileName+".pdf"));
			}catch(Exception e){
				e.printStackTrace();
			}	
		}

		@Override
		public void run(){
			try{
				writeJTable2PDF();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
