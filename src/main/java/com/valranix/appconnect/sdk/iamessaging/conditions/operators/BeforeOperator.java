/*
 * True only when the left date is strictly earlier than the right one.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.Date;

final class BeforeOperator extends DateOperator {

  @Override
  public boolean compareOperands(Date left, Date right) {
    return left.before(right);
  }

}
