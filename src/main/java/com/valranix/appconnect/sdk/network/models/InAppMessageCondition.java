package com.valranix.appconnect.sdk.network.models;

import java.util.List;

import n6.a_2;

/**
 * A condition of a trigger: the attribute (or device property) it reads, the operator and the
 * values it compares with.
 */
public final class InAppMessageCondition {
    @a_2(name = "key")
    private String key;
    @a_2(name = "operator")
    private String operator;
    @a_2(name = "values")
    private List<String> values;

    public String getKey() {
        return key;
    }

    public String getOperator() {
        return operator;
    }

    public List<String> getValues() {
        return values;
    }
}
