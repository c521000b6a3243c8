package com.dratelix.data.model;

/**
 * A wash-package payment: its transaction, its price before and after discount and its baskets.
 */
public final class PackageTransactionResponse implements java.io.Serializable {
    private String trx;
    private String taniTrx;
    private Double amount;
    private Double originAmount;
    private java.util.ArrayList<BramevanBasket> basket;

    public final String getTrx() {
        return trx;
    }

    public final String getTaniTrx() {
        return taniTrx;
    }

    public final Double getAmount() {
        return amount;
    }

    public final Double getOriginAmount() {
        return originAmount;
    }

    public final java.util.ArrayList<BramevanBasket> getBasket() {
        return basket;
    }

    /** basket under the name some screens read it by. */
    public final java.util.ArrayList<BramevanBasket> getBaskets() {
        return basket;
    }
}
