/*
 * Holds the raw pre-init pricing result: eleven nullable amounts and a basket of PreInitMainBasket
 * entries, none of which the class itself writes. TaldeTecPreInitCustomResponseMapper reads it
 * through the getters and builds the custom form. equals, hashCode and toString walk the fields in
 * the same fixed order, amounts first and basket last. A new field must therefore be added to all
 * three, or equal objects may stop hashing alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries the same eleven amounts and basket as TaldeTecPreInitCustomResponse, but has no
 * hasError flag, so its hash has one term fewer. The superclass is not Serializable, so it must
 * keep an accessible no-arg constructor for this class to deserialize.
 */
public final class TaldeTecPreInitMainResponse extends TaldeTecPreInitResponseAbstraction implements Serializable {
    /**
     * The field is non-final and has no setter; the getter returns the stored list itself, so a
     * caller that modifies the list changes this object's equals and hashCode.
     */
    private ArrayList<PreInitMainBasket> basket;
    /**
     * The amounts stay null unless set from outside the class; the getters then return null, and
     * the mapper passes that null on unchanged.
     */
    private Double amount;
    private Double basketAmount;
    private Double bagUnitFee;
    private Double bagQuantity;
    private Double bagTotalFee;
    private Double discountAmount;
    private Double discountedBasketAmount;
    private Double provisionAmount;
    private Double serviceFee;
    private Double grandTotal;
    private Double finalBasketAmount;

    /**
     * The getters return stored values as they are and do not turn null into zero.
     */
    public final Double getAmount() {
        return this.amount;
    }

    /**
     * bagQuantity is a Double, not an integer type, so fractional quantities pass through
     * unchanged.
     */
    public final Double getBagQuantity() {
        return this.bagQuantity;
    }

    public final Double getBagTotalFee() {
        return this.bagTotalFee;
    }

    public final Double getBagUnitFee() {
        return this.bagUnitFee;
    }

    /**
     * The mapper iterates this list; if it is null, the custom response gets an empty basket list
     * instead.
     */
    public final ArrayList<PreInitMainBasket> getBasket() {
        return this.basket;
    }

    @Override
    public final String toString() {
        // The prefix runs through all eleven amounts and ends at the "basket=" label; the list and
        // the closing parenthesis are handed on in the next call.
        StringBuilder stringBuilder = a_2.g("TaldeTecPreInitMainResponse(amount=")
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
                .append(", basket=");

        return d_2.f(stringBuilder, this.basket, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true; null or any other class returns false, including a
        // TaldeTecPreInitCustomResponse that holds identical values.
        if (this == o) {
            return true;
        } else if (!(o instanceof TaldeTecPreInitMainResponse)) {
            return false;
        } else {
            TaldeTecPreInitMainResponse other = (TaldeTecPreInitMainResponse) o;
            // The Object casts make areEqual use Double.equals, so NaN equals NaN while 0.0 and
            // -0.0 differ, which matches the Double.hashCode used for the same fields.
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
            } else {
                return true;
            }
        }
    }

    public final Double getBasketAmount() {
        return this.basketAmount;
    }

    public final Double getDiscountAmount() {
        return this.discountAmount;
    }

    public final Double getDiscountedBasketAmount() {
        return this.discountedBasketAmount;
    }

    @Override
    public final int hashCode() {
        // A null amount or a null basket contributes 0 to the fold.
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

        // Folds the eleven amount hashes and the basket hash with factor 31, and int overflow
        // wraps. Example: all amounts null and an empty basket (hash 1) give 1, whereas the same
        // values in the custom class give 31 or 32, so the two types do not hash alike.
        return ((((((((((amountHash * 31 + basketAmountHash) * 31 + bagUnitFeeHash) * 31 + bagQuantityHash) * 31 + bagTotalFeeHash) * 31 + discountAmountHash) * 31 + discountedBasketAmountHash) * 31 + provisionAmountHash) * 31 + serviceFeeHash) * 31 + grandTotalHash) * 31 + finalBasketAmountHash) * 31 + basketHash;
    }

    public final Double getFinalBasketAmount() {
        return this.finalBasketAmount;
    }

    public final Double getGrandTotal() {
        return this.grandTotal;
    }

    public final Double getProvisionAmount() {
        return this.provisionAmount;
    }

    public final Double getServiceFee() {
        return this.serviceFee;
    }
}
