package transactions;

/**
 * Which list the car wash past transactions screen shows: payments or usages.
 */
public enum TransactionType {
    PAYMENT,
    USAGE
}
