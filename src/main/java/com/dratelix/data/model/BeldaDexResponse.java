/*
 * Holds one record of an id, a title, a count and a media value, all nullable and read only
 * through getters. Equality, hashing and text output each walk the fields in the same order: id,
 * title, count, then media. Two instances are equal when every field matches, with two nulls
 * counting as a match.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class BeldaDexResponse {
    private Integer count;
    private Integer id;
    private MediaResponse media;
    private String title;

    public final Integer getCount() {
        return this.count;
    }

    public final Integer getId() {
        return this.id;
    }

    public final MediaResponse getMedia() {
        return this.media;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to the first value's
     * equals, so a null field never throws here; the first mismatch returns false without checking
     * the rest.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BeldaDexResponse)) {
            return false;
        }
        BeldaDexResponse beldaDexResponse = (BeldaDexResponse) object;
        if (!Intrinsics.areEqual(this.id, beldaDexResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, beldaDexResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, beldaDexResponse.count)) {
            return false;
        }
        return Intrinsics.areEqual(this.media, beldaDexResponse.media);
    }

    /**
     * Folds each field into a running total that is multiplied by 31 before the next field is
     * added, with null adding 0. For id 1 and every other field null the result is
     * ((1*31+0)*31+0)*31+0 = 29791.
     */
    @Override
    public final int hashCode() {
        Integer id = this.id;
        int mediaHash = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        Integer count = this.count;
        int countHash = (titleHash + (count == null ? 0 : count.hashCode())) * 31;
        MediaResponse media = this.media;
        if (media != null) {
            mediaHash = media.hashCode();
        }
        return countHash + mediaHash;
    }

    @Override
    public final String toString() {
        // Each field value is appended after its label, so a null field shows as the text null.
        StringBuilder builder = a_2.g("BeldaDexResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(')');
        return builder.toString();
    }

}
