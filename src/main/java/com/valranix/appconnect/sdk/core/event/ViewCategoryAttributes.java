/*
 * Holds the view category event's attributes; self returns this so chained builder calls keep this
 * type, and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the view category commerce event.
 */
public final class ViewCategoryAttributes extends AttributeBuilder<ViewCategoryAttributes> {
    @Override
    public ViewCategoryAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
