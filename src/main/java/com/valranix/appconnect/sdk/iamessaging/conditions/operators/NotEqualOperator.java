/*
 * Numeric inequality by compareTo, so 2.0 and 2.00 count as equal; it also implements the
 * AndOperator interface.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.AndOperator;

import java.math.BigDecimal;

final class NotEqualOperator extends NumberOperator implements AndOperator {

  @Override
  public boolean compareOperands(BigDecimal left, BigDecimal right) {
    return left.compareTo(right) != 0;
  }

}
