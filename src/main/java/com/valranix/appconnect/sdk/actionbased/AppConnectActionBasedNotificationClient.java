/*
 * Has no behaviour of its own: it bundles its five collaborators into one ActionBasedDependencies
 * object and passes that to ActionBasedNotificationManager.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * Action-based notifications while the SDK is enabled.
 */
public final class AppConnectActionBasedNotificationClient extends ActionBasedNotificationManager {
    public AppConnectActionBasedNotificationClient(final AppConnectDBI dbi,
                                                   final AppConnectSessionStateController sessionStateController,
                                                   final AppConnectCore core,
                                                   final CurrentTimeProvider timeProvider,
                                                   final Logger logger) {
        // The arguments reach ActionBasedDependencies in the same order the constructor takes
        // them, and this one dependencies object is the only thing the superclass receives.
        super(new ActionBasedDependencies(dbi, sessionStateController, core, timeProvider, logger));
    }
}
