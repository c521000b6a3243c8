/*
 * Holds the wish list event's attributes; self returns this so chained builder calls keep this
 * type, and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the wish list commerce event.
 */
public final class WishListAttributes extends AttributeBuilder<WishListAttributes> {
    @Override
    public WishListAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
