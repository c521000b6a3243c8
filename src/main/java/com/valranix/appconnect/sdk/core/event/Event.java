/*
 * Holds one tracked event in the form it is serialized with Moshi and mapped into key-value
 * properties, with required fields marked. The builder-based constructor gives each event a fresh
 * random UUID and takes the builder's values. The manager then adds super and geolocation
 * attributes through the two setters. The database key lives in a transient field that is set
 * separately.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.internal.StringBuilderAppender;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@NullSafe
public class Event {

  @com.squareup.moshi.Json(name = "eventId")
  @MapProperty("eventId")
  @RequiredField
  private final String eventId;

  @com.squareup.moshi.Json(name = "eventName")
  @MapProperty("eventName")
  @RequiredField
  private final String eventName;

  @com.squareup.moshi.Json(name = "deviceProperty")
  @MapProperty("deviceProperty")
  private final DeviceProperty deviceProperty;

  @com.squareup.moshi.Json(name = "clientSession")
  @MapProperty("clientSession")
  private final ClientSession clientSession;

  @com.squareup.moshi.Json(name = "clientCreationDate")
  @MapProperty("clientCreationDate")
  @RequiredField
  private final String clientCreationDate;

  @com.squareup.moshi.Json(name = "attributes")
  @MapProperty("attributes")
  private Map<String, Object> attributes;

  @RequiredField
  @com.squareup.moshi.Json(name = "deviceId")
  @MapProperty("deviceId")
  private final String deviceId;

  @com.squareup.moshi.Json(name = "customerId")
  @MapProperty("customerId")
  private final String customerId;

  @com.squareup.moshi.Json(name = "geo")
  @MapProperty("geo")
  private Map<String, Object> geolocation;

  /**
   * Transient, so Moshi leaves it out of JSON. It stays null until setEventPk is called.
   */
  private transient Long eventPk;

  public Event(final EventBuilder eventBuilder) {

    // A new random UUID on each construction, so two events built from the same builder still get
    // different ids.
    eventId = UUID.randomUUID().toString();
    eventName = eventBuilder.getEventName();
    deviceProperty = eventBuilder.getDeviceProperty();
    clientSession = eventBuilder.getClientSession();
    clientCreationDate = eventBuilder.getClientCreationDate();
    // The event keeps the builder's own attribute map, not a copy, so setSuperAttributes writes
    // into that same map.
    attributes = eventBuilder.getAttributes();
    // The device id is read from the device property, so the builder must carry a non-null device
    // property or this throws a NullPointerException.
    deviceId = eventBuilder.getDeviceProperty().getDeviceId();
    customerId = eventBuilder.getCustomerId();
  }

  public void setGeolocationAttributes(final Map<String, Object> geolocationAttributes) {
    // An empty map leaves geolocation untouched: an earlier non-empty value is kept, and otherwise
    // the field stays null.
    if (geolocationAttributes.isEmpty()) {
      return;
    }

    geolocation = geolocationAttributes;
  }

  public void setSuperAttributes(final Map<String, Object> superAttributes) {

    if (superAttributes.isEmpty()) {
      return;
    }

    // Events built without attributes get a map here. Super attributes are nested under the single
    // key _super rather than merged at the top level.
    if (attributes == null) {
      attributes = new HashMap<>();
    }

    attributes.put("_super", superAttributes);
  }

  @Override
  public String toString() {
    // Renders the fields in a fixed order, with string values wrapped in single quotes.
    return StringBuilderAppender.append(StringBuilderAppender.append(StringBuilderAppender.append(
        StringBuilderAppender.append(StringBuilderAppender.append(
            StringBuilderFactory.newStringBuilder("Event{eventId='"),
            eventId, '\'', ", deviceId='"), deviceId, '\'', ", eventName='"), eventName, '\'', ", customerId='"),
            customerId, '\'', ", deviceProperty=").append(deviceProperty).append(", clientSession=")
            .append(clientSession).append(", clientCreationDate='"), clientCreationDate, '\'', ", attributes=")
        .append(attributes).append(", geolocation=").append(geolocation).append('}').toString();
  }

  /**
   * Copies the listed fields by reference, so it shares the same attribute map and nested objects
   * as the source.
   */
  public Event(final Event event) {

    eventId = event.eventId;
    eventName = event.eventName;
    deviceProperty = event.deviceProperty;
    clientSession = event.clientSession;
    clientCreationDate = event.clientCreationDate;
    attributes = event.attributes;
    deviceId = event.deviceId;
    customerId = event.customerId;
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

  public String getCustomerId() {
    return customerId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public DeviceProperty getDeviceProperty() {
    return deviceProperty;
  }

  public String getEventId() {
    return eventId;
  }

  public String getEventName() {
    return eventName;
  }

  public Long getEventPk() {
    return eventPk;
  }

  public void setEventPk(final Long eventPk) {
    this.eventPk = eventPk;
  }
}
