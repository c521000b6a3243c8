package app.location;

/**
 * The status of a paid transaction in the wallet history, by name.
 */
public enum PaymentStatus {
    PaymentSuccessful
}
