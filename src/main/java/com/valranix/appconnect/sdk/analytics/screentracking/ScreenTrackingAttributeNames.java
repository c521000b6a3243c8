package com.valranix.appconnect.sdk.analytics.screentracking;

/**
 * Attribute names of screen tracking events.
 */
public enum ScreenTrackingAttributeNames {
    VIEW_ID("viewId"),
    VIEW_LABEL("viewLabel"),
    VIEW_CLASS("viewClass"),
    ENTER_TIME("enterTime"),
    EXIT_TIME("exitTime"),
    DURATION("duration");

    private final String attributeName;

    ScreenTrackingAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
