package com.valranix.appconnect.sdk.util;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Typed ways of adding attributes to a builder.
 */
public interface AttributeBuilderPattern<T> {
    T addAttributes(String key, Object value);

    T addAmount(String key, BigDecimal value);

    T addDate(String key, Date value);

    T addInt(String key, int value);

    T addBoolean(String key, boolean value);
}
