/*
 * Component-tracking attributes for text input changes, recording the placeholder and the text
 * value under fixed attribute names; each setter returns this for chaining.
 */
package com.valranix.appconnect.sdk.core.event;

public final class TextChangeAttributes extends ComponentTrackingAttributes {

    @Override
    public TextChangeAttributes self() {
        return this;
    }

    public TextChangeAttributes setPlaceholder(String placeholder) {
        putCustomAttribute(ComponentTrackingAttributeNames.PLACEHOLDER.getAttributeName(), placeholder);

        return this.self();
    }

    public TextChangeAttributes setTextValue(String textValue) {
        putCustomAttribute(ComponentTrackingAttributeNames.TEXT_VALUE.getAttributeName(), textValue);

        return this.self();
    }
}
