/*
 * Value holder for one usage product, with hand-written toString, equals and hashCode over all
 * nine fields. equals checks the fields one by one with null-safe comparisons and compares
 * subProducts by list contents. hashCode walks the same fields in the same order, so equal
 * products always hash alike. The fields are public and mutable, so editing one after insertion
 * into a hash-based collection changes the hash.
 */
package usage;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import com.dratelix.data.model.BramevanProducts;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one usage product tied to a station. It is Serializable, so the BramevanProducts
 * elements must stay serializable too.
 */
public final class UsageProduct implements Serializable {
    public String trxNo;

    /**
     * Set to false by the constructor for every instance; only direct assignment changes it
     * afterwards.
     */
    public boolean isExpendable;

    public boolean isCancelable;

    public String stationName;

    public String stationCode;

    /**
     * Boxed Integer, so null is allowed and is handled by equals and hashCode.
     */
    public Integer listIndex;

    public String qr;

    public String pin;

    /**
     * The constructor accepts a raw ArrayList, so the declared element type is not enforced at
     * construction.
     */
    public ArrayList<BramevanProducts> subProducts;

    /**
     * The caller's subProducts list is kept by reference, not copied, so changes made through
     * either reference are shared.
     */
    public UsageProduct(String trxNo, boolean isCancelable, String stationName, String stationCode, Integer listIndex, String qr, String pin, ArrayList subProducts) {
        this.trxNo = trxNo;
        this.isExpendable = false;
        this.isCancelable = isCancelable;
        this.stationName = stationName;
        this.stationCode = stationCode;
        this.listIndex = listIndex;
        this.qr = qr;
        this.pin = pin;
        this.subProducts = subProducts;
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order as name=value pairs separated by commas.
        StringBuilder builder = a_2.g("UsageProduct(trxNo=");
        builder.append(this.trxNo);
        builder.append(", isExpendable=");
        builder.append(this.isExpendable);
        builder.append(", isCancelable=");
        builder.append(this.isCancelable);
        builder.append(", stationName=");
        builder.append(this.stationName);
        builder.append(", stationCode=");
        builder.append(this.stationCode);
        builder.append(", listIndex=");
        builder.append(this.listIndex);
        builder.append(", qr=");
        builder.append(this.qr);
        builder.append(", pin=");
        builder.append(this.pin);
        builder.append(", subProducts=");
        return d_2.f(builder, this.subProducts, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // The identical reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // Null and objects of other classes fail this check; the class is final, so there are no
        // subclasses.
        if (!(obj instanceof UsageProduct)) {
            return false;
        }
        UsageProduct usageProduct = (UsageProduct) obj;
        // Two null values count as equal here; otherwise the first value's equals decides.
        if (!Intrinsics.areEqual(this.trxNo, usageProduct.trxNo)) {
            return false;
        }
        if (this.isExpendable != usageProduct.isExpendable) {
            return false;
        }
        if (this.isCancelable != usageProduct.isCancelable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationName, usageProduct.stationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationCode, usageProduct.stationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listIndex, usageProduct.listIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qr, usageProduct.qr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, usageProduct.pin)) {
            return false;
        }
        // List equality is element by element and order-sensitive.
        return Intrinsics.areEqual(this.subProducts, usageProduct.subProducts);
    }

    @Override
    public final int hashCode() {
        // Each field's hash (0 for null, 1 or 0 for a boolean) is added and the total is
        // multiplied by 31, except after the last field. With every field null or false, the
        // result is 0. Overflow wraps silently.
        int result = (this.trxNo == null ? 0 : this.trxNo.hashCode()) * 31;
        result = (result + (this.isExpendable ? 1 : 0)) * 31;
        result = (result + (this.isCancelable ? 1 : 0)) * 31;
        result = (result + (this.stationName == null ? 0 : this.stationName.hashCode())) * 31;
        result = (result + (this.stationCode == null ? 0 : this.stationCode.hashCode())) * 31;
        result = (result + (this.listIndex == null ? 0 : this.listIndex.hashCode())) * 31;
        result = (result + (this.qr == null ? 0 : this.qr.hashCode())) * 31;
        result = (result + (this.pin == null ? 0 : this.pin.hashCode())) * 31;
        // The list hash depends on element order and each element's hashCode.
        return result + (this.subProducts == null ? 0 : this.subProducts.hashCode());
    }
}
