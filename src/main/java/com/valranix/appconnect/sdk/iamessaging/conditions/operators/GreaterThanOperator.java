/*
 * True only when the left number is strictly greater than the right, by compareTo.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

final class GreaterThanOperator extends NumberOperator{

  @Override
  public boolean compareOperands(BigDecimal left, BigDecimal right) {
    return left.compareTo(right) > 0;
  }

}
