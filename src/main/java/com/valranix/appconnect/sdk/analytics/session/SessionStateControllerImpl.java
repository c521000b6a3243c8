/*
 * Keeps one analytics session at a time, with its id and start time held in memory and in
 * SessionPreferences. Foreground transitions reload these and decide whether to continue, restart
 * or start a session. Background transitions persist a pause time that is later used to measure
 * inactivity. Sessions also start and expire when the event-collecting-disabled flag changes,
 * through the two subscriber objects registered in the constructor. Registered
 * SessionStateSubscribers are told of each start, expiry or failed start, and application state is
 * listened to only while at least one subscriber is registered.
 */
package com.valranix.appconnect.sdk.analytics.session;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class SessionStateControllerImpl implements AppConnectSessionStateController,
        ApplicationStateSubscriber {

    private final SessionDependencies dependencies;
    /**
     * Copy-on-write, so notification loops iterate a snapshot and a subscriber may unsubscribe
     * from inside a callback without disturbing the loop.
     */
    private final CopyOnWriteArrayList<SessionStateSubscriber> subscribers;
    private final SessionPreferences sessionPreferences;

    /**
     * Null means no active session.
     */
    private String sessionId;
    private long sessionStartTime;
    /**
     * Both values are set only while expiring; a new session resets them to zero.
     */
    private long sessionStopTime;
    private long sessionDuration;

    // -1 until the first application state is received; 0 foreground, 2 background
    private int applicationState = -1;

    public SessionStateControllerImpl(final SessionDependencies dependencies) {
        this.dependencies = dependencies;
        subscribers = new CopyOnWriteArrayList<>();
        sessionPreferences = dependencies.getSessionPreferences();
        // The first subscription receives every change; the second passes a filter list to the
        // same field.
        dependencies.getEventCollectingDisabledState().subscribe(new SessionDisabledSubscriber(this));

        dependencies.getEventCollectingDisabledState().subscribe(new SessionEnabledSubscriber(this), Collections.singletonList("ca2b112f419b10b1ca7eef04d5ace29ac9938814"));
    }

    @Override
    public void expireSessionInBackgroundIfNecessary() {
        if (sessionId == null) {
            return;
        }
        // Runs only in the background or before any state has arrived; in the foreground,
        // onApplicationStateChanged makes this decision.
        if (applicationState == 2 || applicationState == -1) {
            final long pauseTime = sessionPreferences.getSessionPauseTime();
            // Example: a pause at 1,000,000 ms, now 1,400,000 ms and a drop duration of 300,000
            // give 400,000 > 300,000, so the session expires. With no stored pause time (-1), the
            // difference is the current epoch time plus one. A zero or negative difference, such
            // as after a clock change, skips expiry.
            final long elapsedTime = System.currentTimeMillis() - pauseTime;
            if (elapsedTime > 0) {
                if (elapsedTime > dependencies.getSessionDropDuration()) {
                    dependencies.getLogger().debug("Session drop duration exceeded in the background, expiring session");
                    expireSession();
                }
            }
        }
    }

    @Override
    public ClientSession getStartedClientSession() {
        // Null when no session is active, which subscribeSessionStateChanges passes on to
        // onSessionExpired.
        if (sessionId == null) {
            return null;
        }
        return new ClientSession.Builder(sessionId)
                .withStartDateTime(DateTimeUtil.convertEpochToDate(sessionStartTime))
                .build();
    }

    @Override
    public void onApplicationStateChanged(final int applicationState) {
        this.applicationState = applicationState;
        if (applicationState == 0) {
            // Id and start time are reloaded from storage on each foreground, so a session
            // persisted by an earlier process is picked up again.
            sessionStartTime = sessionPreferences.getSessionStartTime();
            sessionId = sessionPreferences.getSessionId();
            final long pauseTime = sessionPreferences.getSessionPauseTime();
            final long elapsedTime = System.currentTimeMillis() - pauseTime;
            // Branches are checked in order: a killed application always gets a fresh session, a
            // missing pause time starts one, an overlong pause restarts, and otherwise an existing
            // session continues. Example: a pause at 10,000, now 70,000 and a drop duration of
            // 30,000 give 60,000 > 30,000, so the old session expires before a new one starts.
            if (dependencies.getApplicationStateTracker().isKilled()) {
                dependencies.getLogger().debug("Application is killed, restarting session");
                expireSession();
                startSession();
            } else if (pauseTime == -1) {
                dependencies.getLogger().debug("No paused time, starting session");
                startSession();
            } else if (elapsedTime > 0 && elapsedTime > dependencies.getSessionDropDuration()) {
                dependencies.getLogger().debug("Session drop duration exceeded, restarting session");
                expireSession();
                startSession();
            } else if (sessionId != null) {
                dependencies.getLogger().debug("Session Continued", getStartedClientSession());
            }
        } else if (applicationState == 2) {
            if (sessionId != null) {
                // The pause time is written only for an active session; expireSession and the next
                // foreground read it back.
                sessionPreferences.putSessionPauseTime(System.currentTimeMillis());
                dependencies.getLogger().verbose("Session pause time stored", sessionId);
            } else {
                dependencies.getLogger().debug("Session pause time not stored, session is not active.");
            }
        }
    }

    @Override
    public void subscribeSessionStateChanges(@NonNull SessionStateSubscriber subscriber) {
        subscribeSessionStateChanges(subscriber, false);
    }

    @Override
    public boolean unsubscribeSessionStateChanges(@NonNull SessionStateSubscriber subscriber) {
        // Returns false for a subscriber that was never added; the application state subscription
        // is dropped only when the last subscriber leaves.
        final boolean ret = subscribers.remove(subscriber);
        if (ret) {
            if (subscribers.isEmpty()) {
                dependencies.getApplicationStateTracker().unsubscribeFromApplicationState(this);
            }
        }
        return ret;
    }

    @Override
    public void subscribeSessionStateChanges(@NonNull SessionStateSubscriber subscriber,
                                             boolean callWithCurrent) {
        // A duplicate is rejected with an error log and gets no current-state callback.
        if (subscribers.contains(subscriber)) {
            dependencies.getLogger().error("You already have a subscription with this subscriber !");
            return;
        }
        subscribers.add(subscriber);
        // The first subscriber turns on application state delivery to this controller.
        if (subscribers.size() == 1) {
            dependencies.getApplicationStateTracker().subscribeToApplicationState(this, true);
        }
        if (callWithCurrent) {
            final ClientSession clientSession = getStartedClientSession();
            // With no active session, the subscriber gets onSessionExpired with a null session.
            if (sessionId == null) {
                subscriber.onSessionExpired(clientSession);
            } else {
                subscriber.onSessionStart(clientSession);
            }
        }
    }

    private void expireSession() {
        if (sessionId == null) {
            dependencies.getLogger().debug("Session not active, expire skipped");
            return;
        }

        final long pauseTime = sessionPreferences.getSessionPauseTime();
        // The stop time is the stored pause time when there is one, so time after the pause is not
        // counted. Example: a start of 1,000 and a pause of 61,000 give a duration of 60,000 ms.
        if (pauseTime == -1) {
            sessionStopTime = System.currentTimeMillis();
        } else {
            sessionStopTime = pauseTime;
        }

        sessionDuration = sessionStopTime - sessionStartTime;

        final ClientSession clientSession = new ClientSession.Builder(sessionId)
                .withStartDateTime(DateTimeUtil.convertEpochToDate(sessionStartTime))
                .withDuration(sessionDuration)
                .withStopDateTime(DateTimeUtil.convertEpochToDate(sessionStopTime))
                .build();

        // Session state is cleared in memory and in storage before subscribers are told, so a
        // subscriber that queries the controller during the callback sees no active session.
        sessionId = null;
        sessionPreferences.clearSession();
        dependencies.getLogger().debug("Session Expired:", clientSession);

        for (SessionStateSubscriber subscriber : subscribers) {
            notifySubscriber(subscriber, clientSession, true);
        }
    }

    private void startSession() {

        // When collection is disabled, no session is created and every subscriber gets
        // onSessionStartFailed instead.
        if (dependencies.getEventCollectingDisabledState().getValue()) {
            for (SessionStateSubscriber subscriber : subscribers) {
                subscriber.onSessionStartFailed();
            }
            return;
        }
        sessionStartTime = System.currentTimeMillis();
        sessionStopTime = 0;
        sessionDuration = 0;
        sessionId = UUID.randomUUID().toString();
        // Persisting the id and start time lets a later foreground transition, even in a new
        // process, pick the session back up.
        sessionPreferences.putSessionId(sessionId);
        sessionPreferences.putSessionStartTime(sessionStartTime);
        final ClientSession clientSession = getStartedClientSession();
        dependencies.getLogger().debug("Session Started:", clientSession);
        for (SessionStateSubscriber subscriber : subscribers) {
            notifySubscriber(subscriber, clientSession, false);
        }
    }

    private static void notifySubscriber(final SessionStateSubscriber subscriber, final ClientSession clientSession, final boolean expired) {
        if (expired) {
            subscriber.onSessionExpired(clientSession);
        } else {
            subscriber.onSessionStart(clientSession);
        }
    }

    /**
     * These static accessors give the two subscriber classes in this package access to the
     * controller's private state and operations.
     */
    public static SessionDependencies getDependencies(SessionStateControllerImpl sessionController) {
        return sessionController.dependencies;
    }

    public static void expireSessionForDisabledCollection(SessionStateControllerImpl sessionController) {
        sessionController.expireSession();
    }

    public static boolean hasActiveSession(SessionStateControllerImpl sessionController) {
        return sessionController.sessionId != null;
    }

    public static int getApplicationState(SessionStateControllerImpl sessionController) {
        return sessionController.applicationState;
    }

    public static void startSessionFromCallback(SessionStateControllerImpl sessionController) {
        sessionController.startSession();
    }
}
