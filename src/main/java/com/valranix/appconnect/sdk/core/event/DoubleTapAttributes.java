/*
 * Builds attributes for a double-tap event by adding the touch point to the inherited component
 * tracking attributes, under the component tracking touch point key.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.autocollect.gesture.TouchPoint;

/**
 * Attribute builder for 'doubleTap' event.
 */
public final class DoubleTapAttributes extends ComponentTrackingAttributes {

  @Override
  public DoubleTapAttributes self() {
    return this;
  }

  public ComponentTrackingAttributes setTouchPoint(final TouchPoint touchPoint) {
    putCustomAttribute(ComponentTrackingAttributeNames.TOUCH_POINT.getAttributeName(), touchPoint);
    return self();
  }
}
