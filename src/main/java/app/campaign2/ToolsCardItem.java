/*
 * Immutable data for one tool card, read from JSON keys cardType, icon, title, titleSuffix and
 * subTitle through Gson's SerializedName. The tools card adapter reads these fields to fill its
 * card views. equals and hashCode cover all five fields. title and titleSuffix may be null, but
 * hashCode dereferences icon, cardType and subTitle without checks, so those three must be
 * non-null before an item is hashed.
 */
package app.campaign2;

import cards.CardType;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ToolsCardItem {
    // app.campaign2.ToolsCardItem

    @SerializedName("cardType")
    private final CardType cardType;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("title")
    private final String title;
    @SerializedName("titleSuffix")
    private final String titleSuffix;
    @SerializedName("subTitle")
    private final String subTitle;

    public ToolsCardItem(CardType cardType, String icon, String title, String titleSuffix, String subTitle) {
        this.cardType = cardType;
        this.icon = icon;
        this.title = title;
        this.titleSuffix = titleSuffix;
        this.subTitle = subTitle;
    }

    @Override
    public final int hashCode() {
        // The multiply-by-31 chain starts with cardType times 31 added to icon, then folds in
        // title, titleSuffix and subTitle, counting a null title or suffix as 0. With hash codes
        // icon 1, cardType 2 and subTitle 3, and null title and suffix, it gives (1+62)*31 = 1953,
        // then 1953*31 = 60543, and finally 3 + 60543*31 = 1876836.
        int hash = (this.icon.hashCode() + this.cardType.hashCode() * 31) * 31;
        String str = this.title;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.titleSuffix;
        return this.subTitle.hashCode() + (hash2 + (str2 != null ? str2.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToolsCardItem(cardType=");
        sb.append(this.cardType);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", titleSuffix=");
        sb.append(this.titleSuffix);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(')');
        return sb.toString();
    }

    public final CardType getCardType() {
        return this.cardType;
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolsCardItem)) {
            return false;
        }
        // cardType is compared by identity with !=; the string fields go through
        // Intrinsics.areEqual.
        if (this.cardType != ((ToolsCardItem) other).cardType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, ((ToolsCardItem) other).icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ToolsCardItem) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSuffix, ((ToolsCardItem) other).titleSuffix)) {
            return false;
        }
        return Intrinsics.areEqual(this.subTitle, ((ToolsCardItem) other).subTitle);
    }
}
