package app.purchase;

/**
 * What a car wash purchase is: a point product, a single wash product or a wash package. Each maps
 * to the payment ItemType of the same name.
 */
public enum PurchaseType {
    Point,
    Product,
    Package
}
