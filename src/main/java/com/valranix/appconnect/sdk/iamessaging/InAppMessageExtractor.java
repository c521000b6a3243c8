/*
 * Maps a trigger handler to the message it was built for. LanguageChangeListener uses it to
 * rebuild the current message list from the manager's handlers.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.util.Converter;

final class InAppMessageExtractor implements Converter<InAppMessageTriggerHandler, InAppMessage> {

    /**
     * Creates a new instance.
     */
    public InAppMessageExtractor() {

    }

    @Override
    public final InAppMessage convert(final InAppMessageTriggerHandler v) {
        return v.getMessage();
    }
}
