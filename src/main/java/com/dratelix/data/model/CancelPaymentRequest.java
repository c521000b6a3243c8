/*
 * Pairs a nullable message with a nullable code as an immutable value, built either empty or from
 * both strings, with equals, hashCode and toString over the two fields.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class CancelPaymentRequest {
    private final String message;
    private final String code;

    /**
     * The no-argument form leaves both fields null. Such a request equals any other request built
     * this way, and its hash is 0.
     */
    public CancelPaymentRequest() {
        this.message = null;
        this.code = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("CancelPaymentRequest(message=");
        sb.append(this.message);
        sb.append(", code=");
        return d_2.e(sb, this.code, ')');
    }

    public CancelPaymentRequest(String message, String code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelPaymentRequest)) {
            return false;
        }
        CancelPaymentRequest cancelPaymentRequest = (CancelPaymentRequest) other;
        if (!Intrinsics.areEqual(this.message, cancelPaymentRequest.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, cancelPaymentRequest.code);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        int result = (message == null ? 0 : message.hashCode()) * 31;
        String code = this.code;
        return result + (code != null ? code.hashCode() : 0);
    }
}
