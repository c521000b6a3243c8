/*
 * Represents a category with twelve final fields, each tagged with a @JsonKey whose key string
 * matches the field name. The one constructor takes title, key and icon. The other nine fields are
 * declared with the value null, so objects built here carry only those three. equals, hashCode and
 * toString cover all twelve fields in declaration order. The getters expose only icon, iconColor,
 * key and title.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import json.JsonKey;

public final class CategoryResponse {
    /**
     * Each field that is final and initialized to null here cannot be assigned again in the
     * constructor, which leaves only title, key and icon for it to set.
     */
    @JsonKey("id")
    private final Integer id = null;
    @JsonKey("title")
    private final String title;
    @JsonKey("shortDescription")
    private final String shortDescription = null;
    @JsonKey("content")
    private final String content = null;
    @JsonKey("seoName")
    private final String seoName = null;
    @JsonKey("seoDescription")
    private final String seoDescription = null;
    @JsonKey("seoKeywords")
    private final String seoKeywords = null;
    @JsonKey("key")
    private final String key;
    @JsonKey("icon")
    private final String icon;
    @JsonKey("iconColor")
    private final String iconColor = null;
    @JsonKey("module")
    private final String module = null;
    /**
     * List.equals and List.hashCode decide how childs takes part in equals and hashCode, so the
     * order of its entries matters to both.
     */
    @JsonKey("childs")
    private final List<String> childs = null;

    /**
     * The three values are stored as given with no null check, so getTitle, getKey and getIcon can
     * still return null.
     */
    public CategoryResponse(String title, String key, String icon) {
        this.title = title;
        this.key = key;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        // Lists all twelve fields as name=value in declaration order; the nine fields fixed to
        // null always show as null.
        StringBuilder sb = a_2.g("CategoryResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", seoName=");
        sb.append(this.seoName);
        sb.append(", seoDescription=");
        sb.append(this.seoDescription);
        sb.append(", seoKeywords=");
        sb.append(this.seoKeywords);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", childs=");
        sb.append(this.childs);
        sb.append(')');
        return sb.toString();
    }

    public final String getIcon() {
        return this.icon;
    }

    /**
     * Always returns null on objects built by this constructor, because iconColor is final and
     * declared null.
     */
    public final String getIconColor() {
        return this.iconColor;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryResponse)) {
            return false;
        }
        CategoryResponse categoryResponse = (CategoryResponse) other;
        // Two objects built from equal title, key and icon values are always equal, since every
        // other field is null on both.
        if (!Intrinsics.areEqual(this.id, categoryResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, categoryResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDescription, categoryResponse.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, categoryResponse.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seoName, categoryResponse.seoName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seoDescription, categoryResponse.seoDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seoKeywords, categoryResponse.seoKeywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, categoryResponse.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, categoryResponse.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconColor, categoryResponse.iconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.module, categoryResponse.module)) {
            return false;
        }
        return Intrinsics.areEqual(this.childs, categoryResponse.childs);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // With only title set, its String hash is added at the title step and then multiplied by
        // 31 ten times, once at the title step and once at each later step through module. The
        // product wraps in int arithmetic, and null fields add 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String shortDescription = this.shortDescription;
        result = (result + (shortDescription == null ? 0 : shortDescription.hashCode())) * 31;
        String content = this.content;
        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        String seoName = this.seoName;
        result = (result + (seoName == null ? 0 : seoName.hashCode())) * 31;
        String seoDescription = this.seoDescription;
        result = (result + (seoDescription == null ? 0 : seoDescription.hashCode())) * 31;
        String seoKeywords = this.seoKeywords;
        result = (result + (seoKeywords == null ? 0 : seoKeywords.hashCode())) * 31;
        String key = this.key;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        String icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        String iconColor = this.iconColor;
        result = (result + (iconColor == null ? 0 : iconColor.hashCode())) * 31;
        String module = this.module;
        result = (result + (module == null ? 0 : module.hashCode())) * 31;
        List<String> childs = this.childs;
        return result + (childs != null ? childs.hashCode() : 0);
    }
}
