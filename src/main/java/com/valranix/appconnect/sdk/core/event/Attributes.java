package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of a custom or internal event.
 */
public class Attributes extends AttributeBuilder<Attributes> {
    @Override
    public Attributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
