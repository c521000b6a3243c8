/*
 * Login request body holding a username and a captcha response key. The no-argument constructor
 * leaves both null, and the two-argument one stores them as given.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    private final String captchaResponseKey;
    private final String username;

    public LoginRequest() {
        this.username = null;
        this.captchaResponseKey = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("LoginRequest(username=");
        sb.append(this.username);
        sb.append(", captchaResponseKey=");
        return d_2.e(sb, this.captchaResponseKey, ')');
    }

    public LoginRequest(String username, String captchaResponseKey) {
        this.username = username;
        this.captchaResponseKey = captchaResponseKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof LoginRequest)) {
            return false;
        }
        // Username is compared first; the captcha key decides only when the usernames match.
        if(!Intrinsics.areEqual(this.username, ((LoginRequest)obj).username)) {
            return false;
        }
        return Intrinsics.areEqual(this.captchaResponseKey, ((LoginRequest)obj).captchaResponseKey);
    }

    @Override
    public final int hashCode() {
        // The branches give 31 * hash(username) + hash(captchaResponseKey), with nulls counting 0.
        // For example, username "a" with a null key gives 3007.
        if(this.username == null) {
            return this.captchaResponseKey == null ? 0 : this.captchaResponseKey.hashCode();
        }
        if(this.captchaResponseKey == null) {
            return this.username == null ? 0 : this.username.hashCode() * 0x1F;
        }
        return this.captchaResponseKey.hashCode() + this.username.hashCode() * 0x1F;
    }
}
