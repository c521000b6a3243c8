/*
 * Immutable value for one station action button. Gson names are attached to title, icon and type.
 * The constructor takes a bitmask that nulls optional arguments, and equals and hashCode cover all
 * six fields.
 */
package app.station2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.geo.StationAction;

import com.google.gson.annotations.SerializedName;

import ui.theme.PopupTheme;

public final class StationDetailButtonItem {

    /**
     * Gson reads and writes these three fields under the keys "title", "icon" and "type".
     */
    @SerializedName("title")
    private final String title;

    @SerializedName("icon")
    private final String icon;

    @SerializedName("type")
    private final StationAction type;
    public final PopupTheme theme;
    public final String routePath;
    public final String stationType;

    // Constructor; each set bit of defaults leaves the matching argument null
    public StationDetailButtonItem(
            StationAction type,
            PopupTheme theme,
            String routePath,
            String stationType,
            int defaults
    ) {
        // Bit 8 drops theme, 0x10 drops routePath and 0x20 drops stationType. For example,
        // defaults 0x18 (8 | 0x10) keeps only stationType; bits 1, 2 and 4 are not read.
        PopupTheme themeValue = (defaults & 8) != 0 ? null : theme;
        String routePathValue = (defaults & 0x10) != 0 ? null : routePath;
        String stationTypeValue = (defaults & 0x20) != 0 ? null : stationType;
        // Title and icon are always null from this constructor, so the adapter falls back to the
        // labels and glyphs chosen by type.
        this.title = null;
        this.icon = null;
        this.type = type;
        this.theme = themeValue;
        this.routePath = routePathValue;
        this.stationType = stationTypeValue;
    }

    // toString, equals, hashCode methods
    @NonNull
    @Override
    public String toString() {
        return "StationDetailButtonItem(" +
                "title=" + title +
                ", icon=" + icon +
                ", type=" + type +
                ", theme=" + theme +
                ", routePath=" + routePath +
                ", stationType=" + stationType +
                ')';
    }
    public String getIcon() {
        return icon;
    }
    public String getTitle() {
        return title;
    }
    public StationAction getType() {
        return type;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationDetailButtonItem)) return false;

        StationDetailButtonItem that = (StationDetailButtonItem) o;
        // Type is compared by identity, as StationAction is used as an enum. The other fields use
        // the null-safe areEqual.
        return Intrinsics.areEqual(this.title, that.title) &&
                Intrinsics.areEqual(this.icon, that.icon) &&
                this.type == that.type &&
                Intrinsics.areEqual(this.theme, that.theme) &&
                Intrinsics.areEqual(this.routePath, that.routePath) &&
                Intrinsics.areEqual(this.stationType, that.stationType);
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with a factor of 31 in a fixed order; a null field
        // contributes 0.
        int result = (title == null ? 0 : title.hashCode());
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        // Unlike the other fields, type is hashed with no null check.
        result = 31 * result + type.hashCode();
        result = 31 * result + (theme == null ? 0 : theme.hashCode());
        result = 31 * result + (routePath == null ? 0 : routePath.hashCode());
        result = 31 * result + (stationType == null ? 0 : stationType.hashCode());
        return result;
    }
}
