package com.valranix.appconnect.sdk.network.models;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * A condition of a trigger: the attribute (or device property) it reads, the operator and the
 * values it compares with.
 */
public final class InAppMessageCondition {
    @Json(name = "key")
    private String key;
    @Json(name = "operator")
    private String operator;
    @Json(name = "values")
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
