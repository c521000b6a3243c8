/*
 * Component-tracking attributes for toggle controls, recording the checked state and a label; each
 * setter returns this for chaining.
 */
package com.valranix.appconnect.sdk.core.event;

public final class ToggleChangeAttributes extends ComponentTrackingAttributes {

    @Override
    public ToggleChangeAttributes self() {
        return this;
    }

    public ToggleChangeAttributes setIsChecked(boolean isChecked) {
        putCustomAttribute(ComponentTrackingAttributeNames.IS_CHECKED.getAttributeName(), isChecked);

        return this.self();
    }

    public ToggleChangeAttributes setLabel(String label) {
        putCustomAttribute(ComponentTrackingAttributeNames.LABEL.getAttributeName(), label);

        return this.self();
    }
}
