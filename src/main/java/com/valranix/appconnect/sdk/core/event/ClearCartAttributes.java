/*
 * Holds the clear cart event's attributes; self returns this so chained builder calls keep this
 * type, and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the clear cart commerce event.
 */
public final class ClearCartAttributes extends AttributeBuilder<ClearCartAttributes> {
    @Override
    public ClearCartAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
