/*
 * Mutable value holder for a product line with code, title, size and unit price, all nullable,
 * with equality, hashing and toString built over all four fields.
 */
package app.product;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class AddedProduct {
    /**
     * Fields are public and mutable; changing one after the object is stored as a key in a
     * hash-based collection changes its hash and makes it unfindable there.
     */
    public String code;
    public String title;
    public Integer size;
    public Double unitPrice;

    public AddedProduct(String code, String title, Integer size, Double unitPrice) {
        this.code = code;
        this.title = title;
        this.size = size;
        this.unitPrice = unitPrice;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("AddedProduct(code=");
        builder.append(this.code);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", unitPrice=");
        builder.append(this.unitPrice);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddedProduct)) {
            return false;
        }
        AddedProduct addedProduct = (AddedProduct) obj;
        // Each field is compared with a null-safe equals, so two nulls match; unitPrice uses
        // Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.code, addedProduct.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, addedProduct.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, addedProduct.size)) {
            return false;
        }
        return Intrinsics.areEqual(this.unitPrice, addedProduct.unitPrice);
    }

    @Override
    public final int hashCode() {
        // The 31-based combination counts null fields as 0. Example: code "a" (hash 97) with all
        // else null gives 97*31=3007, then 3007*31=93217, then 93217*31=2889727, plus 0 for
        // unitPrice.
        int codeHash;
        int titleHash;
        int sizeHash;
        String code = this.code;
        int unitPriceHash = 0;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        int withCode = codeHash * 31;
        String title = this.title;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int withTitle = (withCode + titleHash) * 31;
        Integer size = this.size;
        if (size == null) {
            sizeHash = 0;
        } else {
            sizeHash = size.hashCode();
        }
        int withSize = (withTitle + sizeHash) * 31;
        Double unitPrice = this.unitPrice;
        if (unitPrice != null) {
            unitPriceHash = unitPrice.hashCode();
        }
        return withSize + unitPriceHash;
    }
}
