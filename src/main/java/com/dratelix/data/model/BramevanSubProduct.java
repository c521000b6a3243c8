/*
 * A serializable value object for a sub-product, with a fixed code and name plus a quantity and
 * usage text that callers can change. code and name are final and start null, and no method writes
 * them. setQuantity and setUsageInfo replace the other two fields. All four fields feed equals and
 * hashCode in the order code, name, quantity, usageInfo, so changing quantity or usageInfo changes
 * both results.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or changing members can then make previously serialized instances unreadable.
 */
public final class BramevanSubProduct implements Serializable {
  private final String code = null;
  private final String name = null;
  private Integer quantity;
  private String usageInfo;

  public BramevanSubProduct() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanSubProduct(code=");
    builder.append(this.code);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", quantity=");
    builder.append(this.quantity);
    builder.append(", usageInfo=");
    return d_2.e(builder, this.usageInfo, ')');
  }

  public final String getName() {
    return this.name;
  }

  public final Integer getQuantity() {
    return this.quantity;
  }

  public final String getUsageInfo() {
    return this.usageInfo;
  }

  /**
   * null is accepted and hashes to 0, the same hash as Integer 0, while equals still tells the two
   * apart.
   */
  public final void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  /**
   * Because usageInfo is the last field folded, its hash is added unmultiplied. With every other
   * field null, the result equals usageInfo.hashCode().
   */
  public final void setUsageInfo(String usageInfo) {
    this.usageInfo = usageInfo;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanSubProduct)) {
      return false;
    } else {
      BramevanSubProduct that = (BramevanSubProduct)other;
      if (!Intrinsics.areEqual(this.code, that.code)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.quantity, that.quantity)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.usageInfo, that.usageInfo);
      }
    }
  }

  @Override
  public final int hashCode() {
    String stringValue = this.code;
    int defaultHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // Fields fold in the order code, name, quantity, usageInfo. With only quantity = 3 set, the
    // result is (0 + 3) * 31 = 93.
    int result = fieldHash * 31;
    stringValue = this.name;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    Integer integerValue = this.quantity;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.usageInfo;
    fieldHash = defaultHash;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    }

    return result + fieldHash;
  }
}
