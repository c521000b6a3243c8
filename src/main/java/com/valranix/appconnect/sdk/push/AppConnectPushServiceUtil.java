package com.valranix.appconnect.sdk.push;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the SDK's keys out of a push payload: who sent it, for which SDK key, which kind of
 * message it is, and its parameters ("p."-prefixed keys).
 */
public final class AppConnectPushServiceUtil {
    private static final String KEY_SOURCE = "source";
    private static final String KEY_SDK_KEY = "sdkKey";
    private static final String KEY_PUSH_MESSAGE_TYPE = "pushMessageType";
    private static final String SOURCE_CONNECT = "APPCONNECT";
    private static final String PARAMETER_PREFIX = "p.";

    private AppConnectPushServiceUtil() {
    }

    public static String popSource(final Map<String, String> data) {
        return data.remove(KEY_SOURCE);
    }

    public static boolean isSourceConnect(final String source) {
        return SOURCE_CONNECT.equals(source);
    }

    public static String popSdkKey(final Map<String, String> data) {
        return data.remove(KEY_SDK_KEY);
    }

    public static String popPushMessageType(final Map<String, String> data) {
        return data.remove(KEY_PUSH_MESSAGE_TYPE);
    }

    /** The payload's parameters, by their names without the prefix. */
    public static Map<String, String> extractParameters(final Map<String, String> data) {
        final Map<String, String> parameters = new HashMap<>();
        for (final Map.Entry<String, String> entry : data.entrySet()) {
            if (entry.getKey().startsWith(PARAMETER_PREFIX)) {
                parameters.put(entry.getKey().substring(PARAMETER_PREFIX.length()), entry.getValue());
            }
        }
        return parameters;
    }
}
