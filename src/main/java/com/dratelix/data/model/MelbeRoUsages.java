/*
 * Holds a points balance as a Double together with its expiry date string, both readable through
 * getters. It gives the pair value equality and a matching hash, comparing points first and
 * expirationDate second.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class MelbeRoUsages {
  private String expirationDate;
  private Double points;

  public MelbeRoUsages() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("MelbeRoUsages(points=");
    builder.append(this.points);
    builder.append(", expirationDate=");
    return d_2.e(builder, this.expirationDate, ')');
  }

  public final String getExpirationDate() {
    return this.expirationDate;
  }

  public final Double getPoints() {
    return this.points;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MelbeRoUsages)) {
      return false;
    } else {
      MelbeRoUsages that = (MelbeRoUsages)other;
      // The Object cast selects boxed equality, so it follows Double.equals and matches
      // Double.hashCode. For example, 0.0 and -0.0 are unequal here and also hash differently.
      if (!Intrinsics.areEqual((Object) this.points, that.points)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.expirationDate, that.expirationDate);
      }
    }
  }

  @Override
  public final int hashCode() {
    Double doubleValue = this.points;
    int lastHash = 0;
    int fieldHash;
    if (doubleValue == null) {
      fieldHash = 0;
    } else {
      // Double.hashCode XORs the high and low halves of the bit pattern. So points 0.0 hashes to
      // 0, the same as null, while -0.0 hashes to Integer.MIN_VALUE; equals still separates 0.0
      // from null.
      fieldHash = doubleValue.hashCode();
    }

    int result = fieldHash * 31;
    String stringValue = this.expirationDate;
    if (stringValue != null) {
      lastHash = stringValue.hashCode();
    }

    return result + lastHash;
  }
}
