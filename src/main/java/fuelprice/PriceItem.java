/*
 * Gson-mapped fuel price entry with a title and a price, both kept as strings under the JSON keys
 * title and price, with value equality over both.
 */
package fuelprice;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PriceItem {

    @SerializedName("title")
    private final String title;

    @SerializedName("price")
    private final String price;

    public PriceItem(String title, String price) {
        this.title = title;
        this.price = price;
    }

    @Override
    public final String toString() {
        return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("PriceItem(title=").append(title)
                .append(", price="), price, ')');
    }

    /**
     * The price is a string, not a number, and PriceAdapter inserts it into its label as it is.
     */
    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PriceItem)) return false;

        PriceItem other = (PriceItem) object;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.price, other.price)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The result is 31 * title.hashCode() + price.hashCode(); with title "A" (65) and price
        // "B" (66) that is 31 * 65 + 66 = 2081.
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.price.hashCode();
        return result;
    }
}
