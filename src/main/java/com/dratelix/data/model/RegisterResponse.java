/*
 * Holds one nullable otpValidityTime value, with a getter and with equality and hashing over that
 * single value.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

import json.JsonField;

public final class RegisterResponse {

    @JsonField("otpValidityTime")
    private Integer otpValidityTime;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("RegisterResponse(otpValidityTime=");
        return g.j(builder, this.otpValidityTime, ')');
    }

    public final Integer getOtpValidityTime() {
        return this.otpValidityTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.otpValidityTime, ((RegisterResponse) obj).otpValidityTime);
    }

    @Override
    public final int hashCode() {
        Integer otpValidityTime = this.otpValidityTime;
        // Null and 0 both hash to 0, because Integer.hashCode returns the value itself; equals
        // still separates them.
        return otpValidityTime == null ? 0 : otpValidityTime.hashCode();
    }
}
