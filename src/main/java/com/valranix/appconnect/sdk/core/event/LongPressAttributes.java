/*
 * Adds the touch point of a long press to the component tracking attributes, stored as a custom
 * attribute under the TOUCH_POINT attribute name. setTouchPoint is declared to return the parent
 * type, so a chain continued after it sees only ComponentTrackingAttributes methods.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.autocollect.gesture.TouchPoint;

/**
 * Container for long press tracking data.
 */
public final class LongPressAttributes extends ComponentTrackingAttributes {

    /**
     * @param touchPoint {@link TouchPoint}
     * @return {@link ComponentTrackingAttributes}
     */
    @SuppressWarnings("UnusedReturnValue")
    public ComponentTrackingAttributes setTouchPoint(@NonNull final TouchPoint touchPoint) {
        putCustomAttribute(ComponentTrackingAttributeNames.TOUCH_POINT.getAttributeName(), touchPoint);
        return self();
    }

    @Override
    public LongPressAttributes self() {
        return this;
    }

}
