/*
 * Turns event-triggered push messages from the server into scheduled local notifications. At each
 * session start it fetches the messages for the current device id, and if the id is not yet known
 * it waits for it. updateTriggers maps event names to trigger and message pairs and subscribes
 * this object to those events in the core. onNext checks each matching trigger's conditions and
 * starts a callback chain (MaxSendCountCallback, DisplayCountCallback, ClashFilterCallback,
 * ScheduleDelayCallback, ScheduleJobIdCallback) that ends in a scheduled job plus a stored job
 * record; for cancellation events it cancels jobs by tag instead. displayPushMessage loads a
 * stored message and shows its localized content, and cleanupStaleJobs prunes job records and
 * their jobs.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.InAppOperatorFactory;
import com.valranix.appconnect.sdk.internal.StringJoiner;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.InAppMessageCondition;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationBuilder;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.SetMap;
import com.valranix.appconnect.sdk.util.StringToBase64GZIPConverter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

class ActionBasedNotificationManager implements ActionBasedNotificationClient, SessionStateSubscriber, Subscriber<Event> {

    /**
     * Thirty days, which is 2,592,000,000 ms; in this code it is only exposed through
     * getRetentionMillis.
     */
    private static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(30);

    private final ActionBasedDependencies dependencies;

    private final AppConnectConfig config;

    private final ActionBasedNotificationDBI dbi;

    private final CurrentTimeProvider timeProvider;

    private final ActionBasedMessageHelper messageScheduler;

    private final AppConnectDeviceManager deviceManager;

    private final ConnectTaggedLog logger;

    /**
     * Maps an event name to the trigger and message pairs it can start. updateTriggers rebuilds it
     * wholesale and onNext reads it, and it is null until the first update.
     */
    private SetMap<String, s0.c_2<InAppMessageTrigger, ActionBasedMessage>> triggerMap;

    /**
     * Same shape as triggerMap, but built from each message's cancellation events; a match cancels
     * that message's scheduled jobs.
     */
    private SetMap<String, s0.c_2<InAppMessageTrigger, ActionBasedMessage>> cancellationMap;

    /**
     * Instantiate action based notification manager and subscribe it to session state changes.
     *
     * @param dependencies dependencies
     */
    public ActionBasedNotificationManager(final ActionBasedDependencies dependencies) {
        this.dependencies = dependencies;
        this.dbi = dependencies.getActionBasedDb();
        this.timeProvider = dependencies.getTimeProvider();
        this.config = dependencies.getCore().getAppConnectConfig();
        this.deviceManager = dependencies.getCore().getDeviceManager();
        this.logger = dependencies.createTaggedLog();
        this.messageScheduler = new ActionBasedMessageHelper(logger);

        // Registering here is what lets onSessionStart, and with it the first fetch of messages,
        // reach this instance.
        dependencies.getSessionStateController().subscribeSessionStateChanges(this);
    }


    /**
     * The tag shared by every job of one push id: for example, pushId p1 gives
     * AppConnectActionBasedNotificationDisplayerJob#p1. Cancellation and cleanup use it to address
     * all of that message's jobs at once.
     */
    private static String buildTag(final String pushId) {
        return StringJoiner.joinStrings("AppConnectActionBasedNotificationDisplayerJob#", pushId);
    }

    /**
     * These static accessors give the package's callback classes access to the manager's private
     * collaborators.
     */
    public static CurrentTimeProvider getTimeProvider(final ActionBasedNotificationManager manager) {
        return manager.timeProvider;
    }

    public static AppConnectDeviceManager getDeviceManager(final ActionBasedNotificationManager manager) {
        return manager.deviceManager;
    }

    public static ConnectTaggedLog getLogger(final ActionBasedNotificationManager manager) {
        return manager.logger;
    }

    public static AppConnectConfig getConfig(final ActionBasedNotificationManager manager) {
        return manager.config;
    }

    public static ActionBasedNotificationDBI getDbi(final ActionBasedNotificationManager manager) {
        return manager.dbi;
    }

    public static ActionBasedMessageHelper getMessageScheduler(final ActionBasedNotificationManager manager) {
        return manager.messageScheduler;
    }

    @Override
    public void displayPushMessage(final String notificationId, final String jobId) {
        logger.debug("Action based Push message will be displayed. notificationId:" + notificationId);
        dbi.getMessage(notificationId, new Callback<List<ActionBasedMessage>>() {
            @Override
            public final void onComplete(List<ActionBasedMessage> item) {

                // Exactly one stored message is required; none or several both lead to the job
                // record being dropped and nothing being shown. The second clause already implies
                // a non-empty list, so the test amounts to size != 1.
                if (CollectionUtil.isEmpty(item) || (!CollectionUtil.isEmpty(item) && item.size() > 1)) {
                    //delete stored job if message could not be retrieved
                    dbi.deleteJobInfoByJobId(jobId, null);
                } else {
                    // Content is chosen for the device language at display time, not at scheduling
                    // time.
                    final String language = deviceManager.getLanguage();
                    final ActionBasedMessage actionBasedMessage = item.get(0);

                    final ActionBasedNotificationContent localizedContent = messageScheduler.findLocalizedContent(actionBasedMessage, language);

                    if (localizedContent == null) {
                        //delete stored job if no localized content exists
                        dbi.deleteJobInfoByJobId(jobId, null);
                    } else {
                        final PushNotification.Builder pushNotificationBuilder = new PushNotification.Builder(localizedContent.getTitle(), localizedContent.getText())
                                .setPushId(actionBasedMessage.getPushId())
                                .setActionType(localizedContent.getActionType())
                                .setActionTargetUrl(localizedContent.getActionTargetUrl())
                                .setMediaUrl(localizedContent.getImageUrl())
                                .setButtons(CollectionUtil.convert(localizedContent.getButtons(), new ButtonConverter()))
                                .setSound(actionBasedMessage.getSound())
                                .setAttributes(localizedContent.getParameters());

                        // Conversion rules go through encodeItems, which yields null for a null
                        // rule list.
                        pushNotificationBuilder.setConversionRules(encodeItems(ActionBasedNotificationManager.this, actionBasedMessage.getCnrules()));

                        // Inbox settings are applied only when the message carries an inbox
                        // config, and the store flag is passed as the string true or false.
                        if (actionBasedMessage.getInboxConfig() != null) {
                            final ActionBasedMessageInboxConfig inboxConfig = actionBasedMessage.getInboxConfig();
                            pushNotificationBuilder.setStore(String.valueOf(inboxConfig.isStore()));
                            pushNotificationBuilder.setExpTime(inboxConfig.getExpirationTime());
                        }

                        AppConnectNotificationBuilder.showNotification(pushNotificationBuilder.build(), "ACTION-BASED-MESSAGE", config.getInstanceId(), timeProvider);
                    }
                }
            }
        });
    }

    @Override
    public void onSessionStart(final ClientSession session) {
        // A null or empty id means the device is not registered yet, so the fetch is handed to the
        // availability callback rather than sent without an id.
        final String deviceId = deviceManager.getDevice().getDeviceId();

        if (TextUtils.isEmpty(deviceId)) {
            logger.debug("Device id not available yet, action based messages will be fetched once it is available");
            deviceManager.addDeviceIdAvailabilityCallback(this::onDeviceIdAvailable);
        } else {
            logger.debug("Fetching push messages.");
            dependencies.getActionBasedService()
                    .getActionBasedPushMessages(deviceId)
                    .enqueue(new ActionBasedFetchCallback(this, logger));
        }
    }

    /**
     * Runs once the device manager reports an id. After logging an empty id, it still goes on to
     * request the messages with whatever id it read.
     */
    private void onDeviceIdAvailable(final Void unused) {
        final String deviceId = deviceManager.getDevice().getDeviceId();

        if (TextUtils.isEmpty(deviceId)) {
            logger.error("Device id availability callback triggered but id is null or empty");
        }
        logger.debug("Fetching push messages.");
        dependencies.getActionBasedService()
                .getActionBasedPushMessages(deviceId)
                .enqueue(new ActionBasedFetchCallback(this, logger));
    }


    /**
     * Replaces both maps from the full message list rather than merging into them, so triggers of
     * messages that are no longer returned disappear along with their subscriptions.
     */
    public static void updateTriggers(final ActionBasedNotificationManager notificationManager, final List<ActionBasedMessage> messages) {
        notificationManager.triggerMap = new SetMap<>();

        for (final ActionBasedMessage message : messages) {
            for (final InAppMessageTrigger trigger : message.getTriggerEvent()) {
                final String eventName = trigger.getEventName();
                notificationManager.triggerMap.put(eventName, new s0.c_2<>(trigger, message));
            }
        }

        notificationManager.cancellationMap = new SetMap<>();

        for (final ActionBasedMessage message : messages) {
            final List<InAppMessageTrigger> cancellationRules = message.getCancellationEvents();
            // Cancellation events are optional for each message. The trigger list above is
            // iterated without a null check, so each message must carry one.
            if (cancellationRules != null) {
                for (final InAppMessageTrigger trigger : cancellationRules) {
                    final String eventName = trigger.getEventName();
                    notificationManager.cancellationMap.put(eventName, new s0.c_2<>(trigger, message));
                }
            }
        }

        // Dropping the old subscription first keeps events of removed messages away from onNext.
        // Both subscribe calls below register this same subscriber, once for each event list.
        notificationManager.dependencies
                .getCore()
                .unsubscribeFromEvents(notificationManager);

        final Set<String> allEvents = notificationManager.triggerMap.getKeySet();

        if (!CollectionUtil.isEmpty(allEvents)) {

            notificationManager
                    .logger
                    .debug("Subscribing to events. " + allEvents);

            notificationManager
                    .dependencies
                    .getCore()
                    .subscribeToEvents(notificationManager, new ArrayList<>(allEvents));
        }

        // An event name can appear in both sets; onNext handles scheduling and cancellation for it
        // in one call.
        final Set<String> allCancelEvents = notificationManager.cancellationMap.getKeySet();
        if (!CollectionUtil.isEmpty(allCancelEvents)) {
            notificationManager
                    .logger
                    .debug("Subscribing to events. " + allCancelEvents);

            notificationManager
                    .dependencies
                    .getCore()
                    .subscribeToEvents(notificationManager, new ArrayList<>(allCancelEvents));
        }
    }

    @Override
    public void onNext(final Event event) {
        logger.debug("Detected " + event.getEventName() + " event. push message will be scheduled if possible.");

        // Only pairs filed under this event's name are checked. Each pair whose conditions hold
        // starts its own lookup of the message's stored jobs, with MaxSendCountCallback receiving
        // the result and DisplayCountCallback passed along for the next step.
        for (final s0.c_2<InAppMessageTrigger, ActionBasedMessage> entry : triggerMap.get(event.getEventName())) {
            if (matchesTrigger(entry.a, event)) {

                final ActionBasedMessage message = entry.b;
                final ActionBasedMessageHelper messageScheduler = getMessageScheduler(this);
                final ActionBasedNotificationDBI dbi = getDbi(this);
                final DisplayCountCallback displayCallback = new DisplayCountCallback(this, message);

                dbi.getJobs(message.getPushId(), new MaxSendCountCallback(messageScheduler, displayCallback, message));
            }
        }

        logger.debug("Detected " + event.getEventName() + " event. Checking cancellation rules.");

        // A matching cancellation rule cancels the jobs tagged with that push id, whichever
        // trigger created them.
        for (final s0.c_2<InAppMessageTrigger, ActionBasedMessage> entry : cancellationMap.get(event.getEventName())) {
            if (matchesTrigger(entry.a, event)) {
                final ActionBasedMessage message = entry.b;

                logger.debug("Cancelling action based message. tag: " + buildTag(message.getPushId()));
                dependencies
                        .getJobScheduler()
                        .cancelByTag(
                                buildTag(message.getPushId())
                        );
            }
        }
    }

    /**
     * Every attribute and device condition must pass, so they are combined with AND; a trigger
     * with no conditions, or only empty lists, matches any event of its name. Example: with one
     * attribute condition on key plan, an event lacking a plan attribute fails at the key lookup
     * before any operator is built, and an event that has plan is then judged by the operator
     * against the condition's values.
     */
    private boolean matchesTrigger(final InAppMessageTrigger trigger, final Event event) {
        // Conditions are keyed by the condition itself. A condition equal to one already listed as
        // an attribute condition is therefore re-tagged as a device condition when it also appears
        // in the device list.
        final HashMap<InAppMessageCondition, String> allConditions = new HashMap<>();

        if (trigger.getAttributeConditions() != null) {
            for (final InAppMessageCondition cnd : trigger.getAttributeConditions()) {
                allConditions.put(cnd, "attribute");
            }
        }

        if (trigger.getDeviceConditions() != null) {
            for (final InAppMessageCondition cnd : trigger.getDeviceConditions()) {
                allConditions.put(cnd, "deviceProperty");
            }
        }

        if (allConditions.isEmpty()) {
            logger.debug("Checking event for Action Based push message. 'attributeConditions' and 'deviceConditions' is empty. The event is suitable.");
            return true;
        }

        for (Map.Entry<InAppMessageCondition, String> conditionItem : allConditions.entrySet()) {
            final String conditionType = conditionItem.getValue();
            final EventOperand eventOperand;

            // The type decides which part of the event the condition reads: its device properties
            // or its attributes.
            switch (conditionType) {
                case "deviceProperty":
                    eventOperand = new EventOperand(event.getDeviceProperty());
                    break;
                case "attribute":
                    eventOperand = new EventOperand(event.getAttributes());
                    break;
                default:
                    logger.debug("Unknown condition type. Action Based push message skipping. "
                            + "conditionType=" + conditionType);
                    return false;

            }
            EventOperand leftOperand = eventOperand;

            final InAppMessageCondition condition = conditionItem.getKey();

            // A key missing from the event fails the whole trigger; it is not skipped.
            if (!leftOperand.findOperandValueForKey(condition.getKey())) {
                logger.debug("Event has not attribute. Action Based push message skipping. key:"
                        + condition.getKey());
                return false;
            }

            final ListOperand rightOperand = new ListOperand(condition.getValues());

            // An operator name that the factory does not recognize yields null, and that rejects
            // the trigger instead of being ignored.
            final InAppCoreOperator operator = InAppOperatorFactory.create(condition.getOperator());

            if (operator == null) {
                logger.debug("Unknown Action Based push message operator. skipping. operator:"
                        + condition.getOperator());
                return false;
            }

            boolean eval = operator.evaluate(leftOperand, rightOperand);

            if (!eval) {
                return false;
            }
        }
        return true;
    }


    /**
     * Schedules the displayer job under a unique work name with WorkManager's REPLACE policy, so a
     * second scheduling under the same name supersedes the pending job. buildJobName embeds the
     * target time, so different target times produce separate jobs while the shared tag still
     * groups them. The completion receives the job's UUID, which ScheduleJobIdCallback stores.
     */
    public static void scheduleJob(final ActionBasedNotificationManager manager, final String jobName, final String tag, final String pushId, final long initialDelaySeconds, final Callback<UUID> completion) {
        final Job job = new Job.Builder()
                .setService(AppConnectActionBasedNotificationDisplayerJob.class)
                .setUniqueWorkName(jobName)
                .setConstraints(2)
                .setExistingWorkPolicy(androidx.work.ExistingWorkPolicy.REPLACE)
                .setTags(Collections.singletonList(tag))
                .setExtras(AppConnectActionBasedNotificationDisplayerJob.createInputData(pushId))
                .setInitialDelay(initialDelaySeconds)
                .build();

        manager.dependencies
                .getJobScheduler()
                .schedule(job, completion);
    }

    /**
     * Called with every stored job record after a fetch. A record stays in toDelete only if its
     * scheduled display time has not passed and its notification id is not among the fetched push
     * ids; those records are deleted and their jobs cancelled by tag. A null record list is
     * treated as empty. Example: fetched ids [a] and now 1000, with records (a, 5000), (b, 500)
     * and (c, 5000), leave only c to delete.
     */
    public static void cleanupStaleJobs(final ActionBasedNotificationManager manager, final List<ActionBasedMessage> models, List<ActionBasedJobInfo> allJobInfos) {
        final List<String> pushIds = CollectionUtil.convert(models, new PushIdConverter());

        if (allJobInfos == null) {
            allJobInfos = new ArrayList<>();
        }

        // A copy is filtered, so the iterator's removals do not change the caller's list.
        final List<ActionBasedJobInfo> toDelete = new ArrayList<>(allJobInfos);

        final Iterator<ActionBasedJobInfo> iterate = toDelete.iterator();

        final long currentTime = manager.timeProvider.getTimeInMillis();

        while (iterate.hasNext()) {
            final ActionBasedJobInfo item = iterate.next();

            // The comparison is strict, so a record due exactly now does not count as past.
            if ((currentTime > item.getScheduledDisplayTimeInMillis())
                    || pushIds.contains(item.getNotificationId())) {
                manager.logger.debug("The entry selected to delete from the ActionBasedJobInfo table due to not found on remote list. currentTime:"
                        + currentTime
                        + "item.scheduledDisplayTime:"
                        + item.getScheduledDisplayTimeInMillis()
                        + "item.notificationId:"
                        + item.getNotificationId());

                // Leave this entry out of the jobs to delete.
                iterate.remove();
            }
        }

        if (!CollectionUtil.isEmpty(toDelete)) {
            final List<String> notificationIds = CollectionUtil.convert(toDelete, new NotificationIdConverter());

            // Records are removed in one batch call with no completion callback. Jobs are then
            // cancelled record by record, so a push id with several records is cancelled once for
            // each record.
            manager.dbi.deleteJobInfoByPushMessageId(notificationIds, null);

            for (final ActionBasedJobInfo item : toDelete) {
                manager.logger.debug("Job scheduler will be notified to delete related with this tag: (notificationId)" + item.getNotificationId());
                manager.dependencies
                        .getJobScheduler()
                        .cancelByTag(
                                buildTag(item.getNotificationId())
                        );
            }
        }
    }


    /**
     * Loads all stored job records and passes them, together with the fetched messages, to
     * cleanupStaleJobs through JobsLoadedCallback.
     */
    public static void fetchJobsAndSync(final ActionBasedNotificationManager manager, final List<ActionBasedMessage> models) {
        manager.dbi.getJobs(new JobsLoadedCallback(manager, models));
    }

    /**
     * Example: pushId p1, clock 1,000,000 and delay 60,000 give
     * AppConnectActionBasedNotificationDisplayerJob#p1#1060000. The clock is read again here, so
     * the suffix can differ slightly from the scheduled time computed earlier.
     */
    public static String buildJobName(final ActionBasedNotificationManager manager, final ActionBasedMessage message, final long delayInMillis) {
        return buildTag(message.getPushId()) + "#" + (manager.timeProvider.getTimeInMillis() + delayInMillis);
    }

    public static long getRetentionMillis() {
        return MAX_AGE_MILLIS;
    }

    public static boolean isMessageActive(final ActionBasedNotificationManager manager, final ActionBasedMessage message, final long time) {
        return manager.isWithinSchedule(message, time);
    }

    public static String getJobTag(final ActionBasedNotificationManager manager, final ActionBasedMessage message) {
        return buildTag(message.getPushId());
    }

    /**
     * Returns null for a null list or when the JSON conversion yields null. Otherwise the items
     * are serialized as a JSON array and that JSON string is passed through
     * StringToBase64GZIPConverter.
     */
    public static String encodeItems(final ActionBasedNotificationManager manager, final List<GoalPayloadItem> items) {
        if (items == null) {
            return null;
        }
        final GoalPayloadItem[] payload = new GoalPayloadItem[items.size()];
        items.toArray(payload);
        AppConnectJsonConverter gson = AppConnectJsonConverter.getInstance();
        final String jsonRepresentation = gson.toJson(payload);
        return jsonRepresentation != null ? new StringToBase64GZIPConverter().
                convert(jsonRepresentation) : null;
    }


    /**
     * Active means strictly after the scheduled start and, unless the schedule is marked manual
     * stop, not after the repeat end date; a missing end date leaves only the start check.
     * Example: with start 10:00, end 12:00 and no manual stop, 10:00 exactly is inactive, 12:00
     * exactly is active and 12:01 is inactive. A start date that is missing or fails to parse
     * makes the message inactive.
     */
    private boolean isWithinSchedule(final ActionBasedMessage message, final long checkTime) {
        final String pushId = message.getPushId();

        final ActionBasedScheduleModel schedule = message.getScheduleModel();

        final Date checkDate = new Date();

        checkDate.setTime(checkTime);

        //startDate
        final Date startDate = DateTimeUtil.parse(schedule.getScheduledDate());

        if (startDate == null) {
            logger.error("Action based pushes without scheduled date wont display. Push skipping:" + pushId);
            return false;
        }

        boolean afterStartDate = checkDate.after(startDate);

        //endDate
        final Date endDate = DateTimeUtil.parse(schedule.getRepeatEndDate());

        if (endDate == null) {
            logger.debug("End date is null. Message will be treated as active if started." + pushId);

            return afterStartDate;
        }

        // Manual stop counts as still before the end, so the end date is ignored in that case.
        boolean beforeEndDate = schedule.isManualStop();

        if (!beforeEndDate) {
            beforeEndDate = !checkDate.after(endDate);
        }

        return afterStartDate && beforeEndDate;
    }

    /**
     * Session expiry and session start failure need no action here; triggers and jobs stay as they
     * are.
     */
    @Override
    public void onSessionExpired(final ClientSession session) {
    }

    @Override
    public void onSessionStartFailed() {
    }
}
