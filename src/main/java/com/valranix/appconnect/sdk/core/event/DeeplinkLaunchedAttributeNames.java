/*
 * Pairs the deep link launched event's four attributes with their stored keys; the deep link
 * validator looks up the uri by the URI key.
 */
package com.valranix.appconnect.sdk.core.event;

/**
 * Attribute names of the deep link launched event.
 */
public enum DeeplinkLaunchedAttributeNames {
    URI("uri"),
    PATH("path"),
    FRAGMENT("fragment"),
    QUERY_PARAMS("queryParams");

    private final String attributeName;

    DeeplinkLaunchedAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
