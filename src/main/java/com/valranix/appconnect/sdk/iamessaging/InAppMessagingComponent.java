package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.util.SystemFeatureChecker;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;

import java.io.File;

/**
 * The parts that in-app messaging is built from.
 */
interface InAppMessagingComponent extends InAppMessagingDependencies {
    AppConnectConfig getConfig();

    AppConnectCore getCore();

    AppConnectDeviceManager getDeviceManager();

    AppConnectCustomerManager getCustomerManager();

    AppConnectSessionStateController getSessionStateController();

    ScreenTrackerClient getScreenTrackerClient();

    AppConnectInAppMessageService getApiService();

    InAppMessageEventTracker getEventTracker();

    /** The directory where downloaded custom contents are kept. */
    File getFileStorage();

    SystemFeatureChecker getDeviceFeatures();

    InAppBannerDisplayer getBannerDisplayer();

    /** Whether the messages were fetched on the first foreground after the app started. */
    boolean getFetchedMessageStore();

    /** The id of the view shown when the messages were fetched. */
    String getFetchedMessageConfig();

    /** The label of the view shown when the messages were fetched. */
    String getFetchedMessageListener();
}
