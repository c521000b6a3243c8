/*
 * Handles the server reply to a push-events-by-geofence request for one transition job. It picks
 * the enter or exit notification list by transition name, checks each entry, builds a
 * PushNotification from it and shows it as a geofence notification. Every outcome follows the same
 * ending: a transport error, a server error, nothing to show, or a finished loop. Each one marks
 * this job's index in the job service's completed indices and then passes the shared completer to
 * completeJob.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.converter.NullSafetyChecker;
import com.valranix.appconnect.sdk.network.converter.NullSafetyCheckerResult;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.network.models.GeofenceInboxConfig;
import com.valranix.appconnect.sdk.network.models.GeofenceNotification;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.network.push.PushEventsByGeofenceResponseModel;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationBuilder;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.StringToBase64GZIPConverter;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class GeofenceEventsCallback extends AppConnectCallBack {
    /**
     * All messages in this class go to this logger; the other constructor logger is handed only to
     * the superclass.
     */
    public final Logger logger2;
    public final GeofenceTransitionJobService jobService;
    public final String transition;
    /**
     * Index of this job in the service's completed indices; it is set on every exit path below.
     */
    public final int jobId;
    /**
     * The worker future's completer is never completed here; it is always passed on to
     * GeofenceTransitionJobService.completeJob.
     */
    public final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completion;

    public GeofenceEventsCallback(GeofenceTransitionJobService jobService,
                                  Logger logger,
                                  Logger logger2,
                                  String transition,
                                  int jobId,
                                  CallbackToFutureAdapter.Completer<ListenableWorker.Result> completion) {
        super(logger);
        this.jobService = jobService;
        this.logger2 = logger2;
        this.transition = transition;
        this.jobId = jobId;
        this.completion = completion;
    }

    /**
     * On a transport failure nothing is shown, but the job is still marked completed and passed to
     * completeJob, the same as on success.
     */
    @Override
    public final void onErrorResponse(AppConnectRetrofitError error) {
        logger2.error("Caught an exception while fetching push events for geofence", error);
        GeofenceTransitionJobService.getCompletedIndices(jobService).set(jobId);
        GeofenceTransitionJobService.completeJob(jobService, completion);
    }

    @Override
    public final void onResponse(BaseResponseModel responseModel) {
        PushEventsByGeofenceResponseModel eventsResponse = (PushEventsByGeofenceResponseModel) responseModel;
        logger2.verbose("Push events has been fetched successfully");

        List<GeofenceNotification> geofenceNotifications;
        // Names must match exactly; null or any other value, for example "ON_DWELL", gets an empty
        // list and so takes the skip path below.
        if ("ON_ENTER".equals(transition)) {
            geofenceNotifications = eventsResponse.getEnterNotifications();
        } else if ("ON_EXIT".equals(transition)) {
            geofenceNotifications = eventsResponse.getExitNotifications();
        } else {
            geofenceNotifications = new ArrayList<>();
            logger2.error("Unknown geofence transition: " + transition);
        }

        // An empty result, including one from an unknown transition, finishes the job early
        // without showing anything.
        if (CollectionUtil.isEmpty(geofenceNotifications)) {
            logger2.verbose("There is no transitions. Skipping.");
            GeofenceTransitionJobService.getCompletedIndices(jobService).set(jobId);
            GeofenceTransitionJobService.completeJob(jobService, completion);
            return;
        }

        for (GeofenceNotification geofenceNotification : geofenceNotifications) {
            // Entries missing required fields are logged and skipped one by one; the rest of the
            // list is still shown.
            NullSafetyCheckerResult result = NullSafetyChecker.checkObjectFieldRequirements(geofenceNotification);
            if (!result.isValid()) {
                logger2.debug("Received geofence payload incompatible with AppConnect. " + result.getMessage());
                continue;
            }

            // Title and body go to the builder constructor, the other fields are copied as they
            // are, and each button is mapped with GeofenceButtonConverter.
            PushNotification.Builder pushNotificationBuilder = new PushNotification.Builder(geofenceNotification.getContentTitle(), geofenceNotification.getContentBody())
                    .setPushId(geofenceNotification.getNotificationId())
                    .setScheduleId(geofenceNotification.getScheduleId())
                    .setActionType(geofenceNotification.getActionType())
                    .setActionTargetUrl(geofenceNotification.getActionUrl())
                    .setMediaUrl(geofenceNotification.getNotificationImageUrl())
                    .setButtons(CollectionUtil.convert(geofenceNotification.getButtons(), new GeofenceButtonConverter()))
                    .setSound(geofenceNotification.getSound())
                    .setAttributes(geofenceNotification.getAttributes());

            // Conversion rules travel as a GZIP-compressed Base64 string of their JSON array. If
            // the JSON or the compression step yields null, the error is logged and the
            // notification is still built, only without rules.
            String conversionRulesString = null;
            List<GoalPayloadItem> conversionRules = geofenceNotification.getConversionRules();
            if (conversionRules != null) {
                // The list is copied into an array so that the JSON converter serializes an array
                // of GoalPayloadItem.
                GoalPayloadItem[] conversionRuleArray = new GoalPayloadItem[conversionRules.size()];
                conversionRules.toArray(conversionRuleArray);
                String conversionRulesJson = AppConnectJsonConverter.getInstance().toJson(conversionRuleArray);
                if (conversionRulesJson == null) {
                    logger2.error("Could not convert conversion rules to json", conversionRules);
                } else {
                    conversionRulesString = new StringToBase64GZIPConverter().convert(conversionRulesJson);
                    if (conversionRulesString == null) {
                        logger2.error("GZIP conversion failed for conversion rules json", conversionRulesJson);
                    }
                }
            }

            // An empty string is skipped as well, so setConversionRules only receives non-empty
            // text.
            if (!TextUtils.isEmpty(conversionRulesString)) {
                pushNotificationBuilder.setConversionRules(conversionRulesString);
            }

            // Inbox settings are optional; when present, the store flag is passed in string form
            // (true becomes "true") together with the expiration time.
            if (geofenceNotification.getInboxConfig() != null) {
                GeofenceInboxConfig config = geofenceNotification.getInboxConfig();
                pushNotificationBuilder.setStore(String.valueOf(config.isStore()));
                pushNotificationBuilder.setExpTime(config.getExpirationTime());
            }

            PushNotification pushNotification = pushNotificationBuilder.build();

            // Each valid entry is shown at once with source "GEOFENCE" and the instance id from
            // the job service's config.
            AppConnectNotificationBuilder.showNotification(
                    pushNotification,
                    "GEOFENCE",
                    GeofenceTransitionJobService.getConfig(jobService).getInstanceId(),
                    GeofenceTransitionJobService.getCurrentTimeProvider()
            );
        }

        // Reached after the whole list has been processed, including when every entry was skipped
        // as invalid.
        GeofenceTransitionJobService.getCompletedIndices(jobService).set(jobId);
        GeofenceTransitionJobService.completeJob(jobService, completion);
    }

    /**
     * A server-side error is handled exactly like the transport error above.
     */
    @Override
    public final void onErrorResponse(AppConnectError error) {
        logger2.error("Caught an exception while fetching push events for geofence", error);
        GeofenceTransitionJobService.getCompletedIndices(jobService).set(jobId);
        GeofenceTransitionJobService.completeJob(jobService, completion);
    }
}
