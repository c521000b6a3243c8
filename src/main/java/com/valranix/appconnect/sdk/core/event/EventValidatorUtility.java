/*
 * Builds the ordered validator lists for two callers and runs a list against one event. validate
 * walks the list in order, skips validators not suited to the event name, and stops at the first
 * invalid or blocked result. Modified results are only logged, and the loop goes on. Because of
 * this short-circuit, list order decides which rule reports an event and whether later rules, such
 * as rate limiting, ever see it.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.event.validationrules.DeeplinkLaunchedEventValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.EventAttributeKeyRule;
import com.valranix.appconnect.sdk.core.event.validationrules.EventAttributeValueLengthRule;
import com.valranix.appconnect.sdk.core.event.validationrules.EventNameAcceptedCharactersRule;
import com.valranix.appconnect.sdk.core.event.validationrules.EventNameMaxLengthRule;
import com.valranix.appconnect.sdk.core.event.validationrules.EventNameStartsWithRule;
import com.valranix.appconnect.sdk.core.event.validationrules.EventNameWhitespaceRule;
import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.MaximumAttributeCountRule;
import com.valranix.appconnect.sdk.core.event.validationrules.RateLimitingRule;
import com.valranix.appconnect.sdk.core.event.validationrules.RecurringUserUpdateRule;
import com.valranix.appconnect.sdk.core.event.validationrules.RemoteConfigBlacklistRule;
import com.valranix.appconnect.sdk.core.event.validationrules.RemoteConfigWhitelistRule;
import com.valranix.appconnect.sdk.core.event.validationrules.SessionDurationRule;
import com.valranix.appconnect.sdk.core.event.validationrules.UriValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.core.event.validationrules.ViewDurationRule;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.List;

public final class EventValidatorUtility {

  private EventValidatorUtility() {
  }

  /**
   * Builds the 11 validators used for APM client events: the name and attribute rules, a URI
   * validator, then the remote config blacklist, whitelist and rate limiting rules.
   */
  public static List<EventValidator> getAPMClientValidators(final RemoteConfig remoteConfig,
                                                            final RateLimitingContainer rateLimitingContainer,
                                                            final CurrentTimeProvider timeProvider,
                                                            final Logger logger) {
    final List<EventValidator> result = new ArrayList<>();

    result.add(new EventNameWhitespaceRule());
    result.add(new EventNameAcceptedCharactersRule());
    result.add(new EventNameMaxLengthRule());
    result.add(new EventNameStartsWithRule());
    result.add(new MaximumAttributeCountRule());
    result.add(new EventAttributeKeyRule());
    result.add(new EventAttributeValueLengthRule());
    // Unlike the event manager list, this list has URI validation but lacks the currency, product
    // list, session, view, recurring user update and deeplink rules.
    result.add(new UriValidator());

    // Config based validators.

    result.add(new RemoteConfigBlacklistRule(remoteConfig, logger));
    result.add(new RemoteConfigWhitelistRule(remoteConfig, logger));
    // Rate limiting comes last, so an event rejected by an earlier rule never reaches it.
    result.add(new RateLimitingRule(remoteConfig, logger, rateLimitingContainer, timeProvider));

    return result;
  }

  /**
   * Builds the 17 validators used by the event manager. The session and view duration thresholds
   * are read from remote config once, when the list is built.
   */
  public static List<EventValidator> getEventManagerValidators(final RemoteConfig remoteConfig,
                                                               final RateLimitingContainer rateLimitingContainer,
                                                               final CurrentTimeProvider timeProvider,
                                                               final Logger logger) {
    final List<EventValidator> result = new ArrayList<>();

    result.add(new EventNameWhitespaceRule());
    result.add(new EventNameAcceptedCharactersRule());
    result.add(new EventNameMaxLengthRule());
    result.add(new EventNameStartsWithRule());
    result.add(new MaximumAttributeCountRule());
    result.add(new EventAttributeKeyRule());
    result.add(new RecurringUserUpdateRule());
    result.add(new EventAttributeValueLengthRule());

    // Each of these takes an event name: the currency rules get purchase and start checkout, and
    // the product list rule gets purchase.
    result.add(new CurrencyEventValidator(AppConnectEventNames.PURCHASE.eventName()));
    result.add(new CurrencyEventValidator(AppConnectEventNames.START_CHECKOUT.eventName()));
    result.add(new ProductListEventValidator(AppConnectEventNames.PURCHASE.eventName()));

    //Session duration
    result.add(new SessionDurationRule(remoteConfig.getClientSessionDurationThreshold()));

    //View duration
    result.add(new ViewDurationRule(remoteConfig.getEventViewDurationThreshold()));

    // Config based validators.

    result.add(new RemoteConfigBlacklistRule(remoteConfig, logger));
    result.add(new RemoteConfigWhitelistRule(remoteConfig, logger));
    result.add(new RateLimitingRule(remoteConfig, logger, rateLimitingContainer, timeProvider));

    // The deeplink check runs after rate limiting, so a deeplink event that is blocked never
    // reaches it.
    result.add(new DeeplinkLaunchedEventValidator());

    return result;
  }

  public static ValidatorResult validate(final Event event,
                                         final List<EventValidator> eventValidators,
                                         final RateLimitingHandler rateLimitingHandler,
                                         final EventSubscriptionManager subscriptionManager,
                                         final Logger logger) {
    for (final EventValidator eventValidator : eventValidators) {
      // A validator that does not apply to this event name is skipped without affecting the
      // result.
      if (eventValidator.isSuitableForValidation(event.getEventName())) {
        final ValidatorResult validatorResult = eventValidator.isValid(event);

        //Invalid events are logged and dropped.
        if (validatorResult.isInvalid()) {
          logger.error(validatorResult.getReason(), event);
          // An invalid result is returned as is, with no subscriber notice and no change to rate
          // limiting.
          return validatorResult;
        }
        //Blocked events notify subscribers and block further events if needed.
        else if (validatorResult.isBlocked()) {
          // A blocked event still reaches subscribers here, though the caller then drops it
          // instead of storing it.
          subscriptionManager.notifySubscribers(event.getEventName(), event);

          logger.error(validatorResult.getReason(), event);

          // Further events are blocked only on a blocked result, just before it is returned.
          rateLimitingHandler.blockEventsIfNeeded();
          return validatorResult;
        }

        //If validator modified the event, log it.
        else if (validatorResult.isModified()) {
          // A modified result is logged with its reason and checking continues, so the event can
          // still fail a later rule.
          logger.error(validatorResult.getReason(), event);
        }
      }
    }

    // Reached only when no validator returned invalid or blocked. A modified result is not passed
    // back, so the caller sees plain valid.
    return ValidatorResult.valid();
  }

  /**
   * Checks whether the event should be dropped or not. Events are dropped
   * if there are errors in validation or the validation result is blocked due to rate limiting.
   *
   * @param validatorResult {@link ValidatorResult} to be tested.
   * @return true if it should be dropped, false otherwise.
   */
  public static boolean shouldDropEvent(final ValidatorResult validatorResult) {
    // Modified and valid results both keep the event.
    return validatorResult.isInvalid() || validatorResult.isBlocked();
  }

}
