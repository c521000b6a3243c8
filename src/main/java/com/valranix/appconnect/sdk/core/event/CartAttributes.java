/*
 * Holds the cart event's attributes; self returns this so inherited builder calls chain as
 * CartAttributes, and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the cart commerce event.
 */
public final class CartAttributes extends AttributeBuilder<CartAttributes> {
    @Override
    public CartAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
