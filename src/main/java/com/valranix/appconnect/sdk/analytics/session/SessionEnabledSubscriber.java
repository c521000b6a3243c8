/*
 * Starts a session when the observed disabled flag turns false and no session is active, without
 * checking application state; the controller registers it with a filter list on the same field.
 */
package com.valranix.appconnect.sdk.analytics.session;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class SessionEnabledSubscriber implements Subscriber {

    private final SessionStateControllerImpl sessionController;

    SessionEnabledSubscriber(SessionStateControllerImpl sessionController) {
        this.sessionController = sessionController;
    }

    @Override
    public void onNext(@NonNull Object isDisabled) {
        if (!(boolean) isDisabled && !SessionStateControllerImpl.hasActiveSession(sessionController)) {
            SessionStateControllerImpl.startSessionFromCallback(sessionController);
        }
    }
}
