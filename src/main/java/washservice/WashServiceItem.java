package washservice;

/**
 * A wash product or package picked in a list: its code, name, how many were picked and the unit
 * price.
 */
public final class WashServiceItem {
    public final String id;
    public final String name;
    public final Integer quantity;
    public final Double price;

    public WashServiceItem(String id, String name, Integer quantity, Double price) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }
}
