/*
 * Holds invoice line values in four static Vectors shared by every instance, so values set through
 * one object can be read back through any other. Each setter ignores its index and appends, so the
 * n-th call to a setter fills position n-1 for the matching getter.
 */
package cashier.property;

import java.util.Vector;

public class getInvoiceValues {
    
    static Vector UnitP = new Vector();
    static Vector SubTotal = new Vector();
    static Vector Quantity = new Vector();
    static Vector newitem = new Vector();
        
     static String Desc1 = "";
     static String Item = "";
     static String Product = "";
     static String UnitP1 = "";
     static String SubTotal1 = "";
     static String Quantity1 = "";
      
     public void setItemName2(int index, String item) {
        newitem.add(item);
    }

    public void setUnitP(int index, String unitp) {
        UnitP.add(unitp);
    }

    public void setSubTotal(int index, String subt) {
        SubTotal.add(subt);
    }

    public void setSQuntity(int index, String qty) {
        Quantity.add(qty);
    }

     public String getItemName2(int index) {
        // Each getter indexes into the shared Vector. An index at or past the Vector's size throws
        // ArrayIndexOutOfBoundsException.
        return newitem.get(index).toString();
    }
    
    public String getUnitP(int index) {

        return UnitP.get(index).toString();
    }

    public String getSubTotal(int index) {
        return SubTotal.get(index).toString();
    }

    public String getSQuntity(int index) {
        return Quantity.get(index).toString();
    }
    
}
