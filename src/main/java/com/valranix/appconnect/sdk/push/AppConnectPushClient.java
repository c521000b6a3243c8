/*
 * Builds the SDK's public push client by passing into BasePushClient the core's configuration, a
 * token event collector tied to the core, the device manager and the context provider's
 * notification manager. The one piece chosen at runtime is the push extension.
 * MobileServiceProtocol implementations are discovered with ServiceLoader, and the first whose
 * mobile services are available on this device supplies the extension. When none qualifies or
 * discovery fails, a no-op extension is used, so the client can always be constructed.
 */
package com.valranix.appconnect.sdk.push;

import android.content.Context;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceProtocol;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * AppConnect Push Notification client.
 */
public final class AppConnectPushClient extends BasePushClient {

    public AppConnectPushClient(ApplicationContextProvider applicationContextProvider,
                                AppConnectCore core,
                                AppConnectDeviceManager deviceManager,
                                Logger logger) {
        super(
                resolvePushExtension(applicationContextProvider, logger),
                core.getAppConnectConfig().getEventCollectingDisabled(),
                deviceManager,
                new PushTokenEventCollector(core),
                applicationContextProvider.getNotificationManager(),
                core.getAppConnectConfig().getNotificationConfig(),
                logger
        );
    }

    private static PushNotificationExtension resolvePushExtension(ApplicationContextProvider contextProvider,
                                                                  Logger log) {
        PushNotificationExtension extension = findPushExtension(contextProvider.getContext(), log);
        // The base client never receives a null extension, because a missing one becomes a
        // NoOpPushNotificationExtension.
        return extension != null ? extension : new NoOpPushNotificationExtension(log);
    }

    private static PushNotificationExtension findPushExtension(Context context, Logger log) {
        try {
            // Iterating a ServiceLoader can throw ServiceConfigurationError for a broken provider
            // entry, which the catch below turns into a logged error and a null result.
            final Iterator<MobileServiceProtocol> iterator = ServiceLoader.load(MobileServiceProtocol.class).iterator();

            // With no providers at all the method logs and returns at once. The log after the try
            // covers the other cases: providers exist but none reports services available, or
            // discovery threw.
            if (!iterator.hasNext()) {
                log.error("Push notification extension not found, no-op implementation will be used. "
                        + "You may need to add the required extension dependencies for push notifications if you haven't already.");
                return null;
            }

            while (iterator.hasNext()) {
                final MobileServiceProtocol protocol = iterator.next();
                // Providers are tried in ServiceLoader order and the first available one wins.
                // With two registered providers that are both available, the one listed first
                // supplies the extension.
                if (protocol.isMobileServicesAvailable(context)) {
                    return protocol.getPushNotificationExtension(context);
                }
            }
        } catch (SecurityException | ServiceConfigurationError exception) {
            log.error("Could not retrieve push notification extension", exception);
        }

        log.error("Push notification extension not found, no-op implementation will be used. "
                + "You may need to add the required extension dependencies for push notifications if you haven't already.");

        return null;
    }
}
