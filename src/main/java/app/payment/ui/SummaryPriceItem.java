/*
 * Title and value pair whose fields Gson maps from the JSON keys "title" and "value";
 * FuelPriceAdapter shows it as one fuel price row. Equality and hashing both use the two fields,
 * so items with the same texts are equal and hash alike.
 */
package app.payment.ui;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryPriceItem {
    @SerializedName(value = "title")
    private final String title;
    @SerializedName(value = "value")
    private final String value;

    public SummaryPriceItem(String title, String value) {
        // Both arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "SummaryPriceItem(title=" + this.title + ", value=" + this.value + ')';
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryPriceItem)) {
            return false;
        }
        SummaryPriceItem summaryPriceItem = (SummaryPriceItem) obj;
        // Titles are compared first, and a mismatch returns false without comparing values.
        if (!Intrinsics.areEqual(this.title, summaryPriceItem.title)) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, summaryPriceItem.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the title's hash times 31 plus the value's hash; example: hashes 2 and 5
        // give 67.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }
}
