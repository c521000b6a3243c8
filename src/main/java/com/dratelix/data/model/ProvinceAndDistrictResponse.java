/*
 * Pairs a ProvinceResponse with a DistrictResponse, exposes both through getters, and defines
 * value equality over the pair, province first.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProvinceAndDistrictResponse {

    private DistrictResponse district;

    private ProvinceResponse province;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ProvinceAndDistrictResponse(province=");
        builder.append(this.province);
        builder.append(", district=");
        builder.append(this.district);
        builder.append(')');
        return builder.toString();
    }

    public final DistrictResponse getDistrict() {
        return this.district;
    }

    public final ProvinceResponse getProvince() {
        return this.province;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvinceAndDistrictResponse)) {
            return false;
        }
        ProvinceAndDistrictResponse provinceAndDistrictResponse = (ProvinceAndDistrictResponse) obj;
        return Intrinsics.areEqual(this.province, provinceAndDistrictResponse.province) && Intrinsics.areEqual(this.district, provinceAndDistrictResponse.district);
    }

    @Override
    public final int hashCode() {
        // The result is district's hash plus 31 times province's hash; both fields are
        // dereferenced, so hashCode needs both non-null, although equals handles null fields.
        return this.district.hashCode() + (this.province.hashCode() * 31);
    }
}
