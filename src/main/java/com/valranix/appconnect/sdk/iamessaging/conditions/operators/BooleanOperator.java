/*
 * Compares two boolean operands; strings go through Boolean.parseBoolean, so anything but
 * case-insensitive "true" counts as false, and other types become null, which gives false.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

final class BooleanOperator extends TypedOperator<Boolean> {

  @Override
  public boolean compareOperands(Boolean x, Boolean y) {
    return Boolean.valueOf(x == y);
  }

  @Override
  public Boolean parseOperand(Object value) {
    if (value instanceof Boolean) {
      return (Boolean) value;
    } else if (value instanceof String) {
      return Boolean.parseBoolean((String) value);
    } else {
      return null;
    }
  }

}
