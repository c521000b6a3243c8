/*
 * Case-sensitive string inequality, the negation of ExactMatchOperator; it also implements
 * AndOperator.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.AndOperator;

final class NotEqualStringOperator extends StringOperator implements AndOperator {

  @Override
  public boolean compareOperands(String x, String y) {
    return !x.equals(y);
  }

}
