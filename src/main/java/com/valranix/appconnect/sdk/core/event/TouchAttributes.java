/*
 * Component-tracking attributes for a touch, storing one TouchPoint under the touch point
 * attribute name; the setter returns this for chaining.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.autocollect.gesture.TouchPoint;

public final class TouchAttributes extends ComponentTrackingAttributes {

    @Override
    public TouchAttributes self() {
        return this;
    }

    public TouchAttributes setTouchPoint(TouchPoint touchPoint) {
        putCustomAttribute(ComponentTrackingAttributeNames.TOUCH_POINT.getAttributeName(), touchPoint);

        return this.self();
    }
}
