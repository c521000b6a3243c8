package com.dratelix.data.model;

/** A wash product bought with points: a() its price, b() its product code, c() its points. */
public final class PointListResponse {
    private String productCode;
    private Double price;
    private Double point;

    public final Double a() {
        return price;
    }

    public final String b() {
        return productCode;
    }

    public final Double c() {
        return point;
    }
}
