/*
 * Wires three inputs in the constructor: push receipts, in-app message broadcasts, and the goals
 * already in the database at startup. Each rule is written to GoalDBI under a key built from the
 * message ids and the goal id. A successful insert calls follow, which subscribes the one
 * eventSubscriber to core for each event name not yet in followedEvents. A followed event then
 * goes onEvent → getPayloads → meetsConditions → convert. convert re-inserts the goal with an
 * expiry of now and collects the internal report. follow runs from database callbacks as well as
 * from other callers, so followedEvents is a synchronized set.
 */
package com.valranix.appconnect.sdk.goal;

import android.util.Base64;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.goal.db.GoalDBI;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageBroadcastModel;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingClient;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.InAppOperatorFactory;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.push.PushNotificationSubscriber;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/**
 * Follows the conversion rules (goals) that push and in-app messages carry. A received push
 * (its rules gzipped and Base64-encoded) or a read in-app message stores one goal per rule, valid
 * for the rule's conversion window (seconds) from then. An event named by a stored goal that
 * meets all the goal's conditions is reported once as a "goal_conversion" event with the goal id,
 * the message and the event's values of the goal's parameters.
 */
public final class AppConnectGoalClient implements GoalClient {

    /**
     * onEvent returns early for this name, so the report of one conversion is never matched
     * against goals, even a goal whose conversion event is this name.
     */
    static final String GOAL_CONVERSION_EVENT = "goal_conversion";

    private final AppConnectCore core;

    private final GoalDBI goalDB;

    private final CurrentTimeProvider timeProvider;

    private final Logger logger;

    /** The event names this client already listens to. */
    private final Set<String> followedEvents = Collections.synchronizedSet(new HashSet<String>());

    /**
     * One instance is shared by every subscription, so each followed name leads to onEvent
     * whichever rule added it.
     */
    private final Subscriber<Event> eventSubscriber = new Subscriber<Event>() {
        @Override
        public void onNext(final Event event) {
            onEvent(event);
        }
    };

    /**
     * The push and in-app subscriptions are registered before the database work is submitted.
     * Goals from messages received during startup are therefore stored and followed alongside
     * those read back.
     */
    public AppConnectGoalClient(final AppConnectCore core,
                                final PushClient pushClient,
                                final InAppMessagingClient inAppMessagingClient,
                                final AppConnectDBI dbi,
                                final CurrentTimeProvider timeProvider,
                                final Logger logger) {
        this.core = core;
        this.goalDB = dbi.getGoalDB();
        this.timeProvider = timeProvider;
        this.logger = logger;

        // Only receipt matters here: opens, dismisses and button clicks are ignored.
        pushClient.subscribePushMessages(new PushNotificationSubscriber() {
            @Override
            public void onPushMessageReceive(final PushNotification notification, final String messageType) {
                storeGoalsOfPush(notification);
            }

            @Override
            public void onPushMessageOpen(final String notificationId, final String scheduleId) {
            }

            @Override
            public void onPushMessageDismiss(final String notificationId, final String scheduleId) {
            }

            @Override
            public void onPushMessageButtonClick(final String notificationId, final String scheduleId,
                                                 final String buttonId) {
            }
        });

        inAppMessagingClient.getInAppMessagingBroadcast().subscribe(new Subscriber<InAppMessageBroadcastModel>() {
            @Override
            public void onNext(final InAppMessageBroadcastModel model) {
                storeGoalsOfInAppMessage(model);
            }
        });

        // Expired goals are dropped, then the events of the remaining ones are followed.
        goalDB.deleteExpiredGoals(now(), new Callback<Boolean>() {
            @Override
            public void onComplete(final Boolean deleted) {
                // The Boolean from the delete is ignored, so the remaining conversion events are
                // read and followed even when the delete reports false.
                goalDB.getConversionEvents(new Callback<List<String>>() {
                    @Override
                    public void onComplete(final List<String> eventNames) {
                        follow(eventNames);
                    }
                });
            }
        });
    }

