/*
 * At construction, copies every field of a PreInitMainBasket into a new PreInitCustomBasket and
 * keeps it for getReturnData. The copy starts with hasError false, and a null basket throws on the
 * first getter call.
 */
package com.dratelix.data.model;

public final class PreInitCustomBasket$Companion$map$1 {
    private PreInitCustomBasket returnData;

    public final PreInitCustomBasket getReturnData() {
        return this.returnData;
    }

    public PreInitCustomBasket$Companion$map$1(PreInitMainBasket basket) {
        this.returnData = new PreInitCustomBasket(basket.getCode(), basket.getName(), basket.getImageUrl(), basket.getQuantity(), basket.getDescription(), basket.getUnitPrice(), basket.getWeight(), basket.getWeightUnit(), basket.getTaxRate(), basket.getDiscountedUnitPrice(), basket.getBalance());
    }
}
