package com.valranix.appconnect.sdk.iamessaging;

import android.webkit.JavascriptInterface;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.converter.NullSafetyChecker;
import com.valranix.appconnect.sdk.network.models.AppConnectButton;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.Map;

public class AppConnectCustomInappJavascriptInterface {

    private final CustomInappActionListener listener;
    private final AppConnectJsonConverter jsonConverter;
    private final Logger logger;

    /**
     * Public constructor of {@link AppConnectCustomInappJavascriptInterface}
     *
     * @param listener      {@link CustomInappActionHandler}
     * @param jsonConverter {@link AppConnectJsonConverter}
     * @param logger        {@link Logger}
     */
    public AppConnectCustomInappJavascriptInterface(final CustomInappActionHandler listener,
                                                    final AppConnectJsonConverter jsonConverter,
                                                    final Logger logger) {
        this.listener = listener;
        this.jsonConverter = jsonConverter;
        this.logger = logger;
    }

    /**
     * Called from JavaScript when a button of the custom in-app message is clicked.
     *
     * @param json Json object that has the same structure with {@link AppConnectButton} object.
     */
    @JavascriptInterface
    public void connectButton(String json) {
        logger.verbose("Custom inapp received button click action from external source. = " + json);

        // Three separate guards all log the same message and drop the click: a null string,
        // unparseable json and missing required fields.
        if (json == null) {
            logger.error("Invalid json string to create button model. ignoring action. buttonId and action required");
            return;
        }

        final AppConnectButton buttonModel = this.jsonConverter.fromJson(json, AppConnectButton.class);

        if (buttonModel == null) {
            logger.error("Invalid json string to create button model. ignoring action. buttonId and action required");
            return;
        }

        // A parsed model may still lack buttonId or action. This check rejects models whose
        // required fields are missing.
        if (!NullSafetyChecker.checkObjectFieldRequirements(buttonModel).isValid()) {
            logger.error("Invalid json string to create button model. ignoring action. buttonId and action required");
            return;
        }

        this.listener.onButtonAction(buttonModel);
    }

    /**
     * Called from JavaScript when the user wants to close the custom template InAppMessage.
     */
    @JavascriptInterface
    public void connectClose() {
        logger.verbose("Custom inapp received close action.");
        this.listener.onClose();
    }

    /**
     * Called from JavaScript when the user wants to create a meaningful analytics event.
     *
     * @param json Json object that has the same structure with {@link Event} object.
     */
    @JavascriptInterface
    public void connectEvent(String json) {
        logger.verbose("Custom inapp received collect event action from external source. = " + json);
        if (json == null) {
            logger.error("Invalid json string to create event model. eventName required");
            return;
        }

        final Event event = this.jsonConverter.fromJson(json, Event.class);

        // Only eventName is required. Attributes may be null and are passed on unchanged.
        if (event == null || event.getEventName() == null) {
            logger.error("Invalid json string to create event model. eventName required");
            return;
        }

        final String eventName = event.getEventName();
        final Map<String, Object> attributesMap = event.getAttributes();

        this.listener.onEvent(eventName, attributesMap);
    }
}
