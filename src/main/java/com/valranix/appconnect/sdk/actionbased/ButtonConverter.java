/*
 * Maps one action-based button content item onto a push notification button by copying its id,
 * text, action and action URI through the builder. displayPushMessage applies it to each button of
 * the localized content.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.Converter;

final class ButtonConverter implements Converter<ActionBasedNotificationButtonContent, PushNotificationButton> {
    @Override
    public final PushNotificationButton convert(final ActionBasedNotificationButtonContent itemToConvert) {
        return new PushNotificationButton.Builder()
                .setButtonId(itemToConvert.getButtonId())
                .setText(itemToConvert.getText())
                .setAction(itemToConvert.getAction())
                .setActionURI(itemToConvert.getActionURI())
                .build();
    }

    public ButtonConverter() {
    }
}
