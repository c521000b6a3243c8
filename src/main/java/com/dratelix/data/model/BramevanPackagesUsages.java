/*
 * Holds a transaction number together with a list of BramevanPackages, and gives the pair value
 * semantics. equals compares trxNo first and then packages, treating null as a value of its own.
 * hashCode folds the same two fields in the same order, so instances with equal fields hash alike
 * and can stand in for each other as set members or map keys.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BramevanPackagesUsages {
  private ArrayList<BramevanPackages> packages;
  private String trxNo;

  public BramevanPackagesUsages() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanPackagesUsages(trxNo=");
    builder.append(this.trxNo);
    builder.append(", packages=");
    return d_2.f(builder, this.packages, ')');
  }

  public final ArrayList<BramevanPackages> getPackages() {
    return this.packages;
  }

  public final String getTrxNo() {
    return this.trxNo;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanPackagesUsages)) {
      return false;
    } else {
      BramevanPackagesUsages that = (BramevanPackagesUsages)other;
      if (!Intrinsics.areEqual(this.trxNo, that.trxNo)) {
        return false;
      } else {
        // packages is compared through List.equals, so element order matters and each element is
        // compared by BramevanPackages' own equals.
        return Intrinsics.areEqual(this.packages, that.packages);
      }
    }
  }

  @Override
  public final int hashCode() {
    String stringValue = this.trxNo;
    int lastHash = 0;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    // For example, trxNo null and an empty packages list give 0 * 31 + 1 = 1, because an empty
    // list hashes to 1. A null list adds 0 through lastHash's starting value.
    int result = fieldHash * 31;
    ArrayList listValue = this.packages;
    if (listValue != null) {
      lastHash = listValue.hashCode();
    }

    return result + lastHash;
  }
}
