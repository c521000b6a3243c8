/*
 * Builder base that keeps attributes set through putAttribute in its own map and nests the
 * inherited attribute map under the "extras" key. Each getAttributes call returns a new map. The
 * extras are copied into an LruLinkedHashMap of capacity 10, and the "extras" key is left out when
 * they are empty.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.LruLinkedHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract class ExtrasAttributeBuilder<T extends ExtrasAttributeBuilder>
        extends AttributeBuilder<T> {

    private final HashMap attributes = new HashMap();

    public ExtrasAttributeBuilder() {
    }

    @Override
    public Map<String, Object> getAttributes() {
        final Map<String, Object> finalAttributes = new HashMap<>(attributes);
        final Map<String, Object> extras = new LruLinkedHashMap<>(10);
        extras.putAll(getAttributeMap());

        if (!extras.isEmpty()) {
            finalAttributes.put("extras", extras);
        }

        return finalAttributes;
    }

    public Map<String, Object> getExtras() {
        final Object extrasObject = getAttributes().get("extras");

        // getExtras rebuilds the whole attribute map and then returns an unmodifiable view of the
        // extras part, or an empty map.
        if (extrasObject == null || ((Map) extrasObject).isEmpty()) {
            return Collections.<String, Object>emptyMap();
        }

        return Collections.unmodifiableMap((Map) extrasObject);
    }

    /**
     * Clears only the inherited map that feeds extras; values stored through putAttribute stay.
     */
    public void clearExtras() {
        getAttributeMap().clear();
    }

    public final void putAttribute(Object value, String key) {
        attributes.put(key, value);
    }

}
