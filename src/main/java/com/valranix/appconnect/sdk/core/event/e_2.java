package com.valranix.appconnect.sdk.core.event;

/**
 * The shortened name under which callers reach an attribute builder's typed puts.
 */
public interface e_2 {
    Object put(String name, Boolean value);

    Object put(String name, Double value);
}
