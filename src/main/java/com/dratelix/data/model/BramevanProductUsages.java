/*
 * A value object that ties a transaction number to a station code and name, a qr string, a pin and
 * the list of BramevanProducts used there. The class has getters but no setters. equals and
 * hashCode both walk trxNo, stationCode, stationName, qr, pin and products in that order, which
 * keeps them consistent, and toString prints the same fields in the same order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BramevanProductUsages {
  private String pin;
  private ArrayList<BramevanProducts> products;
  private String qr;
  private String stationCode;
  private String stationName;
  private String trxNo;

  public BramevanProductUsages() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanProductUsages(trxNo=");
    builder.append(this.trxNo);
    builder.append(", stationCode=");
    builder.append(this.stationCode);
    builder.append(", stationName=");
    builder.append(this.stationName);
    builder.append(", qr=");
    builder.append(this.qr);
    builder.append(", pin=");
    builder.append(this.pin);
    builder.append(", products=");
    return d_2.f(builder, this.products, ')');
  }

  public final String getPin() {
    return this.pin;
  }

  public final ArrayList<BramevanProducts> getProducts() {
    return this.products;
  }

  public final String getQr() {
    return this.qr;
  }

  public final String getStationCode() {
    return this.stationCode;
  }

  public final String getStationName() {
    return this.stationName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanProductUsages)) {
      return false;
    } else {
      BramevanProductUsages that = (BramevanProductUsages)other;
      if (!Intrinsics.areEqual(this.trxNo, that.trxNo)) {
        return false;
      } else if (!Intrinsics.areEqual(this.stationCode, that.stationCode)) {
        return false;
      } else if (!Intrinsics.areEqual(this.stationName, that.stationName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.qr, that.qr)) {
        return false;
      } else if (!Intrinsics.areEqual(this.pin, that.pin)) {
        return false;
      } else {
        // products is compared through List.equals, so the order of elements matters and each
        // BramevanProducts is compared by its own equals. That includes expirationDate and trxNo,
        // which the products class lets callers change.
        return Intrinsics.areEqual(this.products, that.products);
      }
    }
  }

  public final String getTrxNo() {
    return this.trxNo;
  }

  @Override
  public final int hashCode() {
    String stringValue = this.trxNo;
    // defaultHash is a byte that is widened to int when assigned. It supplies 0 when products is
    // null.
    byte defaultHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // Every string step uses String.hashCode, or 0 for null. For example, if only pin is "a" (hash
    // 97), the pin step gives (0 + 97) * 31 = 3007, and a null products list leaves the result at
    // 3007.
    int result = fieldHash * 31;
    stringValue = this.stationCode;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.stationName;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.qr;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.pin;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // The operands appear in the other order here, but int addition is commutative, so this step
    // folds the same way as the ones above.
    result = (result + fieldHash) * 31;
    ArrayList listValue = this.products;
    fieldHash = defaultHash;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    }

    return result + fieldHash;
  }
}
