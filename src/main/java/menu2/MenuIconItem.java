/*
 * Holds the data for one menu tile as an immutable value, read by MenuIconButtonAdapter for its
 * image, title, theme and title visibility. The only constructor takes a bit mask that swaps
 * chosen arguments for default values. equals and hashCode both cover all seven fields, so two
 * items built with the same resolved values compare equal.
 */
package menu2;

import adjust.AdjustEvent2;

import kotlin.jvm.internal.Intrinsics;

public final class MenuIconItem {
    public final int icon;
    public final String title;
    public final String url;
    public final AdjustEvent2 adjustEvent;
    /**
     * No constructor argument feeds this field, so it is null in every instance.
     */
    public final Boolean requiresLocation;
    public final Boolean isTitleVisible;
    public final MenuIconTheme menuIconTheme;

    // Set bits in defaults mark arguments that fall back to their default value.
    public MenuIconItem(int icon, String title, String url, AdjustEvent2 adjustEvent, Boolean isTitleVisible, MenuIconTheme iconMenuTheme, int defaults) {
        // Bit 32 forces isTitleVisible to TRUE and bit 64 forces WhiteTheme. Bits 2, 4 and 8 null
        // out title, url and adjustEvent, and bits 1 and 16 are not read. For example, defaults 96
        // keeps the given title, url and event but gives TRUE and WhiteTheme.
        Boolean titleVisible = (defaults & 32) != 0 ? Boolean.TRUE : isTitleVisible;
        MenuIconTheme theme = (defaults & 64) != 0 ? MenuIconTheme.WhiteTheme : iconMenuTheme;
        final int titleFlag = defaults & 2;
        final Boolean noLocation = null;
        final String titleValue = titleFlag != 0 ? null : title;
        final String urlValue = (defaults & 4) != 0 ? null : url;
        final int eventFlag = defaults & 8;
        final AdjustEvent2 event = eventFlag != 0 ? null : adjustEvent;
        this.icon = icon;
        this.title = titleValue;
        this.url = urlValue;
        this.adjustEvent = event;
        this.requiresLocation = noLocation;
        this.isTitleVisible = titleVisible;
        this.menuIconTheme = theme;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.g("MenuIconItem(icon=")
                .append(icon)
                .append(", title=")
                .append(title)
                .append(", url=")
                .append(this.url)
                .append(", adjustEvent=")
                .append(this.adjustEvent)
                .append(", requiresLocation=")
                .append(this.requiresLocation)
                .append(", isTitleVisible=")
                .append(this.isTitleVisible)
                .append(", menuIconTheme=")
                .append(this.menuIconTheme)
                .append(')')
                .toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The shortcut for the same instance also covers every field being identical.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuIconItem)) {
            return false;
        }
        MenuIconItem menuIconItem = (MenuIconItem) other;
        if (icon != menuIconItem.icon) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, menuIconItem.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.url, menuIconItem.url)) {
            return false;
        } else if (this.adjustEvent != menuIconItem.adjustEvent) {
            return false;
        } else if (!Intrinsics.areEqual(this.requiresLocation, menuIconItem.requiresLocation)) {
            return false;
        } else if (!Intrinsics.areEqual(this.isTitleVisible, menuIconItem.isTitleVisible)) {
            return false;
        } else {
            return this.menuIconTheme == menuIconItem.menuIconTheme;
        }
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold over the same seven fields that equals checks, with null
        // fields counting as 0, so equal items hash alike.
        int iconPart = icon * 31;
        String title = this.title;
        int titlePart = (iconPart + (title == null ? 0 : title.hashCode())) * 31;
        String url = this.url;
        int urlPart = titlePart + (url == null ? 0 : url.hashCode());
        AdjustEvent2 adjustEvent = this.adjustEvent;
        int eventPart = (urlPart * 31) + (adjustEvent == null ? 0 : adjustEvent.hashCode());
        Boolean requiresLocation = this.requiresLocation;
        int locationPart = (eventPart * 31) + (requiresLocation == null ? 0 : requiresLocation.hashCode());
        Boolean isTitleVisible = this.isTitleVisible;
        int visibilityPart = (locationPart * 31) + (isTitleVisible == null ? 0 : isTitleVisible.hashCode());
        MenuIconTheme menuIconTheme = this.menuIconTheme;
        return (visibilityPart * 31) + (menuIconTheme != null ? menuIconTheme.hashCode() : 0);
    }
}
