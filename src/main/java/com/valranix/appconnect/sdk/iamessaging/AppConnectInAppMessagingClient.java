/*
 * Hands InAppMessagingManager a Component that answers its dependency requests. Most answers are
 * read from core on each call; the event tracker, the cache-directory file and the banner
 * displayer are held by the Component itself. The banner displayer needs the manager, so it is set
 * only after the super constructor has run.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.SystemFeatureChecker;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.io.File;

/**
 * In-app messaging while the SDK is enabled: fetches the messages at each session start and shows
 * them when their triggers fire.
 */
public final class AppConnectInAppMessagingClient extends InAppMessagingManager {
    public AppConnectInAppMessagingClient(final AppConnectCore core,
                                          final SdkStateClient sdkStateClient,
                                          final SystemFeatureChecker featureChecker,
                                          final CurrentTimeProvider timeProvider,
                                          final Logger logger) {
        // The Component is built before this exists, so the displayer is attached afterwards. The
        // cast relies on getDependencies returning the component given to super, and
        // getBannerDisplayer returns null until the next line runs.
        super(new Component(core, featureChecker, logger));
        ((Component) getDependencies(this)).bannerDisplayer = new InAppBannerDisplayer(this);
    }

    /**
     * The tracker and file are created once per client; the other getters look their values up
     * again on every call.
     */
    private static final class Component implements InAppMessagingComponent {
        private final AppConnectCore core;
        private final SystemFeatureChecker featureChecker;
        private final Logger logger;
        private final InAppMessageEventTracker eventTracker;
        private final File fileStorage;
        private InAppBannerDisplayer bannerDisplayer;

        Component(final AppConnectCore core, final SystemFeatureChecker featureChecker, final Logger logger) {
            this.core = core;
            this.featureChecker = featureChecker;
            this.logger = logger;
            this.eventTracker = new InAppMessageEventTracker(core);
            // The instance id is part of the folder name, so each SDK instance keeps separate
            // cached files, e.g. id "abc" gives "appconnect-inapp-abc" under the cache directory.
            this.fileStorage = new File(ApplicationContextProvider.getInstance().getCacheDirectory(),
                    "appconnect-inapp-" + core.getAppConnectConfig().getInstanceId());
        }

        @Override
        public AppConnectConfig getConfig() {
            return core.getAppConnectConfig();
        }

        @Override
        public AppConnectCore getCore() {
            return core;
        }

        @Override
        public AppConnectDeviceManager getDeviceManager() {
            return core.getDeviceManager();
        }

        @Override
        public AppConnectCustomerManager getCustomerManager() {
            return core.getCustomerManager();
        }

        @Override
        public AppConnectSessionStateController getSessionStateController() {
            return core.getSessionStateController();
        }

        @Override
        public ScreenTrackerClient getScreenTrackerClient() {
            return core.getScreenTrackerClient();
        }

        @Override
        public AppConnectInAppMessageService getApiService() {
            // The service is fetched from the provider with the current config on each call rather
            // than held.
            return AppConnectServiceProvider.getInstance(getConfig(), logger).getInAppMessagingService();
        }

        @Override
        public InAppMessageEventTracker getEventTracker() {
            return eventTracker;
        }

        @Override
        public File getFileStorage() {
            return fileStorage;
        }

        @Override
        public SystemFeatureChecker getDeviceFeatures() {
            return featureChecker;
        }

        @Override
        public InAppBannerDisplayer getBannerDisplayer() {
            return bannerDisplayer;
        }

        @Override
        public boolean getFetchedMessageStore() {
            // Returns whether the application state tracker for this instance reports the app as
            // killed.
            return ApplicationStateTracker.getInstance(getConfig().getInstanceId(), logger).isKilled();
        }

        @Override
        public String getFetchedMessageConfig() {
            // Returns the id of the last visible view recorded by the screen tracker.
            return core.getScreenTrackerClient().getLastVisibleViewId();
        }

        @Override
        public String getFetchedMessageListener() {
            // Returns the label of the last visible view recorded by the screen tracker.
            return core.getScreenTrackerClient().getLastVisibleViewLabel();
        }

        @Override
        public Logger getLogger() {
            return logger;
        }
    }
}
