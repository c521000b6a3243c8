/*
 * Accepts new events, enriches and validates them, stores the accepted ones and triggers dispatch
 * checks. addEvent runs a fixed sequence: collection switch, rate-limit unblocking, super and
 * geolocation attributes, validation, rate-limit accounting, subscriber notification and an insert
 * into the event database. The insert's callback asks the dispatcher for a heuristic check only
 * after a successful write. The three public dispatch methods forward directly to the dispatcher.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.Callback;

public class EventManager implements AppConnectEventManager {

  private final EventManagerDependencyProvider dependencyProvider;

  private final EventSubscriptionManager subscriptionManager;

  private final RateLimitingHandler rateLimitingHandler;

  private final SuperAttributeHandler superAttributeHandler;

  private final GeolocationHandler geolocationHandler;

  public EventManager(final EventManagerDependencyProvider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    subscriptionManager = dependencyProvider.getEventSubscriptionManager();
    rateLimitingHandler = dependencyProvider.getRateLimitingHandler();
    superAttributeHandler = dependencyProvider.getSuperAttributeHandler();
    geolocationHandler = dependencyProvider.getGeolocationHandler();
  }

  @Override
  public void addEvent(final Event event) {
    this.addEvent(event, false);
  }

  @Override
  public void addEvent(final Event event, final boolean bypassDataCollectionStatus) {
    //Check if data collection is disabled.
    if (dependencyProvider.getConfig().isEventCollectingDisabled() && !bypassDataCollectionStatus) {
      dependencyProvider.getLogger().debug("Event collection is disabled, dropping: " + event);
      return;
    }

    //Unblock rate limited events if needed.
    rateLimitingHandler.unblockEventsIfNeeded();

    // Enrichment happens before validation, so the validators also see the super and geolocation
    // attributes.
    event.setSuperAttributes(superAttributeHandler.getAll());
    event.setGeolocationAttributes(geolocationHandler.getAll());

    //If event is invalid don't insert events into DB.
    if (EventValidatorUtility.shouldDropEvent(EventValidatorUtility.validate(
        event,
        dependencyProvider.getEventValidators(),
        rateLimitingHandler,
        subscriptionManager,
        dependencyProvider.getLogger())
    )) {
      return;
    }

    // Only events that passed validation reach the counter, so dropped events do not count toward
    // the current block.
    rateLimitingHandler.blockEventsIfNeeded();
    rateLimitingHandler.incrementCounterForCurrentEventBlock();

    // Subscribers hear about the event before it is written, and a failed insert does not undo the
    // notification.
    subscriptionManager.notifySubscribers(event.getEventName(), event);

    dependencyProvider.getLogger().debug("Scheduling event to be processed", event);

    dependencyProvider.getEventDB().insert(event, completionCallback);

  }

  private final Callback<Boolean> completionCallback = new Callback<Boolean>() {
    @Override
    public void onComplete(Boolean aBoolean) {
      // A null result counts as failure, and a failure never triggers a dispatch check.
      if (aBoolean == null || !aBoolean) {
        dependencyProvider.getLogger().error("Failed to process event");
      } else {
        dependencyProvider.getLogger().debug("New event has been processed");
        dependencyProvider.getEventDispatcher().heuristicCheckForDispatch();
      }
    }
  };

  @Override
  public void dispatch() {
    dependencyProvider.getEventDispatcher().tryDispatchImmediately();
  }

  @Override
  public void heuristicCheckForDispatch() {
    dependencyProvider.getEventDispatcher().heuristicCheckForDispatch();
  }

  @Override
  public void softImmediateDispatch() {
    dependencyProvider.getEventDispatcher().softImmediateDispatch();
  }
}
