/*
 * A value object for one line of a past payment: an id, a title, usage text, a unit price, a size
 * and two point counts. Every field is final and set to null, and no method here writes them, so
 * the class only reads them back through toString, equals and hashCode. equals and hashCode walk
 * the seven fields in one shared order, id first and expensePoint last, and treat null as a value
 * of its own. Keeping that shared field list in step is what lets equal objects hash alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

public final class BramevanPastPaymentTransactionsDetail {

  private final Integer coinPoint = null;
  private final Integer expensePoint = null;
  private final Integer id = null;
  private final Integer size = null;
  private final String title = null;
  /**
   * This is the only Double field, so it is the one whose equality follows Double.equals rather
   * than a numeric comparison.
   */
  private final Double unitPrice = null;
  private final String usageInfo = null;

  public BramevanPastPaymentTransactionsDetail() {
  }

  @Override
  public final String toString() {
    StringBuilder builder = a_2.g("BramevanPastPaymentTransactionsDetail(id=");
    builder.append(this.id);
    builder.append(", title=");
    builder.append(this.title);
    builder.append(", usageInfo=");
    builder.append(this.usageInfo);
    builder.append(", unitPrice=");
    builder.append(this.unitPrice);
    builder.append(", size=");
    builder.append(this.size);
    builder.append(", coinPoint=");
    builder.append(this.coinPoint);
    builder.append(", expensePoint=");
    return g.j(builder, this.expensePoint, ')');
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BramevanPastPaymentTransactionsDetail)) {
      return false;
    } else {
      BramevanPastPaymentTransactionsDetail that = (BramevanPastPaymentTransactionsDetail)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.usageInfo, that.usageInfo)) {
        return false;
      } else if (!Intrinsics.areEqual((Object) this.unitPrice, that.unitPrice)) {
        return false;
      } else if (!Intrinsics.areEqual(this.size, that.size)) {
        return false;
      } else if (!Intrinsics.areEqual(this.coinPoint, that.coinPoint)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.expensePoint, that.expensePoint);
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

    // Each step adds the next field's hash and then multiplies by 31, so field order matters. If
    // only id = 1 is set, it ends as 1 * 31^6 = 887503681.
    result *= 31;
    String stringValue = this.title;
    int fieldHash;
    if (stringValue == null) {
      fieldHash = 0;
    } else {
      fieldHash = stringValue.hashCode();
    }

    result = (fieldHash + result) * 31;
    stringValue = this.usageInfo;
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
    // A null expensePoint adds 0 through lastHash's starting value instead of through a separate
    // else branch.
    if (integerValue != null) {
      lastHash = integerValue.hashCode();
    }

    return result + lastHash;
  }
}
