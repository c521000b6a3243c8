/*
 * Substring test: true when the right string occurs in the left, an empty one always.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

final class ContainsOperator extends StringOperator {

  @Override
  public boolean compareOperands(String left, String right) {
    return left.contains(right);
  }
}
