/*
 * Binds the generic dispatch worker to Event records and CollectEventsResponseModel responses. It
 * builds EventDispatcherDependencies from the matching AppConnect instance's config, active remote
 * config, database and logger, plus one system time provider shared by all workers of this class.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

public class AppConnectEventDispatchJobService extends AppConnectDataDispatchJobService<Event, CollectEventsResponseModel> {

    private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

    public static final String UNIQUE_WORK_NAME = "AppConnectEventDispatchJobService";

    @Override
    public DataDispatcherDependencyProvider<Event, CollectEventsResponseModel> createDependencyProvider(AppConnect appConnect) {
        final AppConnectConfig config = appConnect.getConfig();

        final RemoteConfig remoteConfig = appConnect.getRemoteConfigClient().getActiveConfig();

        final AppConnectDBI appConnectDB = appConnect.getAppConnectDatabase();

        final CurrentTimeProvider timeProvider = AppConnectEventDispatchJobService.timeProvider;

        final Logger logger = appConnect.getLogger();

        return new EventDispatcherDependencies(config, appConnectDB, remoteConfig, logger, timeProvider);
    }

    public AppConnectEventDispatchJobService(final Context context, final WorkerParameters params) {
        super(context, params);
    }
}
