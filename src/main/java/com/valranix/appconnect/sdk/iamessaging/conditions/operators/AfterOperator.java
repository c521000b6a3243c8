/*
 * True only when the left date is strictly later than the right one.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.Date;

final class AfterOperator extends DateOperator {

  @Override
  public boolean compareOperands(Date left, Date right) {
    return left.after(right);
  }

}
