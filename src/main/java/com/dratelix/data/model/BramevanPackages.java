/*
 * Describes one purchased package: product code and name, QR and PIN values, a display order,
 * expiry and last-used dates, nested products and a list of unused codes. The constructor fixes
 * most fields. trxNo starts null and is filled in later through setTrxNo, and isVisible starts as
 * TRUE. equals, hashCode and toString all cover all eleven fields, trxNo and isVisible first, so
 * changing trxNo changes both equality and hash.
 */
package com.dratelix.data.model;

import android.support.v4.media.MediaStringBuilders;

import androidx.activity.result.ResultStringJoiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BramevanPackages {
    private final String productCode;
    /**
     * The constructor does not set this field; only setTrxNo assigns it, so a fresh package
     * reports null here.
     */
    private String trxNo = null;
    private final String productName;
    private final String pin;
    private final Integer order;

    private final ArrayList<BramevanProducts> subProducts;
    private final String qr;
    /**
     * Starts as TRUE for every instance and takes part in equals, hashCode and toString like the
     * other fields.
     */
    private Boolean isVisible = Boolean.TRUE;

    private final String expirationDate;
    private String lastUsedDate;
    private final ArrayList<String> unusedUniqueCodes;

    /**
     * The two list parameters are raw ArrayLists, so their element types are not checked. Callers
     * must pass BramevanProducts items for subProducts and String items for unusedUniqueCodes, or
     * a later typed read fails with ClassCastException. Both lists are stored by reference, not
     * copied.
     */
    public BramevanPackages(String productCode, String productName, String qr, String pin, Integer order,
            String expirationDate, String lastUsedDate, ArrayList subProducts, ArrayList unusedUniqueCodes) {
        this.productCode = productCode;
        this.productName = productName;
        this.qr = qr;
        this.pin = pin;
        this.order = order;
        this.expirationDate = expirationDate;
        this.lastUsedDate = lastUsedDate;
        this.subProducts = subProducts;
        this.unusedUniqueCodes = unusedUniqueCodes;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    public final String getLastUsedDate() {
        return this.lastUsedDate;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final String getPin() {
        return this.pin;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getQr() {
        return this.qr;
    }

    public final ArrayList<BramevanProducts> getSubProducts() {
        return this.subProducts;
    }

    public final String getTrxNo() {
        return this.trxNo;
    }

    /**
     * Returns the stored list itself, so adding or removing codes through it changes equals and
     * hashCode.
     */
    public final ArrayList<String> getUnusedUniqueCodes() {
        return this.unusedUniqueCodes;
    }


    /**
     * Hashes eleven fields in the order trxNo, isVisible, productCode, productName, qr, pin,
     * order, expirationDate, lastUsedDate, subProducts, unusedUniqueCodes, multiplying by 31
     * between terms and counting null as 0. Because trxNo is mutable, do not call setTrxNo on a
     * package while it is a HashMap key or HashSet element, or lookups will miss it.
     */
    @Override
    public final int hashCode() {
        String trxNo = this.trxNo;
        int i = 0;
        int trxNoHash = (trxNo == null ? 0 : trxNo.hashCode()) * 31;
        Boolean bool = this.isVisible;
        int isVisibleHash = (trxNoHash + (bool == null ? 0 : bool.hashCode())) * 31;
        String productCode = this.productCode;
        int productCodeHash = (isVisibleHash + (productCode == null ? 0 : productCode.hashCode())) * 31;
        String productName = this.productName;
        int productNameHash = (productCodeHash + (productName == null ? 0 : productName.hashCode())) * 31;
        String qr = this.qr;
        int qrHash = (productNameHash + (qr == null ? 0 : qr.hashCode())) * 31;
        String pin = this.pin;
        int pinHash = (qrHash + (pin == null ? 0 : pin.hashCode())) * 31;
        Integer num = this.order;
        int orderHash = (pinHash + (num == null ? 0 : num.hashCode())) * 31;
        String expirationDate = this.expirationDate;
        int expirationDateHash = (orderHash + (expirationDate == null ? 0 : expirationDate.hashCode())) * 31;
        String lastUsedDate = this.lastUsedDate;
        int lastUsedDateHash = (expirationDateHash + (lastUsedDate == null ? 0 : lastUsedDate.hashCode())) * 31;
        ArrayList<BramevanProducts> subProducts = this.subProducts;
        int subProductsHash = (lastUsedDateHash + (subProducts == null ? 0 : subProducts.hashCode())) * 31;
        ArrayList<String> unusedUniqueCodes = this.unusedUniqueCodes;
        // The last field is added without a trailing *31, which is why it sits outside the chain
        // above.
        if (unusedUniqueCodes != null) {
            i = unusedUniqueCodes.hashCode();
        }
        return subProductsHash + i;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BramevanPackages)) {
            return false;
        }
        BramevanPackages bramevanPackages = (BramevanPackages) other;
        if (!Intrinsics.areEqual(this.trxNo, bramevanPackages.trxNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVisible, bramevanPackages.isVisible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCode, bramevanPackages.productCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, bramevanPackages.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qr, bramevanPackages.qr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, bramevanPackages.pin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, bramevanPackages.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, bramevanPackages.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUsedDate, bramevanPackages.lastUsedDate)) {
            return false;
        }
        // List equality is element by element, so for subProducts it relies on
        // BramevanProducts.equals.
        if (!Intrinsics.areEqual(this.subProducts, bramevanPackages.subProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unusedUniqueCodes, bramevanPackages.unusedUniqueCodes)) {
            return false;
        }
        return true;
    }


    /**
     * Field order matches equals and hashCode, and the lists print through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder builder = MediaStringBuilders.newBuilder("BramevanPackages(trxNo=");
        builder.append(this.trxNo);
        builder.append(", isVisible=");
        builder.append(this.isVisible);
        builder.append(", productCode=");
        builder.append(this.productCode);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", qr=");
        builder.append(this.qr);
        builder.append(", pin=");
        builder.append(this.pin);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", expirationDate=");
        builder.append(this.expirationDate);
        builder.append(", lastUsedDate=");
        builder.append(this.lastUsedDate);
        builder.append(", subProducts=");
        builder.append(this.subProducts);
        builder.append(", unusedUniqueCodes=");
        return ResultStringJoiner.closeWithValue(builder, this.unusedUniqueCodes, ')');
    }

    /**
     * Changes a field that equals and hashCode use; see hashCode for the effect on hashed
     * collections.
     */
    public final void setTrxNo(String str) {
        this.trxNo = str;
    }

    /** productName under the name some screens read it by. */
    public final String getName() {
        return this.productName;
    }

    /** expirationDate under the name some screens read it by. */
    public final String getExpireDate() {
        return this.expirationDate;
    }

    /** subProducts under the name some screens read it by. */
    public final java.util.ArrayList<BramevanProducts> getProducts() {
        return this.subProducts;
    }
}
