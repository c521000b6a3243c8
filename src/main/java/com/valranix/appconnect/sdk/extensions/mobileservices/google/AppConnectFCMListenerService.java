/*
 * Receives Firebase Cloud Messaging callbacks, turns data payloads meant for this SDK into local
 * notifications, and passes new push tokens to every held AppConnect instance. onMessageReceived
 * ignores messages while no instance is held and otherwise hands the data map to handlePayload.
 * handlePayload reads the source, SDK key and message type through the pop helpers, then branches
 * on the type. Silent messages are accepted with no further work. Standard ones are mapped to a
 * PushNotification, given the extracted parameters as attributes, validated, and shown under the
 * instance id derived from the SDK key.
 */
package com.valranix.appconnect.sdk.extensions.mobileservices.google;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.converter.NullSafetyChecker;
import com.valranix.appconnect.sdk.network.converter.NullSafetyCheckerResult;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationBuilder;
import com.valranix.appconnect.sdk.push.AppConnectPushServiceUtil;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class AppConnectFCMListenerService extends FirebaseMessagingService {

    /**
     * Static, so every service instance shares it; it is passed to the notification builder with
     * each shown notification.
     */
    private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();
    private static final Logger logger = new ConnectLog("FCMListenerService");

    /**
     * Returns true only for a silent message or a standard message that was shown. It returns
     * false for a null map, an unrecognised source, an empty SDK key, an unknown type, a failed
     * mapping or a failed field check.
     */
    public boolean handlePayload(final Map<String, String> data) {
        if (data == null) {
            logger.verbose("Received null payload. Skipping.");
            return false;
        }

        // Built once, before any pop helper runs, and reused by the later log lines.
        final String payloadString = data.toString();
        logger.verbose("Received Notification: payload=" + payloadString);

        final String source = AppConnectPushServiceUtil.popSource(data);
        if (!AppConnectPushServiceUtil.isSourceConnect(source)) {
            logger.verbose("Received Notification without source parameter." +
                    " Dataroid can't handle push messages received from " +
                    "unknown sender.");
            return false;
        }
        final String sdkKey = AppConnectPushServiceUtil.popSdkKey(data);

        // if sdk key is null/empty
        // it means that push message is created without sdk key
        if (TextUtils.isEmpty(sdkKey)) {
            logger.verbose("Received notification without sdk key parameter," +
                    " skipping.");
            return false;
        }
        // Derived before the type branch, although only the standard branch uses it.
        final String instanceId = AppConnectConfig.getInstanceIdFromSdkKey(sdkKey);
        final String pushMessageType = AppConnectPushServiceUtil.popPushMessageType(data);
        // equals is called on the constant, so a null type does not throw and falls through to the
        // unknown-type log at the end.
        if ("SILENT".equals(pushMessageType)) {
            logger.verbose("Received silent Notification: payload=" + payloadString);
            return true;
        }

        if ("STANDARD".equals(pushMessageType)) {
            final PushNotification pushNotification = AppConnectJsonConverter.getInstance()
                    .fromMap(data, PushNotification.class);
            if (pushNotification == null) {
                logger.error("Notification model is null.");
                return false;
            }
            final Map<String, String> attributes = AppConnectPushServiceUtil.extractParameters(data);

            // Attributes are set before validation, so the null-safety check sees the complete
            // model.
            pushNotification.setAttributes(attributes);

            final NullSafetyCheckerResult checkResult =
                    NullSafetyChecker.checkObjectFieldRequirements(pushNotification);
            // An invalid model is only logged at debug level, with the checker's message, and no
            // notification is shown.
            if (!checkResult.isValid()) {
                logger.debug("Received FCM Payload : " + payloadString + "\n" +
                        " Payload is not compatible with AppConnect. " +
                        checkResult.getMessage() + "\n" +
                        " If you are using other push services, " +
                        "consider implementing FirebaseMessagingService " +
                        "yourself and call " +
                        "AppConnectFCMReceiverHelper.onMessageReceived(Context context, Bundle data);"
                );
                return false;
            }
            logger.debug("Received Notification:" + pushNotification);
            AppConnectNotificationBuilder.showNotification(
                    pushNotification,
                    "PUSH-MESSAGE",
                    instanceId,
                    timeProvider
            );
            return true;
        }
        logger.debug(
                "Received Notification with unknown pushMessageType. type="
                        + pushMessageType
        );
        return false;
    }

    /**
     * Called when {@link RemoteMessage} is received.
     *
     * @param remoteMessage Object representing the message received from
     *                            Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // With no instance held the payload is not parsed at all. The boolean from handlePayload
        // is ignored here, so it matters only to direct callers.
        if (AppConnectHolder.isEmpty()) {
            logger.error(
                    "Received push notification but no " +
                            "AppConnect instance found, skipping."
            );
            return;
        }
        handlePayload(remoteMessage.getData());
    }

    /**
     * Called when a new push token is generated; hands it to every AppConnect instance.
     *
     * @param refreshedToken The token used for sending messages to this app
     */
    @Override
    public void onNewToken(final String refreshedToken) {
        // After super runs, every held instance gets the same token; with no instances the loop
        // does nothing and the token is not kept anywhere in this class.
        super.onNewToken(refreshedToken);

        for (final AppConnect appConnect : AppConnectHolder.getInstances().values()) {
            appConnect.setPushToken(refreshedToken);
        }
    }
}
