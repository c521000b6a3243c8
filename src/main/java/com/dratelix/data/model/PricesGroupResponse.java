/*
 * Groups a list of PriceResponse entries under a province code and name and a district code and
 * name. Getters expose the district name, province code and price list. equals and hashCode are
 * value-based over all five fields, and the list is compared element by element through
 * PriceResponse.equals.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PricesGroupResponse {
    private final Integer provinceCode = null;
    private final String provinceName = null;
    private final String districtCode = null;
    private final String districtName = null;
    private final ArrayList<PriceResponse> prices = null;

    public final String getDistrictName() {
        return this.districtName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * object's equals and hashCode.
     */
    public final ArrayList<PriceResponse> getPrices() {
        return this.prices;
    }

    public final Integer getProvinceCode() {
        return this.provinceCode;
    }

    @Override
    public final String toString() {
        return d_2.f(a_2.g("PricesGroupResponse(provinceCode=").append(this.provinceCode).append(", provinceName=")
                .append(this.provinceName).append(", districtCode=").append(this.districtCode).append(", districtName=")
                .append(this.districtName).append(", prices="), this.prices, ')');
    }

    @Override
    public final int hashCode() {
        Integer intField = this.provinceCode;
        int tail = 0;
        int result = (intField == null ? 0 : intField.hashCode()) * 31;
        String textField = this.provinceName;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        textField = this.districtCode;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        textField = this.districtName;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        // ArrayList.hashCode starts at 1 and folds in each element's hash, so an empty list
        // contributes 1 while a null list contributes 0. With every other field null, those two
        // cases hash to 1 and 0.
        ArrayList<PriceResponse> priceList = this.prices;
        if (priceList != null) {
            tail = priceList.hashCode();
        }

        return result + tail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PricesGroupResponse)) {
            return false;
        } else {
            PricesGroupResponse response = (PricesGroupResponse) o;
            if (!Intrinsics.areEqual(this.provinceCode, response.provinceCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.provinceName, response.provinceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.districtCode, response.districtCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.districtName, response.districtName)) {
                return false;
            } else {
                // ArrayList equality is order-sensitive: the same entries in a different order
                // make two groups unequal.
                return Intrinsics.areEqual(this.prices, response.prices);
            }
        }
    }
}
