/*
 * Builds attributes for a tracked UI component. It stores accessibility label, class name,
 * component id and coordinates under names from ComponentTrackingAttributeNames, which
 * isKeyReserved treats as reserved. setScreenTrackingAttributes copies selected screen attributes
 * into the same map and records that it ran, and toString prints getAttributes().
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.autocollect.component.Coordinates;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Map;

public abstract class ComponentTrackingAttributes extends ReservedKeyAttributeBuilder<ComponentTrackingAttributes>
{
    /**
     * Set once setScreenTrackingAttributes receives a non-null, non-empty attribute map, even if
     * none of its three values is copied.
     */
    private boolean screenTrackingAttributesSet;

    public ComponentTrackingAttributes() {
        this.screenTrackingAttributesSet = false;
    }

    @Override
    public boolean isKeyReserved(final String name)
    {
        // Linear scan over every enum constant with exact, case-sensitive matching; a null name
        // matches nothing.
        for (final ComponentTrackingAttributeNames trackingAttribute : ComponentTrackingAttributeNames.values()) {

            if (trackingAttribute.getAttributeName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * These setters return self() but declare ComponentTrackingAttributes, so a chain that
     * continues after one of them has the base type even on a ButtonClickAttributes.
     */
    @NonNull
    public ComponentTrackingAttributes setAccessibilityLabel(final String label)
    {
        putCustomAttribute(ComponentTrackingAttributeNames.ACCESSIBILITY_LABEL.getAttributeName(), label);
        return this.self();
    }

    @NonNull
    public ComponentTrackingAttributes setClassName(final String className)
    {
        putCustomAttribute(ComponentTrackingAttributeNames.CLASS_NAME.getAttributeName(), className);
        return this.self();
    }

    @NonNull
    public ComponentTrackingAttributes setComponentId(final String id)
    {
        putCustomAttribute(ComponentTrackingAttributeNames.COMPONENT_ID.getAttributeName(), id);
        return this.self();
    }

    @NonNull
    public ComponentTrackingAttributes setCoordinates(final Coordinates coords)
    {
        putCustomAttribute(ComponentTrackingAttributeNames.COORDINATES.getAttributeName(), coords);
        return this.self();
    }

    @NonNull
    public ComponentTrackingAttributes setScreenTrackingAttributes(@Nullable final ScreenTrackingAttributes attributes) {

        if (attributes == null) {
            return this.self();
        }

        final Map<String, Object> attributesMap = attributes.getAttributes();
        if (attributesMap.isEmpty()) {
            return this.self();
        }

        // Copies only view id, view label and view class, each only when it is a non-empty string.
        // For example, a map with view id "home" and an empty view label copies just the view id,
        // and the flag is still set.
        final ScreenTrackingAttributeNames viewId = ScreenTrackingAttributeNames.VIEW_ID;
        final Object viewIdValue = attributesMap.get(viewId.getAttributeName());
        if ((viewIdValue instanceof String) && !TextUtils.isEmpty((String) viewIdValue)) {
            putCustomAttribute(viewId.getAttributeName(), viewIdValue);
        }

        final ScreenTrackingAttributeNames viewLabel = ScreenTrackingAttributeNames.VIEW_LABEL;
        final Object viewLabelValue = attributesMap.get(viewLabel.getAttributeName());
        if ((viewLabelValue instanceof String) && !TextUtils.isEmpty((String) viewLabelValue)) {
            putCustomAttribute(viewLabel.getAttributeName(), viewLabelValue);
        }

        final ScreenTrackingAttributeNames viewClass = ScreenTrackingAttributeNames.VIEW_CLASS;
        final Object viewClassValue = attributesMap.get(viewClass.getAttributeName());
        if ((viewClassValue instanceof String) && !TextUtils.isEmpty((String) viewClassValue)) {
            putCustomAttribute(viewClass.getAttributeName(), viewClassValue);
        }

        this.screenTrackingAttributesSet = true;

        return this.self();
    }

    public boolean isScreenTrackingAttributesSet() {
        return this.screenTrackingAttributesSet;
    }

    @Override
    @NonNull
    public String toString() {
        return String.valueOf(this.getAttributes());
    }
}
