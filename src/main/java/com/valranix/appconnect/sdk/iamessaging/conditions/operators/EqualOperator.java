/*
 * Numeric equality by compareTo, so scale is ignored: 2.0 equals 2.00, unlike BigDecimal.equals.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

final class EqualOperator extends NumberOperator {

  @Override
  public boolean compareOperands(BigDecimal left, BigDecimal right) {
    return left.compareTo(right) == 0;
  }

}
