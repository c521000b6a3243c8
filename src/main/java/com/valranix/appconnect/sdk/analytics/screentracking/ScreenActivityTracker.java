/*
 * Turns activity lifecycle callbacks into screen view timings, keeping one ActivityScreenView per
 * tracked activity, found by the activity's hash code. A view is created in onActivityCreated and
 * started in onActivityStarted, which also stops any other running view. In onActivityStopped the
 * view is either stopped or, when the app goes to background, frozen with its exit time persisted,
 * so the next start thaws it instead. The id saved in onActivitySaveInstanceState lets a recreated
 * activity re-attach to its old view, and session expiry discards the persisted exit time.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.AppConnectApplicationStateTracker;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageActivity;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageCustomActivity;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.notifications.NotificationTrampolineActivity;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Activity lifecycle based screen tracking handler.
 */
final class ScreenActivityTracker implements AppConnectActivityTracker, SessionStateSubscriber {
    /**
     * Bundle key under which the activity's hash code is saved, so that a recreated activity can
     * find its earlier view.
     */
    private static final String VIEW_ID_BUNDLE_KEY = "O0Yny43gmK";

    /**
     * Canonical names of the SDK's own message and trampoline activities. Every callback that does
     * work returns early for them, so they never get a view and never stop the current one.
     */
    private final static Set<String> excludedActivityNames;

    static {
        final Set<String> names = new HashSet<>();
        names.add(InAppMessageActivity.class.getCanonicalName());
        names.add(InAppMessageCustomActivity.class.getCanonicalName());
        names.add(NotificationTrampolineActivity.class.getCanonicalName());
        excludedActivityNames = Collections.unmodifiableSet(names);
    }

    private final ScreenEventRecorder eventRecorder;
    private final ActivityLabelProvider labelProvider;
    private final AppConnectApplicationStateTracker applicationStateTracker;
    private final CurrentTimeProvider timeProvider;
    private final ActivityTrackerStorage preferences;
    private final AppConnectCore core;
    private final AppConnectScreenTrackingConfig config;
    private ActivityTrackerViewFreezeCallback viewFreezeCallback;
    private final Logger logger;
    /**
     * Views are kept in creation order and removed only when their activity is destroyed while
     * finishing; every lookup walks the whole list.
     */
    private final LinkedList<ActivityScreenView> activityViews = new LinkedList<>();

    public ScreenActivityTracker(@NonNull final AppConnectCore core,
                                 @NonNull final AppConnectScreenTrackingConfig config,
                                 @NonNull final ScreenEventRecorder eventRecorder,
                                 @NonNull final CurrentTimeProvider timeProvider,
                                 @NonNull final ActivityTrackerPreferences preferences,
                                 @NonNull final ApplicationStateTracker applicationStateTracker,
                                 @NonNull final AppConnectSessionStateController sessionStateController,
                                 @NonNull final ActivityLabelProvider labelProvider,
                                 @NonNull final Logger logger) {
        this.core = core;
        this.config = config;
        this.eventRecorder = eventRecorder;
        this.timeProvider = timeProvider;
        this.preferences = preferences;
        this.labelProvider = labelProvider;
        this.applicationStateTracker = applicationStateTracker;
        this.logger = logger;

        // Subscribing here is what delivers onSessionExpired.
        sessionStateController.subscribeSessionStateChanges(this);
    }

    /**
     * Returns the first view whose id equals the given activity hash code, or null when none
     * matches, including after the view was removed on finish.
     */
    @Nullable
    private ActivityScreenView findActivityView(final int id) {
        for (final ActivityScreenView view : activityViews) {
            if (view.getId() == id) {
                return view;
            }
        }

        return null;
    }

