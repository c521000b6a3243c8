/*
 * Holds the start checkout event's attributes; self returns this so chained builder calls keep
 * this type, and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the start checkout commerce event.
 */
public final class StartCheckoutAttributes extends AttributeBuilder<StartCheckoutAttributes> {
    @Override
    public StartCheckoutAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
