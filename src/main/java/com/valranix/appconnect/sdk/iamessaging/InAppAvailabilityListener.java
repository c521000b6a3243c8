/*
 * Reacts to the in-app messaging availability flag. When it turns on, it subscribes the manager to
 * session changes and fetches messages right away if a session is already running. When it turns
 * off, it clears the manager's trigger handlers and event subscription, then stops session
 * updates. The cast of dependencies holds because the constructor only accepts an
 * InAppMessagingComponent.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class InAppAvailabilityListener implements Subscriber<Boolean> {

    //region Member Variables

    public final InAppMessagingManager manager;
    public final InAppMessagingDependencies dependencies;

    //endregion

    /**
     * Creates a new instance with the given dependencies.
     *
     * @param manager      {@link InAppMessagingManager}
     * @param dependencies {@link InAppMessagingComponent}
     */
    public InAppAvailabilityListener(
            final InAppMessagingManager manager,
            final InAppMessagingComponent dependencies) {
        this.manager = manager;
        this.dependencies = dependencies;
    }

    @Override
    public final void onNext(final Boolean isAvailable) {
        final AppConnectSessionStateController sessionStateController =
                ((InAppMessagingComponent) dependencies).getSessionStateController();

        if (isAvailable) {
            sessionStateController.subscribeSessionStateChanges(manager);
            // A fetch happens here only if a session is already running. Otherwise the manager's
            // onSessionStart does the fetch once the session begins, because the manager is now
            // subscribed.
            if (sessionStateController.getStartedClientSession() != null) {
                InAppMessagingManager.fetchMessages(manager);
            }
        } else {
            // Handlers are dropped and core events unsubscribed first, so no further displays get
            // scheduled once messaging is unavailable.
            InAppMessagingManager.clearHandlers(manager);
            sessionStateController.unsubscribeSessionStateChanges(manager);
        }
    }
}
