/*
 * Holds the search event's attributes; self returns this so chained builder calls keep this type,
 * and getAttributes returns the builder's map.
 */
package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the search commerce event.
 */
public final class SearchAttributes extends AttributeBuilder<SearchAttributes> {
    @Override
    public SearchAttributes self() {
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }
}
