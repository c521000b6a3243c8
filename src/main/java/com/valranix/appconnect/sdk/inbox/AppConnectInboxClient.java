/*
 * Subscribes at construction to push messages and to in-app message broadcasts, and stores the
 * ones that ask to be kept as UNREAD rows for the current customer, stamped with the time
 * provider's clock. Reading goes back through the same inbox store. getMessages selects the
 * current customer's rows, including rows kept without a customer, and sorts them newest first.
 * readMessage rewrites one row's status to READ, and deleteMessage removes one row by primary key.
 * Every result arrives through a callback rather than a return value.
 */
package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.InboxEntity;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageBroadcastModel;
import com.valranix.appconnect.sdk.iamessaging.InAppMessagingClient;
import com.valranix.appconnect.sdk.network.models.InAppMessageInboxConfig;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.push.InboxMessageStatus;
import com.valranix.appconnect.sdk.push.InboxMessageType;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.push.PushNotificationSubscriber;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The inbox: keeps the push notifications (and read in-app messages) that ask to be kept, for the
 * customer they arrived for and until they expire, and gives them back newest first.
 */
public final class AppConnectInboxClient implements InboxClient {
    /**
     * The customer id is read from core on each keep and getMessages call, so a change of customer
     * applies to the next call.
     */
    private final AppConnectCore core;
    private final AppConnectDBI dbi;
    private final CurrentTimeProvider timeProvider;
    private final Logger logger;

    /**
     * Only messages delivered after this constructor runs reach the inbox, because subscribing
     * happens here.
     */
    public AppConnectInboxClient(final AppConnectCore core,
                                 final PushClient pushClient,
                                 final InAppMessagingClient inAppMessagingClient,
                                 final AppConnectDBI dbi,
                                 final CurrentTimeProvider timeProvider,
                                 final Logger logger) {
        this.core = core;
        this.dbi = dbi;
        this.timeProvider = timeProvider;
        this.logger = logger;
        pushClient.subscribePushMessages(new PushNotificationSubscriber() {
            @Override
            public void onPushMessageReceive(final PushNotification notification, final String messageType) {
                // parseBoolean is true only for "true" in any case, so a null or other store value
                // keeps nothing.
                if (Boolean.parseBoolean(notification.getStore())) {
                    // The key joins the notification and schedule ids, for example "n1/s7", and
                    // the push message type becomes the row type.
                    keep(notification.getNotificationId() + "/" + notification.getScheduleId(), messageType,
                            DateTimeUtil.parse(notification.getExpTime()), new InboxPayloadWrapper(notification, null));
                }
            }

            // Opening, dismissing and button clicks do not change the inbox.
            @Override
            public void onPushMessageOpen(final String notificationId, final String scheduleId) {
            }

            @Override
            public void onPushMessageDismiss(final String notificationId, final String scheduleId) {
            }

            @Override
            public void onPushMessageButtonClick(final String notificationId, final String scheduleId, final String buttonId) {
            }
        });
        inAppMessagingClient.getInAppMessagingBroadcast().subscribe(new Subscriber<InAppMessageBroadcastModel>() {
            @Override
            public void onNext(final InAppMessageBroadcastModel model) {
                final InAppMessageInboxConfig inboxConfig = model.getInboxConfig();
                // Storing needs an inbox config with store set and non-null content; the in-app
                // message id becomes the key.
                if (inboxConfig != null && inboxConfig.isStore() && model.getContent() != null) {
                    keep(model.getInappMessageId(), InboxMessageType.INAPP_MESSAGE,
                            DateTimeUtil.parse(inboxConfig.getExpirationTime()),
                            new InboxPayloadWrapper(null, model.getContent()));
                }
            }
        });
    }

    /**
     * Builds a message with a null primary key, the current time as received date and UNREAD
     * status, then inserts it; the old-item and same-id callbacks are passed as null.
     */
    private void keep(final String inboxId, final String type, final Date expirationDate, final InboxPayloadWrapper payload) {
        final InboxMessage message = new InboxMessage(null, inboxId, type, new Date(timeProvider.getTimeInMillis()),
                expirationDate, core.getCustomerManager().getCustomerId(), payload, InboxMessageStatus.UNREAD);
        dbi.getInboxDB().insertNewMessage(message, null, null, new Callback<InboxMessage>() {
            @Override
            public void onComplete(final InboxMessage inserted) {
                // A null insert result is only logged; no caller is told that keeping failed.
                if (inserted == null) {
                    logger.error("Could not keep the message in the inbox", inboxId);
                } else {
                    logger.debug("Message kept in the inbox", inboxId);
                }
            }
        });
    }

    @Override
    public void getMessages(final Callback<List<InboxMessage>> callback) {
        // Null type, status and dates apply no filter; true also selects messages kept without a
        // customer, and the time provider is handed to the store.
        dbi.getInboxDB().select(new InboxQuery(null, null, null, null, true),
                core.getCustomerManager().getCustomerId(), timeProvider, new Callback<List<InboxMessage>>() {
                    @Override
                    public void onComplete(final List<InboxMessage> messages) {
                        // Sorts the returned list in place by received date, descending: rows
                        // received at 10:00 and 11:00 come back as 11:00, then 10:00.
                        Collections.sort(messages, (first, second) -> second.getReceivedDate().compareTo(first.getReceivedDate()));
                        callback.onComplete(messages);
                    }
                });
    }

    @Override
    public void readMessage(final long id, final Callback<InboxMessage> callback) {
        // The converter sets READ on the stored entity and returns that same object for the store
        // to save.
        dbi.getInboxDB().update(id, new InboxEntityConverter() {
            @Override
            public InboxEntity convert(final InboxEntity entity) {
                entity.status = InboxMessageStatus.READ;
                return entity;
            }
        }, callback);
    }

    @Override
    public void deleteMessage(final long id, final Callback<Boolean> callback) {
        // The single id is wrapped in a list for the batch delete.
        dbi.getInboxDB().deleteByPrimaryKey(Collections.singletonList(id), callback);
    }
}
