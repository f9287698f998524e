/*
 * Adds one item and prints a receipt without loading any transaction, so the header and totals
 * show the initial field values.
 */
package cashier.property;

public class RecieptRunner {
    private int max_index;
    public static void main(String[] args){
        RecieptCode rcode = new RecieptCode();
        
        rcode.setItemPriceArray(1, 90000.0);
        rcode.setItemNameArray(1, "LG Phone Optimus Vu: bonus price");        
        rcode.setItemQuantity(1, 2);
       
        rcode.printTransactionInfo();
        
    }
}
