/*
 * Serializable, mutable record of a purchase: product and station codes, station name, prices,
 * sales type, agreement and three item lists, compared and hashed over all ten fields. The
 * constructors set only productCode, price, salesType and pointItems; the other six always start
 * null and must be assigned afterward through the public fields.
 */
package app.purchase.model;

import com.dratelix.data.model.InitProductPackageArray;
import com.dratelix.data.model.BramevanBasket;
import kotlin.jvm.internal.Intrinsics;
import app.purchase.PurchaseType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the purchase summary
 */
public final class PurchaseSummary implements Serializable {

    public String productCode;

    public String stationCode;

    public String stationName;

    public String price;

    public String campaignPrice;

    public PurchaseType salesType;

    public String salesAgreement;

    public ArrayList<BramevanBasket> pointItems;

    public ArrayList<InitProductPackageArray> productItems;

    public ArrayList<InitProductPackageArray> packageItems;

    public PurchaseSummary() {
        // 1023 sets bits 0 through 9, so all four mask checks below pass and every field starts
        // null.
        this(null, null, null, null, 1023);
    }

    /**
     * Only mask bits 1, 8, 0x20 and 0x80 are read, gating productCode, price, salesType and
     * pointItems; other bits have no effect. For example mask 0xA0 (160) keeps productCode and
     * price and leaves salesType and pointItems null.
     */
    public PurchaseSummary(String productCode,
                           String price,
                           PurchaseType salesType,
                           ArrayList<BramevanBasket> pointItems,
                           int mask) {

        // a set bit in the mask leaves the matching field at null
        this.productCode = (mask & 1) != 0 ? null : productCode;
        // These six fields are null no matter which arguments or mask are passed.
        this.stationCode = null;
        this.stationName = null;
        this.price = (mask & 8) != 0 ? null : price;
        this.campaignPrice = null;
        this.salesType = (mask & 0x20) != 0 ? null : salesType;
        this.salesAgreement = null;
        this.pointItems = (mask & 0x80) != 0 ? null : pointItems;
        this.productItems = null;
        this.packageItems = null;
    }

    /**
     * salesType is printed under the label type.
     */
    public String toString() {
        return "PurchaseSummary(productCode=" + productCode
                + ", stationCode=" + stationCode
                + ", stationName=" + stationName
                + ", price=" + price
                + ", campaignPrice=" + campaignPrice
                + ", type=" + salesType
                + ", salesAgreement=" + salesAgreement
                + ", pointItems=" + pointItems
                + ", productItems=" + productItems
                + ", packageItems=" + packageItems
                + ')';
    }

    @Override
    public boolean equals(Object other) {
        // The lists are compared with areEqual, which falls to ArrayList.equals, so summaries
        // whose lists hold equal elements in the same order are equal; salesType is compared with
        // ==.
        return this == other ||
                (other instanceof PurchaseSummary
                        && Intrinsics.areEqual(productCode, ((PurchaseSummary) other).productCode)
                        && Intrinsics.areEqual(stationCode, ((PurchaseSummary) other).stationCode)
                        && Intrinsics.areEqual(stationName, ((PurchaseSummary) other).stationName)
                        && Intrinsics.areEqual(price, ((PurchaseSummary) other).price)
                        && Intrinsics.areEqual(campaignPrice, ((PurchaseSummary) other).campaignPrice)
                        && salesType == ((PurchaseSummary) other).salesType
                        && Intrinsics.areEqual(salesAgreement, ((PurchaseSummary) other).salesAgreement)
                        && Intrinsics.areEqual(pointItems, ((PurchaseSummary) other).pointItems)
                        && Intrinsics.areEqual(productItems, ((PurchaseSummary) other).productItems)
                        && Intrinsics.areEqual(packageItems, ((PurchaseSummary) other).packageItems));
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 for null, folded as result * 31 plus the next value; an
        // all-null summary, as from the no-argument constructor, hashes to 0.
        int result = productCode == null ? 0 : productCode.hashCode();

        result = result * 31 + (stationCode == null ? 0 : stationCode.hashCode());
        result = result * 31 + (stationName == null ? 0 : stationName.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (campaignPrice == null ? 0 : campaignPrice.hashCode());
        result = result * 31 + (salesType == null ? 0 : salesType.hashCode());
        result = result * 31 + (salesAgreement == null ? 0 : salesAgreement.hashCode());
        // List hashes depend on their elements, so changing a list held by a summary changes its
        // hash while it may sit in a hashed collection.
        result = result * 31 + (pointItems == null ? 0 : pointItems.hashCode());
        result = result * 31 + (productItems == null ? 0 : productItems.hashCode());
        result = result * 31 + (packageItems == null ? 0 : packageItems.hashCode());

        return result;
    }

}
