/*
 * Adds nothing to ExtrasAttributeBuilder except returning itself from self, so its inherited
 * chained calls return this type.
 */
package com.valranix.appconnect.sdk.core.event;

public final class ScreenTrackingExtraAttributes extends ExtrasAttributeBuilder<ScreenTrackingExtraAttributes> {

    @Override
    public ScreenTrackingExtraAttributes self() {
        return this;
    }

}
