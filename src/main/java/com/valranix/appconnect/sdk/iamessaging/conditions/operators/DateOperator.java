/*
 * Base for date comparisons: Date operands pass through, strings go through DateTimeUtil.parse,
 * and any other value becomes null, which TypedOperator turns into a false result.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;

abstract class DateOperator extends TypedOperator<Date> {

  @Override
  public final Date parseOperand(Object value) {
    if (value instanceof Date) {
      return (Date) value;
    } else if (value instanceof String) {
      return DateTimeUtil.parse((String) value);
    } else {
      return null;
    }
  }

}
