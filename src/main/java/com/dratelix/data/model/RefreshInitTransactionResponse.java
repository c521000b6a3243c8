/*
 * Wraps a single nullable expiresIn value that can be read through a getter, with equality and
 * hashing based on that value alone.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshInitTransactionResponse {

    private Integer expiresIn;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("RefreshInitTransactionResponse(expiresIn=");
        return g.j(builder, this.expiresIn, ')');
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshInitTransactionResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.expiresIn, ((RefreshInitTransactionResponse) obj).expiresIn);
    }

    @Override
    public final int hashCode() {
        Integer expiresIn = this.expiresIn;
        // A null expiresIn hashes to 0, and so does an expiresIn of 0, because Integer.hashCode
        // returns the value itself; equals still tells the two apart.
        return expiresIn == null ? 0 : expiresIn.hashCode();
    }
}
