/*
 * Holds one usage transaction as four strings: product name, package name, used date and station
 * name, each read through a getter. equals and hashCode both take the fields in that order with
 * null-aware handling, and toString prints them in the same sequence. Two instances with the same
 * four strings are equal and hash alike, whether or not they are the same object.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BramevanUsageTransactionResponse {
  private String packageName;
  private String productName;
  private String stationName;
  private String usedDate;

  public BramevanUsageTransactionResponse() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanUsageTransactionResponse(productName=");
    builder.append(this.productName);
    builder.append(", packageName=");
    builder.append(this.packageName);
    builder.append(", usedDate=");
    builder.append(this.usedDate);
    builder.append(", stationName=");
    return d_2.e(builder, this.stationName, ')');
  }

  public final String getPackageName() {
    return this.packageName;
  }

  public final String getProductName() {
    return this.productName;
  }

  public final String getStationName() {
    return this.stationName;
  }

  public final String getUsedDate() {
    return this.usedDate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanUsageTransactionResponse)) {
      return false;
    } else {
      BramevanUsageTransactionResponse that = (BramevanUsageTransactionResponse)other;
      // Each check uses String.equals through the null-aware helper, so null matches only null and
      // the comparison is case-sensitive.
      if (!Intrinsics.areEqual(this.productName, that.productName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.usedDate, that.usedDate)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.stationName, that.stationName);
      }
    }
  }

  @Override
  public final int hashCode() {
    String stringValue = this.productName;
    // A byte widened to int; it gives 0 when stationName is null.
    byte defaultHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // For example, if only productName is "a" (hash 97), the fold gives 97 * 31^3 = 2882727. If
    // only stationName is "a", it gives 97.
    int result = fieldHash * 31;
    stringValue = this.packageName;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.usedDate;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.stationName;
    fieldHash = defaultHash;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    }

    return result + fieldHash;
  }
}
