/*
 * Carries a code string and a validity number, each tied by annotation to a key of the same name;
 * equality, hashing and text output cover both fields, code first.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

import serialization.JsonFieldName;

public final class EncryptedQrResponse {
    @JsonFieldName("code")
    private String code;

    @JsonFieldName("validity")
    private Integer validity;

    public final String getCode() {
        return this.code;
    }

    public final Integer getValidity() {
        return this.validity;
    }

    /**
     * Null on both sides counts as a match, so two instances with both fields null are equal,
     * while null against a value is not.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EncryptedQrResponse)) {
            return false;
        }
        EncryptedQrResponse encryptedQrResponse = (EncryptedQrResponse) object;
        if (!Intrinsics.areEqual(this.code, encryptedQrResponse.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.validity, encryptedQrResponse.validity);
    }

    /**
     * Code's hash times 31 plus validity's hash, with nulls counting 0. With code null and
     * validity 30 the result is 30; with code "A" (hash 65) and validity null it is 65*31 = 2015.
     */
    @Override
    public final int hashCode() {
        String code = this.code;
        int validityHash = 0;
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        Integer validity = this.validity;
        if (validity != null) {
            validityHash = validity.hashCode();
        }
        return codeHash + validityHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("EncryptedQrResponse(code=");
        builder.append(this.code);
        builder.append(", validity=");
        return g.j(builder, this.validity, ')');
    }

}
