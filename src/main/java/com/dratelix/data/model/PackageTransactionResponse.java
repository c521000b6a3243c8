package com.dratelix.data.model;

/**
 * A wash-package payment: its transaction and baskets.
 */
public final class PackageTransactionResponse {
    private String trx;
    private String taniTrx;
    private java.util.ArrayList<BramevanBasket> baskets;

    public final String getTrx() {
        return trx;
    }

    public final String getTaniTrx() {
        return taniTrx;
    }

    public final java.util.ArrayList<BramevanBasket> getBaskets() {
        return baskets;
    }
}
