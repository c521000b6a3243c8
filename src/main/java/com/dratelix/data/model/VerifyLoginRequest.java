/*
 * Carries one login verification code string, set through the one-argument constructor or left
 * null by the no-argument one; equals, hashCode and toString are built from it.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyLoginRequest {

    private final String code;

    /**
     * Leaves code null; equals then treats two such requests as equal, and hashCode gives 0.
     */
    public VerifyLoginRequest() {
        this.code = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("VerifyLoginRequest(code=");
        return d_2.e(builder, this.code, ')');
    }

    public VerifyLoginRequest(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyLoginRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((VerifyLoginRequest) obj).code);
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        return code == null ? 0 : code.hashCode();
    }
}
