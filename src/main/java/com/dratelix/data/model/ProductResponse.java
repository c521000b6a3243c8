/*
 * Holds a product's code, names, density and reference currency value, with equals, hashCode and
 * toString over all six fields in one fixed order. Every field is final and set to null where it
 * is declared, and the class declares no constructor or accessor.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductResponse {

    private final String code = null;

    private final String name = null;

    private final String shortName = null;

    private final String smsName = null;

    private final Double density = null;

    private final Double referenceCurrencyValue = null;

    @Override
    public final String toString() {
        return a_2.g("ProductResponse(code=").append(this.code).append(", name=").append(this.name).append(", shortName=").append(this.shortName).append(", smsName=").append(this.smsName).append(", density=").append(this.density).append(", referenceCurrencyValue=").append(this.referenceCurrencyValue).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductResponse)) {
            return false;
        }
        ProductResponse productResponse = (ProductResponse) obj;
        // The (Object) casts pick the Object overload of Intrinsics.areEqual, so the Double fields
        // compare through Double.equals: NaN equals NaN, while 0.0 and -0.0 are unequal, which
        // matches their hashCode values.
        return Intrinsics.areEqual(this.code, productResponse.code) && Intrinsics.areEqual(this.name, productResponse.name) && Intrinsics.areEqual(this.shortName, productResponse.shortName) && Intrinsics.areEqual(this.smsName, productResponse.smsName) && Intrinsics.areEqual((Object) this.density, productResponse.density) && Intrinsics.areEqual((Object) this.referenceCurrencyValue, productResponse.referenceCurrencyValue);
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        int referenceCurrencyValueHash = 0;
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31, in
        // the same order equals uses; with only code = "A" (hash 65) the steps give 2015, 62465,
        // 1936415, 60028865 and 1860894815.
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String shortName = this.shortName;
        int hashCode3 = (hashCode2 + (shortName == null ? 0 : shortName.hashCode())) * 31;
        String smsName = this.smsName;
        int hashCode4 = (hashCode3 + (smsName == null ? 0 : smsName.hashCode())) * 31;
        Double density = this.density;
        int hashCode5 = (hashCode4 + (density == null ? 0 : density.hashCode())) * 31;
        Double referenceCurrencyValue = this.referenceCurrencyValue;
        if (referenceCurrencyValue != null) {
            referenceCurrencyValueHash = referenceCurrencyValue.hashCode();
        }
        // The last field is added without a further multiply by 31, and any int overflow in the
        // fold simply wraps.
        return hashCode5 + referenceCurrencyValueHash;
    }
}
