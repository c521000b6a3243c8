/*
 * Reacts to changes of the event-collecting-disabled flag for one controller: disabling ends the
 * active session, and enabling starts one if none is active and the application is in the
 * foreground.
 */
package com.valranix.appconnect.sdk.analytics.session;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class SessionDisabledSubscriber implements Subscriber {

    private final SessionStateControllerImpl sessionController;

    SessionDisabledSubscriber(SessionStateControllerImpl sessionController) {
        this.sessionController = sessionController;
    }

    @Override
    public void onNext(@NonNull Object isDisabled) {
        // The value arrives as Object and is unboxed as a Boolean.
        if ((boolean) isDisabled) {
            SessionStateControllerImpl.getDependencies(sessionController).getLogger().debug("Event collection is disabled");
            SessionStateControllerImpl.expireSessionForDisabledCollection(sessionController);
        } else {
            SessionStateControllerImpl.getDependencies(sessionController).getLogger().debug("Event collection is enabled");
            // 0: application is in foreground
            if (!SessionStateControllerImpl.hasActiveSession(sessionController)
                    && SessionStateControllerImpl.getApplicationState(sessionController) == 0) {
                SessionStateControllerImpl.startSessionFromCallback(sessionController);
            }
        }
    }
}
