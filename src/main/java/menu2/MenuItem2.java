/*
 * Holds a menu entry of three strings, mapped from JSON by Gson and shown as a text row by
 * MenuButtonAdapter. equals and hashCode cover all three fields.
 */
package menu2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MenuItem2 {
    /**
     * These JSON keys must match the payload; Gson fills the final fields directly.
     */
    @SerializedName("icon")
    private final String icon;
    @SerializedName("title")
    private final String title;
    @SerializedName("url")
    private final String url;

    @Override
    public final String toString() {
        return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("MenuItem(icon=")
                .append(icon)
                .append(", title=")
                .append(this.title)
                .append(", url="), this.url, ')');
    }

    public MenuItem2(String icon, String title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MenuItem2)) {
                return false;
            }
            MenuItem2 other = (MenuItem2) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            return Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.url, other.url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // icon must be non-null here or hashCode throws; null title or url counts as 0.
        int iconPart = this.icon.hashCode() * 31;
        String title = this.title;
        int titlePart = (iconPart + (title == null ? 0 : title.hashCode())) * 31;
        String url = this.url;
        return titlePart + (url != null ? url.hashCode() : 0);
    }
}
