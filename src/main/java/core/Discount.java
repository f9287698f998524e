package core;

/**
 * The discount given by a supervisor in DiscountDialog, kept for the sales screen that reads it.
 */
public class Discount {

    /**
     * Static, so a value set through any instance is seen by all.
     */
    private static String amount = "";
    private static String discountOfficer = "";

    public void setAmount(String myAmount) {
        amount = myAmount;
    }

    public void setDiscountOfficer(String officer) {
        discountOfficer = officer;
    }
}
