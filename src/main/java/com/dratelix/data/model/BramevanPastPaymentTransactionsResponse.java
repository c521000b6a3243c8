/*
 * A value object for one past payment transaction: an id, a title, a date, unit and total prices,
 * a size, two point counts and a list of BramevanPastPaymentTransactionsDetail lines. The fields
 * are final and start null, and no method here assigns them, so they surface only through
 * toString, equals and hashCode. equals checks nine fields in a fixed order and stops at the first
 * mismatch. hashCode folds the same nine fields in the same order with a multiplier of 31, so
 * equal objects share a hash. The nested list is compared and hashed through List's equals and
 * hashCode, which rely on the detail class's own methods.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BramevanPastPaymentTransactionsResponse {

  private final Integer coinPoint = null;
  private final Integer expensePoint = null;
  private final String date = null;
  private final Integer id = null;
  /**
   * Equality and hash of this class depend on each contained detail's equals and hashCode, so
   * changing those changes results here too.
   */
  private final List<BramevanPastPaymentTransactionsDetail> productDetailList = null;
  private final Integer size = null;
  private final String title = null;
  private final Double totalPrice = null;
  private final Double unitPrice = null;

  public BramevanPastPaymentTransactionsResponse() {
  }

  @Override
  public final String toString() {
    // Fields print in the order that equals uses rather than in declaration order, and the nested
    // list is rendered by its own toString.
    StringBuilder builder = a_2.g("BramevanPastPaymentTransactionsResponse(id=");
    builder.append(this.id);
    builder.append(", title=");
    builder.append(this.title);
    builder.append(", date=");
    builder.append(this.date);
    builder.append(", unitPrice=");
    builder.append(this.unitPrice);
    builder.append(", size=");
    builder.append(this.size);
    builder.append(", coinPoint=");
    builder.append(this.coinPoint);
    builder.append(", expensePoint=");
    builder.append(this.expensePoint);
    builder.append(", totalPrice=");
    builder.append(this.totalPrice);
    builder.append(", productDetailList=");
    builder.append(this.productDetailList);
    builder.append(')');
    return builder.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanPastPaymentTransactionsResponse)) {
      return false;
    } else {
      BramevanPastPaymentTransactionsResponse that = (BramevanPastPaymentTransactionsResponse)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.date, that.date)) {
        // Both Double fields, unitPrice and totalPrice, go through the Object overload. They
        // therefore follow Double.equals, for example 0.0 and -0.0 being unequal, which matches
        // the Double.hashCode used in hashCode.
        return false;
      } else if (!Intrinsics.areEqual((Object) this.unitPrice, that.unitPrice)) {
        return false;
      } else if (!Intrinsics.areEqual(this.size, that.size)) {
        return false;
      } else if (!Intrinsics.areEqual(this.coinPoint, that.coinPoint)) {
        return false;
      } else if (!Intrinsics.areEqual(this.expensePoint, that.expensePoint)) {
        return false;
      } else if (!Intrinsics.areEqual((Object) this.totalPrice, that.totalPrice)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.productDetailList, that.productDetailList);
      }
    }
  }

  @Override
  public final int hashCode() {
    Integer integerValue = this.id;
    int lastHash = 0;
    int result;
    if (integerValue == null) {
      result = 0;
    } else {
      result = integerValue.hashCode();
    }

    // The nine fields fold as ((h(id) * 31 + h(title)) * 31 + ...) * 31 + h(productDetailList).
    // With every field null the result is 0, and with only an empty productDetailList set it is 1.
    result *= 31;
    String stringValue = this.title;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.date;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    Double doubleValue = this.unitPrice;
    if (doubleValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = doubleValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    integerValue = this.size;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    integerValue = this.coinPoint;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    integerValue = this.expensePoint;
    if (integerValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = integerValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    doubleValue = this.totalPrice;
    if (doubleValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = doubleValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    List listValue = this.productDetailList;
    // A null list adds 0 through lastHash's starting value. A non-null list contributes the
    // combined hash of its elements.
    if (listValue != null) {
      lastHash = listValue.hashCode();
    }

    return result + lastHash;
  }
}