    /**
     * Expiry checks, stored expirations and the instant expiry in convert all read the same time
     * provider.
     */
    private Date now() {
        return new Date(timeProvider.getTimeInMillis());
    }

    /**
     * Nothing is stored for a null push or empty rules. Bad Base64 or gzip (unzip returns null)
     * and JSON that does not parse as an array both end in the same error log.
     */
    private void storeGoalsOfPush(final PushNotification notification) {
        if (notification == null || TextUtils.isEmpty(notification.getConversionRules())) {
            return;
        }
        final String json = unzip(notification.getConversionRules());
        final GoalPayloadItem[] items = json == null
                ? null
                : AppConnectJsonConverter.getInstance().fromJson(json, GoalPayloadItem[].class);
        if (items == null) {
            logger.error("Could not read the conversion rules of push", notification.getNotificationId());
            return;
        }
        // Every array item becomes a record, but store drops items without a conversion event.
        for (GoalPayloadItem item : items) {
            final GoalRecord record = new GoalRecord();
            record.item = item;
            record.engagementType = GoalEngagementType.PUSH;
            record.pushId = notification.getNotificationId();
            record.scheduleId = notification.getScheduleId();
            // Key format is pushId:scheduleId:goalId, e.g. "p1:s2:g7". The same three ids again
            // replace the earlier row, which restarts its window.
            store(record.pushId + ":" + record.scheduleId + ":" + item.getGoalId(), record);
        }
    }

    /**
     * The rules list is untyped: entries that are not GoalPayloadItem are skipped without a log,
     * and a null list stores nothing. Keys are inappMessageId:goalId, e.g. "m3:g7".
     */
    private void storeGoalsOfInAppMessage(final InAppMessageBroadcastModel model) {
        final List<?> rules = model.getConversionRules();
        if (rules == null) {
            return;
        }
        for (Object rule : rules) {
            if (!(rule instanceof GoalPayloadItem)) {
                continue;
            }
            final GoalPayloadItem item = (GoalPayloadItem) rule;
            final GoalRecord record = new GoalRecord();
            record.item = item;
            record.engagementType = GoalEngagementType.IN_APP;
            record.inappMessageId = model.getInappMessageId();
            store(record.inappMessageId + ":" + item.getGoalId(), record);
        }
    }

    /**
     * Requires an item with a non-empty conversion event; otherwise nothing is written and nothing
     * is followed.
     */
    private void store(final String key, final GoalRecord record) {
        final GoalPayloadItem item = record.item;
        if (item == null || TextUtils.isEmpty(item.getConversionEvent())) {
            return;
        }
        // The 1000L makes the seconds-to-milliseconds product a long, so large windows cannot
        // overflow int. Example: window 3600 at time 1,000,000 ms gives an expiry of 4,600,000 ms.
        final Date expiration = new Date(timeProvider.getTimeInMillis() + item.getConversionWindow() * 1000L);
        // The whole record is serialized, and onEvent parses it back as GoalRecord to rebuild the
        // key and the report.
        final String payload = AppConnectJsonConverter.getInstance().toJson(record);
        goalDB.insertGoal(key, item.getConversionEvent(), expiration, payload, new Callback<Boolean>() {
            @Override
            public void onComplete(final Boolean stored) {
                // A null or false result means no subscription is added for this goal's event.
                if (Boolean.TRUE.equals(stored)) {
                    follow(Collections.singletonList(item.getConversionEvent()));
                }
            }
        });
    }

    /**
     * A null list does nothing, and empty names are skipped. followedEvents.add is false for a
     * name already followed, so core only receives new names and is not called at all when none
     * are new. Example: followed {purchase}, input [purchase, signup, ""] subscribes [signup].
     */
    private void follow(final List<String> eventNames) {
        if (eventNames == null) {
            return;
        }
        final List<String> added = new ArrayList<>();
        for (String name : eventNames) {
            if (!TextUtils.isEmpty(name) && followedEvents.add(name)) {
                added.add(name);
            }
        }
        if (!added.isEmpty()) {
            core.subscribeToEvents(eventSubscriber, added);
        }
    }

