/*
 * Holds a named group with an image address and a list of subcategories, each of which holds stock
 * items. Equality and hashing include the list, so they reach through every subcategory down to
 * each item's quantity. getSubCategories hands back the stored list itself, so changes made
 * through it alter this object's equals and hashCode too.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class TaldeTecStockListResponse implements Serializable {
    private String name;
    private ArrayList<TaldeTecSubCategories> subCategories;
    private String imageUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<TaldeTecSubCategories> getSubCategories() {
        return this.subCategories;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaldeTecStockListResponse)) {
            return false;
        }
        TaldeTecStockListResponse taldeTecStockListResponse = (TaldeTecStockListResponse) object;
        if (!Intrinsics.areEqual(this.name, taldeTecStockListResponse.name)) {
            return false;
        }
        // ArrayList.equals compares sizes and then elements pairwise in order, so the same
        // subcategories in another order are unequal.
        if (!Intrinsics.areEqual(this.subCategories, taldeTecStockListResponse.subCategories)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, taldeTecStockListResponse.imageUrl);
    }

    /**
     * Name hash times 31, plus the list hash, times 31, plus the image hash. With name null, an
     * empty list and imageUrl null the result is (0 + 1)*31 + 0 = 31, since an empty list hashes
     * to 1; a null list contributes 0 instead.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int imageUrlHash = 0;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        ArrayList<TaldeTecSubCategories> subCategories = this.subCategories;
        int subCategoriesHash = (nameHash + (subCategories == null ? 0 : subCategories.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        return subCategoriesHash + imageUrlHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("TaldeTecStockListResponse(name=");
        builder.append(this.name);
        builder.append(", subCategories=");
        builder.append(this.subCategories);
        builder.append(", imageUrl=");
        return d_2.e(builder, this.imageUrl, ')');
    }

}
