/*
 * Maps one geofence notification button onto a push notification button by copying its id, text,
 * action and action URI. GeofenceEventsCallback applies it to each button through
 * CollectionUtil.convert.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.network.models.GeofenceNotificationButtonContent;
import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.Converter;

final class GeofenceButtonConverter implements Converter {
    @Override
    public final Object convert(Object from) {
        // Any input that is not a GeofenceNotificationButtonContent fails this cast with a
        // ClassCastException.
        GeofenceNotificationButtonContent content = (GeofenceNotificationButtonContent) from;
        return new PushNotificationButton.Builder()
                .setButtonId(content.getButtonId())
                .setText(content.getText())
                .setAction(content.getAction())
                .setActionURI(content.getActionURI())
                .build();
    }
}
