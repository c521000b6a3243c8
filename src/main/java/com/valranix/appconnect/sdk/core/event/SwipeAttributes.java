/*
 * Component-tracking attributes for swipe gestures, recording the start and end TouchPoint under
 * the swipe start and swipe end attribute names.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.autocollect.gesture.TouchPoint;

public final class SwipeAttributes extends ComponentTrackingAttributes {

    @Override
    public SwipeAttributes self() {
        return this;
    }

    /**
     * Returns the base type, unlike the other setters, so chaining after this call loses the
     * SwipeAttributes type.
     */
    public ComponentTrackingAttributes setSwipePoints(TouchPoint swipeStart,
        TouchPoint swipeEnd
    ) {
        putCustomAttribute(ComponentTrackingAttributeNames.SWIPE_START.getAttributeName(), swipeStart);
        putCustomAttribute(ComponentTrackingAttributeNames.SWIPE_END.getAttributeName(), swipeEnd);

        return this.self();
    }

}
