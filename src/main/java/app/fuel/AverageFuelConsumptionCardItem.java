/*
 * An immutable value object for one average-fuel-consumption card, holding an icon glyph, a title
 * with an optional suffix, a subtitle and a link. Gson annotations map each field to a JSON key of
 * the same name. The constructor fixes the icon and leaves the link null, so only title, suffix
 * and subtitle vary between instances built here. equals and hashCode both cover all five fields,
 * so two cards with the same text compare equal.
 */
package app.fuel;

import androidx.activity.result.d_2;

import helpers.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class AverageFuelConsumptionCardItem {

    @com.google.gson.annotations.SerializedName("icon")
    private final String icon;

    @com.google.gson.annotations.SerializedName("title")
    private final String title;

    @com.google.gson.annotations.SerializedName("titleSuffix")
    private final String titleSuffix;

    @com.google.gson.annotations.SerializedName("subTitle")
    private final String subTitle;

    @com.google.gson.annotations.SerializedName("url")
    private final String url;

    /**
     * The icon is always the same fixed glyph constant and url is always null, so getUrl returns
     * null for every instance created through this constructor.
     */
    public AverageFuelConsumptionCardItem(String str, String str2, String str3) {
        this.icon = "\ue99b";
        this.title = str;
        this.titleSuffix = str2;
        this.subTitle = str3;
        this.url = null;
    }

    /**
     * Combines the fields in declaration order with multiplier 31, and a null field contributes 0.
     * The icon needs no null check because the constructor always sets it. The subtitle is folded
     * into the running value through ServiceLocator.mixHash, and the url hash is added last
     * without a further multiply.
     */
    public final int hashCode() {
        int iA = this.icon.hashCode() * 31;
        String str = this.title;
        int iB = (iA + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.titleSuffix;
        int iHashCode = (iB + (str2 == null ? 0 : str2.hashCode())) * 31;
        int combined = ServiceLocator.mixHash(this.subTitle, iHashCode, 31);
        String str3 = this.url;
        return combined + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb2 = android.support.v4.media.a_2.g("AverageFuelConsumptionCardItem(icon=");
        sb2.append(this.icon);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", titleSuffix=");
        sb2.append(this.titleSuffix);
        sb2.append(", subTitle=");
        sb2.append(this.subTitle);
        sb2.append(", url=");
        return d_2.e(sb2, this.url, ')');
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleSuffix() {
        return this.titleSuffix;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Null-safe field-by-field comparison of all five fields, consistent with hashCode, so equal
     * cards land in the same hash bucket.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AverageFuelConsumptionCardItem)) {
            return false;
        }
        AverageFuelConsumptionCardItem averageFuelConsumptionCardItem = (AverageFuelConsumptionCardItem) obj;
        return Intrinsics.areEqual(this.icon, averageFuelConsumptionCardItem.icon) && Intrinsics.areEqual(this.title, averageFuelConsumptionCardItem.title) && Intrinsics.areEqual(this.titleSuffix, averageFuelConsumptionCardItem.titleSuffix) && Intrinsics.areEqual(this.subTitle, averageFuelConsumptionCardItem.subTitle) && Intrinsics.areEqual(this.url, averageFuelConsumptionCardItem.url);
    }
}
