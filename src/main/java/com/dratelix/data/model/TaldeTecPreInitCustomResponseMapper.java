/*
 * Converts a TaldeTecPreInitMainResponse into a TaldeTecPreInitCustomResponse in its constructor.
 * Each main basket entry is mapped, one at a time, into the mapper's own list. Then the eleven
 * amounts are copied across unchanged, and the result is kept for getReturnData.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class TaldeTecPreInitCustomResponseMapper {
    /**
     * This same list instance becomes the response's basket, so the two share it; when the source
     * basket is null, the list stays empty rather than null.
     */
    private final ArrayList<PreInitCustomBasket> basketList = new ArrayList<>();
    /**
     * Set to Unit when the source had a basket and to null when it did not.
     */
    private Unit basket;
    private TaldeTecPreInitCustomResponse returnData;

    public final TaldeTecPreInitCustomResponse getReturnData() {
        return this.returnData;
    }

    public TaldeTecPreInitCustomResponseMapper(TaldeTecPreInitMainResponse data) {
        ArrayList<PreInitMainBasket> mainBasketList = data.getBasket();
        Unit result;
        if (mainBasketList != null) {
            Iterator<PreInitMainBasket> its = mainBasketList.iterator();

            while (its.hasNext()) {
                PreInitMainBasket mainData = its.next();
                // Throws if the source list holds a null entry, which stops the whole mapping
                // before any response is built.
                Intrinsics.checkNotNullParameter(mainData, "data");
                PreInitCustomBasket preInitCustomBasket = new PreInitCustomBasket$Companion$map$1(mainData).getReturnData();
                this.basketList.add(preInitCustomBasket);
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        this.basket = result;

        this.returnData = new TaldeTecPreInitCustomResponse(data.getAmount(), data.getBasketAmount(),
                data.getBagUnitFee(), data.getBagQuantity(),
                data.getBagTotalFee(), data.getDiscountAmount(),
                data.getDiscountedBasketAmount(), data.getProvisionAmount(),
                data.getServiceFee(), data.getGrandTotal(),
                data.getFinalBasketAmount(), this.basketList);
    }
}
