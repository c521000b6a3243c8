/*
 * A WorkManager worker that sends stored APM records. The send loop lives in the base class, and
 * this subclass only builds the dependency provider from the running AppConnect instance.
 */
package com.valranix.appconnect.sdk.apm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.AppConnectDataDispatchJobService;
import com.valranix.appconnect.sdk.core.event.DataDispatcherDependencyProvider;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

public class AppConnectApmDispatchJobService extends
        AppConnectDataDispatchJobService<APMRecord, CollectEventsResponseModel> {

    /**
     * Unique work name for {@link AppConnectApmDispatchJobService}
     */
    public static final String UNIQUE_WORK_NAME = "AppConnectApmDispatchJobService";

    /**
     * Static, so every worker instance shares one system-clock time provider.
     */
    private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

    public AppConnectApmDispatchJobService(@NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    @NonNull
    public DataDispatcherDependencyProvider<APMRecord, CollectEventsResponseModel> createDependencyProvider(
            @NonNull AppConnect appConnect) {

        // Takes the remote config active at the time this is called. The provider then reads its
        // batch, backoff and retention values from that object.
        return new ApmDispatcherDependencyProvider(appConnect.getConfig(),
                appConnect.getAppConnectDatabase(), appConnect.getRemoteConfigClient()
                .getActiveConfig(),
                appConnect.getLogger(), timeProvider);
    }
}
