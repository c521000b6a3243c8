package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.AppConnectButton;

import java.util.Map;

/**
 * Hears what a custom in-app page asks for: a button action, closing, or collecting an event.
 */
public interface CustomInappActionListener {
    void onButtonAction(AppConnectButton button);

    void onClose();

    void onEvent(String eventName, Map<String, Object> attributes);
}
