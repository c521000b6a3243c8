/*
 * Base for operators whose operands are both lists: the typed evaluate unwraps two Operand values,
 * while resolveAndEvaluate takes raw objects and returns false unless both are List instances,
 * after which both paths reach the abstract list evaluate.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

import java.util.List;

public abstract class PlainListOperator implements Operator<Operand<List<?>>, Operand<List<?>>> {

  @Override
  public final boolean evaluate(Operand<List<?>> left, Operand<List<?>> right) {
    return this.evaluate(left.getOperand(), right.getOperand());
  }

  @Override
  public boolean resolveAndEvaluate(Object left, Object right) {
    if (left instanceof List && right instanceof List) {
      return this.evaluate((List<?>) left, (List<?>) right);
    } else {
      return false;
    }
  }

  public abstract boolean evaluate(List<?> left, List<?> right);

}
