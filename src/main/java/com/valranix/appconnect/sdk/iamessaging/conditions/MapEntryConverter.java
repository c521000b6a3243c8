/*
 * Converts one map entry for ObjectToMapConverter into a new entry whose key is the source key's
 * toString() and whose value has been serialized by that converter.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions;

import com.valranix.appconnect.sdk.util.Converter;

import java.util.AbstractMap;
import java.util.Map;

final class MapEntryConverter implements Converter<Map.Entry, Map.Entry> {

  public final ObjectToMapConverter objectConverter;

  public MapEntryConverter(ObjectToMapConverter objectConverter) {
    this.objectConverter = objectConverter;
  }

  @Override
  public Map.Entry convert(Map.Entry source) {
    Object mapEntryValue = ObjectToMapConverter.convertValue(this.objectConverter, source.getValue());
    // A null key throws NullPointerException here.
    return new AbstractMap.SimpleEntry<>(source.getKey().toString(), mapEntryValue);
  }

}
