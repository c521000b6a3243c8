/*
 * True when the right string does not occur in the left; it also implements the AndOperator
 * interface.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.AndOperator;

final class NotContainsOperator extends StringOperator implements AndOperator {

  @Override
  public boolean compareOperands(String x, String y) {
    return !x.contains(y);
  }

}
