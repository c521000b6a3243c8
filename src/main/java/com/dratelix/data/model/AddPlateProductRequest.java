/*
 * Pairs a numeric productId with a plate string as an unchanging request value that is compared
 * and hashed on both fields.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class AddPlateProductRequest {
    private final int productId;
    private final String plate;

    public AddPlateProductRequest(int productId, String plate) {
        this.productId = productId;
        this.plate = plate;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("AddPlateProductRequest(productId=");
        builder.append(this.productId);
        builder.append(", plate=");
        return d_2.e(builder, this.plate, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPlateProductRequest)) {
            return false;
        }
        AddPlateProductRequest addPlateProductRequest = (AddPlateProductRequest) obj;
        // productId is compared first as a primitive int, then plate null-safely through areEqual.
        if (this.productId != addPlateProductRequest.productId) {
            return false;
        }
        return Intrinsics.areEqual(this.plate, addPlateProductRequest.plate);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String plate = this.plate;
        // For example productId 5 with a null plate hashes to 5 * 31 + 0 = 155, a non-null plate
        // adds its String hash, and int overflow wraps.
        return (this.productId * 31) + (plate == null ? 0 : plate.hashCode());
    }
}
