/*
 * Value holder for one usage package, with hand-written toString, equals and hashCode covering all
 * ten fields. Equality compares each field with null-safe checks, and subProducts is compared by
 * list contents. hashCode combines the same fields in the same order, so equal objects hash alike.
 * Every field is public and mutable, so changing a field after the object is put in a hash-based
 * collection changes its hash.
 */
package usage;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import com.dratelix.data.model.BramevanProducts;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one usage package with its codes and sub-products. It is Serializable, so every field
 * type, including the BramevanProducts elements, must stay serializable as well.
 */
public final class UsagePackage implements Serializable {
    public String trxNo;

    /**
     * Not a constructor parameter. Every new instance starts with false, and only direct
     * assignment changes it.
     */
    public boolean isExpendable;

    public boolean isCancelable;

    public String productCode;

    public String productName;

    public String expirationDate;

    /**
     * Boxed, so it may be null. equals and hashCode treat null as a distinct value rather than
     * failing.
     */
    public Integer listIndex;

    public String qr;

    public String pin;

    /**
     * Declared with an element type, but the constructor takes a raw ArrayList, so element types
     * are not checked when the object is built.
     */
    public ArrayList<BramevanProducts> subProducts;

    /**
     * The references are stored as given. subProducts stays the caller's list object, so later
     * changes to that list show up in this package and in its hash.
     */
    public UsagePackage(String trxNo, boolean isCancelable, String productCode, String productName, String expirationDate, Integer listIndex, String qr, String pin, ArrayList subProducts) {
        this.trxNo = trxNo;
        this.isExpendable = false;
        this.isCancelable = isCancelable;
        this.productCode = productCode;
        this.productName = productName;
        this.expirationDate = expirationDate;
        this.listIndex = listIndex;
        this.qr = qr;
        this.pin = pin;
        this.subProducts = subProducts;
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order, each as name=value and separated by commas,
        // including isExpendable, which the constructor does not take.
        StringBuilder builder = a_2.g("UsagePackage(trxNo=");
        builder.append(this.trxNo);
        builder.append(", isExpendable=");
        builder.append(this.isExpendable);
        builder.append(", isCancelable=");
        builder.append(this.isCancelable);
        builder.append(", productCode=");
        builder.append(this.productCode);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", expirationDate=");
        builder.append(this.expirationDate);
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
        // The same reference skips every field comparison.
        if (this == obj) {
            return true;
        }
        // Also returns false for null, because instanceof is false for null. The class is final,
        // so no subclass can match.
        if (!(obj instanceof UsagePackage)) {
            return false;
        }
        UsagePackage usagePackage = (UsagePackage) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.trxNo, usagePackage.trxNo)) {
            return false;
        }
        if (this.isExpendable != usagePackage.isExpendable) {
            return false;
        }
        if (this.isCancelable != usagePackage.isCancelable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCode, usagePackage.productCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, usagePackage.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, usagePackage.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listIndex, usagePackage.listIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qr, usagePackage.qr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, usagePackage.pin)) {
            return false;
        }
        // ArrayList equality compares elements in order, so the same sub-products in a different
        // order make two packages unequal.
        return Intrinsics.areEqual(this.subProducts, usagePackage.subProducts);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash (0 for null, 1 or 0 for a boolean) and multiplies
        // by 31; the last field is added without multiplying. With every field null or false, the
        // result is 0. Large values wrap around in int arithmetic without error.
        int result = (this.trxNo == null ? 0 : this.trxNo.hashCode()) * 31;
        result = (result + (this.isExpendable ? 1 : 0)) * 31;
        result = (result + (this.isCancelable ? 1 : 0)) * 31;
        result = (result + (this.productCode == null ? 0 : this.productCode.hashCode())) * 31;
        result = (result + (this.productName == null ? 0 : this.productName.hashCode())) * 31;
        result = (result + (this.expirationDate == null ? 0 : this.expirationDate.hashCode())) * 31;
        result = (result + (this.listIndex == null ? 0 : this.listIndex.hashCode())) * 31;
        result = (result + (this.qr == null ? 0 : this.qr.hashCode())) * 31;
        result = (result + (this.pin == null ? 0 : this.pin.hashCode())) * 31;
        // ArrayList.hashCode depends on element order and on each element's own hashCode.
        return result + (this.subProducts == null ? 0 : this.subProducts.hashCode());
    }
}
