/*
 * Holds the purchase event's attributes; self returns this so chained builder calls keep this
 * type, and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the purchase commerce event.
 */
public final class PurchaseAttributes extends AttributeBuilder<PurchaseAttributes> {
    @Override
    public PurchaseAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
