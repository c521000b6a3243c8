/*
 * Routes the SDK's public and internal calls into the components held by AppConnectCoreComponents,
 * and owns the event collection path. Most event calls build an EventBuilder, pass the
 * remote-config and name checks that apply to them, and reach collectEvent(EventBuilder). That
 * method drops the event when collection is disabled, waits for a device id, builds the Event with
 * the customer id, device data and started session, and queues it in the event manager. Dispatch
 * calls go to the event manager and the APM dispatch manager together. The instance also listens
 * to session, application-state, update-blocked and collection-disabled changes and turns them
 * into internal events or dispatches.
 */
package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.screentracking.AppConnectNoOpScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.screentracking.AppConnectScreenTrackerProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.core.customer.CustomerManager;
import com.valranix.appconnect.sdk.core.customer.CustomerManagerEventCollectorImpl;
import com.valranix.appconnect.sdk.core.event.AppConnectEventManager;
import com.valranix.appconnect.sdk.core.event.AttributeBuilder;
import com.valranix.appconnect.sdk.core.event.CartAttributes;
import com.valranix.appconnect.sdk.core.event.ClearCartAttributes;
import com.valranix.appconnect.sdk.core.event.DeeplinkLaunchedAttributes;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventBuilder;
import com.valranix.appconnect.sdk.core.event.PurchaseAttributes;
import com.valranix.appconnect.sdk.core.event.SearchAttributes;
import com.valranix.appconnect.sdk.core.event.StartCheckoutAttributes;
import com.valranix.appconnect.sdk.core.event.ViewCategoryAttributes;
import com.valranix.appconnect.sdk.core.event.ViewProductAttributes;
import com.valranix.appconnect.sdk.core.event.WishListAttributes;
import com.valranix.appconnect.sdk.core.event.validationrules.EventNameCustomEventRule;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * Actual implementation of the AppConnect SDK.
 *
 * Performs initialization on its construction and provides methods for both public and private use
 * cases.
 */
