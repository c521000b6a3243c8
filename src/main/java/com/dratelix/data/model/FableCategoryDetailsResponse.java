/*
 * Holds one category of tales as a title plus a list of FableDetailResponse entries, with value
 * equality over both fields. The class declares no setters, and the getters return the stored
 * references as they are. Equality and hashing delegate to the list, so two categories are equal
 * only when their lists hold equal tales in the same order, as judged by
 * FableDetailResponse.equals.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FableCategoryDetailsResponse {
    private String categoryTitle;

    private ArrayList<FableDetailResponse> tales;

    public String toString() {
        StringBuilder builder = a_2.g("FableCategoryDetailsResponse(categoryTitle=");
        builder.append(this.categoryTitle);
        builder.append(", tales=");
        return d_2.f(builder, this.tales, ')');
    }

    public final String getCategoryTitle() {
        return this.categoryTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object's equality and hash; getFables hands out the same instance.
     */
    public final ArrayList<FableDetailResponse> getTales() {
        return this.tales;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FableCategoryDetailsResponse)) {
            return false;
        }
        FableCategoryDetailsResponse fableCategoryDetailsResponse = (FableCategoryDetailsResponse) obj;
        if (!Intrinsics.areEqual(this.categoryTitle, fableCategoryDetailsResponse.categoryTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.tales, fableCategoryDetailsResponse.tales);
    }

    public int hashCode() {
        String categoryTitle = this.categoryTitle;
        // With a null title and a null list both terms are 0, so the hash is 0.
        return ((categoryTitle == null ? 0 : categoryTitle.hashCode()) * 31) + (this.tales != null ? this.tales.hashCode() : 0);
    }

    /** tales under the name some screens read it by. */
    public final java.util.ArrayList<FableDetailResponse> getFables() {
        return this.tales;
    }

    /** categoryTitle under the name some screens read it by. */
    public final String getTitle() {
        return this.categoryTitle;
    }
}
