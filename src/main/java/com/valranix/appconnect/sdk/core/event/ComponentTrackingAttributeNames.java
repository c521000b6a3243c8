/*
 * Pairs each attribute of a tracked UI component event with the camel-case key it is written
 * under, covering labels, class and component ids, coordinates, text, checked state, touch point
 * and the two ends of a swipe.
 */
package com.valranix.appconnect.sdk.core.event;

/**
 * Attribute names of tracked UI component events; reserved in their attribute builders.
 */
public enum ComponentTrackingAttributeNames {
    LABEL("label"),
    ACCESSIBILITY_LABEL("accessibilityLabel"),
    CLASS_NAME("className"),
    COMPONENT_ID("componentId"),
    COORDINATES("coordinates"),
    PLACEHOLDER("placeholder"),
    TEXT_VALUE("textValue"),
    IS_CHECKED("isChecked"),
    TOUCH_POINT("touchPoint"),
    SWIPE_START("swipeStart"),
    SWIPE_END("swipeEnd");

    private final String attributeName;

    ComponentTrackingAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
