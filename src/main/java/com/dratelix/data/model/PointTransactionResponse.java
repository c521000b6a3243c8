package com.dratelix.data.model;

/**
 * A payment with points: its transaction and the points spent.
 */
public final class PointTransactionResponse {
    private String trx;
    private String productCode;
    private Double pointAmount;

    public final String getTrx() {
        return trx;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final Double getPointAmount() {
        return pointAmount;
    }
}
