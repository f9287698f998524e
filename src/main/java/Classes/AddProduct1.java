package Classes;

/**
 * "Create New" item form of InventoryHistoryWH: the AddProduct form, adding to the warehouse stock
 * (Items1).
 */
public class AddProduct1 extends AddProduct {

    /**
     * Same form and checks; only the target table differs.
     */
    public AddProduct1() {
        super("Items1");
    }
}
