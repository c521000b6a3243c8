/*
 * Immutable value describing a MasterPass failure by its code, its message and an internal flag,
 * with field-by-field equality and hashing.
 */
package app.masterpass2;

import a0.g;
import kotlin.jvm.internal.Intrinsics;

public final class MasterPassFailModel {
    public final String errorCode;
    public final String errorMessage;
    public final boolean isInternal;

    public MasterPassFailModel(boolean isInternal, String errorCode, String errorMessage) {
        this.isInternal = isInternal;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final int hashCode() {
        int internal = this.isInternal ? 1 : 0;
        // The flag contributes 31 when true and 0 when false, so with isInternal true the running
        // hash starts at 31 before the code is folded in.
        int hash = (internal != 0 ? 1 : internal) * 31;
        // Folds errorCode into the running hash.
        int codeHash = g.a(this.errorCode, hash, 31);
        // errorMessage must be non-null here, because calling hashCode on it directly throws
        // NullPointerException otherwise.
        return this.errorMessage.hashCode() + codeHash;
    }

    @Override
    public final String toString() {
        return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("MasterPassFailModel(isInternal=")
                .append(this.isInternal).append(", errorCode=").append(this.errorCode).append(", errorMessage="),
                this.errorMessage, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterPassFailModel)) {
            return false;
        }
        MasterPassFailModel masterPassFailModel = (MasterPassFailModel) obj;
        if (this.isInternal != masterPassFailModel.isInternal) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so null codes or messages compare without
        // throwing.
        if (!Intrinsics.areEqual(this.errorCode, masterPassFailModel.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, masterPassFailModel.errorMessage)) {
            return false;
        }
        return true;
    }
}
