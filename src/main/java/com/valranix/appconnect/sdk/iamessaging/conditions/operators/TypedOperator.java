/*
 * Base for operators whose two operands share a type T. resolveAndEvaluate turns raw values into T
 * through the subclass's parseOperand and returns false if either side comes back null; evaluate
 * skips parsing and that null check, passing the Operand contents straight to compareOperands.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

abstract class TypedOperator<T> implements Operator<Operand<T>, Operand<T>> {

  public abstract T parseOperand(Object object);

  @Override
  public final boolean resolveAndEvaluate(Object left, Object right) {
    T leftOperand = this.parseOperand(left);
    T rightOperand = this.parseOperand(right);

    if (leftOperand == null || rightOperand == null) {
      return false;
    } else {
      return this.compareOperands(leftOperand, rightOperand);
    }
  }

  @Override
  public final boolean evaluate(Operand<T> x, Operand<T> y) {
    return this.compareOperands(x.getOperand(), y.getOperand());
  }

  public abstract boolean compareOperands(T x, T y);

}
