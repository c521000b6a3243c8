/*
 * Describes one rejected input: the property name, its error message and code, and an attempted
 * value of any type. Every field is final and starts null in this class; only the name and message
 * have getters, while all four feed equals, hashCode and toString.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BadRequestErrorItemResponse {
    /**
     * Declared as Object, so its equality and hash come from whatever runtime type the value has.
     */
    private final Object attemptedValue = null;
    private final String errorCode = null;
    private final String errorMessage = null;
    private final String propertyName = null;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("BadRequestErrorItemResponse(propertyName=");
        builder.append(this.propertyName);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", attemptedValue=");
        builder.append(this.attemptedValue);
        builder.append(", errorCode=");
        return d_2.e(builder, this.errorCode, ')');
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getPropertyName() {
        return this.propertyName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadRequestErrorItemResponse)) {
            return false;
        }
        BadRequestErrorItemResponse badRequestErrorItemResponse = (BadRequestErrorItemResponse) obj;
        if (!Intrinsics.areEqual(this.propertyName, badRequestErrorItemResponse.propertyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, badRequestErrorItemResponse.errorMessage)) {
            return false;
        }
        // areEqual calls attemptedValue.equals, so the comparison follows that type's own rules,
        // and two null values count as equal.
        if (!Intrinsics.areEqual(this.attemptedValue, badRequestErrorItemResponse.attemptedValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCode, badRequestErrorItemResponse.errorCode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String propertyName = this.propertyName;
        // Each field adds its hash, or 0 for null, before the running total is multiplied by 31,
        // so all four null give 0.
        int result = (propertyName == null ? 0 : propertyName.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        Object attemptedValue = this.attemptedValue;
        result = (result + (attemptedValue == null ? 0 : attemptedValue.hashCode())) * 31;
        String errorCode = this.errorCode;
        return result + (errorCode != null ? errorCode.hashCode() : 0);
    }
}
