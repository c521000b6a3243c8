/*
 * Receives geofence transition broadcasts, turns each into a background job and hands it to the
 * job scheduler of the SDK instance named in the intent. The intent must carry an instance id
 * extra. The transition itself is decoded by the location extension held by
 * LocationSubscriptionManager. GeofenceTransitionJobService.createInputData then packs the decoded
 * transition type and geofence ids into the job's input, and that worker later asks the server for
 * push events for each geofence.
 */
package com.valranix.appconnect.sdk.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.Arrays;

/**
 * Broadcast receiver implementation for Geofence transition updates
 */
public class AppConnectGeofenceBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
                Logger logger = new ConnectLog("GeofenceBroadcastReceiver");
                logger.verbose("GeofenceBroadcastReceiver#onReceive triggered.");

                // The instance id picks which scheduler runs the job. Without it no scheduler can
                // be chosen, so the broadcast is logged and dropped.
                String instanceId = intent.getStringExtra(
                                "a442eeaee40a9063498b61d91cb95f024214f549");
                if (instanceId == null) {
                        logger.error("AppConnectGeofenceBroadcastReceiver#onReceive, " +
                                        "could not retrieve instanceId. Skipping");
                        return;
                }

                // A null result means the location extension found no transition in this intent,
                // so nothing is scheduled.
                AppConnectGeofenceTransition geofenceTransition = LocationSubscriptionManager
                                .getInstance().parseGeofenceTransition(intent);
                if (geofenceTransition == null) {
                        logger.verbose("GeofenceBroadcastReceiver#onReceive " +
                                        "no transition detected");
                        return;
                }

                logger.verbose(StringBuilderFactory.newStringBuilder(
                                "GeofenceBroadcastReceiver#onReceive() ")
                                .append("Scheduling a GeofenceTransitionJobService job. ")
                                .append("request ids = ")
                                .append(Arrays.toString(geofenceTransition.getGeofenceIds()))
                                .toString());

                // The job runs under a fixed unique work name with REPLACE, so a newer transition
                // cancels and supersedes a transition job that is still pending, instead of
                // queueing beside it.
                final Job job = new Job.Builder()
                                .setService(GeofenceTransitionJobService.class)
                                .setExtras(GeofenceTransitionJobService
                                                .createInputData(geofenceTransition))
                                .setUniqueWorkName(
                                                GeofenceTransitionJobService.UNIQUE_WORK_NAME)
                                .setExistingWorkPolicy(ExistingWorkPolicy.REPLACE)
                                .setConstraints(2)
                                .build();

                AppConnectJobSchedulerProvider
                                .getJobScheduler(instanceId)
                                .schedule(job, null);
        }
}
