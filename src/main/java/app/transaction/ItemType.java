package app.transaction;

/**
 * What a payment is for. The payment code picks its endpoints by ordinal in this order (market,
 * fuel, point, product, package, drive-thru); NONE is a MasterPass session with no item, as the
 * wallet opens it.
 */
public enum ItemType {
    Market,
    Fuel,
    Point,
    Product,
    Package,
    TaldeTec,
    NONE
}
