/*
 * A four-field record of a product code, a name, and total and used counts, with value-based
 * equals and hashCode. No getters are declared, so outside the class its fields show only through
 * toString, equals and hashCode. equals and hashCode take the fields in the same order,
 * productCode, productName, total and used.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-product total and used counts. Unlike BramevanProducts this class has no setters, so its
 * hash does not change through its own methods.
 */
public final class BramevanSubProducts {
  private String productCode;
  private String productName;
  /**
   * total and used are boxed Integers compared with Integer.equals, so equal counts match even
   * when they are distinct Integer objects outside the small-value cache.
   */
  private Integer total;
  private Integer used;

  public BramevanSubProducts() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanSubProducts(productCode=");
    builder.append(this.productCode);
    builder.append(", productName=");
    builder.append(this.productName);
    builder.append(", total=");
    builder.append(this.total);
    builder.append(", used=");
    return g.j(builder, this.used, ')');
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanSubProducts)) {
      return false;
    } else {
      BramevanSubProducts that = (BramevanSubProducts)other;
      if (!Intrinsics.areEqual(this.productCode, that.productCode)) {
        return false;
      } else if (!Intrinsics.areEqual(this.productName, that.productName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.total, that.total)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.used, that.used);
      }
    }
  }

  @Override
  public final int hashCode() {
    String stringValue = this.productCode;
    // A byte widened to int; it supplies 0 when used is null.
    byte defaultHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // For example, with both strings null, total 5 and used 2, the result is (0 * 31 + 5) * 31 + 2
    // = 157. Swapping the two counts gives 67, so order matters.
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
    fieldHash = defaultHash;
    if (integerValue != null) {
      fieldHash = integerValue.hashCode();
    }

    return result + fieldHash;
  }
}
