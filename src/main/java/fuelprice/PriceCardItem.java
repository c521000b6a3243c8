/*
 * Gson-mapped fuel price card holding a title and a list of PriceItem under the JSON keys title
 * and prices, with value equality over both fields.
 */
package fuelprice;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class PriceCardItem {

    @SerializedName("title")
    private final String title;

    @SerializedName("prices")
    private final ArrayList<PriceItem> prices;

    public PriceCardItem(String title, ArrayList<PriceItem> prices) {
        this.title = title;
        this.prices = prices;
    }

    @java.lang.Override
    public final String toString() {
        return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("PriceCardItem(title=").append(title)
                .append(", prices="), prices, ')');
    }

    public ArrayList<PriceItem> getPrices() {
        return prices;
    }

    public String getTitle() {
        return title;
    }

    @java.lang.Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PriceCardItem)) return false;

        PriceCardItem other = (PriceCardItem) object;
        // Intrinsics.areEqual treats two nulls as equal; the prices lists are compared by
        // ArrayList equality, element by element and in order.
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.prices, other.prices)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The fold gives 31 * title.hashCode() + prices.hashCode(), built from the same two fields
        // equals compares, so equal cards get equal hashes.
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.prices.hashCode();
        return result;
    }
}