    @Override
    public final void onActivityCreated(@NonNull final Activity activity,
                                        @Nullable final Bundle savedInstanceState) {
        // Skip excluded activity types.
        if (excludedActivityNames.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        if (savedInstanceState == null) {
            final boolean defaultActivityTrackingEnabled;
            // Tracking needs both the global switch and default activity tracking. If either is
            // off, the annotation is not consulted.
            if (config.isDefaultActivityTrackingEnabled() && config.isEnabled()) {
                defaultActivityTrackingEnabled = true;
            } else {
                defaultActivityTrackingEnabled = false;
            }

            // If enabled check its annotation if it does not exist make it true
            boolean trackingEnabled = defaultActivityTrackingEnabled;
            if (defaultActivityTrackingEnabled) {
                final AppConnectView annotation = activity.getClass().getAnnotation(AppConnectView.class);
                // The annotation can only turn tracking off: with no annotation, or with enabled
                // true, tracking stays on.
                trackingEnabled = annotation == null || annotation.enabled();
            }

            final ScreenTrackingAttributes attributes = new ScreenTrackingAttributes(
                    activity.getClass().getSimpleName(),
                    labelProvider.getLabel(activity));

            // The view is added even when tracking is disabled, so its timer still runs and
            // lookups still find it; only the start and stop reports are skipped.
            activityViews.add(new ActivityScreenView(core, activity, attributes, eventRecorder,
                    timeProvider, logger, trackingEnabled));
        } else {
            // Get previous view information.
            final int id = savedInstanceState.getInt(VIEW_ID_BUNDLE_KEY);
            // Bundle.getInt returns 0 when the key is absent, so such a bundle finds no view
            // unless some view has id 0.
            final ActivityScreenView view = findActivityView(id);

            if (view != null) {
                // Set the new activity reference.
                view.setActivity(activity);
            } else {
                // The previous view is gone, for example after the process was recreated, so this
                // activity is tracked as a new one.
                final StringBuilder errorMessage =
                        StringBuilderFactory.newStringBuilder("Can't find previous instance of ")
                                .append("activity : ")
                                .append(activity.getClass().getCanonicalName());
                logger.error(errorMessage.toString());
                // Because the bundle passed is null, the call takes the new-view branch, so it
                // recurses at most once.
                onActivityCreated(activity, null);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull final Activity activity) {
        // Skip excluded activity types.
        if (excludedActivityNames.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        // A destroy that is not finishing keeps the view, so a recreated instance can re-attach
        // through the saved id. The list holds no nulls, so when no view matches, remove(null)
        // changes nothing.
        if (activity.isFinishing()) {
            activityViews.remove(findActivityView(activity.hashCode()));
        }
    }

    @Override
    public final void onActivityPaused(@NonNull final Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull final Activity activity) {
        // Skip excluded activity types.
        if (excludedActivityNames.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        final ActivityScreenView view = findActivityView(activity.hashCode());
        // Only a stopped view is started, so a view already started in onActivityStarted keeps its
        // enter time.
        if (view != null && !view.isRunning()) {
            view.start();
        }
    }

    /**
     * The saved value equals the view's id. After recreation, setActivity replaces that id with
     * the new instance's hash code, so later lookups by the new activity succeed.
     */
    @Override
    public final void onActivitySaveInstanceState(@NonNull final Activity activity,
                                                  @NonNull final Bundle outState) {
        // Skip excluded activity types.
        if (excludedActivityNames.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        // Put the view id in outState.
        outState.putInt(VIEW_ID_BUNDLE_KEY, activity.hashCode());
    }

    @Override
    public final void onActivityStarted(@NonNull final Activity activity) {
        // Skip excluded activity types.
        if (excludedActivityNames.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        final ActivityScreenView view = findActivityView(activity.hashCode());
        if (view == null) {
            return;
        }

        // A persisted exit time means the app went to background with a frozen view. This
        // activity's view is thawed, adding a new time segment without reporting a new start, and
        // the stored time is cleared.
        if (preferences.hasExitTimeOfFrozenActivity()) {
            view.thaw();
            preferences.removeExitTimeOfFrozenActivity();

            if (viewFreezeCallback != null) {
                viewFreezeCallback.onThaw(activity);
            }
        } else {
            ActivityScreenView currentView = null;

            // Need to stop previous view
            for (final ActivityScreenView v : activityViews) {
                // The loop keeps the last other running view it finds, so at most one view is
                // stopped here, and its stop is reported before the new view's start.
                if (v != view && v.isRunning()) {
                    currentView = v;
                }
            }

            if (currentView != null) {
                currentView.stop();
            }

            // Start the new view.
            if (!view.isRunning()) {
                view.start();
            }
        }
    }

    @Override
    public final void onActivityStopped(@NonNull final Activity activity) {
        // Skip excluded activity types.
        if (excludedActivityNames.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        final ActivityScreenView view = findActivityView(activity.hashCode());
        // An unknown or already stopped view needs nothing. For example, the old view was already
        // stopped in onActivityStarted because the next activity starts before the old one stops.
        if (view == null || !view.isRunning()) {
            return;
        }

        // State 2: the application goes to background.
        if (applicationStateTracker.getCurrentState() == 2) {
            logger.debug(
                    StringBuilderFactory.newStringBuilder(
                            "Application goes to background. Postponing viewStop event")
                            .append(view.getId())
                            .toString());

            // Freezing closes the current time segment without reporting a stop. The exit time is
            // persisted so that onActivityStarted can recognise a return from background.
            view.freeze();
            preferences.setExitTimeOfFrozenActivity(view.getExitTime());

            if (viewFreezeCallback != null) {
                viewFreezeCallback.onFreeze(activity);
            }
        } else {
            view.stop();
        }
    }

    @Override
    public final void onSessionExpired(@NonNull final ClientSession expiredSession) {
        // Once a session is expired, any frozen activity should basically be discarded.
        logger.debug("Session expired. Clear frozen activity information.");
        // With the time removed, the next onActivityStarted takes the non-frozen branch, which
        // resets the view's enter time and duration.
        preferences.removeExitTimeOfFrozenActivity();
    }

    @Override
    public final void onSessionStart(@NonNull final ClientSession clientSession) {
    }

    @Override
    public final void onSessionStartFailed() {
    }

    public final void setViewFreezeCallback(@Nullable final ActivityTrackerViewFreezeCallback callback) {
        this.viewFreezeCallback = callback;
    }

    @Nullable
    @Override
    public final Activity getCurrentActivity() {
        // A frozen view counts as not running. The result is also null when the weakly held
        // activity has been collected.
        for (final ActivityScreenView view : activityViews) {
            if (view.isRunning()) {
                return view.getActivity();
            }
        }

        return null;
    }

    @Nullable
    @Override
    public final ScreenTrackingAttributes getScreenTrackingAttributes(@Nullable final Activity activity) {
        // Lookup is by hash code, so this returns null for a null or excluded activity, or for one
        // never created through onActivityCreated.
        if (activity != null) {
            final ScreenViewTimer timer = findActivityView(activity.hashCode());
            if (timer != null) {
                return timer.getAttributes();
            }
        }

        return null;
    }
}
