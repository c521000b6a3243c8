/*
 * True when the left number is greater than or equal to the right, by compareTo, ignoring scale.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

final class GreaterOrEqualOperator extends NumberOperator {

  @Override
  public boolean compareOperands(BigDecimal left, BigDecimal right) {
    return left.compareTo(right) >= 0;
  }

}
