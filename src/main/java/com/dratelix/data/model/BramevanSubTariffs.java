/*
 * A value object for a sub-tariff: terminal name, code, name, price, piece count, validity date,
 * type and description. All eight fields are final and start null, and only code, name and piece
 * have getters. toString, equals and hashCode follow one shared order, terminalName first and
 * description last, which differs from the declaration order. Any field added must join equals and
 * hashCode together for equal objects to keep sharing a hash.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BramevanSubTariffs {
  private final String code = null;
  private final String description = null;
  private final Integer piece = null;
  /**
   * price and piece are boxed Integers compared with Integer.equals, so equal values match even
   * when they are distinct objects.
   */
  private final Integer price = null;
  private final String terminalName = null;
  private final String type = null;
  private final String validityDate = null;
  private final String name = null;

  public BramevanSubTariffs() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanSubTariffs(terminalName=");
    builder.append(this.terminalName);
    builder.append(", code=");
    builder.append(this.code);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", price=");
    builder.append(this.price);
    builder.append(", piece=");
    builder.append(this.piece);
    builder.append(", validityDate=");
    builder.append(this.validityDate);
    builder.append(", type=");
    builder.append(this.type);
    builder.append(", description=");
    return d_2.e(builder, this.description, ')');
  }

  public final String getCode() {
    return this.code;
  }

  public final String getName() {
    return this.name;
  }

  public final Integer getPiece() {
    return this.piece;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanSubTariffs)) {
      return false;
    } else {
      BramevanSubTariffs that = (BramevanSubTariffs)other;
      // The checks stop at the first unequal field, so the order only affects speed, not the
      // result.
      if (!Intrinsics.areEqual(this.terminalName, that.terminalName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.code, that.code)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.price, that.price)) {
        return false;
      } else if (!Intrinsics.areEqual(this.piece, that.piece)) {
        return false;
      } else if (!Intrinsics.areEqual(this.validityDate, that.validityDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.type, that.type)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.description, that.description);
      }
    }
  }

  @Override
  public final int hashCode() {
    String stringValue = this.terminalName;
    int defaultHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // terminalName is multiplied by 31 seven times and wraps. If only terminalName is "a" (hash
    // 97), then 97 * 31^7 = 2668723568767, which wraps to 1548877951. If instead only description
    // is "a", the result is just 97.
    int result = fieldHash * 31;
    stringValue = this.code;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.name;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    Integer integerValue = this.price;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    integerValue = this.piece;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.validityDate;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.type;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // The operands appear in the other order here, but int addition is commutative, so this
    // matches the other steps.
    result = (result + fieldHash) * 31;
    stringValue = this.description;
    // defaultHash is 0 and is used only here, so a null description adds nothing.
    fieldHash = defaultHash;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    }

    return result + fieldHash;
  }
}
