/*
 * Holds one tracked call record: eight nullable strings for dealer, category, origin, status,
 * sub-category, type, step and number, plus a primitive expendable flag. Six fields have getters,
 * status, subCategory and type are read only by toString, equals and hashCode, and expendable is
 * the only field with a setter.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CallTrackerResponse {
    private String category;
    private String dealer;
    /**
     * Primitive, so it defaults to false and can never be null, unlike every other field here.
     */
    private boolean expendable;
    private String number;
    private String origin;
    private String status;
    private String step;
    private String subCategory;
    private String type;

    public final String getCategory() {
        return this.category;
    }

    public final String getDealer() {
        return this.dealer;
    }

    public final boolean getExpendable() {
        return this.expendable;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getStep() {
        return this.step;
    }

    /**
     * expendable takes part in equals and hashCode, so changing it while the object is a HashMap
     * key or HashSet member leaves it stored under a stale hash.
     */
    public final void setExpendable(boolean expendable) {
        this.expendable = expendable;
    }

    @Override
    public final String toString() {
        return "CallTrackerResponse(dealer=" + this.dealer + ", category=" + this.category + ", origin=" + this.origin + ", status=" + this.status + ", subCategory=" + this.subCategory + ", type=" + this.type + ", step=" + this.step + ", number=" + this.number + ", expendable=" + this.expendable + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallTrackerResponse)) {
            return false;
        }
        CallTrackerResponse response = (CallTrackerResponse) other;
        if (!Intrinsics.areEqual(this.dealer, response.dealer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, response.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, response.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, response.subCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, response.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.step, response.step)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, response.number)) {
            return false;
        }
        // Last check, reached only when all eight strings match; the result then depends on
        // expendable alone.
        if (this.expendable == response.expendable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String dealer = this.dealer;
        // Strings are folded in dealer-first order, the same order toString and equals use, with
        // null giving 0.
        int result = dealer == null ? 0 : dealer.hashCode();
        String category = this.category;
        int result2 = category == null ? 0 : category.hashCode();
        String origin = this.origin;
        int result3 = origin == null ? 0 : origin.hashCode();
        String status = this.status;
        int result4 = status == null ? 0 : status.hashCode();
        String subCategory = this.subCategory;
        int result5 = subCategory == null ? 0 : subCategory.hashCode();
        String type = this.type;
        int result6 = type == null ? 0 : type.hashCode();
        String step = this.step;
        int result7 = step == null ? 0 : step.hashCode();
        String number = this.number;
        int result8 = number == null ? 0 : number.hashCode();
        // expendable adds 1 when true and 0 when false, not Boolean.hashCode's 1231 or 1237; with
        // all strings null the hash is therefore 1 or 0.
        return (((((((((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + result6) * 31) + result7) * 31) + result8) * 31) + (this.expendable ? 1 : 0);
    }
}
