/*
 * Builds the full object graph behind screen tracking and returns it as one ScreenTrackerClient. A
 * ScreenTrackingComponents bundle, made from the core, time provider and logger, supplies the
 * config, event recorder, clock, logger, application state tracker and session controller. The
 * activity tracker and the DefaultScreenTracker share these parts. The activity and fragment
 * trackers are built first with their label providers, then the fragment id storages and custom
 * view storage, and everything is handed to DefaultScreenTracker.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectIdContainer;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Utility class that creates {@link ScreenTrackerClient} instances.
 */
public final class AppConnectScreenTrackerProvider {

    /**
     * Create a new instance of a {@link ScreenTrackerClient}.
     *
     * @param appConnectCore      the {@link AppConnectCore} instance
     * @param idContainer         the {@link AppConnectIdContainer} that provides the ID resources
     *                            used by screen tracking
     * @param timeProvider        a {@link CurrentTimeProvider} that will provide the current time
     * @param logger              a {@link Logger} instance for logging purposes
     * @return the created {@link ScreenTrackerClient}
     */
    @NonNull
    public static ScreenTrackerClient createScreenTrackerClient(
            final AppConnectCore appConnectCore,
            final AppConnectIdContainer idContainer,
            final CurrentTimeProvider timeProvider,
            final Logger logger) {
        // The logger passed in is used only to build the components; every later object takes the
        // components' logger instead.
        final ScreenTrackingComponents components = new ScreenTrackingComponents(appConnectCore,
                timeProvider, logger);
        final AppConnectScreenTrackingConfig screenTrackingConfig =
                components.getConfig().getScreenTrackingConfig();

        // Both label providers are built with the application context and read the activity name
        // mapping file from the screen tracking config.
        final ActivityLabelProvider activityLabelProvider =
                new ActivityLabelProvider(
                        ApplicationContextProvider.getInstance()
                                .getContext(),
                        screenTrackingConfig.getActivityNameMappingFile()
                );

        final FragmentLabelProvider fragmentLabelProvider =
                new FragmentLabelProvider(
                        ApplicationContextProvider.getInstance()
                                .getContext(),
                        screenTrackingConfig.getActivityNameMappingFile()
                );

        // The activity tracker gets the same event recorder, clock and application state tracker
        // that DefaultScreenTracker receives, so both record through one recorder.
        final ScreenActivityTracker activityScreenTracker = new ScreenActivityTracker(
                components.getCore(),
                components.getConfig().getScreenTrackingConfig(),
                components.getScreenEventRecorder(),
                components.getCurrentTimeProvider(),
                new ActivityTrackerPreferences(
                        ApplicationContextProvider.getInstance(),
                        components.getConfig().getInstanceId()
                ),
                components.getApplicationStateTracker(),
                components.getSessionStateController(),
                activityLabelProvider,
                components.getLogger());

        // Resource id from the id container that FragmentScreenTracker is given as its fragment
        // container view tag.
        final int fragmentContainerViewTag = idContainer.getIdResFragmentContainerViewTag();

        final FragmentScreenTracker fragmentScreenTracker = new FragmentScreenTracker(
                fragmentLabelProvider, fragmentContainerViewTag);

        // Starts empty and is shared by reference with DefaultScreenTracker; the concurrent map
        // allows access from more than one thread.
        final ConcurrentHashMap<Integer, CustomTrackedView> customTrackedViewMap = new ConcurrentHashMap<>();

        final ScreenEventRecorder screenEventRecorder = components.getScreenEventRecorder();

        // Both preference objects are created with the same instance id taken from the config.
        final ScreenTrackingPreferences screenTrackingPreferences = new ScreenTrackingPreferences(
                ApplicationContextProvider.getInstance(),
                components.getConfig().getInstanceId());

        final CurrentTimeProvider currentTimeProvider = components.getCurrentTimeProvider();

        final Logger logger0 = components.getLogger();
        // Separate id storages for framework fragments and support library fragments, both handed
        // to CustomViewStorage.
        final ViewIdStorage<android.app.Fragment> fragmentViewIdProvider = new ViewIdStorage<>(
                logger0);

        final ViewIdStorage<Fragment> supportFragmentViewIdProvider = new ViewIdStorage<>(logger0);

        new ViewIdStorage<>(logger0);

        final CustomViewStorage customViewStorage = new CustomViewStorage(
                logger0, supportFragmentViewIdProvider, fragmentViewIdProvider);

        // The application context provider itself, not its context, is passed here, as it is to
        // both preference classes.
        final DefaultScreenTracker defaultScreenTracker = new DefaultScreenTracker(
                screenTrackingConfig,
                activityScreenTracker,
                fragmentScreenTracker,
                customTrackedViewMap,
                screenEventRecorder,
                screenTrackingPreferences,
                currentTimeProvider,
                customViewStorage,
                ApplicationContextProvider.getInstance(),
                components.getCore(),
                components.getApplicationStateTracker(),
                idContainer,
                components.getLogger());

        return defaultScreenTracker;
    }

    /**
     * Private so the class is used only through its static factory method.
     */
    private AppConnectScreenTrackerProvider() {
    }
}