    private void onEvent(final Event event) {
        if (GOAL_CONVERSION_EVENT.equals(event.getEventName())) {
            return;
        }
        // Only unexpired goals for this event name come back. Several goals may match one event,
        // and each one that passes converts separately.
        goalDB.getPayloads(event.getEventName(), now(), new Callback<List<String>>() {
            @Override
            public void onComplete(final List<String> payloads) {
                for (String payload : payloads) {
                    final GoalRecord record = AppConnectJsonConverter.getInstance().fromJson(payload, GoalRecord.class);
                    // Payloads that do not parse, or that parse without an item, are skipped.
                    if (record != null && record.item != null && meetsConditions(record.item, event)) {
                        convert(record, payload, event);
                    }
                }
            }
        });
    }

    /**
     * A null condition list and an empty list both pass. Each condition is an AND: its key must be
     * found in the event's attributes, its operator name must be non-null and known to the
     * factory, and the operator must accept the event value against the condition's value list.
     * Any miss fails the whole goal.
     */
    private boolean meetsConditions(final GoalPayloadItem item, final Event event) {
        final List<GoalCondition> conditions = item.getConditions();
        if (conditions == null) {
            return true;
        }
        for (GoalCondition condition : conditions) {
            final EventOperand left = new EventOperand(event.getAttributes());
            if (!left.findOperandValueForKey(condition.getKey())) {
                return false;
            }
            final InAppCoreOperator operator = condition.getOperator() == null
                    ? null
                    : InAppOperatorFactory.create(condition.getOperator());
            if (operator == null || !operator.evaluate(left, new ListOperand(condition.getValues()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The key is rebuilt in the same format store used, so the re-insert overwrites the original
     * row. The null callback means follow is not called again.
     */
    private void convert(final GoalRecord record, final String payload, final Event event) {
        final GoalPayloadItem item = record.item;
        // Converted once: the goal is stored again, expiring now, so the query no longer finds it.
        final String key = GoalEngagementType.PUSH.equals(record.engagementType)
                ? record.pushId + ":" + record.scheduleId + ":" + item.getGoalId()
                : record.inappMessageId + ":" + item.getGoalId();
        goalDB.insertGoal(key, item.getConversionEvent(), now(), payload, null);

        // gid, engagementType and conversionEvent are always present. The push ids or the in-app
        // id are added only when set on the record.
        final Attributes attributes = new Attributes()
                .put("gid", item.getGoalId())
                .put("engagementType", record.engagementType)
                .put("conversionEvent", item.getConversionEvent());
        if (record.pushId != null) {
            attributes.put("pushId", record.pushId).put("scheduleId", record.scheduleId);
        }
        if (record.inappMessageId != null) {
            attributes.put("inappMessageId", record.inappMessageId);
        }
        copyParams(item.getParams(), event, attributes);
        copyParams(item.getArrayParams(), event, attributes);
        logger.debug("Goal converted", item.getGoalId());
        // The report is collected right after the re-insert is submitted, without waiting for that
        // insert to finish.
        core.collectInternalEvent(GOAL_CONVERSION_EVENT, attributes);
    }

    /**
     * Null name lists and events without attributes add nothing. A name missing from the event is
     * skipped, and found values are copied under the same name as custom attributes.
     */
    private static void copyParams(final List<String> names, final Event event, final Attributes attributes) {
        if (names == null || event.getAttributes() == null) {
            return;
        }
        for (String name : names) {
            if (event.getAttributes().containsKey(name)) {
                attributes.putCustomAttribute(name, event.getAttributes().get(name));
            }
        }
    }

    /**
     * Decodes Base64 (DEFAULT flags), gunzips in 4096-byte chunks and reads the result as UTF-8.
     * Bad Base64 throws IllegalArgumentException and a bad gzip stream throws IOException; both
     * return null. try-with-resources closes the gzip stream on every path.
     */
    private static String unzip(final String base64Gzip) {
        try {
            final byte[] zipped = Base64.decode(base64Gzip, Base64.DEFAULT);
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
                final byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
