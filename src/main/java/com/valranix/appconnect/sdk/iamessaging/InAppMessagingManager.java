/*
 * Coordinates in-app messaging. On session start, or when availability turns on, it requests
 * messages from the API service. InAppMessagesFetchCallback then hands them to setUpMessages,
 * which builds one trigger handler per message and subscribes the core to the trigger event names,
 * and to processCustomContents, which passes storage records to RecordDeletionCallback and
 * downloads missing HTML custom content. Core events reach InAppEventSubscriber, which asks every
 * handler for fired triggers and schedules an InAppMessageDisplayTask after each trigger's delay.
 * The handlers list is the shared state: setup, clearing and session expiry replace it rather than
 * edit it. Static accessors let the package helpers read the private fields.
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

class InAppMessagingManager
        implements
        InAppMessagingClient,
        SessionStateSubscriber,
        InAppMessagingBroadcastSubscriber,
        SessionIdProvider,
        Callback<Boolean> {

    //region Member Variables

    private final InAppMessagingDependencies dependencies;
    /**
     * A single instance is kept so that the same object is passed to subscribeToEvents and
     * unsubscribeFromEvents.
     */
    private final Subscriber<Event> eventSubscriber = new InAppEventSubscriber(this);

    /**
     * Holds subscribers that receive message content from InAppMessageDisplayTask for messages
     * handled outside the SDK.
     */
    private final SubscriptionManager<InAppMessageContent> messageSubscriptions;
    private final InAppMessageEventTracker broadcastManager;

    private final AppConnectDeviceManager deviceManager;

    /**
     * Holds downloaded custom-content files, looked up by the file name taken from each content
     * URL.
     */
    private final InAppMessageStorage storage;
    /**
     * Starts empty, so events before the first fetch trigger nothing. It is always replaced with a
     * new list, never modified in place.
     */
    private List<InAppMessageTriggerHandler> handlers;
    private InAppMessageButtonClickListener buttonClickListener;

    //endregion

    //region Constructors

    /**
     * Creates a new instance with the given dependencies.
     *
     * @param dependencies {@link InAppMessagingComponent}
     */
    public InAppMessagingManager(final InAppMessagingComponent dependencies) {
        this.dependencies = dependencies;
        messageSubscriptions = new SubscriptionManager<>();
        broadcastManager = dependencies.getEventTracker();
        deviceManager = dependencies.getDeviceManager();
        storage = new InAppMessageStorage(dependencies.getFileStorage(), dependencies.getLogger());
        handlers = Collections.emptyList();

        // This checks the config only once, at construction. Later availability changes are
        // handled by InAppAvailabilityListener.
        if (dependencies.getConfig().getInAppMessagingConfig().isEnabled()) {
            dependencies.getSessionStateController().subscribeSessionStateChanges(this);
        }

        dependencies
                .getConfig()
                .getInAppMessagingConfig()
                .subscribeOnAvailability(new InAppAvailabilityListener(this, dependencies));

        // A language change re-runs processCustomContents so that custom content for the new
        // language is downloaded.
        deviceManager.subscribeLanguageChanges(new LanguageChangeListener(this));
    }

    //endregion

    //region Accessors

    public static List<InAppMessageTriggerHandler> getHandlers(InAppMessagingManager manager) {
        // These static accessors give package classes such as the callbacks, listeners and display
        // task access to private state.
        return manager.handlers;
    }

    public static InAppMessagingDependencies getDependencies(InAppMessagingManager manager) {
        return manager.dependencies;
    }

    public static InAppMessageStorage getStorage(InAppMessagingManager manager) {
        return manager.storage;
    }

    public static AppConnectDeviceManager getDeviceManager(InAppMessagingManager manager) {
        return manager.deviceManager;
    }

    public static InAppMessageEventTracker getBroadcastManager(InAppMessagingManager manager) {
        return manager.broadcastManager;
    }

    public static SubscriptionManager<InAppMessageContent> getMessageSubscriptions(InAppMessagingManager manager) {
        return manager.messageSubscriptions;
    }

    //endregion

    @Override
    public String getCurrentSessionId() {
        // See InAppMessagingManager#onSessionStart(ClientSession)
        final ClientSession startedSession =
                ((InAppMessagingComponent) dependencies).getSessionStateController().getStartedClientSession();

        // Returns null while no session has started. Trigger handlers put this value into each
        // InAppEventContext.
        String sessionId = null;

        if (startedSession != null) {
            sessionId = startedSession.getSessionId();
        }

        return sessionId;
    }

    /**
     * A failed session start changes nothing. Existing handlers and subscriptions stay as they
     * are.
     */
    @Override
    public void onSessionStartFailed() {

    }

    @Override
    public void onSessionExpired(final ClientSession session) {
        ((InAppMessagingComponent) dependencies).getLogger().debug(
                "Cleaning up the in-app storage and respective local variables for the expired session",
                session);

        // Storage records are handed to RecordDeletionCallback with an empty message list.
        // processCustomContents makes the same call but passes the fetched messages.
        storage.getTopRecords(new RecordDeletionCallback(this, Collections.emptyList()), -1);
        // With an empty list, InAppEventSubscriber.onNext finds nothing to trigger. The core event
        // subscription itself is not removed here.
        handlers = Collections.emptyList();
    }

    @Override
    public void onSessionStart(final ClientSession session) {
        // This sends the same request as fetchMessages, but only when messaging is enabled in the
        // config at the moment the session starts.
        if (((InAppMessagingComponent) dependencies).getConfig().getInAppMessagingConfig().isEnabled()) {
            final ClientSession startedSession =
                    ((InAppMessagingComponent) dependencies).getSessionStateController().getStartedClientSession();
            // Fetch messages from the remote service and display them based on their trigger(s).
            ((InAppMessagingComponent) dependencies).getApiService()
                    .getInAppMessages(
                            deviceManager.getDevice().getDeviceId(),
                            startedSession == null
                                    ? null
                                    : startedSession.getSessionId(),
                            2500,
                            0)
                    .enqueue(
                            new InAppMessagesFetchCallback(
                                    this, ((InAppMessagingComponent) dependencies).getLogger()));
        }

    }

    //region Client Methods

    @Override
    public InAppMessagingBroadcastSubscriber getInAppMessagingBroadcast() {
        // The manager is its own broadcast facade. Its subscribe methods forward to the event
        // tracker and to messageSubscriptions.
        return this;
    }

    @Override
    public void setOnInAppMessageButtonClickListener(
            InAppMessageButtonClickListener listener) {
        // The listener is only stored; the getter returns it, or null if none was set.
        this.buttonClickListener = listener;
    }

    @Override
    public InAppMessageButtonClickListener getOnInAppMessageButtonClickListener() {
        return buttonClickListener;
    }

    //endregion

    //region Broadcast Subscriber Methods

    @Override
    public void subscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        // Subscribers receive InAppMessageBroadcastModel values from the event tracker, not raw
        // content.
        broadcastManager.subscribe(subscriber);
    }

    @Override
    public void unsubscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        broadcastManager.unsubscribe(subscriber);
    }

    @Override
    public void subscribeToMessages(Subscriber<InAppMessageContent> subscriber) {
        // These subscribers get content only through the outside-SDK path of
        // InAppMessageDisplayTask.
        messageSubscriptions.subscribe(subscriber);
    }

    @Override
    public void unsubscribeFromMessages(Subscriber<InAppMessageContent> subscriber) {
        messageSubscriptions.unSubscribe(subscriber);
    }

    //endregion

    /**
     * Fetches messages from the server and register triggers by handling them with
     * {@link #setUpMessages}
     */
    public static void fetchMessages(InAppMessagingManager manager) {
        // Unlike onSessionStart, this does not check whether messaging is enabled.
        // InAppAvailabilityListener calls it only when availability is true and a session is
        // running.
        final ClientSession startedSession =
                ((InAppMessagingComponent) manager.dependencies).getSessionStateController().getStartedClientSession();

        ((InAppMessagingComponent) manager.dependencies).getApiService()
                .getInAppMessages(
                        manager.deviceManager.getDevice().getDeviceId(),
                        startedSession == null
                                ? null
                                : startedSession.getSessionId(),
                        2500,
                        0)
                .enqueue(
                        new InAppMessagesFetchCallback(
                                manager,
                                ((InAppMessagingComponent) manager.dependencies).getLogger()));
    }

    /**
     * Clears in-app message triggers and unsubscribes from {@link com.valranix.appconnect.sdk.core.AppConnectCore} instance
     * to avoid future events.
     */
    public static void clearHandlers(InAppMessagingManager manager) {
        // Only handlers and the event subscription are reset. Stored custom-content files are left
        // in place.
        manager.handlers = Collections.emptyList();
        ((InAppMessagingComponent) manager.dependencies).getCore()
                .unsubscribeFromEvents(manager.eventSubscriber);
    }

    public static List<InAppMessageCustomContent> toCustomContents(
            InAppMessagingManager manager,
            List<InAppMessage> messages) {
        final List<InAppMessageCustomContent> customContents;

        // A null or empty input gives an empty list. A message whose custom content has no match
        // for the current device language is left out.
        if (CollectionUtil.isEmpty(messages)) {
            customContents = Collections.emptyList();
        } else {
            customContents = new ArrayList<>(messages.size());
            for (InAppMessage message : messages) {
                final InAppMessageCustomContent customContent =
                        CustomContentResolver.findCustomContentForLanguage(
                                message,
                                manager.deviceManager.getLanguage());
                if (customContent != null) {
                    customContents.add(customContent);
                }
            }
        }

        return customContents;
    }

    /**
     * Processes the given list of in-app messages and register handlers created from each
     * via {@link InAppMessageTriggerHandler#createHandlers}
     * and subscribe to {@link com.valranix.appconnect.sdk.core.AppConnectCore} instance to handle upcoming events.
     *
     * @param messages List of {@link InAppMessage}(s) to set up handlers for.
     */
    public static void setUpMessages(
            InAppMessagingManager manager,
            List<InAppMessage> messages) {
        // An empty or null list has the same effect as clearHandlers. Otherwise the manager passes
        // itself as SessionIdProvider, so handlers read the live session id at event time.
        if (CollectionUtil.isEmpty(messages)) {
            manager.handlers = Collections.emptyList();
            ((InAppMessagingComponent) manager.dependencies).getCore()
                    .unsubscribeFromEvents(manager.eventSubscriber);
        } else {
            // Create handlers for each in-app message.
            manager.handlers =
                    InAppMessageTriggerHandler
                            .createHandlers(
                                    messages,
                                    ApplicationContextProvider.getInstance(),
                                    manager,
                                    ((InAppMessagingComponent) manager.dependencies).getCustomerManager(),
                                    manager.deviceManager,
                                    ((InAppMessagingComponent) manager.dependencies).getConfig().getInstanceId(),
                                    ((InAppMessagingComponent) manager.dependencies).getLogger());

            // Collects one name per trigger across all messages, keeping duplicates. For example,
            // triggers [A, B] and [A] give [A, B, A]. The message count is only the starting
            // capacity. Triggers with an empty display frequency are still subscribed here,
            // although initHandlers builds no handler for them.
            final List<String> triggerEventNames = new ArrayList<>(messages.size());

            for (InAppMessage message : messages) {
                final InAppMessageTrigger[] triggers = message.getTriggers();
                for (InAppMessageTrigger trigger : triggers) {
                    triggerEventNames.add(trigger.getEventName());
                }
            }

            // Subscribe only for the upcoming events which have been registered via in-apps.
            ((InAppMessagingComponent) manager.dependencies).getCore()
                    .subscribeToEvents(
                            manager.eventSubscriber,
                            triggerEventNames);
        }
    }

    @Override
    public void onComplete(Boolean result) {
        // The boolean result is ignored, so either value sends the same fetched-messages
        // broadcast.
        broadcastManager.onMessagesFetched(
                ApplicationContextProvider.getInstance(),
                ((InAppMessagingComponent) dependencies).getFetchedMessageStore(),
                ((InAppMessagingComponent) dependencies).getFetchedMessageConfig(),
                ((InAppMessagingComponent) dependencies).getFetchedMessageListener());
    }

    public static void processCustomContents(
            InAppMessagingManager manager,
            List<InAppMessage> messages,
            boolean hasMessages) {

        // Storage records are handed to RecordDeletionCallback with the current messages before
        // any download is considered.
        manager.storage.getTopRecords(new RecordDeletionCallback(manager, messages), -1);

        // Both branches below reassign this, so the initial value is never read.
        List<InAppMessageCustomContent> filteredCustomContents = Collections.emptyList();

        if (CollectionUtil.isEmpty(messages)) {
            filteredCustomContents = Collections.emptyList();
        } else {
            filteredCustomContents = new ArrayList<>(messages.size());
            for (InAppMessage message : messages) {
                final InAppMessageCustomContent customContent =
                        CustomContentResolver.findCustomContentForLanguage(
                                message,
                                manager.deviceManager.getLanguage());
                if (customContent != null) {
                    filteredCustomContents.add(customContent);
                }
            }
        }

        // With nothing to download, the fetched broadcast fires immediately, but only after a real
        // fetch. LanguageChangeListener passes hasMessages false, so a language change never
        // broadcasts from here.
        if (filteredCustomContents.isEmpty()) {
            ((InAppMessagingComponent) manager.dependencies).getLogger().verbose("Custom inapp content not found");
            if (hasMessages) {
                manager.broadcastManager.onMessagesFetched(
                        ApplicationContextProvider.getInstance(),
                        ((InAppMessagingComponent) manager.dependencies).getFetchedMessageStore(),
                        ((InAppMessagingComponent) manager.dependencies).getFetchedMessageConfig(),
                        ((InAppMessagingComponent) manager.dependencies).getFetchedMessageListener());
            }

            return;
        }

        // Fetch custom inapp content if previously not fetched.
        final InAppContentDownloadCallback downloadCallback =
                new InAppContentDownloadCallback(manager, filteredCustomContents.size());

        // downloadCallback is sized to the number of contents. Each content either gets a file
        // callback for its download or calls onComplete(true) directly, but only when hasMessages
        // is true. For example, with three contents of which one is already stored, one
        // onComplete(true) happens now and two file callbacks are created.
        for (InAppMessageCustomContent customContent : filteredCustomContents) {
            if (customContent == null) {
                continue;
            }

            final String contentUrl = customContent.getUrl();
            boolean isHtml = UrlUtils.isHtml(contentUrl);
            // There are situations where we can not find a file name (invalid url etc).
            final String filename = UrlUtils.getFileNameFromUrl(contentUrl);

            boolean hasRecord = false;
            if (filename != null) {
                hasRecord = manager.storage.hasRecord(filename);
            }

            // Only HTML content that is not already stored gets downloaded. For example, an HTML
            // URL ending in promo.html with "promo.html" already in storage is skipped. Non-HTML
            // content is never downloaded.
            boolean isShouldDownloadCustomContent = isHtml && !hasRecord;

            // When hasMessages is false, no file callback is passed, so downloads triggered by a
            // language change report no completion.
            if (isShouldDownloadCustomContent) {
                ((InAppMessagingComponent) manager.dependencies).getApiService()
                        .getInAppMessageContent(contentUrl)
                        .enqueue(
                                new AppConnectStoreFileCallBack(
                                        manager.storage,
                                        hasMessages ? downloadCallback.createFileCallback() : null,
                                        new InAppFileValidationRule(),
                                        ((InAppMessagingComponent) manager.dependencies).getLogger()));

                ((InAppMessagingComponent) manager.dependencies).getLogger().verbose(
                        String.format("Custom inapp content should be download. " +
                                        "Request sent" +
                                        "isHtml:%s " +
                                        "hasRecord:%s " +
                                        "%s",
                                isHtml,
                                hasRecord,
                                contentUrl));
            } else {
                // Skipped content counts as completed, so the download callback's count still
                // covers every content.
                if (hasMessages) {
                    downloadCallback.onComplete(true);
                }

                ((InAppMessagingComponent) manager.dependencies).getLogger().verbose(
                        String.format("Custom inapp content found but wont download. " +
                                        "isHtml:%s " +
                                        "hasRecord:%s " +
                                        "%s",
                                isHtml,
                                hasRecord,
                                contentUrl));
            }
        }
    }

    /**
     * Chooses how to show a triggered message. Messages with standard contents open
     * InAppMessageActivity. Messages with only custom contents need the localized file in storage
     * and WebView support. Then FULLSCREEN opens InAppMessageCustomActivity, TOP or BOTTOM goes to
     * the banner displayer, and any other location is logged. If both content lists are empty,
     * nothing happens.
     */
    public static void displayMessage(
            InAppMessagingManager manager,
            InAppMessage message,
            String eventName) {
        final ScreenTrackerClient screenTrackerClient =
                ((InAppMessagingComponent) manager.dependencies).getScreenTrackerClient();
        final Logger logger = ((InAppMessagingComponent) manager.dependencies).getLogger();

        if (CollectionUtil.isEmpty(message.getContents())) {
            // Handle custom inapp.
            if (!CollectionUtil.isEmpty(message.getCustomContents())) {
                // Becomes false when there is no localized custom content, its file name is empty,
                // or the file is not in storage yet.
                boolean isFileValid = true;

                final InAppMessageCustomContent customContent =
                        CustomContentResolver.findCustomContentForLanguage(
                                message,
                                manager.deviceManager.getLanguage());
                // Check if named file exists.
                // Get corresponding file name.
                if (customContent != null) {
                    final String filename = UrlUtils.getFileNameFromUrl(customContent.getUrl());

                    if (TextUtils.isEmpty(filename)) {
                        logger.error("InAppMessageCustomContent filename is empty");
                        isFileValid = false;
                    } else if (!manager.storage.hasRecord(filename)) {
                        logger.error("InAppMessageCustomContent file is not found. Filename: " + filename);
                        isFileValid = false;
                    }
                } else {
                    isFileValid = false;
                }

                if (!isFileValid) {
                    ((InAppMessagingComponent) manager.dependencies).getLogger().error(
                            "Localized custom content not found. skipping to display inapp");
                    return;
                }

                // WebView support is checked only after the file check passes.
                if (!((InAppMessagingComponent) manager.dependencies).getDeviceFeatures().hasWebView()) {
                    ((InAppMessagingComponent) manager.dependencies).getLogger().error(
                            "WebView not supported on this device, skipping custom in-app");
                    return;
                }

                // Get the customContent. We already validated that there is a customContent inside of the message.
                final InAppMessageCustomContent localizedContent =
                        CustomContentResolver.findCustomContentForLanguage(
                                message,
                                manager.deviceManager.getLanguage());
                final String location = localizedContent == null ? null : localizedContent.getLocation();

                if ("FULLSCREEN".equals(location)) {
                    final AppConnectConfig config = ((InAppMessagingComponent) manager.dependencies).getConfig();
                    // Get the current language and redirect to custom activity with custom content.
                    final String currentLanguage = manager.deviceManager.getLanguage();
                    Logger logger1 = ((InAppMessagingComponent) manager.dependencies).getLogger();
                    // With no current activity, the display is dropped. Nothing reschedules it.
                    Activity currentActivity = screenTrackerClient.getCurrentActivity();

                    if (currentActivity == null) {
                        logger1.verbose("Activity is null. InApp skipped.");
                    } else {
                        final Intent intent = InAppMessageCustomActivity
                                .newIntent(
                                        config.getInstanceId(),
                                        currentActivity,
                                        message,
                                        eventName);
                        currentActivity.startActivity(intent);
                    }
                } else if ("TOP".equals(location) ||
                        "BOTTOM".equals(location)) {
                    // Call the displayer and display the content of the message as a custom inapp banner.
                    InAppBannerDisplayer displayer = ((InAppMessagingComponent) manager.dependencies).getBannerDisplayer();
                    AppConnectConfig config = ((InAppMessagingComponent) manager.dependencies).getConfig();
                    String currentLanguage = manager.deviceManager.getLanguage();
                    Logger logger1 = ((InAppMessagingComponent) manager.dependencies).getLogger();
                    Activity currentActivity = screenTrackerClient.getCurrentActivity();

                    // Banners need a current activity, just like the full-screen path.
                    if (currentActivity == null) {
                        logger1.verbose("Activity is null. InApp skipped.");
                    } else {
                        displayer
                                .display(
                                        currentActivity,
                                        message,
                                        eventName,
                                        config,
                                        currentLanguage,
                                        logger1);
                    }
                } else {
                    logger.error("Unknown location type. Inapp skipped.");
                }
            }
        } else {
            final AppConnectConfig config = ((InAppMessagingComponent) manager.dependencies).getConfig();
            // Get the current language and redirect to activity with matching content.
            final String currentLanguage = manager.deviceManager.getLanguage();
            Logger logger1 = ((InAppMessagingComponent) manager.dependencies).getLogger();
            // Standard contents also need a foreground activity to launch from.
            Activity currentActivity = screenTrackerClient.getCurrentActivity();

            if (currentActivity == null) {
                logger1.verbose("Activity is null. InApp skipped.");
            } else {
                final Intent intent = InAppMessageActivity
                        .newIntent(
                                currentActivity,
                                message,
                                eventName,
                                config.getInstanceId());
                currentActivity.startActivity(intent);
            }
        }
    }

    /**
     * An internal subscriber class to handle possible in-app messages which may be triggered.
     */
    static final class InAppEventSubscriber implements Subscriber<Event> {

        /**
         * Gives InAppMessageDisplayTask a path back to the manager's state through the static
         * accessors.
         */
        final InAppMessagingManager outer;

        InAppEventSubscriber(InAppMessagingManager outer) {
            this.outer = outer;
        }

        @Override
        public final void onNext(final Event event) {
            // The handlers list is read once. Because setup and clearing replace the field rather
            // than modify the list, a replacement during this loop does not affect it.
            final List<InAppMessageTriggerHandler> handlers = getHandlers(outer);

            for (InAppMessageTriggerHandler handler : handlers) {
                final LinkedList<InAppMessageTrigger> triggeredTriggers = handler
                        .getTriggeredTriggers(event);
                // Each fired trigger schedules its own display, so a message with two triggers
                // that both fire for one event is displayed twice.
                for (InAppMessageTrigger trigger : triggeredTriggers) {
                    final InAppMessage message = handler.getMessage();
                    ((InAppMessagingComponent) getDependencies(outer)).getLogger().debug(
                            new StringBuilder()
                                    .append("In App Message with id ")
                                    .append(message.getInappMessageId())
                                    .append(" is triggered. "
                                            + "Scheduled to be delivered in ")
                                    .append(trigger.getDelay())
                                    .append("ms.")
                                    .toString());

                    // Schedule the task based on the trigger delay.
                    final MainLooperDelayedTaskExecutor taskExecutor = new MainLooperDelayedTaskExecutor();

                    // The task is built from handler.getMessage(), so its message and its
                    // handler's message are the same object.
                    final InAppMessageDisplayTask displayTask =
                            new InAppMessageDisplayTask(
                                    this,
                                    handler,
                                    message,
                                    event);

                    // The trigger delay is treated as seconds and converted to milliseconds. For
                    // example, a delay of 3 runs the task after 3000 ms on the main looper.
                    taskExecutor
                            .run(displayTask, TimeUnit.SECONDS.toMillis(trigger.getDelay()));
                }
            }
        }
    }
}
