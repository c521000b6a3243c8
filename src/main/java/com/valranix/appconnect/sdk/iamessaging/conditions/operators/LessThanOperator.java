/*
 * True only when the left number is strictly less than the right, by compareTo.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

final class LessThanOperator extends NumberOperator{

  @Override
  public boolean compareOperands(BigDecimal left, BigDecimal right) {
    return left.compareTo(right) < 0;
  }

}
