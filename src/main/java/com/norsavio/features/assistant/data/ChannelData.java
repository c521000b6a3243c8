/*
 * Holds the channel details sent with a chat activity: an authorization string, a
 * latitude/longitude pair, a Boolean flag and a mobile phone number, any of which may be null.
 * Equality and the hash code both use all five fields and treat null as a normal value, so two
 * instances with the same contents are interchangeable as map keys or in comparisons. The string
 * form lists every field in declaration order.
 */
package com.norsavio.features.assistant.data;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelData {

    /**
     * The only field that is not final; it still takes part in equals and hashCode, so its value
     * when an instance is put in a hash-based collection decides which bucket it lands in.
     */
    private String authorization;
    private final Double latitude;
    private final Double longitude;
    private final Boolean isZalsaVik;
    private final String mobilePhone;

    public ChannelData(String authorization,
                       Double latitude,
                       Double longitude,
                       Boolean isZalsaVik,
                       String mobilePhone) {
        this.authorization = authorization;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isZalsaVik = isZalsaVik;
        this.mobilePhone = mobilePhone;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ChannelData(authorization=");
        builder.append(this.authorization);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", isZalsaVik=");
        builder.append(this.isZalsaVik);
        builder.append(", mobilePhone=");
        return d_2.e(builder, this.mobilePhone, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelData)) {
            return false;
        }
        ChannelData requestData = (ChannelData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field only matches another null field.
        if (!Intrinsics.areEqual(this.authorization, requestData.authorization)) {
            return false;
        }
        // The Double operands go through Double.equals, which compares bit patterns: NaN equals
        // NaN here, while 0.0 and -0.0 are unequal.
        if (!Intrinsics.areEqual((Object) this.latitude, requestData.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, requestData.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isZalsaVik, requestData.isZalsaVik)) {
            return false;
        }
        return Intrinsics.areEqual(this.mobilePhone, requestData.mobilePhone);
    }

    @Override
    public final int hashCode() {
        String authorization = this.authorization;
        // Each field is folded in with the usual 31-multiplier chain, and a null field adds 0; an
        // instance with all five fields null hashes to 0, which stays consistent with equals
        // treating nulls as equal.
        int hashCode = (authorization == null ? 0 : authorization.hashCode()) * 31;
        Double latitude = this.latitude;
        int hashCode2 = (hashCode + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int hashCode3 = (hashCode2 + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Boolean isZalsaVik = this.isZalsaVik;
        int hashCode4 = (hashCode3 + (isZalsaVik == null ? 0 : isZalsaVik.hashCode())) * 31;
        String mobilePhone = this.mobilePhone;
        return hashCode4 + (mobilePhone != null ? mobilePhone.hashCode() : 0);
    }
}
