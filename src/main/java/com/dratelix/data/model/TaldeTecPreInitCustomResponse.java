/*
 * Holds the priced result of a pre-init call in a form with a converted basket list and an error
 * flag. The amounts and the basket are final and set once by the constructor, and hasError starts
 * false. equals, hashCode and toString each walk the twelve value fields in one fixed order and
 * then hasError. A change to the field list must therefore be made in all three, or equal objects
 * may stop hashing alike.
 */
package com.dratelix.data.model;

import helpers.ServiceLocator;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Built by TaldeTecPreInitCustomResponseMapper from a TaldeTecPreInitMainResponse. Unlike that
 * class it adds a hasError flag, which takes part in equals, hashCode and toString. The superclass
 * is not Serializable, so it must keep an accessible no-arg constructor for this class to
 * deserialize.
 */
public final class TaldeTecPreInitCustomResponse extends TaldeTecPreInitResponseAbstraction implements Serializable {
    /**
     * Companion has no members; it only gives the class a static Companion instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * The list is stored as given, not copied, so changes made through getBasket or by whoever
     * built the list show up in this object and in its equals and hashCode.
     */
    private final ArrayList<PreInitCustomBasket> basket;
    /**
     * All amounts are nullable Doubles passed through unchanged. This class does no arithmetic
     * among them, so nothing checks, for example, that the grand total matches its parts.
     */
    private final Double amount;
    private final Double basketAmount;
    private final Double bagUnitFee;
    private final Double bagQuantity;
    private final Double bagTotalFee;
    private final Double discountAmount;
    private final Double discountedBasketAmount;
    private final Double provisionAmount;
    private final Double serviceFee;
    private final Double grandTotal;
    private final Double finalBasketAmount;
    /**
     * This is the only non-final field, and it takes part in equals, hashCode and toString just as
     * the amounts do.
     */
    private boolean hasError;

    /**
     * Parameters come in a different order from the fields: the eleven amounts first, in the order
     * the mapper passes them, and the basket last. The basket parameter is a raw ArrayList, so its
     * element type is not checked at compile time here.
     */
    public TaldeTecPreInitCustomResponse(Double amount, Double basketAmount, Double bagUnitFee, Double bagQuantity,
                                          Double bagTotalFee, Double discountAmount, Double discountedBasketAmount,
                                          Double provisionAmount, Double serviceFee, Double grandTotal,
                                          Double finalBasketAmount, ArrayList basket) {
        this.amount = amount;
        this.basketAmount = basketAmount;
        this.bagUnitFee = bagUnitFee;
        this.bagQuantity = bagQuantity;
        this.bagTotalFee = bagTotalFee;
        this.discountAmount = discountAmount;
        this.discountedBasketAmount = discountedBasketAmount;
        this.provisionAmount = provisionAmount;
        this.serviceFee = serviceFee;
        this.grandTotal = grandTotal;
        this.finalBasketAmount = finalBasketAmount;
        this.basket = basket;
        // Set to false explicitly, so a new instance starts out without an error.
        this.hasError = false;
    }

    public final ArrayList<PreInitCustomBasket> getBasket() {
        return this.basket;
    }

    public final Double getDiscountedBasketAmount() {
        return this.discountedBasketAmount;
    }

    public final Double getFinalBasketAmount() {
        return this.finalBasketAmount;
    }

