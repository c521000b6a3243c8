/*
 * Records one use of a product, when and at which station, as two strings read through getters.
 * equals and hashCode take usedDate first and stationName second, each null-aware.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BramevanUsageDetails {
  private String stationName;
  private String usedDate;

  public BramevanUsageDetails() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanUsageDetails(usedDate=");
    builder.append(this.usedDate);
    builder.append(", stationName=");
    return d_2.e(builder, this.stationName, ')');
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
    } else if (!(other instanceof BramevanUsageDetails)) {
      return false;
    } else {
      BramevanUsageDetails that = (BramevanUsageDetails)other;
      if (!Intrinsics.areEqual(this.usedDate, that.usedDate)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.stationName, that.stationName);
      }
    }
  }

  @Override
  public final int hashCode() {
    String stringValue = this.usedDate;
    int lastHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // Field order changes the hash. usedDate "a" with stationName null gives 97 * 31 = 3007, while
    // the swap gives 97. Both null gives 0.
    int result = fieldHash * 31;
    stringValue = this.stationName;
    if (stringValue != null) {
      lastHash = stringValue.hashCode();
    }

    return result + lastHash;
  }
}
