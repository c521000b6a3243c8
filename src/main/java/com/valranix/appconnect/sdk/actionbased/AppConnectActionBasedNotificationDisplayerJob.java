/*
 * WorkManager worker that shows one action-based push when its scheduled work runs.
 * createInputData packs the notification id. At run time the worker reads that id and an instance
 * id from its input data and finds the AppConnect instance for that id. It then asks that
 * instance's action-based client to display the push, passing the work request's id.
 */
package com.valranix.appconnect.sdk.actionbased;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectHolder;

import java.util.HashMap;
import java.util.Map;

public class AppConnectActionBasedNotificationDisplayerJob extends Worker {

    @Nullable
    private final String notificationId;

    @Nullable
    private final String instanceId;

    public AppConnectActionBasedNotificationDisplayerJob(@NonNull final Context context,
                                                         @NonNull final WorkerParameters params) {
        super(context, params);

        final Data data = params.getInputData();

        this.notificationId = data.getString("notificationId");

        this.instanceId = data.getString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID");
    }

    @NonNull
    public static Data createInputData(@NonNull final String notificationId) {
        Map<String, Object> impl = new HashMap<>();
        impl.put("notificationId", notificationId);
        Data inputData = new Data(impl);
        // The returned bytes are discarded; WorkManager's serialization throws if the data exceed
        // its size limit, so oversized input fails here.
        Data.toByteArrayInternal(inputData);
        return inputData;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        final AppConnect appConnect = AppConnectHolder.getInstance(instanceId);

        if (appConnect != null) {
            appConnect.getActionBasedNotificationClient().displayPushMessage(notificationId, getId().toString());
        }

        // Success is returned even when no AppConnect instance is found, so the work is not
        // retried.
        return ListenableWorker.Result.success();
    }
}
