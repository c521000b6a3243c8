/*
 * Holds the view product event's attributes; self returns this so chained builder calls keep this
 * type, and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the view product commerce event.
 */
public final class ViewProductAttributes extends AttributeBuilder<ViewProductAttributes> {
    @Override
    public ViewProductAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
