/*
 * Describes a single tale: id, title, long description, short text, duration, active flag and a
 * list of MediaResponse items, all nullable. equals checks the seven fields in a fixed order, and
 * hashCode folds the same fields in the same order, which keeps the two consistent. A new field
 * has to be added to both, and to toString. Because the media list is compared with its own
 * equals, each MediaResponse.equals takes part in deciding whether two tales match.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FableDetailResponse {
    private String description;

    private Integer duration;

    private Integer id;

    /**
     * Boxed Boolean, so there are three states: true, false and null for unset; a caller that
     * unboxes a null result of getIsActive gets a NullPointerException.
     */
    private Boolean isActive;

    private ArrayList<MediaResponse> media;

    private String shortText;

    private String title;

    public String toString() {
        StringBuilder builder = a_2.g("FableDetailResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", shortText=");
        builder.append(this.shortText);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", media=");
        return d_2.f(builder, this.media, ')');
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Integer getId() {
        return this.id;
    }

    public final ArrayList<MediaResponse> getMedia() {
        return this.media;
    }

    public final String getShortText() {
        return this.shortText;
    }

    /**
     * id is compared first, so tales with different ids are rejected after one check;
     * Intrinsics.areEqual counts two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FableDetailResponse)) {
            return false;
        }
        FableDetailResponse fableDetailResponse = (FableDetailResponse) obj;
        if (!Intrinsics.areEqual(this.id, fableDetailResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, fableDetailResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, fableDetailResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortText, fableDetailResponse.shortText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, fableDetailResponse.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, fableDetailResponse.isActive)) {
            return false;
        }
        return Intrinsics.areEqual(this.media, fableDetailResponse.media);
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getIsActive() {
        return this.isActive;
    }

    /**
     * With every field null, each step adds 0 and multiplies by 31, so the result is 0. With only
     * isActive = true set, Boolean.TRUE hashes to 1231, giving (0 + 1231) * 31 = 38161, then + 0
     * for the null media list.
     */
    public int hashCode() {
        Integer id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String shortText = this.shortText;
        int shortTextHash = (descriptionHash + (shortText == null ? 0 : shortText.hashCode())) * 31;
        Integer duration = this.duration;
        int durationHash = (shortTextHash + (duration == null ? 0 : duration.hashCode())) * 31;
        Boolean isActive = this.isActive;
        int isActiveHash = (durationHash + (isActive == null ? 0 : isActive.hashCode())) * 31;
        ArrayList<MediaResponse> media = this.media;
        return isActiveHash + (media != null ? media.hashCode() : 0);
    }

    /** description under the name some screens read it by. */
    public final String getContent() {
        // Returns the long description, not shortText; getShortText gives the short form.
        return this.description;
    }

    /** media under the name some screens read it by. */
    public final java.util.ArrayList<MediaResponse> getMedias() {
        return this.media;
    }
}
