/*
 * A value object for one product: its code, name, total and used counts, transaction number,
 * expiry date and a list of BramevanUsageDetails. Most fields are read through getters, while
 * expirationDate and trxNo can also be written, and both feed equals and hashCode. So setting
 * either of them after the instance was placed in a hash-based collection leaves it under a stale
 * hash; set them before storing it. equals and hashCode cover all seven fields in one shared
 * order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BramevanProducts {
  private String expirationDate;
  private String productCode;
  private String productName;
  private Integer total;
  private String trxNo;
  private ArrayList<BramevanUsageDetails> usageDetails;
  private Integer used;

  public BramevanProducts() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanProducts(productCode=");
    builder.append(this.productCode);
    builder.append(", productName=");
    builder.append(this.productName);
    builder.append(", total=");
    builder.append(this.total);
    builder.append(", used=");
    builder.append(this.used);
    builder.append(", trxNo=");
    builder.append(this.trxNo);
    builder.append(", expirationDate=");
    builder.append(this.expirationDate);
    builder.append(", usageDetails=");
    return d_2.f(builder, this.usageDetails, ')');
  }

  public final String getExpirationDate() {
    return this.expirationDate;
  }

  public final String getProductCode() {
    return this.productCode;
  }

  public final String getProductName() {
    return this.productName;
  }

  /**
   * total and used are boxed and may be null. Callers that do arithmetic with them, such as total
   * minus used, must check for null before unboxing.
   */
  public final Integer getTotal() {
    return this.total;
  }

  public final ArrayList<BramevanUsageDetails> getUsageDetails() {
    return this.usageDetails;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanProducts)) {
      return false;
    } else {
      BramevanProducts that = (BramevanProducts)other;
      if (!Intrinsics.areEqual(this.productCode, that.productCode)) {
        return false;
      } else if (!Intrinsics.areEqual(this.productName, that.productName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.total, that.total)) {
        return false;
      } else if (!Intrinsics.areEqual(this.used, that.used)) {
        return false;
      } else if (!Intrinsics.areEqual(this.trxNo, that.trxNo)) {
        return false;
      } else if (!Intrinsics.areEqual(this.expirationDate, that.expirationDate)) {
        return false;
      } else {
        // usageDetails is compared through List.equals, so two products with the same entries in a
        // different order are unequal.
        return Intrinsics.areEqual(this.usageDetails, that.usageDetails);
      }
    }
  }

  public final Integer getUsed() {
    return this.used;
  }

  /**
   * Accepts null, which equals treats as a distinct value and hashCode maps to 0.
   */
  public final void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  /**
   * This class declares no getter for trxNo, so its value shows only through toString, equals and
   * hashCode.
   */
  public final void setTrxNo(String trxNo) {
    this.trxNo = trxNo;
  }

  @Override
  public final int hashCode() {
    String stringValue = this.productCode;
    int defaultHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // int arithmetic wraps silently. If only productCode is "a" (hash 97), the fold reaches 97 *
    // 31^6 = 86087857057, which wraps to 188511137.
    int result = fieldHash * 31;
    stringValue = this.productName;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    Integer integerValue = this.total;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    integerValue = this.used;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.trxNo;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (result + fieldHash) * 31;
    stringValue = this.expirationDate;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    ArrayList listValue = this.usageDetails;
    // defaultHash stays 0 and is used only here, so a null usageDetails list adds nothing to the
    // result.
    fieldHash = defaultHash;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    }

    return result + fieldHash;
  }

    /** productName under the name some screens read it by. */
    public final String getName() {
        return this.productName;
    }

    /** total under the name some screens read it by. */
    public final Integer getTotalCount() {
        return this.total;
    }

    /** used under the name some screens read it by. */
    public final Integer getUsedCount() {
        return this.used;
    }
}
