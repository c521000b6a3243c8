/*
 * Defines the public contract of in-app messaging on an AppConnect instance: broadcast
 * subscriptions, an app-side button handler, and subscriptions to message contents. The message
 * activities accept a client only when it is an InAppMessagingManager, and close at once
 * otherwise.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;
import android.content.Intent;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectStoreFileCallBack;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.MainLooperDelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.UrlUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * In-app messaging: fetches messages and shows them when their triggers fire.
 */
public interface InAppMessagingClient {
    /**
     * Gives the registry where subscribers receive InAppMessageBroadcastModel events.
     */
    InAppMessagingBroadcastSubscriber getInAppMessagingBroadcast();
    /**
     * Both activities read this listener once, at onCreate, so a listener set later does not reach
     * a message already on screen.
     */
    void setOnInAppMessageButtonClickListener( InAppMessageButtonClickListener listener);
    InAppMessageButtonClickListener getOnInAppMessageButtonClickListener();
    /**
     * unsubscribeFromMessages removes a subscriber added here.
     */
    void subscribeToMessages(Subscriber<InAppMessageContent> subscriber);
    void unsubscribeFromMessages(Subscriber<InAppMessageContent> subscriber);
}
