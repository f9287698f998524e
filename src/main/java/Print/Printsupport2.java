/*
 * Prints a narrow sales receipt through Java 2D printing. getData copies item rows from a table
 * into static lists and counts them, and setFooter stores the totals, transaction and customer
 * fields in static strings. MyPrintable.print reads that shared static state to draw the header,
 * one line per item and the footer on a single page. getPageFormat sizes the paper from the same
 * row count. So getData and setFooter must run before the format is built and the job prints;
 * fields not yet set print as their defaults.
 */
package Print;

import core.CompSession;
import core.LoginSession;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class Printsupport2{
    /**
     * Footer values drawn by print, all replaced together by setFooter; until then the receipt
     * shows these defaults.
     */
    public static String Total = "0";
    public static String Paid = "0";
    public static String Balance = "0";
    public static String TranID = "0";
    public static String payType = "0";
    public static String custID = "000";
    public static String custName = "N/A";
    /**
     * Row count from the last getData call; getPageFormat grows the paper by it, so it must be set
     * first.
     */
    public static int total_item_count = 0;
    public static final String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss a";
    DecimalFormat df1=new DecimalFormat("###,##0.00");

    /**
     * Parallel lists: entry i of items, qty and prices all come from table row i, and print reads
     * them by that shared index. Being static, they hold the last table loaded, whatever instance
     * loaded it.
     */
    private static Vector items = new Vector();
    private static Vector qty = new Vector();
    private static Vector prices = new Vector();

    public void getData(JTable table){
        items.clear();
        qty.clear();
        prices.clear();
        total_item_count = 0;
        // Reads column 1 as name, 2 as price and 3 as quantity; column 0 is not used, and clearing
        // first makes a second call replace the earlier receipt.
        for(int i=0 ; i<table.getRowCount() ; i++){
            items.add(table.getValueAt(i, 1));
            prices.add(table.getValueAt(i, 2));
            qty.add(table.getValueAt(i, 3));
            total_item_count++;
        }
    }
    public void setFooter(String total, String paid, String bal, String trans_id, String pay, String Cust_ID, String Cust_Name){
        Total = total;
        Paid = paid;
        Balance = bal;
        TranID = trans_id;
        payType = pay;
        custID = Cust_ID;
        custName = Cust_Name;
    }

 public static class MyPrintable implements Printable
 {

  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
                   throws PrinterException{
   int result = NO_SUCH_PAGE;
   // Only page 0 exists, so the printing system stops after one page; any other index returns
   // NO_SUCH_PAGE.
   if (pageIndex == 0){
    Graphics2D g2d = (Graphics2D) graphics;
    // Moves the origin to the corner of the imageable area, so every coordinate below is measured
    // inside the margins set by getPageFormat.
    g2d.translate((int) pageFormat.getImageableX(),
                 (int) pageFormat.getImageableY());
    Font font = null;
    try{
     LoginSession staffSession = new LoginSession();
     CompSession comp = new CompSession();
     font = new Font("Arial", Font.BOLD, 8);
     g2d.setFont(font);
     g2d.drawString(""+comp.getCompName()+"", 5, 20);
     font = new Font("Arial", Font.PLAIN, 8);
     g2d.setFont(font);
     g2d.drawImage(null, 1,1,1,1,null);
     g2d.drawString(""+comp.getAddress()+"", 5, 30);
     g2d.drawString("Tel: "+comp.getTel()+"", 5, 40);
     g2d.drawString("Sales Officer : "+staffSession.getName()+"", 5, 50);
     g2d.drawString("Tran ID: "+TranID+"", 5, 60);
     g2d.drawString(now(), 5, 70);
     g2d.drawString("__________________________________",5,80);
     g2d.drawString("Cust ID:   "+custID+"",5,90);
     g2d.drawString("Cust Name: "+custName+"",5,100);
     g2d.drawString("__________________________________",5,110);
     font = new Font("Arial", Font.BOLD, 8);
     g2d.setFont(font);
     g2d.drawString("Item", 5, 130);
     g2d.drawString("Qty", 100, 130);
     g2d.drawString("Sub-Total", 150, 130);
     font = new Font("Arial", Font.PLAIN, 8);
     g2d.setFont(font);
     g2d.drawString("*****************************************************************", 5, 140);

     int cH = 0;
     for(int i=0; i<items.size(); i++){

	 String itemname = items.get(i).toString();
	 String quantity = qty.get(i).toString();
	 String price    = prices.get(i).toString();
	 // Each item takes a 10-point line starting at y 150, so the third item sits at 170; cH keeps
	 // the last line's y and the footer is placed relative to it.
	 cH = 150+(10*i);
	 // The printed sub-total is quantity times unit price, e.g. 3 and 250.00 give N750.00; text
	 // that is not a number throws here and ends drawing at this row.
	 double comPrice = Double.parseDouble(quantity) * Double.parseDouble(price);
	 g2d.drawString(""+itemname+"", 5, cH);
	 g2d.drawString(""+quantity+"", 110, cH);
	 g2d.drawString("N"+new DecimalFormat("###,##0.00").format(comPrice)+"", 150, cH);
     }

     g2d.drawString("", 150, cH+15);


     g2d.drawString("*****************************************************************", 5, cH+20);
     font = new Font("Arial", Font.BOLD, 8);
     g2d.setFont(font);
     g2d.drawString("Total Cost: N"+Total+"", 5, cH+30);
     g2d.drawString("Amount Paid: N"+Paid+"", 5, cH+40);
     g2d.drawString("Payment Type: "+payType+"", 5, cH+50);
     g2d.drawString("Balance: N"+Balance+"", 5, cH+60);
     g2d.drawString("Terms & Conditions", 40, cH+70);
     cH+=70;
     font = new Font("Arial", Font.PLAIN, 7);
     g2d.setFont(font);
     g2d.drawString("1. We will not be liable for any missing and faulty ", 5, cH+10);
     g2d.drawString("   item. Customers are advised to check & confirm ", 5, cH+17);
     g2d.drawString("   items at the point of purchase", 5, cH+24);
     g2d.drawString("2. Goods checked and accepted in good condition are", 5, cH+34);
     g2d.drawString("   not returnable.", 5, cH+41);
     g2d.drawString("", 5, cH+51);
     g2d.drawString("  ", 5, cH+58);
     g2d.drawString("Thank you for your patronage", 5, cH+68);
     g2d.drawString("Customer's Signature: _ _ _ _ _ _ _ _ _", 5, cH+90);
     g2d.drawString("Sales's Officer: _ _ _ _ _ _ _ _ _", 5, cH+105);
     font = new Font("Arial", Font.ITALIC, 6);
     g2d.setFont(font);
     g2d.drawString("Invex Accounting Software By: Sample Vendor, 000-0000-0000", 5, cH+115);
     g2d.drawString("", 5, cH+130);
    }catch (Exception e){
     // Any failure while drawing shows a warning and is logged, yet the page is still reported as
     // existing, so whatever was drawn before it is printed.
     JOptionPane.showMessageDialog(null, e.getStackTrace(), "Warning", JOptionPane.WARNING_MESSAGE);
     e.printStackTrace();
    }
    result = PAGE_EXISTS;
   }
   return result;
  }
 }
 /**
  * Multiplying by the factor gives inches, which toPPI turns into points at 72 per inch; 7 cm is
  * about 2.755 inches, or 198.4 points.
  */
 static protected double convert_CM_To_PPI(double cm){
  return toPPI(cm * 0.393600787);
 }
 static protected double toPPI(double inch){
  return inch * 72d;
 }
 /**
  * Builds a portrait page as tall as the receipt needs: 5 cm header, 6 cm footer and 1 cm per
  * item, or 2 cm per item below three items. Two items give 5 + 4 + 6 = 15 cm, about 425 points;
  * five give 16 cm.
  */
 public static PageFormat getPageFormat(PrinterJob pj){
  PageFormat pf = pj.defaultPage();
  Paper paper = pf.getPaper();
  double middleHeight =total_item_count*1.0;
  if(total_item_count<3){
      middleHeight =total_item_count*2.0;
  }
  double headerHeight = 5.0;
  double footerHeight = 6.0;
  double width = convert_CM_To_PPI(7); //printer works in points, 72 per inch
  double height = convert_CM_To_PPI(headerHeight+middleHeight+footerHeight);
  paper.setSize(width,height);
  paper.setImageableArea(
      convert_CM_To_PPI(0.25), //Left margin
      convert_CM_To_PPI(0.5), //top margin
      width - convert_CM_To_PPI(.35),
      height - convert_CM_To_PPI(1)
      );
  pf.setOrientation(PageFormat.PORTRAIT);
  pf.setPaper(paper);
  return pf;
}

    public static String now(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
        return sdf.format(cal.getTime());
    }
}
