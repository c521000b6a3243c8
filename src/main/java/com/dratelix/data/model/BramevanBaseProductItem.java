/*
 * Holds a key, a value and a usage note as three nullable strings and gives them value semantics.
 * equals, hashCode and toString all walk key, then value, then usageInfo, so two items with the
 * same three strings, nulls included, are equal and hash alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.MediaStringBuilders;

import androidx.activity.result.ResultStringJoiner;

import kotlin.jvm.internal.Intrinsics;

public final class BramevanBaseProductItem {
    private String usageInfo;
    private String key;
    private String value;


    @Override
    public final String toString() {
        StringBuilder builder = MediaStringBuilders.newBuilder("BramevanBaseProductItem(key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", usageInfo=");
        return ResultStringJoiner.closeWithString(builder, this.usageInfo, ')');
    }


    /**
     * Folds the fields as ((h(key) * 31) + h(value)) * 31 + h(usageInfo), with null counting as 0,
     * so an item whose three fields are all null hashes to 0.
     */
    @Override
    public final int hashCode() {
        String key = this.key;
        int i = 0;
        int keyHash = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        int valueHash = (keyHash + (value == null ? 0 : value.hashCode())) * 31;
        String usageInfo = this.usageInfo;
        if (usageInfo != null) {
            i = usageInfo.hashCode();
        }
        return valueHash + i;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BramevanBaseProductItem)) {
            return false;
        }
        BramevanBaseProductItem bramevanBaseProductItem = (BramevanBaseProductItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument.
        if (!Intrinsics.areEqual(this.key, bramevanBaseProductItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, bramevanBaseProductItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageInfo, bramevanBaseProductItem.usageInfo)) {
            return false;
        }
        return true;
    }
}
