package com.dratelix.data.model;

/**
 * A payment with points: its transaction and the points spent; for a car wash point purchase, its
 * price (amount) and the points bought (originAmount).
 */
public final class PointTransactionResponse implements java.io.Serializable {
    private String trx;
    private String productCode;
    private Double pointAmount;
    private Double amount;
    private Double originAmount;

    public final String getTrx() {
        return trx;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final Double getPointAmount() {
        return pointAmount;
    }

    public final Double getAmount() {
        return amount;
    }

    public final Double getOriginAmount() {
        return originAmount;
    }
}
