/*
 * Tracks screen views for analytics. Each start or stop request resolves a storage id through the
 * view id provider, then starts or stops a CustomTrackedView kept in a shared map keyed by that
 * id. A request can come as prepared attributes or as an Activity, platform Fragment, androidx
 * Fragment or View with a label. The constructor registers the tracker as the activity tracker's
 * freeze callback, hooks activity and fragment-id lifecycle trackers into the context provider,
 * listens for VIEW_START events and subscribes to application state. Freeze and thaw callbacks
 * pause and resume tracked views in bulk, and the event stored through setLastVisibleEvent feeds
 * the last-visible getters and is persisted on backgrounding. The remaining methods delegate to
 * the activity and fragment trackers or walk contexts and view parents to find a view's container.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectIdContainer;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingExtraAttributes;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves three callback roles at once: the screen tracking client, an application state subscriber
 * for background persistence, and the activity tracker's freeze callback registered in the
 * constructor.
 */
final class DefaultScreenTracker implements ScreenTrackerClient,
        ApplicationStateSubscriber,
        ActivityTrackerViewFreezeCallback {

    /**
     * {@link AppConnectCore} instance to post events.
     */
    @NonNull
    private final AppConnectCore appConnectCore;

    /**
     * Its enabled flag gates starting views; stopping ignores it and uses it only to decide
     * whether a missing view is logged as an error.
     */
    @NonNull
    private final AppConnectScreenTrackingConfig screenTrackingConfig;

    /**
     * Always holds the ScreenActivityTracker passed to the constructor, so the casts in
     * getScreenTrackingAttributes(Activity) and getCurrentActivity succeed.
     */
    @NonNull
    private final AppConnectActivityTracker activityTracker;

    @NonNull
    private final AppConnectFragmentTracker fragmentTracker;

    /**
     * Holds views that have been started and not yet stopped, keyed by the storage id from
     * viewIdProvider; a stop removes the entry, so a later start for the same id creates a fresh
     * view.
     */
    @NonNull
    private final Map<Integer, CustomTrackedView> customTrackedViews;

    /**
     * Handed unchanged to every CustomTrackedView this tracker creates.
     */
    @NonNull
    private final ScreenEventRecorder trackedViewDependencies;

    /**
     * Keeps the last visible view id written on backgrounding;
     * getLastVisibleViewIdBeforeBackground reads it back.
     */
    @NonNull
    private final ScreenTrackingStorage screenTrackingStorage;

    @NonNull
    private final CurrentTimeProvider currentTimeProvider;

    /**
     * Turns attribute objects and view objects into the integer keys of customTrackedViews, and
     * supplies the fragment id collection given to the lifecycle tracker in the constructor.
     */
    @NonNull
    private final CustomViewStorage viewIdProvider;

    /**
     * Last visible view tracked with VIEW_START event.
     * Set through {@link #setLastVisibleEvent(DefaultScreenTracker, Event)}.
     */
    private Event lastVisibleEvent;

    /**
     * Supplies the view tag resource id that findFragmentFromView reads to map a view to its
     * fragment.
     */
    @NonNull
    private final AppConnectIdContainer appConnectIdContainer;

    @NonNull
    private final Logger logger;
    /**
     * Construct a new default tracker.
     *
     * @param screenTrackingConfig  {@link AppConnectScreenTrackingConfig}.
     * @param activityTracker       {@link AppConnectActivityTracker}.
     * @param fragmentTracker       {@link AppConnectFragmentTracker}.
     * @param customTrackedViews    storage map for tracked views.
     * @param trackedViewDependencies {@link ScreenEventRecorder}.
     * @param currentTimeProvider   {@link CurrentTimeProvider}.
     * @param viewIdProvider        {@link CustomViewStorage}.
     * @param appConnectCore        {@link AppConnectCore} interface.
     */
    public DefaultScreenTracker(@NonNull final AppConnectScreenTrackingConfig screenTrackingConfig,
                                @NonNull final ScreenActivityTracker activityTracker,
                                @NonNull final AppConnectFragmentTracker fragmentTracker,
                                @NonNull final ConcurrentHashMap<Integer, CustomTrackedView>
                                        customTrackedViews,
                                @NonNull final ScreenEventRecorder trackedViewDependencies,
                                @NonNull final ScreenTrackingPreferences screenTrackingStorage,
                                @NonNull final CurrentTimeProvider currentTimeProvider,
                                @NonNull final CustomViewStorage viewIdProvider,
                                @NonNull final ApplicationContextProvider contextProvider,
                                @NonNull final AppConnectCore appConnectCore,
                                @NonNull final ApplicationStateTracker applicationStateTracker,
                                @NonNull final AppConnectIdContainer appConnectIdContainer,
                                @NonNull final Logger logger) {
        // All fields are assigned before the registrations below hand this instance to other
        // components, so callbacks arriving through them see a fully set tracker; lastVisibleEvent
        // stays null until set.
        this.appConnectCore = appConnectCore;
        this.screenTrackingConfig = screenTrackingConfig;
        this.activityTracker = activityTracker;
        this.fragmentTracker = fragmentTracker;
        this.customTrackedViews = customTrackedViews;
        this.trackedViewDependencies = trackedViewDependencies;
        this.screenTrackingStorage = screenTrackingStorage;
        this.currentTimeProvider = currentTimeProvider;
        this.viewIdProvider = viewIdProvider;
        this.appConnectIdContainer = appConnectIdContainer;
        this.logger = logger;
        activityTracker.setViewFreezeCallback(this);
        contextProvider.subscribeActivityLifecycle(activityTracker);
        contextProvider.subscribeActivityLifecycle(new FragmentIdActivityLifecycleTracker(viewIdProvider.getFragmentIds()));
        // The subscriber wraps this tracker and is registered for the VIEW_START event name only.
        appConnectCore.subscribeToEvents(new EventSubscriber(this), Collections.singletonList(AppConnectEventNames.VIEW_START.eventName()));
        applicationStateTracker.subscribeToApplicationState(this, true);
    }

    /**
     * Stores the last tracked VIEW_START event.
     */
    public static void setLastVisibleEvent(@NonNull final DefaultScreenTracker tracker,
                                           @Nullable final Event event) {
        tracker.lastVisibleEvent = event;
    }

    @Override
    @Nullable
    public Activity getContainerActivityFromView(@NonNull final View view) {
        // A view's context may be a wrapper around its Activity, so the context chain is unwrapped
        // rather than cast directly.
        return findActivityFromContext(view.getContext());
    }

    @Override
    @Nullable
    public Fragment getContainerFragmentFromView(@NonNull final View view) {
        return findFragmentFromView(view);
    }

    @Nullable
    @Override
    public String getLastVisibleViewClass() {
        // Reading the field once into a local keeps the null check and the attribute lookup on the
        // same event even if the field is replaced in between.
        final Event event = lastVisibleEvent;
        if (event == null) {
            return null;
        }
        return (String) event.getAttributes()
                .get(ScreenTrackingAttributeNames.VIEW_CLASS.getAttributeName());
    }

    @Nullable
    @Override
    public String getLastVisibleViewId() {
        final Event event = lastVisibleEvent;
        if (event == null) {
            return null;
        }
        return (String) event.getAttributes()
                .get(ScreenTrackingAttributeNames.VIEW_ID.getAttributeName());
    }

    @Nullable
    @Override
    public String getLastVisibleViewLabel() {
        final Event event = lastVisibleEvent;
        if (event == null) {
            return null;
        }
        return (String) event.getAttributes()
                .get(ScreenTrackingAttributeNames.VIEW_LABEL.getAttributeName());
    }

    @Override
    @Nullable
    public ScreenTrackingAttributes getScreenTrackingAttributes(@NonNull final Activity activity) {
        return ((ScreenActivityTracker) activityTracker).getScreenTrackingAttributes(activity);
    }

    @Override
    @Nullable
    public ScreenTrackingAttributes getScreenTrackingAttributes(@NonNull final Fragment fragment) {
        return fragmentTracker.getScreenTrackingAttributes(fragment);
    }

    @Override
    public void onApplicationStateChanged(final int applicationState) {
        // 2: application went to background
        if (applicationState == 2) {
            final Event event = lastVisibleEvent;
            if (event != null) {
                // Persisting the view id lets getLastVisibleViewIdBeforeBackground report it after
                // the app returns; nothing is written when no event has been stored, or for any
                // other state.
                screenTrackingStorage.setLastViewId((String) event.getAttributes().get(ScreenTrackingAttributeNames.VIEW_ID.getAttributeName()));
            }
        }
    }

    @Override
    public void onFragmentViewCreated(@NonNull final Fragment fragment,
                                      @NonNull final View fragmentView) {
        fragmentTracker.onViewCreated(fragment, fragmentView);
    }

    @Override
    public void viewStarted(@NonNull final ScreenTrackingAttributes attributes) {
        // Disabled tracking drops the start silently, with no log.
        if (screenTrackingConfig.isEnabled()) {
            final int storageId = viewIdProvider.getStorageId(attributes);
            // A view already in the map is reused with its original attributes; the attributes
            // passed here are used only when a new view is created.
            CustomTrackedView trackedView = customTrackedViews.get(storageId);
            if (trackedView == null) {
                trackedView = new CustomTrackedView(attributes,
                        trackedViewDependencies,
                        currentTimeProvider,
                        storageId,
                        logger);
            }
            // A second start for a view that is still running is rejected, so starts and stops
            // pair up per storage id.
            if (trackedView.isRunning()) {
                logger.error("Custom tracked view is already active, ignoring viewStart for "
                        + trackedView);
            } else {
                customTrackedViews.put(trackedView.getId(), trackedView);
                trackedView.start();
            }
        }
    }

    @Override
    public void viewStopped(@NonNull final ScreenTrackingAttributes attributes) {
        // Stopping is not gated on the enabled flag, so a view started before tracking was turned
        // off can still be stopped; the missing-view error is logged only while enabled.
        final int storageId = viewIdProvider.getStorageId(attributes);
        CustomTrackedView trackedView = customTrackedViews.get(storageId);
        if (trackedView == null) {
            if (screenTrackingConfig.isEnabled()) {
                logger.error("Can't find a previously tracked custom view, screen tracking "
                        + "attributes "
                        + attributes);
            }
        } else {
            // Attributes are replaced before the running check, so even an ignored stop updates
            // the stored view's attributes.
            trackedView.setAttributes(attributes);
            if (!trackedView.isRunning()) {
                logger.error("Custom tracked view is not active, "
                        + "ignoring viewStop for "
                        + trackedView);
            } else {
                customTrackedViews.remove(storageId);
                trackedView.stop();
            }
        }
    }

    @Override
    public void viewStarted(@NonNull final Activity activity,
                            @NonNull final String viewLabel) {
        // Each overload for Activity, platform Fragment, View and androidx Fragment funnels into
        // startCustomView or stopCustomView with the object as an untyped key; a null extras
        // argument means none.
        startCustomView(activity, viewLabel, null);
    }

    @Override
    public void viewStarted(@NonNull final Activity activity,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        startCustomView(activity, viewLabel, attributes);
    }

    @Override
    public void viewStopped(@NonNull final Activity activity,
                            @NonNull final String viewLabel) {
        stopCustomView(activity, viewLabel, null);
    }

    @Override
    public void viewStopped(@NonNull final Activity activity,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        stopCustomView(activity, viewLabel, attributes);
    }

    @Override
    public void viewStarted(@NonNull final android.app.Fragment fragment,
                            @NonNull final String viewLabel) {
        startCustomView(fragment, viewLabel, null);
    }

    @Override
    public void viewStarted(@NonNull final android.app.Fragment fragment,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        startCustomView(fragment, viewLabel, attributes);
    }

    @Override
    public void viewStopped(@NonNull final android.app.Fragment fragment,
                            @NonNull final String viewLabel) {
        stopCustomView(fragment, viewLabel, null);
    }

    @Override
    public void viewStopped(@NonNull final android.app.Fragment fragment,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        stopCustomView(fragment, viewLabel, attributes);
    }

    @Override
    public void viewStarted(@NonNull final View view,
                            @NonNull final String viewLabel) {
        startCustomView(view, viewLabel, null);
    }

    @Override
    public void viewStarted(@NonNull final View view,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        startCustomView(view, viewLabel, attributes);
    }

    @Override
    public void viewStopped(@NonNull final View view,
                            @NonNull final String viewLabel) {
        stopCustomView(view, viewLabel, null);
    }

    @Override
    public void viewStopped(@NonNull final View view,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        stopCustomView(view, viewLabel, attributes);
    }

    @Override
    public void viewStarted(@NonNull final Fragment fragment,
                            @NonNull final String viewLabel) {
        startCustomView(fragment, viewLabel, null);
        // The label is recorded with the fragment tracker even when tracking is disabled, because
        // startCustomView's early return does not affect this call.
        fragmentTracker.onRecordFragmentViewLabel(fragment, viewLabel);
    }

    @Override
    public void viewStarted(@NonNull final Fragment fragment,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        startCustomView(fragment, viewLabel, attributes);
        fragmentTracker.onRecordFragmentViewLabel(fragment, viewLabel);
    }

    @Override
    public void viewStopped(@NonNull final Fragment fragment,
                            @NonNull final String viewLabel) {
        stopCustomView(fragment, viewLabel, null);
    }

    @Override
    public void viewStopped(@NonNull final Fragment fragment,
                            @NonNull final String viewLabel,
                            @Nullable final ScreenTrackingExtraAttributes attributes) {
        stopCustomView(fragment, viewLabel, attributes);
    }

    @Override
    public void onFreeze(@NonNull final Activity activity) {
        // The activity argument is not consulted: every running view in the map is frozen,
        // whichever activity it belongs to.
        for (final CustomTrackedView trackedView : customTrackedViews.values()) {
            if (trackedView != null && trackedView.isRunning()) {
                trackedView.freeze();
            }
        }
    }

    @Override
    public void onThaw(@NonNull final Activity activity) {
        // As in onFreeze, the activity is not consulted, and each entry in the map that reports
        // not running is thawed.
        for (final CustomTrackedView trackedView : customTrackedViews.values()) {
            if (trackedView != null && !trackedView.isRunning()) {
                trackedView.thaw();
            }
        }
    }

    @Override
    @Nullable
    public Activity getCurrentActivity() {
        return ((ScreenActivityTracker) activityTracker).getCurrentActivity();
    }

    @Nullable
    @Override
    public String getLastVisibleViewIdBeforeBackground() {
        // Reads the value persisted in onApplicationStateChanged, independent of the current
        // lastVisibleEvent.
        return screenTrackingStorage.getLastViewId();
    }

    private void startCustomView(@NonNull final Object viewObject,
                                 @Nullable final String viewLabel,
                                 @Nullable final ScreenTrackingExtraAttributes extras) {
        // When disabled, nothing is tracked and snapshot subscribers are not notified either.
        if (!screenTrackingConfig.isEnabled()) {
            return;
        }
        // viewObject may be an Activity, either kind of Fragment or a View; the view id provider
        // decides how each maps to an integer key.
        final int storageId = viewIdProvider.getStorageId(viewObject);
        CustomTrackedView trackedView = customTrackedViews.get(storageId);
        if (trackedView == null) {
            // A new view is labelled with the runtime simple class name together with the caller's
            // label; for example, a MainActivity instance gives "MainActivity".
            final String viewClassName = viewObject.getClass().getSimpleName();
            final ScreenTrackingAttributes attributes =
                    new ScreenTrackingAttributes(viewClassName, viewLabel);
            if (extras != null) {
                // Extras are attached only when a new view is built; a reused entry keeps whatever
                // it had.
                attributes.setExtras(extras.getExtras());
            }
            trackedView = new CustomTrackedView(attributes,
                    trackedViewDependencies,
                    currentTimeProvider,
                    storageId,
                    logger);
        }
        if (trackedView.isRunning()) {
            logger.error("Custom tracked view is already active, ignoring viewStart for "
                    + trackedView);
        } else {
            customTrackedViews.put(trackedView.getId(), trackedView);
            trackedView.start();
        }

        // Snapshot subscribers are notified after the start attempt even when the start was
        // rejected as a duplicate, using the tracked view's view id.
        final SnapshotData snapshotData = SnapshotData.newInstance(viewObject,
                trackedView.getViewId());

        // A null result, for object types SnapshotData does not handle, only logs at verbose
        // level.
        if (snapshotData == null) {
            logger.verbose("Snapshot subscribers will not be notified since the object type is not supported.");
        } else {
            this.appConnectCore.notifySnapshotDataSubscribers(snapshotData);
        }
    }

    private void stopCustomView(@NonNull final Object viewObject, @Nullable final String viewLabel,
                                @Nullable final ScreenTrackingExtraAttributes extras) {
        final int storageId = viewIdProvider.getStorageId(viewObject);
        CustomTrackedView trackedView = customTrackedViews.get(storageId);
        if (trackedView == null) {
            if (screenTrackingConfig.isEnabled()) {
                logger.error("Can't find a previously tracked custom view with viewLabel " + viewLabel);
            }
        } else {
            // Null extras clear the stored extras instead of leaving those set at start in place.
            if (extras == null) {
                trackedView.getAttributes().setExtras(Collections.emptyMap());
            } else {
                trackedView.getAttributes().setExtras(extras.getExtras());
            }
            if (!trackedView.isRunning()) {
                logger.error("Custom tracked view is not active, ignoring viewStop for "
                        + trackedView);
            } else {
                customTrackedViews.remove(storageId);
                trackedView.stop();
            }
        }
    }

    @Nullable
    private Activity findActivityFromContext(@NonNull final Context context) {
        Context contextCursor = context;
        // Activity is itself a ContextWrapper, so it is caught inside the loop. For example, a
        // ContextThemeWrapper around an Activity fails the first check, unwraps to the Activity
        // and is returned on the second pass. A context that is not a wrapper, or a null base
        // context, ends the loop with null.
        while (contextCursor instanceof ContextWrapper) {
            if (contextCursor instanceof Activity) {
                return (Activity) contextCursor;
            }
            final Context baseContext = ((ContextWrapper) contextCursor).getBaseContext();
            contextCursor = baseContext;
        }
        return null;
    }

    @Nullable
    private Fragment findFragmentFromView(@NonNull final View view) {
        View viewCursor = view;
        // The tag id is looked up once and reused for each ancestor.
        final int fragmentViewTagId = appConnectIdContainer.getIdResFragmentContainerViewTag();
        while (viewCursor != null) {
            try {
                // Only a Fragment tag counts; any other value under this id is treated as absent
                // and the walk moves to the parent.
                final Object tag = viewCursor.getTag(fragmentViewTagId);
                final Fragment block = tag instanceof Fragment ? (Fragment) tag : null;
                if (block == null) {
                    final ViewParent next = viewCursor.getParent();
                    // The walk ends with null when the parent is not a View, as at the top of a
                    // window's hierarchy or for a detached view.
                    if (next instanceof View) {
                        viewCursor = (View) next;
                    } else {
                        viewCursor = null;
                    }
                } else {
                    return block;
                }
            } catch (final ClassCastException ignore) {
                return null;
            }
        }
        return null;
    }
}
