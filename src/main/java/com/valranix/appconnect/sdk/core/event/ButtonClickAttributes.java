/*
 * Adds a button label setter to the component tracking attributes, storing it under the reserved
 * label name and returning this same object.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;

public final class ButtonClickAttributes extends ComponentTrackingAttributes
{
    @NonNull
    public ButtonClickAttributes setLabel(final String label)
    {
        putCustomAttribute(ComponentTrackingAttributeNames.LABEL.getAttributeName(), label);
        return self();
    }

    @Override
    public ButtonClickAttributes self()
    {
        return this;
    }
}