final class AppConnectCoreImpl implements SessionStateSubscriber, AppConnectCore,
        ApplicationStateSubscriber {

    /**
     * Chosen once in the constructor from the remote config SDK flag and never replaced, so later
     * remote config changes do not swap a no-op client for a real one.
     */
    private final ScreenTrackerClient screenTrackerClient;

    // Holds the components this instance has been created with.
    private final AppConnectCoreComponents coreProvider;
    private final Logger logger;
    private final RemoteConfig remoteConfig;
    private final AppConnectEventManager eventManager;
    private final CustomerManager customerManager;
    private final ApmDispatchManager apmDispatchManager;
    /**
     * Owned by this instance; subscribers added through subscribeToSnapshotData get data only
     * through notifySnapshotDataSubscribers, which drops it while collection is disabled.
     */
    private final SubscriptionManager<SnapshotData>
            snapshotSubscribers = new SubscriptionManager<>();

    /**
     * Creates a new instance of {@link AppConnectCoreImpl} with the given core components.
     *
     * @param coreComponents The core components to be used by the {@link
     *                       AppConnectCoreImpl} instance. Must not be null.
     */
    public AppConnectCoreImpl(final AppConnectCoreComponents coreComponents) {
        // Assigned before anything else because observeUpdateBlockedState, called next, reads the
        // components through this field.
        coreProvider = coreComponents;

        observeUpdateBlockedState();
        eventManager = coreComponents.getEventManager();
        apmDispatchManager = coreComponents.getApmDispatchManager();
        remoteConfig = coreComponents.getRemoteConfig();
        logger = coreComponents.getLogger();

        // The SDK flag is read only here, so the screen tracker choice reflects the remote config
        // as loaded at construction.
        if (remoteConfig.isSdkEnabled()) {

            screenTrackerClient = AppConnectScreenTrackerProvider.createScreenTrackerClient(this,
                    coreComponents.getIdContainer(),
                    coreComponents.getTimeProvider(),
                    logger);
        } else {
            screenTrackerClient = new AppConnectNoOpScreenTrackerClient();
        }

        // Registers this instance so that the session controller calls onSessionStart,
        // onSessionExpired and onSessionStartFailed.
        coreComponents.getSessionStateController().subscribeSessionStateChanges(this);
        // Registers for application state changes, which arrive in onApplicationStateChanged.
        coreComponents.getApplicationStateTracker().subscribeToApplicationState(this, true);

        // The collector wraps this instance, so events produced by the customer manager come back
        // through this class's collection path and its collection-disabled check.
        customerManager = new CustomerManager(coreComponents.getKeyValueDBI(),
                new CustomerManagerEventCollectorImpl(this),
                logger);
        // Customer updates are handed to a subscriber that also wraps this instance, which links
        // customer changes to this class's event handling.
        customerManager.subscribeToCustomerUpdateEvents(new EventDispatchSubscriber(this));

        // Runs last because its subscriber can fire at once and calls collectInternalEvent, which
        // needs the event manager, customer manager and logger assigned above.
        observeEventCollectingDisabled();
    }

    private void observeUpdateBlockedState() {
        coreProvider.getStateChangeNotifier().subscribeToStateChanges(new Subscriber<Boolean>() {
            @Override
            public void onNext(final Boolean newState) {
                // A true state maps to UPDATE_BLOCKED and false to UPDATE_UNBLOCKED.
                final String eventName = newState
                        ? AppConnectEventNames.UPDATE_BLOCKED.eventName()
                        : AppConnectEventNames.UPDATE_UNBLOCKED.eventName();

                collectInternalEvent(eventName);
                // Dispatches at once instead of waiting for the heuristic check; if the event
                // above was deferred for a missing device id, this sends only what is already
                // queued.
                dispatchEvents();
            }
        });
    }

    @Override
    public void clearCity() {
        // The location and super-attribute setters and clearers below only delegate to the
        // component managers and never check the collection-disabled flag.
        coreProvider.getLocationManager().clearCity();
    }

    @Override
    public void clearContinent() {
        coreProvider.getLocationManager().clearContinent();
    }

    @Override
    public void clearCoordinates() {
        coreProvider.getLocationManager().clearCoordinates();
    }

    @Override
    public void clearCountry() {
        coreProvider.getLocationManager().clearCountry();
    }

    @Override
    public void clearRegion() {
        coreProvider.getLocationManager().clearRegion();
    }

    @Override
    public void clearSuperAttribute(final String key) {
        coreProvider.getSuperAttributesManager().clear(key);
    }

    @Override
    public void collectAddToCartEvent(final CartAttributes attributes) {
        // Commerce calls all go through collectCommerceEvent, so they are dropped unless both the
        // SDK and commerce remote config flags are on.
        collectCommerceEvent(EventBuilder.newBuilder(AppConnectEventNames.ADD_TO_CART.eventName())
                .addAttributes(
                        attributes));
    }

    @Override
    public void collectAddToWishListEvent(final WishListAttributes attributes) {
        collectCommerceEvent(
                EventBuilder.newBuilder(AppConnectEventNames.ADD_TO_WISH_LIST.eventName())
                        .addAttributes(
                                attributes));
    }

    @Override
    public void collectClearCartEvent(final ClearCartAttributes attributes) {
        collectCommerceEvent(EventBuilder.newBuilder(AppConnectEventNames.CLEAR_CART.eventName())
                .addAttributes(
                        attributes));
    }

    @Override
    public void collectEvent(final String eventName) {
        // Delegates with no attribute builder, so the remote-config and name checks of the
        // two-argument form still apply.
        collectEvent(eventName, null);
    }

    @Override
    public void collectEvent(final String eventName, final AttributeBuilder attrs) {
        // Only this public custom-event path checks the custom-events flag; internal events call
        // collectEvent(EventBuilder) directly and skip both this check and the name validation
        // below.
        if (!remoteConfig.isCustomEventsEnabled()) {
            logger.debug("Custom event collection is disabled by remote config. " + eventName
                    + " will be dropped.");
            return;
        }

        // A fresh rule instance validates the name; an invalid result logs the rule's reason as an
        // error and drops the event.
        final ValidatorResult result = new EventNameCustomEventRule().isValid(eventName);

        if (result.isInvalid()) {
            this.logger.error(
                    new StringBuilder()
                            .append(eventName)
                            .append(" will be dropped. ")
                            .append(result.getReason())
                            .toString());
            return;
        }

        // Valid custom events then take the shared builder path, so the collection-disabled and
        // device-id checks still apply.
        collectEvent(EventBuilder.newBuilder(eventName).addAttributes(attrs));
    }

    @Override
    public void collectEvent(final Event event) {
        // A prebuilt Event goes straight to the event manager with no collection-disabled,
        // device-id or session handling.
        eventManager.addEvent(event);
    }

    @Override
    public void collectEvent(final EventBuilder eventBuilder) {
        // Checked first, so events are dropped before any device lookup or waiting takes place.
        if (getAppConnectConfig().isEventCollectingDisabled()) {

            logger.debug(
                    StringBuilderFactory.newStringBuilder(
                            "Event collection is disabled (or paused), dropping event with name ")
                            .append(eventBuilder.getEventName())
                            .toString());

            return;
        }

        // Device data is read fresh on every call from the device and package managers.
        final DeviceProperty deviceProperty = DeviceProperty.buildFromDeviceHelper(
                coreProvider.getDeviceManager(), coreProvider.getPackageManager());
        // Events need a device id, so the event is held back and collected again once the
        // device id is available.
        if (TextUtils.isEmpty(deviceProperty.getDeviceId())) {
            coreProvider.getLogger().debug("Device id is not yet available, waiting for callback");
            // The callback calls this method again with the same builder, so every check repeats
            // then; if collection was disabled meanwhile, the deferred event is dropped at that
            // point.
            coreProvider.getDeviceManager()
                    .addDeviceIdAvailabilityCallback(new Callback<Void>() {
                        @Override
                        public void onComplete(final Void nothing) {
                            coreProvider.getLogger().debug("Device id is available");
                            collectEvent(eventBuilder);
                        }
                    });
            return;
        }

        // Runs before the started session is read below, so any session expiry it performs is
        // reflected in the session the event is built with.
        getSessionStateController().expireSessionInBackgroundIfNecessary();

        // The customer id is taken at build time, so an event deferred for the device id gets the
        // customer id that holds when the callback fires.
        final Event event = eventBuilder
                .build(customerManager.getCustomerId(),
                        deviceProperty,
                        coreProvider.getSessionStateController().getStartedClientSession());
        eventManager.addEvent(event);
    }

    @Override
    public void collectInternalEvent(final String eventName) {
        collectInternalEvent(eventName, null);
    }

    @Override
    public void collectInternalEvent(final String eventName,
                                     final AttributeBuilder attrs) {
        // Internal events bypass the custom-events flag and name rule but still pass through the
        // collection-disabled and device-id checks.
        collectEvent(EventBuilder.newBuilder(eventName).addAttributes(attrs));
    }

    @Override
    public void collectInternalEvent(final String eventName,
                                     final AttributeBuilder attributes,
                                     final Map<String, Object> appStateAttributes) {
        // The app-state map is added through addProvidedAttributes after the builder's own
        // attributes.
        collectEvent(EventBuilder.newBuilder(eventName)
                .addAttributes(attributes)
                .addProvidedAttributes(appStateAttributes));
    }

    @Override
    public void collectPurchaseEvent(final PurchaseAttributes attributes) {
        collectCommerceEvent(EventBuilder.newBuilder(AppConnectEventNames.PURCHASE.eventName())
                .addAttributes(attributes));
    }

    @Override
    public void collectRemoveFromCartEvent(final CartAttributes attributes) {
        collectCommerceEvent(
                EventBuilder.newBuilder(AppConnectEventNames.REMOVE_FROM_CART.eventName())
                        .addAttributes(
                                attributes));
    }

    @Override
    public void collectRemoveFromWishListEvent(final WishListAttributes attributes) {
        collectCommerceEvent(
                EventBuilder.newBuilder(AppConnectEventNames.REMOVE_FROM_WISH_LIST.eventName())
                        .addAttributes(
                                attributes));
    }

    @Override
    public void collectSearchEvent(final SearchAttributes attributes) {
        collectCommerceEvent(EventBuilder.newBuilder(AppConnectEventNames.SEARCH.eventName())
                .addAttributes(
                        attributes));
    }

    @Override
    public void collectStartCheckoutEvent(final StartCheckoutAttributes attributes) {
        collectCommerceEvent(EventBuilder.newBuilder(AppConnectEventNames.START_CHECKOUT.eventName())
                .addAttributes(
                        attributes));
    }

    @Override
    public void collectViewCategoryEvent(final ViewCategoryAttributes attributes) {
        collectCommerceEvent(EventBuilder.newBuilder(AppConnectEventNames.VIEW_CATEGORY.eventName())
                .addAttributes(
                        attributes));
    }

    @Override
    public void collectViewProductEvent(final ViewProductAttributes attributes) {
        collectCommerceEvent(EventBuilder.newBuilder(AppConnectEventNames.VIEW_PRODUCT.eventName())
                .addAttributes(
                        attributes));
    }

    /**
     * Both flags must be on; otherwise the event is silently dropped, with no log unlike the other
     * drop paths.
     */
    public void collectCommerceEvent(final EventBuilder builder) {
        if (remoteConfig.isSdkEnabled() && remoteConfig.isCommerceEnabled()) {
            collectEvent(builder);
        }
    }

    @Override
    public void collectDeeplinkLaunchedEvent(final DeeplinkLaunchedAttributes attributes) {
        // Deeplink launches use the internal path, so the commerce and custom-event flags do not
        // gate them.
        collectInternalEvent(AppConnectEventNames.DEEPLINK_LAUNCHED.eventName(), attributes);
    }

    @Override
    public void dispatchAPMEvents() {
        // Sends only APM data; dispatchEvents sends queued events first and then APM data.
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }
        apmDispatchManager.dispatch();
    }

    @Override
    public void dispatchEvents() {
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }
        // Both dispatches are skipped together when collection is disabled.
        eventManager.dispatch();
        apmDispatchManager.dispatch();
    }

    @Override
    public AppConnectConfig getAppConnectConfig() {
        return coreProvider.getAppConnectConfig();
    }

    @Override
    public AppConnectCustomerManager getCustomerManager() {
        return customerManager;
    }

    @Override
    public DelayedTaskExecutor getDelayedTaskExecutor() {
        return coreProvider.getDelayedTaskExecutor();
    }

    @Override
    public AppConnectDeviceManager getDeviceManager() {
        return coreProvider.getDeviceManager();
    }

    @Override
    public AppConnectEventManager getEventManager() {
        return eventManager;
    }

    @Override
    public AppConnectPackageManager getPackageManager() {
        return coreProvider.getPackageManager();
    }

    @Override
    public ScreenTrackerClient getScreenTrackerClient() {
        return screenTrackerClient;
    }

    @Override
    public AppConnectSessionStateController getSessionStateController() {
        return coreProvider.getSessionStateController();
    }

    @Override
    public void heuristicCheckForDispatch() {
        // Each manager decides for itself whether its heuristic calls for a dispatch now.
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }

        eventManager.heuristicCheckForDispatch();
        apmDispatchManager.heuristicCheckForDispatch();
    }

    @Override
    public void notifySnapshotDataSubscribers(final SnapshotData snapshotData) {
        if (!getAppConnectConfig().isEventCollectingDisabled()) {
            // Snapshots are passed on only while collection is enabled; otherwise they are logged
            // and discarded, not kept for later.
            snapshotSubscribers.notifySubscribers(snapshotData);
        } else {
            logger.debug("Event collection is disabled, dropping snapshot.");
        }
    }

    @Override
    public void onApplicationStateChanged(final int newApplicationState) {
        // While collection is disabled no state change triggers a dispatch.
        if (getAppConnectConfig().isEventCollectingDisabled()) {
            return;
        }

        // 2: the application went to background
        if (newApplicationState == 2) {
            // Only the background state acts; every other state value is ignored.
            logger.debug("Application went to Background, scheduling soft immediate event dispatching");
            eventManager.softImmediateDispatch();
            apmDispatchManager.softImmediateDispatch();
        }
    }

    @Override
    public void onSessionExpired(final ClientSession expiredSession) {
        // The stop event is built here rather than through collectEvent(EventBuilder), so it never
        // waits for a device id.
        final EventBuilder eventBuilder = EventBuilder.newBuilder(
                AppConnectEventNames.CLIENT_SESSION_STOP.eventName());
        // The view id is read whether or not collection is disabled, but it is attached only when
        // screen tracking is enabled and the id is non-empty.
        final String viewId = screenTrackerClient.getLastVisibleViewIdBeforeBackground();

        if (getAppConnectConfig().getScreenTrackingConfig().isEnabled() && !TextUtils.isEmpty(
                viewId)) {
            eventBuilder.addAttributes(
                    ScreenTrackingAttributeNames.VIEW_ID.getAttributeName(),
                    viewId);
        }

        if (!getAppConnectConfig().isEventCollectingDisabled()) {
            // Built against the expired session and stamped with that session's stop time, not the
            // current time or the controller's started session.
            final Event sessionStopEvent = eventBuilder.build(customerManager.getCustomerId(),
                    DeviceProperty
                            .buildFromDeviceHelper(coreProvider.getDeviceManager(),
                                    coreProvider.getPackageManager()),
                    expiredSession,
                    expiredSession.getStopDateTime());
            // Queued directly with the extra flag, then dispatched at once so the session stop
            // leaves without waiting for a heuristic dispatch.
            eventManager.addEvent(sessionStopEvent, true);
            dispatchEvents();
        }
    }

    @Override
    public void onSessionStart(final ClientSession startedSession) {
        // The start event goes through the internal path, so it is built with the controller's
        // started session at collection time and dropped if collection is disabled.
        collectInternalEvent(AppConnectEventNames.CLIENT_SESSION_START.eventName());
    }

    /**
     * A failed session start emits no event.
     */
    @Override
    public void onSessionStartFailed() {
    }

    @Override
    public void setCity(final String city) {
        coreProvider.getLocationManager().setCity(city);
    }

    @Override
    public void setContinent(final String continent) {
        coreProvider.getLocationManager().setContinent(continent);
    }

    @Override
    public void setCoordinates(final double latitude, final double longitude) {
        coreProvider.getLocationManager().setCoordinates(latitude, longitude);
    }

    @Override
    public void setCountry(final String country) {
        coreProvider.getLocationManager().setCountry(country);
    }

    @Override
    public void setEventCollectionDisabled(final boolean disabled) {
        // This is the config flag read by every collection-disabled check in this class; the
        // subscriber set up in observeEventCollectingDisabled listens to the config's observable
        // form of it.
        getAppConnectConfig().setEventCollectingDisabled(disabled);
    }

    @Override
    public void setRegion(final String region) {
        coreProvider.getLocationManager().setRegion(region);
    }

    @Override
    public void setSuperAttribute(final String key, final double value) {
        coreProvider.getSuperAttributesManager().set(key, value);
    }

    @Override
    public void setSuperAttribute(final String key, final float value) {
        coreProvider.getSuperAttributesManager().set(key, value);
    }

    @Override
    public void setSuperAttribute(final String key, final int value) {
        coreProvider.getSuperAttributesManager().set(key, value);
    }

    @Override
    public void setSuperAttribute(final String key, final long value) {
        coreProvider.getSuperAttributesManager().set(key, value);
    }

    @Override
    public void setSuperAttribute(final String key, final String value) {
        coreProvider.getSuperAttributesManager().set(key, value);
    }

    @Override
    public void setSuperAttribute(final String key, final boolean value) {
        coreProvider.getSuperAttributesManager().set(key, value);
    }

    @Override
    public void setSuperAttribute(final String key, final Date value) {
        coreProvider.getSuperAttributesManager().set(key, value);
    }

    @Override
    public void softImmediateDispatch() {
        // Unlike dispatchEvents, this runs even while collection is disabled.
        eventManager.softImmediateDispatch();
        apmDispatchManager.softImmediateDispatch();
    }

    @Override
    public void subscribeToAPMDispatchRequests(final Subscriber<ApmDispatchManager.Request>
                                                       subscriber) {
        // Subscribers receive the APM dispatch manager's request objects.
        apmDispatchManager.subscribeToRequests(subscriber);
    }

    @Override
    public void subscribeToEvents(final Subscriber<Event> subscriber, final List<String> filters) {
        // The filters go to the event subscription manager with the subscriber.
        coreProvider.getEventSubscriptionManager().subscribeToEvents(subscriber, filters);
    }

    @Override
    public void subscribeToSnapshotData(final Subscriber<SnapshotData> subscriber) {
        // Adds to the snapshot subscribers owned here, not to a component manager.
        snapshotSubscribers.subscribe(subscriber);
    }

    @Override
    public void unsubscribeFromEvents(final Subscriber<Event> subscriber) {
        coreProvider.getEventSubscriptionManager().unsubscribeFromEvents(subscriber);
    }

    @Override
    public void updateLanguage(final Locale locale) {
        // The device manager gets the disabled state along with the language and reports whether
        // the language changed.
        final boolean isCollectionDisabled = getAppConnectConfig().isEventCollectingDisabled();
        boolean hasChanged = coreProvider.getDeviceManager()
                .setLanguage(locale.getLanguage(), isCollectionDisabled);
        // The event is collected only on a reported change; for example, passing a French locale
        // when the device manager reports a change yields one UPDATE_LANGUAGE event, which
        // collectEvent then drops if collection is disabled.
        if (hasChanged) {
            collectInternalEvent(AppConnectEventNames.UPDATE_LANGUAGE.eventName());
        }
    }

    private void observeEventCollectingDisabled() {
        final SelectiveObservableField<Boolean, String> isEventCollectingDisabledObservable =
                getAppConnectConfig().getEventCollectingDisabled();

        // Acts only when collection becomes enabled; a true value does nothing here.
        final Subscriber<Boolean> subscriber = new Subscriber<Boolean>() {
            @Override
            public void onNext(final Boolean isEventCollectingDisabled) {
                // Collect the language update event manually once collection is enabled again.
                if (!isEventCollectingDisabled) {
                    // Re-applies the device manager's current language with the disabled flag
                    // false, so a change the device manager reports now leads to an
                    // UPDATE_LANGUAGE event.
                    final String currentLanguage = coreProvider.getDeviceManager().getLanguage();
                    boolean hasChanged = coreProvider.getDeviceManager()
                            .setLanguage(currentLanguage, false);
                    if (hasChanged) {
                        collectInternalEvent(AppConnectEventNames.UPDATE_LANGUAGE.eventName());
                    }
                }
            }
        };
        // Registers for every change of the flag, so each re-enable repeats the language check.
        isEventCollectingDisabledObservable.subscribeToAllChanges(subscriber);

        // The current value is delivered once by hand so that the language check also runs for the
        // state at construction.
        Boolean isEventCollectingDisabled = isEventCollectingDisabledObservable.getValue();

        // A null value is skipped, since the subscriber unboxes its argument.
        if (isEventCollectingDisabled != null) {
            subscriber.onNext(isEventCollectingDisabled);
        }
    }
}
