/*
 * Tests whether a value is present: the right operand states the wanted outcome, as a Boolean or a
 * case-insensitive "true" or "false" string, and the result is true when the left operand's
 * nullness agrees with it.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

final class ExistOperator implements Operator<Operand<Object>,Operand<Boolean>> {

  @Override
  public boolean evaluate(Operand<Object> x, Operand<Boolean> y) {
    return this.resolveAndEvaluate(x.getOperand(), y.getOperand());
  }

  @Override
  public boolean resolveAndEvaluate(Object x, Object y) {
    Boolean existence;
    if (y instanceof Boolean) {
      existence = (Boolean) y;

    } else if (y instanceof String) {
      existence = null;
      if (Boolean.FALSE.toString().equalsIgnoreCase((String) y)) {
        existence = Boolean.FALSE;
      } else if (Boolean.TRUE.toString().equalsIgnoreCase((String) y)) {
        existence = Boolean.TRUE;
      }
    } else {
      // Any other right operand type, and below any other string such as "yes", gives false
      // instead of a default.
      return false;
    }

    if (existence == null) {
      return false;
    }

    // Reads as (x != null) == existence: a null left with "false" gives true.
    return null != x == existence;
  }
}
