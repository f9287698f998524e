/*
 * Records an installment payment against an internship training enrollment and produces a PDF
 * receipt for it. A caller first runs loadIntenshipTransactionInfo, which copies one
 * Intenship_Activity row into static fields. updateTransactionInfo then adds the installment,
 * rewrites that row under a new transaction ID, inserts a TransTable record and, on success,
 * builds and opens the receipt. Because the loaded record lives in static fields, every instance
 * shares one current enrollment, and the getters return whatever the last load or update left
 * there. The receipt path runs printTransactionInfo, addContent and createTable, which read those
 * same fields plus a course duration looked up by the new transaction ID.
 */
package cashier.property;

import com.itextpdf.text.Anchor;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.Connect;
import core.LoginSession;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class IntenshipUpdate {
	private LoginSession staffSession;

	public IntenshipUpdate() {
		staffSession = new LoginSession();

	}

	/**
	 * Static record state copied from the loaded Intenship_Activity row; it is shared by all
	 * instances and overwritten by each load, so the getters and the receipt reflect the latest
	 * call.
	 */
	private static String customer_id = "", transaction_id = "", batch = "", duration = "",
			computer_knowledge = "", specify = "", end_date = "", status = "",
			terms = "", payment_type = "", payment_method = "";
	/**
	 * On load these come from columns 12 to 14; after a successful update, amount_paid and balance
	 * hold the recomputed running totals instead.
	 */
	private static double amount_due = 0.00F, amount_paid = 0.00F, balance = 0.00F;
	private static String reg_date = "", purpose = "";
	private static String department = "";
	/**
	 * transaction_type is the fixed text written into the Trans_Type column of TransTable.
	 */
	private static String customer_name = "", transaction_type = "Intenship Training";
	private static String branch = "";
	/**
	 * Keeps the last installment so the receipt can print it, since printTransactionInfo takes no
	 * arguments.
	 */
	private static double public_new_installment = 0.00F; // new installment
	private static String customer_address = "";

	/**
	 * JDBC objects reused by loadIntenshipTransactionInfo, updateTransactionInfo and
	 * getCourseDescription; each call reassigns them before use.
	 */
	private Connection connect;
	private PreparedStatement statement;
	private PreparedStatement update_statement;
	private PreparedStatement transaction_statement;
	private ResultSet result;
	private Connect access;

	public String getCustomerID() {
		return customer_id;
	}

	public String getDepartment() {
		return department;
	}

	public double getAmountDue() {
		return amount_due;
	}

	public double getAmountPaid() {
		return amount_paid;
	}

	public double getBalance() {
		return balance;
	}

	public String getRegistrationDate() {
		return reg_date;
	}

	public String getPaymentType() {
		return payment_type;
	}

	public String getPaymentMethod() {
		return payment_method;
	}

	public String getCustomerName() {
		return customer_name;
	}

	// customer name, also loads branch and address
	private String getCustomerNameByID(String id) {
		// Opens its own connection rather than the shared connect field, so it can run while
		// loadIntenshipTransactionInfo still holds its connection open.
		String stmt = "select * from Customers where Cust_ID=?";
		String customer_name = "";
		Connection nameConnect = null;

		try {
			nameConnect = new Connect().getConnection();

			PreparedStatement nameStatement = nameConnect.prepareStatement(stmt);
			nameStatement.setString(1, id);
			ResultSet nameResult = nameStatement.executeQuery();

			// Columns are read by position: 2 and 3 joined with a space form the name, 9 is the
			// address and 24 the branch; an unmatched ID returns an empty name and leaves branch
			// and address unchanged.
			if (nameResult.next()) {
				// name, branch, address
				customer_name = nameResult.getString(2) + " " + nameResult.getString(3);
				branch = nameResult.getString(24);
				customer_address = nameResult.getString(9);
			}

			nameResult.close();
			nameStatement.close();
		} catch (Exception e) {
			// Failures are only logged; the caller gets whatever name was set before the failure,
			// or an empty one.
			e.printStackTrace();
		} finally {
			try {
				if (nameConnect != null) {
					nameConnect.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return customer_name;
	}

	/**
	 * Transaction ID of the last update; the receipt file name, its Transaction ID line and the
	 * course-duration lookup all use it.
	 */
	private static String NewTransID = "";

	/**
	 * load infomation from intenship_activity table using transaction id
	 * 
	 * @param transaction_id
	 */
	public void loadIntenshipTransactionInfo(String transaction_id, String MyBranch) {
		// Both transaction ID and branch must match, so an ID from another branch loads nothing
		// and leaves the cleared defaults in place.
		String stmt = "select * from Intenship_Activity where Trans_ID=? and Branch=?";

		try {
			access = new Connect();
			connect = access.getConnection();

			statement = connect.prepareStatement(stmt);
			statement.setString(1, transaction_id);
			statement.setString(2, MyBranch);

			result = statement.executeQuery();

			// clear the previous customer's data in case no row matches
			customer_id = IntenshipUpdate.transaction_id = batch = duration = computer_knowledge = "";
			specify = end_date = status = terms = payment_type = payment_method = "";
			reg_date = purpose = department = branch = customer_address = "";
			amount_due = amount_paid = balance = 0.00F;

			// If several rows match, each overwrites the fields and the last one wins; because
			// columns are read by position, the select * column order must stay as used here.
			while (result.next()) {
				customer_id = result.getString(1);

				IntenshipUpdate.transaction_id = result.getString(2);
				batch = result.getString(3);
				duration = result.getString(4);
				computer_knowledge = result.getString(5);
				specify = result.getString(6);
				end_date = result.getString(7);
				status = result.getString(8);
				terms = result.getString(9);
				payment_type = result.getString(10);
				payment_method = result.getString(11);

				amount_due = result.getDouble(12);
				amount_paid = result.getDouble(13);
				balance = result.getDouble(14);

				reg_date = result.getString(15);
				purpose = result.getString(16);
				department = result.getString(17);
			}

			// get the concatinated name
			customer_name = getCustomerNameByID(customer_id);

			statement.close();
			result.close();
			connect.close();

		} catch (Exception e) {
			// Errors are only printed, so the caller cannot tell a failed load from a missing row
			// except by the fields left set.
			e.printStackTrace();
		}

	}

	/**
	 * update amount paid & balance, record the transaction and print a receipt
	 * 
	 * @param new_trans_id
	 * @param new_installment
	 * @return true if the transaction was recorded
	 */
	public boolean updateTransactionInfo(String new_trans_id, double new_installment,
			String MyBranch) {

		// The row is matched on Cust_ID and the loaded Trans_ID, so only the loaded
		// Intenship_Activity row gets the new Trans_ID and totals.
		String updateSql = "update Intenship_Activity set Trans_ID=?, Amount_Paid=?, Balance=?, Status=? where Cust_ID=? and Trans_ID=?";
		String insertSql = "insert into TransTable (Cust_ID,Department,Trans_ID,Trans_Type,Trans_Date,Course,Payment_Type,Payment_Method,Amount_Due,Amount_Paid,Balance,Installment,Branch) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		boolean update_status = false, total_status = false;
		// Set before the try, so it holds the new ID even if the update then fails.
		IntenshipUpdate.NewTransID = new_trans_id;

		try {
			public_new_installment = new_installment;
			// Example: amount_due 50000, amount_paid 20000 and an installment of 10000 give
			// new_amount_paid 30000 and new_balance 20000; an installment larger than the balance
			// yields a negative balance.
			double new_amount_paid = amount_paid + new_installment; // add the installment pay to
															// the previouse amount paid
			double new_balance = amount_due - new_amount_paid;

			// connect to database to insert the information
			access = new Connect();
			connect = access.getConnection();

			update_statement = connect.prepareStatement(updateSql);
			update_statement.setString(1, new_trans_id);
			update_statement.setDouble(2, new_amount_paid);
			update_statement.setDouble(3, new_balance);
			// Status is set to Active on every payment, whatever it was before.
			update_statement.setString(4, "Active"); // change status
			update_statement.setString(5, customer_id);
			// Matches the Trans_ID loaded earlier, so loadIntenshipTransactionInfo must have run
			// first; with the cleared empty IDs no row matches and the method fails.
			update_statement.setString(6, IntenshipUpdate.transaction_id);

			int updatedRows = update_statement.executeUpdate();

			if (updatedRows > 0) {
				System.out.println("LaptopShop Information updated!");
			} else {
				System.out.println("LaptopShop Information not updated!");
				// Throwing sends control to the catch, which shows the error dialog and returns
				// false without inserting into TransTable.
				throw new SQLException("Intenship_Activity row not updated");
			}

			// TransTable gets one row per payment holding the installment, the new running totals
			// and a fixed Course text.
			transaction_statement = connect.prepareStatement(insertSql);
			transaction_statement.setString(1, customer_id);
			transaction_statement.setString(2, department);
			transaction_statement.setString(3, new_trans_id);
			transaction_statement.setString(4, transaction_type);
			transaction_statement.setString(5, getTodayDate());
			transaction_statement.setString(6, "Intenship");
			transaction_statement.setString(7, payment_type);
			transaction_statement.setString(8, payment_method);
			transaction_statement.setDouble(9, amount_due);
			transaction_statement.setDouble(10, new_amount_paid);
			transaction_statement.setDouble(11, new_balance);
			transaction_statement.setDouble(12, new_installment);
			transaction_statement.setString(13, MyBranch);

			// If this insert fails, the catch runs after the Intenship_Activity row has already
			// been rewritten by the earlier statement.
			transaction_statement.executeUpdate();
			System.out.println("Main transaction information inserted to database");
			// Static totals and ID advance only after both statements succeed, so the receipt and
			// later calls see the new values; on failure they keep the loaded ones.
			amount_paid = new_amount_paid;
			balance = new_balance;
			IntenshipUpdate.transaction_id = new_trans_id;
			update_status = true;

			// get the concatinated name
			customer_name = getCustomerNameByID(customer_id);

			// close the statements and connection used for this update
			update_statement.close();
			transaction_statement.close();
			connect.close();

			total_status = update_status;

		} catch (Exception e) {
			total_status = false;
			e.printStackTrace();
			// The dialog is parented to a newly created Cashier window.
			JOptionPane.showMessageDialog(new Cashier(), "Update not successful\nError occured!",
					"Update error", JOptionPane.ERROR_MESSAGE);
		}

		// print the information for this transaction once it has been saved
		if (total_status) {
			// The receipt is built only after success, and its own errors are just logged, so they
			// never change the returned status.
			printTransactionInfo();
		}

		return total_status;
	}

	private String getCourseDescription(String trans_id) {
		// Looks up by Trans_ID alone, not branch; it is called with NewTransID, which matches
		// because the update has just written that ID into the row.
		String stmt = "select Duration from Intenship_Activity where Trans_ID=?";
		String desc = "No descriptions", CourseName = "Intenship Training";
		int myduration = 0;
		String durationText = "";

		try {
			access = new Connect();
			connect = access.getConnection();

			statement = connect.prepareStatement(stmt);
			statement.setString(1, trans_id);

			result = statement.executeQuery();

			if (result.next()) {
				myduration = result.getInt(1);
			}

			// Example: duration 1 gives "Intenship Training: Duration: 1 Month" and 6 gives "... 6
			// Months"; with no matching row myduration stays 0 and the text reads "0 Months".
			if (myduration == 1) {
				durationText = Integer.toString(myduration).concat(" Month");
			} else {
				durationText = Integer.toString(myduration).concat(" Months");
			}
			desc = CourseName.concat(":").concat(" ").concat("Duration:").concat(" ")
					.concat(durationText);

			statement.close();
			result.close();
			connect.close();
		} catch (Exception e) {
			System.out.println("Error from StudentUpdate.java class");
			e.printStackTrace();
		}

		// "No descriptions" is returned only when an exception occurs before desc is built.
		return desc;
	}

	/**
	 * this function is called after update has been completed. It print the new
	 * information with old information and other details.
	 */

	private void printTransactionInfo() {
		// document or page creator
		try {
			// The receipt is named after the new transaction ID, so another receipt with the same
			// ID overwrites the earlier file.
			FILE = "C:\\reciepts\\" + NewTransID + ".pdf";

			dir.mkdir();

			Document document = new Document(PageSize.A4, 50, 50, 50, 50);
			// The writer binds the document to the file; open must come before any content is
			// added, and close flushes the PDF before it is opened below.
			PdfWriter.getInstance(document, new FileOutputStream(FILE));

			document.open();

			addMetaData(document); // add meta data
			addContent(document); // add the contents

			document.close();

			System.out.println("Receipt created!");

			// print message
			System.out.println("Opening receipt");
			// Desktop hands the file to the system's default PDF viewer; where the desktop is
			// unsupported the exception is only logged, after the file is already written.
			Desktop.getDesktop().open(new File(FILE));
			System.out.println("Done!");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// file name
	private static String FILE;
	File dir = new File("/reciepts/");

	/**
	 * Six-point bold, used for the address lines and the table headers.
	 */
	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD);

	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL,
			BaseColor.RED);

	private static Font blueFont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD,
			BaseColor.BLUE);

	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD);

	// add meta data
	private static void addMetaData(Document document) {
		// These set document properties only; none of them appear on the page.
		document.addTitle("BRIGHTPATH RECIEPT");
		document.addSubject("For Goods & Service Verification");
		document.addKeywords("Java, PDF, iText");
		document.addAuthor("Acme Software");
		document.addCreator("Activity");
	}

	private void addContent(Document document) throws DocumentException,
			MalformedURLException, IOException {
		Anchor anchor = new Anchor(0.0f);
		anchor.setName("BRIGHTPATH");

		// second parameter is the number of the chapter
		Chapter catPart = new Chapter("", 1);

		// All receipt content goes into this section, and the chapter holding it is added to the
		// document once at the end.
		Section subCatPart = catPart.addSection("BRIGHTPATH RECEIPT");

		Paragraph paragraph = new Paragraph();
		addEmptyLine(paragraph, 1);
		subCatPart.add(paragraph);

		// add the table
		createTable(subCatPart);
		// Called twice, so the page carries two identical receipt blocks, each followed by its own
		// spacer.
		createTable(subCatPart);

		// add the main chapter
		document.add(catPart);
	}

	/**
	 * Builds one receipt block as a one-column table at 80% of the page width; the blocks added to
	 * it become full-width rows in this order: outer bar, customer details, spacer, inner bar,
	 * payment content, footer, outer bar.
	 */
	private void createTable(Section subCatPart) throws BadElementException,
			MalformedURLException, IOException {
		// the actual table
		PdfPTable generalTable = new PdfPTable(1);

		// default border
		generalTable.getDefaultCell().setBorder(Rectangle.BOX);

		// the width of the table
		generalTable.setWidthPercentage(80.0f);

		// the inner seperator
		PdfPTable innerSeperator = new PdfPTable(1);
		// A fixed height turns this single empty cell into a 2-point red rule; the outer one below
		// is a 4-point blue rule.
		PdfPCell innerSep = new PdfPCell(new Phrase(1.0f));
		innerSep.setFixedHeight(2f);
		innerSep.setBackgroundColor(BaseColor.RED);
		innerSeperator.addCell(innerSep);

		// outter seperator
		PdfPTable outterSeperator = new PdfPTable(1);
		PdfPCell outterSep = new PdfPCell(new Phrase(1.0f));
		outterSep.setFixedHeight(4);
		outterSep.setBackgroundColor(BaseColor.BLUE);
		outterSeperator.addCell(outterSep);

		// logo container
		PdfPTable logoContent = new PdfPTable(2); // logo content
		// Two borderless columns: the logo on the left, the address block on the right.
		logoContent.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

		// logo table
		PdfPTable logoTable = new PdfPTable(1); // logo table with default border 0
		// Default-cell settings apply to cells added afterwards, so the logo cell gets this fixed
		// height of 10.
		logoTable.getDefaultCell().setFixedHeight(10);
		logoTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

		// add logo
		Image image = Image.getInstance("C:/images/CompMech.jpg");
		logoTable.addCell(image);

		// address container
		PdfPTable addressTable = new PdfPTable(1); // address & contact container
		addressTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

		addressTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

		addressTable.addCell(new Paragraph("1 Sample Street, Example Junction, Sample City",
				catFont));
		addressTable.addCell(new Paragraph(
				"2 Example Avenue, Sample Round-about, Sample City", catFont));
		addressTable.addCell(new Paragraph("3/4 Sample Street, Example Crossing, Sample City",
				catFont));
		addressTable.addCell(new Paragraph("Sample State, Example Country.", catFont));
		addressTable.addCell(new Paragraph("Tel: 00000000000,00000000001", catFont));
		addressTable.addCell(new Paragraph("www.company.example", catFont));

		logoContent.addCell(logoTable); // add logo table content
		logoContent.addCell(addressTable); // add address table content

		// add logo content to subtable
		subCatPart.add(logoContent);

		// container for customer information
		PdfPTable titleTable = new PdfPTable(4); // 4 columns
		// Four columns hold two label/value pairs per row; alignment is switched before each
		// addCell because default-cell settings only affect cells added after them.
		titleTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		titleTable.setTotalWidth(60.0f);

		titleTable.addCell(new Phrase(new Paragraph("Transaction ID : ", smallBold)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		titleTable.addCell(new Phrase(new Paragraph(IntenshipUpdate.NewTransID, redFont)));

		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		titleTable.addCell(new Phrase(new Paragraph("     Issued To : ", smallBold)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		titleTable.addCell(new Phrase(new Paragraph(customer_name, redFont)));

		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		titleTable.addCell(new Phrase(new Paragraph("    Issue Date : ", smallBold)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		titleTable.addCell(new Phrase(new Paragraph(getTodayDate(), redFont)));

		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		titleTable.addCell(new Phrase(new Paragraph("   Customer ID : ", smallBold)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		titleTable.addCell(new Phrase(new Paragraph(customer_id, redFont)));

		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		titleTable.addCell(new Phrase(new Paragraph("    Batch : ", smallBold)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		titleTable.addCell(new Phrase(new Paragraph(batch, redFont)));

		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		titleTable.addCell(new Phrase(new Paragraph("          Dept : ", smallBold)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		// The Dept value is fixed text, not the loaded department field.
		titleTable.addCell(new Phrase(new Paragraph("CMECH", redFont)));

		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		titleTable.addCell(new Phrase(new Paragraph("       Address : ", smallBold)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		// The address value uses the Paragraph default font rather than redFont.
		titleTable.addCell(new Phrase(new Paragraph(customer_address)));
		titleTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		// Seven pairs fill 14 cells, half of the fourth row; completeRow pads the remaining two,
		// since iText does not render an incomplete row.
		titleTable.completeRow();

		// spacer
		Paragraph empty = new Paragraph();
		// A count of 0 adds nothing, so this spacer is an empty paragraph cell.
		IntenshipUpdate.addEmptyLine(empty, 0);

		// add the title easement to the general table
		generalTable.addCell(outterSeperator); // add the outer seperator
		generalTable.addCell(titleTable);

		// add spacer
		generalTable.addCell(empty);

		// content -- description & payment info
		PdfPTable content = new PdfPTable(2);
		content.setTotalWidth(80.0f);
		// In iText, border 2 is BOTTOM, underlining the two header cells; the later value 12 is
		// LEFT plus RIGHT (4 + 8) for the body cells.
		content.getDefaultCell().setBorder(2);

		content.addCell(new Paragraph("Description", catFont));
		content.addCell(new Paragraph("Payment Information", catFont));

		// container container for description & payment info
		content.getDefaultCell().setBorder(12);

		// contains the column of key/value patern
		PdfPTable allRight = new PdfPTable(2);
		// Nested key/value table that fills the right column beside the course description.
		allRight.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

		// add description of the total payment
		content.addCell(new Phrase(new Paragraph(getCourseDescription(NewTransID), blueFont)));

		// payment information
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		allRight.addCell(new Phrase(new Paragraph("Amount Due : ", smallBold)));
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		// Amounts are concatenated as doubles, so 50000 prints as 50000.0, and values of ten
		// million or more print in exponent form such as 1.0E7.
		allRight.addCell(new Phrase(new Paragraph(amount_due + "", redFont)));

		// payment information
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		allRight.addCell(new Phrase(new Paragraph(" New Installment : ", smallBold)));
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		allRight.addCell(new Phrase(new Paragraph(public_new_installment + "", redFont)));

		// payment information
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		allRight.addCell(new Phrase(new Paragraph("Amount Paid : ", smallBold)));
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		// By now amount_paid is the new running total, already including the installment shown
		// above it.
		allRight.addCell(new Phrase(new Paragraph(amount_paid + "", redFont)));

		// payment information
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		allRight.addCell(new Phrase(new Paragraph("Balance : ", smallBold)));
		allRight.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
		allRight.addCell(new Phrase(new Paragraph(balance + "", redFont)));

		content.addCell(allRight);

		// footer with logo
		PdfPTable footerTable = new PdfPTable(2);
		footerTable.getDefaultCell().setBorder(2);
		footerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
		// This replaces the border 2 set just above, leaving only a top rule on footer cells.
		footerTable.getDefaultCell().setBorder(PdfPCell.TOP);
		footerTable.getDefaultCell().setFixedHeight(30);

		Image logo = Image.getInstance("C:\\images\\Database_2.jpg");

		// The empty first cell pushes the logo into the right-hand column.
		footerTable.addCell("");
		footerTable.addCell(logo);

		generalTable.addCell(innerSeperator);
		generalTable.addCell(content);
		generalTable.addCell(footerTable);
		generalTable.addCell(outterSeperator);

		// create spacer
		Paragraph spacer = new Paragraph();

		// add line
		IntenshipUpdate.addEmptyLine(spacer, 5);

		// add the table to the subsection
		subCatPart.add(generalTable);
		// Five blank lines separate this block from the next copy.
		subCatPart.add(spacer);
	}

	/**
	 * Appends `number` paragraphs of one space each; zero or a negative count adds nothing.
	 */
	private static void addEmptyLine(Paragraph paragraph, int number) {
		for (int i = 0; i < number; i++) {
			paragraph.add(new Paragraph(" "));
		}
	}

	/**
	 * Medium style in the default locale; the same text goes into TransTable's Trans_Date and onto
	 * the receipt's Issue Date line.
	 */
	private String getTodayDate() {
		Date current = new Date();
		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);

		return df.format(current);
	}

	/**
	 * Draws the code wrapped in asterisks as black text on a 300x50 white JPEG saved as
	 * reciepts/<code>.jpg relative to the working directory; the font is read from 3of9.TTF in
	 * that directory, and a missing font file or output directory raises an exception to the
	 * caller.
	 */
	public void generateBarcode(String code) throws Exception {

		File saveFile = new File("reciepts/" + code + ".jpg");

		String format = "jpg";
		int width = 300, height = 50;
		BufferedImage bufimg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = bufimg.createGraphics();

		File fontFile = new File("3of9.TTF");
		FileInputStream fin = new FileInputStream(fontFile);
		java.awt.Font font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, fin);
		java.awt.Font derivedFont = font.deriveFont(50f);

		graphics.setFont(derivedFont);
		graphics.setFont(java.awt.Font.getFont("3 of 9 Barcode"));
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, width, 55);
		graphics.setColor(Color.BLACK);
		// Text is drawn with its baseline at y = 20, 20 pixels from the left edge.
		graphics.drawString("*" + code + "*", 20, 20);

		ImageIO.write(bufimg, format, saveFile);
	}

}
