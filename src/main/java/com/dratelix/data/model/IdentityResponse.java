/*
 * Pairs a LoginType with a number string and gives the pair value equality and a readable
 * toString.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityResponse {
    private LoginType loginType;
    private String number;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("IdentityResponse(loginType=");
        sb.append(this.loginType);
        sb.append(", number=");
        return d_2.e(sb, this.number, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof IdentityResponse)) {
            return false;
        }
        // Enum constants are single instances, so comparing references is enough for loginType.
        if(this.loginType != ((IdentityResponse)obj).loginType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.number, ((IdentityResponse)obj).number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int typeHash = this.loginType.hashCode();
        // This equals 31 * typeHash + hash(number), with a null number adding 0. For example,
        // number "a" adds 97.
        return this.number == null ? typeHash * 0x1F : typeHash * 0x1F + this.number.hashCode();
    }
}
