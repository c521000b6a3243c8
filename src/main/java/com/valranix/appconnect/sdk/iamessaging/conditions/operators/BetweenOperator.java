/*
 * Checks whether a date falls within a two-element range, ends included and in either order; each
 * value may be a Date or a string parsed by DateTimeUtil, and a list of any other size gives
 * false.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;
import java.util.List;

final class BetweenOperator extends StringListOperator {

  @Override
  public final boolean evaluate(String string, List<?> list) {
    if (list.size() == 2) {
      Date middleValue = null;
      if ((Object) string instanceof Date) {
        middleValue = (Date) (Object) string;
      } else if (string instanceof String) {
        middleValue = DateTimeUtil.parse((String) string);
      }
      Date smallValue = null;
      if (list.get(0) instanceof Date) {
        smallValue = (Date) list.get(0);
      } else if (list.get(0) instanceof String) {
        smallValue = DateTimeUtil.parse((String) list.get(0));
      }
      Date bigValue = null;
      if (list.get(1) instanceof Date) {
        bigValue = (Date) list.get(1);
      } else if (list.get(1) instanceof String) {
        bigValue = DateTimeUtil.parse((String) list.get(1));
      }

      // Sign product of the comparisons: for times 1 and 5 with middle 3 it is (-1)*(-1)=1, true;
      // middle 7 gives (-1)*1=-1, false.
      return middleValue != null && smallValue != null && bigValue != null
        && smallValue.compareTo(middleValue) * middleValue.compareTo(bigValue) >= 0;
    }
    return false;
  }

}
