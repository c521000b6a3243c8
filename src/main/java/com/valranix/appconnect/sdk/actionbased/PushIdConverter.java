/*
 * Extracts a message's push id; cleanupStaleJobs compares stored job records against these ids
 * from the fetched messages.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Converter;

final class PushIdConverter implements Converter<ActionBasedMessage, String> {
    @Override
    public final String convert(final ActionBasedMessage actionBasedPushMessage) {
        return actionBasedPushMessage.getPushId();
    }

    public PushIdConverter() {
    }
}
