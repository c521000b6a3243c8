/*
 * Names one subcategory and holds its stock items in a list that equality, hashing and text output
 * all include. The getter returns the stored list rather than a copy, so edits made through it,
 * including quantity changes on its items, change this object's equals and hashCode.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class TaldeTecSubCategories implements Serializable {
    private String name;
    private ArrayList<TaldeTecStockItems> stockItems;

    public final String getName() {
        return this.name;
    }

    public final ArrayList<TaldeTecStockItems> getStockItems() {
        return this.stockItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaldeTecSubCategories)) {
            return false;
        }
        TaldeTecSubCategories taldeTecSubCategories = (TaldeTecSubCategories) object;
        if (!Intrinsics.areEqual(this.name, taldeTecSubCategories.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.stockItems, taldeTecSubCategories.stockItems);
    }

    /**
     * Name hash times 31 plus the list hash. A null name with an empty list gives 0*31 + 1 = 1,
     * while a null name with a null list gives 0.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int stockItemsHash = 0;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        ArrayList<TaldeTecStockItems> stockItems = this.stockItems;
        if (stockItems != null) {
            stockItemsHash = stockItems.hashCode();
        }
        return nameHash + stockItemsHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("TaldeTecSubCategories(name=");
        builder.append(this.name);
        builder.append(", stockItems=");
        return d_2.f(builder, this.stockItems, ')');
    }

}
