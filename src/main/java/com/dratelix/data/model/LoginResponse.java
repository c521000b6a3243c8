/*
 * Wraps a single nullable otpValidityTime number with value equality and a toString.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {

    /**
     * Boxed, so an absent value stays null. getOtpValidityTime can return null, and callers must
     * check before unboxing.
     */
    private Integer otpValidityTime;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("LoginResponse(otpValidityTime=");

        return g.j(sb, this.otpValidityTime, ')');
    }

    public final Integer getOtpValidityTime() {
        return this.otpValidityTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.otpValidityTime, ((LoginResponse) obj).otpValidityTime);
    }

    @Override
    public final int hashCode() {
        return this.otpValidityTime == null ? 0 : this.otpValidityTime.hashCode();
    }
}