    @Override
    public final String toString() {
        // The prefix runs through every amount, then the basket's own toString, then the
        // "hasError=" label; the flag value and the closing parenthesis follow in the next call.
        StringBuilder stringBuilder = a_2.g("TaldeTecPreInitCustomResponse(amount=")
                .append(this.amount)
                .append(", basketAmount=")
                .append(this.basketAmount)
                .append(", bagUnitFee=")
                .append(this.bagUnitFee)
                .append(", bagQuantity=")
                .append(this.bagQuantity)
                .append(", bagTotalFee=")
                .append(this.bagTotalFee)
                .append(", discountAmount=")
                .append(this.discountAmount)
                .append(", discountedBasketAmount=")
                .append(this.discountedBasketAmount)
                .append(", provisionAmount=")
                .append(this.provisionAmount)
                .append(", serviceFee=")
                .append(this.serviceFee)
                .append(", grandTotal=")
                .append(this.grandTotal)
                .append(", finalBasketAmount=")
                .append(this.finalBasketAmount)
                .append(", basket=")
                .append(this.basket)
                .append(", hasError=");

        return ServiceLocator.appendAndClose(stringBuilder, this.hasError, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true; null or any other class returns false, including a
        // TaldeTecPreInitMainResponse that holds the same values.
        if (this == o) {
            return true;
        } else if (!(o instanceof TaldeTecPreInitCustomResponse)) {
            return false;
        } else {
            TaldeTecPreInitCustomResponse other = (TaldeTecPreInitCustomResponse) o;
            // Each amount is cast to Object, so areEqual uses Double.equals instead of numeric ==.
            // NaN matches NaN, 0.0 differs from -0.0, and null matches only null, which agrees
            // with the Double.hashCode used below.
            if (!Intrinsics.areEqual((Object) this.amount, other.amount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.basketAmount, other.basketAmount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.bagUnitFee, other.bagUnitFee)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.bagQuantity, other.bagQuantity)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.bagTotalFee, other.bagTotalFee)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.discountAmount, other.discountAmount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.discountedBasketAmount, other.discountedBasketAmount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.provisionAmount, other.provisionAmount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.serviceFee, other.serviceFee)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.grandTotal, other.grandTotal)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.finalBasketAmount, other.finalBasketAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.basket, other.basket)) {
                return false;
            } else if (this.hasError != other.hasError) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null field, including a null basket, hashes to 0.
        int basketHash = 0;
        int amountHash;
        if (this.amount == null) {
            amountHash = 0;
        } else {
            amountHash = this.amount.hashCode();
        }

        int basketAmountHash;
        if (this.basketAmount == null) {
            basketAmountHash = 0;
        } else {
            basketAmountHash = this.basketAmount.hashCode();
        }

        int bagUnitFeeHash;
        if (this.bagUnitFee == null) {
            bagUnitFeeHash = 0;
        } else {
            bagUnitFeeHash = this.bagUnitFee.hashCode();
        }

        int bagQuantityHash;
        if (this.bagQuantity == null) {
            bagQuantityHash = 0;
        } else {
            bagQuantityHash = this.bagQuantity.hashCode();
        }

        int bagTotalFeeHash;
        if (this.bagTotalFee == null) {
            bagTotalFeeHash = 0;
        } else {
            bagTotalFeeHash = this.bagTotalFee.hashCode();
        }

        int discountAmountHash;
        if (this.discountAmount == null) {
            discountAmountHash = 0;
        } else {
            discountAmountHash = this.discountAmount.hashCode();
        }

        int discountedBasketAmountHash;
        if (this.discountedBasketAmount == null) {
            discountedBasketAmountHash = 0;
        } else {
            discountedBasketAmountHash = this.discountedBasketAmount.hashCode();
        }

        int provisionAmountHash;
        if (this.provisionAmount == null) {
            provisionAmountHash = 0;
        } else {
            provisionAmountHash = this.provisionAmount.hashCode();
        }

        int serviceFeeHash;
        if (this.serviceFee == null) {
            serviceFeeHash = 0;
        } else {
            serviceFeeHash = this.serviceFee.hashCode();
        }

        int grandTotalHash;
        if (this.grandTotal == null) {
            grandTotalHash = 0;
        } else {
            grandTotalHash = this.grandTotal.hashCode();
        }

        int finalBasketAmountHash;
        if (this.finalBasketAmount == null) {
            finalBasketAmountHash = 0;
        } else {
            finalBasketAmountHash = this.finalBasketAmount.hashCode();
        }

        if (this.basket != null) {
            basketHash = this.basket.hashCode();
        }

        // Folds the twelve value hashes with factor 31, then multiplies the running value by 31
        // once more to make room for the hasError term added at the end; int overflow wraps.
        int combined = (((((((((((amountHash * 31 + basketAmountHash) * 31 + bagUnitFeeHash) * 31 + bagQuantityHash) * 31 + bagTotalFeeHash) * 31 + discountAmountHash) * 31 + discountedBasketAmountHash) * 31 + provisionAmountHash) * 31 + serviceFeeHash) * 31 + grandTotalHash) * 31 + finalBasketAmountHash) * 31 + basketHash) * 31;
        boolean error = this.hasError;
        // The flag counts as 1 when true and 0 when false, not as Boolean.hashCode's 1231 or 1237.
        // Example: with every amount null and an empty basket (hash 1), combined is 1 × 31 = 31,
        // so the result is 31 or 32 depending on hasError.
        int errorHash = error ? 1 : 0;
        if (error) {
            errorHash = 1;
        }

        return combined + errorHash;
    }

    /**
     * An empty nested type that backs the static Companion field.
     */
    public static final class Companion {}
}
