package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

import java.util.List;

/**
 * Base for operators comparing a string with a list: the typed evaluate unwraps the operands,
 * while resolveAndEvaluate returns false unless the left is a String and the right a List, after
 * which both paths reach the abstract evaluate.
 */
public abstract class StringListOperator implements Operator<Operand<String>, Operand<List<?>>> {

  @Override
  public final boolean evaluate(Operand<String> left, Operand<List<?>> right) {
    return this.evaluate(left.getOperand(), right.getOperand());
  }

  @Override
  public boolean resolveAndEvaluate(Object left, Object right) {
    if (left instanceof String && right instanceof List) {
      return this.evaluate((String) left, (List<?>) right);
    } else {
      return false;
    }
  }

  public abstract boolean evaluate(String string, List<?> list);

}
