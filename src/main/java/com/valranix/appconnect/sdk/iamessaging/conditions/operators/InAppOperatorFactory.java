/*
 * Maps operator keys from condition definitions to InAppCoreOperator wrappers, building a new
 * operator instance on each call.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;

import java.util.Objects;

public final class InAppOperatorFactory {

  private InAppOperatorFactory() {

  }

  /**
   * Keys match exactly and case-sensitively: a null key throws NullPointerException from
   * requireNonNull, and an unknown key such as "eq" returns null, so callers must check the result
   * before use. ST selects strict less-than and STE less-or-equal on numbers; EXMATCH and NEXMATCH
   * compare whole strings, while CONT and NCONT test substrings; BEFORE, AFTER and BETWEEN work on
   * dates; BOOLEAN compares parsed booleans.
   */
  public static InAppCoreOperator create(String operatorKey) {
    switch (Objects.requireNonNull(operatorKey)) {
      case "EQ" :
        return new InAppCoreOperator(new EqualOperator());
      case "NEQ" :
        return new InAppCoreOperator(new NotEqualOperator());
      case "GT" :
        return new InAppCoreOperator(new GreaterThanOperator());
      case "ST" :
        return new InAppCoreOperator(new LessThanOperator());
      case "GTE" :
        return new InAppCoreOperator(new GreaterOrEqualOperator());
      case "STE" :
        return new InAppCoreOperator(new LessOrEqualOperator());
      case "BEFORE" :
        return new InAppCoreOperator(new BeforeOperator());
      case "AFTER" :
        return new InAppCoreOperator(new AfterOperator());
      case "EXIST" :
        return new InAppCoreOperator(new ExistOperator());
      case "BETWEEN" :
        return new InAppCoreOperator(new BetweenOperator());
      case "EXMATCH" :
        return new InAppCoreOperator(new ExactMatchOperator());
      case "NEXMATCH" :
        return new InAppCoreOperator(new NotEqualStringOperator());
      case "CONT_ANY" :
        return new InAppCoreOperator(new ContainsAnyOperator());
      case "CONT_ALL" :
        return new InAppCoreOperator(new ContainsAllOperator());
      case "NCONT_ALL" :
        return new InAppCoreOperator(new NotContainsAllOperator());
      case "NCONT_ANY" :
        return new InAppCoreOperator(new NotContainsAnyOperator());
      case "CONT" :
        return new InAppCoreOperator(new ContainsOperator());
      case "NCONT" :
        return new InAppCoreOperator(new NotContainsOperator());
      case "BOOLEAN":
        return new InAppCoreOperator(new BooleanOperator());
      default:
        return null;
    }
  }

}
