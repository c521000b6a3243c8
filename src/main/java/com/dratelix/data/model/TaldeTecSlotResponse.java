/*
 * Describes one slot with an index, a string value and an availability flag, plus a checked flag
 * that setChecked can change after creation. equals and hashCode include isChecked, so checking or
 * unchecking a slot changes its hash and its equality with other slots.
 */
package com.dratelix.data.model;

import helpers.ServiceLocator;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeTecSlotResponse {
    private Integer index;
    private String value;
    private boolean isAvailable;
    private boolean isChecked;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = a_2.g("TaldeTecSlotResponse(index=")
                .append(this.index)
                .append(", value=")
                .append(this.value)
                .append(", isAvailable=")
                .append(this.isAvailable)
                .append(", isChecked=");

        return ServiceLocator.appendAndClose(stringBuilder, this.isChecked, ')');
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    /**
     * Changing the flag changes hashCode, so a slot stored in a hash-based set or used as a map
     * key can no longer be found under its old hash.
     */
    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TaldeTecSlotResponse)) {
            return false;
        } else {
            TaldeTecSlotResponse other = (TaldeTecSlotResponse) o;
            if (!Intrinsics.areEqual(this.index, other.index)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (this.isAvailable != other.isAvailable) {
                return false;
            } else if (this.isChecked != other.isChecked) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int indexHash;
        if (this.index == null) {
            indexHash = 0;
        } else {
            indexHash = this.index.hashCode();
        }

        int combined = (indexHash * 31 + (this.value == null ? 0 : this.value.hashCode())) * 31;
        int available = this.isAvailable ? 1 : 0;
        // Each boolean adds 1 or 0, not Boolean.hashCode's 1231 or 1237. Example: index 2, value
        // null, available and unchecked give ((2 × 31 + 0) × 31 + 1) × 31 + 0 = 59613.
        combined = (combined + (available != 0 ? 1 : available)) * 31;

        int checked = this.isChecked ? 1 : 0;
        return combined + (checked == 0 ? checked : 1);
    }
}
