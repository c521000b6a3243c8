/*
 * Immutable request carrying a taniTrx value and a list of unused unique codes, both set once
 * through the constructor, with value equality and hashing over the pair.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class QrCheckRequest {

    private final String taniTrx;

    private final ArrayList<String> unusedUniqueCodes;

    public QrCheckRequest(String taniTrx, ArrayList<String> unusedUniqueCodes) {
        this.taniTrx = taniTrx;
        // The caller's list reference is stored, not a copy, so later changes to that list show up
        // in equals, hashCode and toString even though the field is final.
        this.unusedUniqueCodes = unusedUniqueCodes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("QrCheckRequest(taniTrx=");
        builder.append(this.taniTrx);
        builder.append(", unusedUniqueCodes=");
        return d_2.f(builder, this.unusedUniqueCodes, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCheckRequest)) {
            return false;
        }
        QrCheckRequest qrCheckRequest = (QrCheckRequest) obj;
        return Intrinsics.areEqual(this.taniTrx, qrCheckRequest.taniTrx) && Intrinsics.areEqual(this.unusedUniqueCodes, qrCheckRequest.unusedUniqueCodes);
    }

    @Override
    public final int hashCode() {
        String taniTrx = this.taniTrx;
        int hashCode = (taniTrx == null ? 0 : taniTrx.hashCode()) * 31;
        ArrayList<String> unusedUniqueCodes = this.unusedUniqueCodes;
        // The result is taniTrx's hash times 31 plus the list's hash, each 0 when null; a null
        // taniTrx with an empty list gives 0 + 1 = 1.
        return hashCode + (unusedUniqueCodes != null ? unusedUniqueCodes.hashCode() : 0);
    }
}
