package app.location;

/**
 * The sales types of the car wash purchases in the wallet history, by name.
 */
public enum PaymentType {
    SolraTiaPoint,
    SolraTiaProduct,
    SolraTiaPackage
}
