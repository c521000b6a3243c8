/*
 * Holds a single int productId and uses it as the whole identity: equals compares the ints and
 * hashCode returns productId itself.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.fragment.app.x0_2;

public final class UpdatePlateProductRequest {

    private int productId;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UpdatePlateProductRequest(productId=");
        return x0_2.c(builder, this.productId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdatePlateProductRequest) && this.productId == ((UpdatePlateProductRequest) obj).productId;
    }

    @Override
    public final int hashCode() {
        // Example: productId 42 hashes to 42, and the default 0 hashes to 0.
        return this.productId;
    }
}
