/*
 * Declares a single operation: show one action-based message, named by the same pair of
 * identifiers that ActionBasedJobInfo stores, a notification id and a job id.
 * AppConnectNoOpActionBasedNotificationClient implements it with an empty body, for when the SDK
 * is disabled remotely. AppConnect holds the client through this interface type, as built by
 * ClientFactory. Callers therefore cannot tell which variant they have.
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

/**
 * Action-based notifications: messages shown when events happen.
 */
public interface ActionBasedNotificationClient {
    /**
     * Returns void, so a caller learns nothing about whether a message was shown. With the no-op
     * variant, both arguments are ignored and the call has no effect.
     */
    void displayPushMessage(String notificationId, String jobId);
}
