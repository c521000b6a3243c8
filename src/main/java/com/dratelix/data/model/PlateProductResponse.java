package com.dratelix.data.model;

/**
 * The member's plate and the fuel product group chosen for it.
 */
public final class PlateProductResponse {
    private String plate;
    private ProductGroupResponse productGroup;

    public final String getPlate() {
        return plate;
    }

    public final ProductGroupResponse getProductGroup() {
        return productGroup;
    }
}
