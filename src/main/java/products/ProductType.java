package products;

/**
 * The product family whose wallet history is asked for.
 */
public enum ProductType {
    SolraTia
}
