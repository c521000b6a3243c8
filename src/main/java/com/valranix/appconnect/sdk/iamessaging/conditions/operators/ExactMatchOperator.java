/*
 * Case-sensitive string equality: "Abc" and "abc" do not match.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

final class ExactMatchOperator extends StringOperator {

  @Override
  public boolean compareOperands(String x, String y) {
    return x.equals(y);
  }

}
