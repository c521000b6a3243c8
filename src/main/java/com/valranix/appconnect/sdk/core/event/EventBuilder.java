/*
 * Collects an event name and attributes in insertion order, then fills in session, device,
 * customer and creation time and creates an Event. Attributes come from raw maps, from another
 * attribute builder, or from the typed add methods, which all go through the single key-value put.
 * The map is created lazily on first use. The build methods store their arguments on the builder
 * first, because the Event constructor reads everything back through the getters.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.util.AttributeBuilderPattern;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBuilder implements AttributeBuilderPattern<EventBuilder> {

  private final String eventName;

  private ClientSession clientSession;

  private String clientCreationDate;

  /**
   * Raw LinkedHashMap that stays null until the first attribute is added, so an event built with
   * no attributes gets null here.
   */
  private LinkedHashMap attributes;

  private DeviceProperty deviceProperty;

  private String customerId;


  private EventBuilder(final String eventName) {
    this.eventName = eventName;
  }

  public Event build(final String customerId,
                     final DeviceProperty deviceProperty,
                     final ClientSession clientSession) {

    return build(
        customerId,
        deviceProperty,
        clientSession,
        DateTimeUtil.convertEpochToDate(System.currentTimeMillis())
    );
  }

  public Event build(final String customerId,
                     final DeviceProperty deviceProperty,
                     final ClientSession clientSession,
                     final String clientCreationDate) {


    this.deviceProperty = deviceProperty;
    this.clientSession = clientSession;
    this.clientCreationDate = clientCreationDate;
    this.customerId = customerId;

    return new Event(this);
  }

  public EventBuilder addProvidedAttributes(
      final Map<String, Object> providedAttributes) {

    if (attributes == null) {
      attributes = new LinkedHashMap<>();
    }

    // A later key overwrites an earlier one with the same name, whichever method added it.
    attributes.putAll(providedAttributes);

    return this;
  }

  public EventBuilder addAttributes(final AttributeBuilder<? extends AttributeBuilder> attributeBuilder) {
    if (attributes == null) {
      attributes = new LinkedHashMap<>();
    }

    // A null builder, or a builder with no attributes, still leaves an empty map, unlike building
    // with no attributes at all.
    if (attributeBuilder != null) {

      final Map<String, Object> builderAttributes = attributeBuilder.getAttributes();

      if (builderAttributes != null) {
        for (final Map.Entry<String, Object> entry : builderAttributes.entrySet()) {
          attributes.put(entry.getKey(), entry.getValue());
        }

      }
    }

    return this;
  }

  @Override
  public EventBuilder addAttributes(final String key, final Object value) {
    if (attributes == null) {
      attributes = new LinkedHashMap<>();
    }

    attributes.put(key, value);

    return this;
  }

  @Override
  public EventBuilder addAmount(final String key, final BigDecimal value) {
    return addAttributes(key, value);
  }

  @Override
  public EventBuilder addDate(final String key, final Date value) {
    // Dates are stored as the string formatted by DateTimeUtil, not as Date objects.
    return addAttributes(key, DateTimeUtil.format(value));
  }

  @Override
  public EventBuilder addInt(final String key, final int value) {
    return addAttributes(key, value);
  }

  @Override
  public EventBuilder addBoolean(final String key, final boolean value) {
    return addAttributes(key, value);
  }

  /**
   * The only way to create a builder. The name is fixed for the builder's lifetime.
   */
  public static EventBuilder newBuilder(final String eventName) {
    return new EventBuilder(eventName);
  }

  public final String getCustomerId() {
    return customerId;
  }

  public Map<String, Object> getAttributes() {
    return attributes;
  }

  public String getClientCreationDate() {
    return clientCreationDate;
  }

  public ClientSession getClientSession() {
    return clientSession;
  }

  public DeviceProperty getDeviceProperty() {
    return deviceProperty;
  }

  public String getEventName() {
    return eventName;
  }

  public EventBuilder setClientSession(final ClientSession clientSession) {
    this.clientSession = clientSession;
    return this;
  }

}
