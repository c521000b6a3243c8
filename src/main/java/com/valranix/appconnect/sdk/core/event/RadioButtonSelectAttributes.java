package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;

/**
 * Container for radio button select tracking data.
 */
public final class RadioButtonSelectAttributes extends ComponentTrackingAttributes {

    /**
     * @param selectedButtonLabel String label.
     * @return {@link RadioButtonSelectAttributes}
     */
    @SuppressWarnings("UnusedReturnValue")
    public RadioButtonSelectAttributes setSelectedButtonLabel(@NonNull final String selectedButtonLabel) {
        putCustomAttribute(ComponentTrackingAttributeNames.LABEL.getAttributeName(), selectedButtonLabel);
        return self();
    }

    @Override
    public RadioButtonSelectAttributes self() {
        return this;
    }

}
