/*
 * Turns an object graph into plain maps, lists and scalar values. convert starts from an empty map
 * that mapProperties fills: a map source is copied through MapEntryConverter, and any other object
 * contributes only its declared fields annotated with MapProperty, keyed by the annotation's
 * value. Each field value passes through toSerializable, which recurses through lists and arrays
 * and calls back into convert for nested objects. Field lists are cached per class in one static
 * map shared by all instances.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.MapUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "rawtypes", "unchecked" })
final class ObjectToMapConverter implements Converter<Object, Map<String, Object>> {

  // Created on the first mapProperties call; holds each class's MapProperty fields so the
  // reflective scan runs once per class. getDeclaredFields excludes inherited fields, so
  // superclass properties are never mapped.
  private static HashMap<Class<?>, List<Field>> propertyCache;

  // Lets MapEntryConverter reach the private toSerializable of the given converter.
  public static Object convertValue(ObjectToMapConverter converter, Object mapEntryValue) {
    return converter.toSerializable(mapEntryValue);
  }

  // Null stays null. Strings, characters, booleans and numbers pass through unchanged. Maps get
  // string keys. Lists and arrays become ArrayLists. Anything else is reflected into a map.
  private Object toSerializable(Object mapEntryValue) {
    if (mapEntryValue == null) {
      return null;
    }

    Class<?> mapEntryType = mapEntryValue.getClass();

    // A class obtained through getClass() is never a primitive class, so the wrappers are listed
    // by name; Byte, BigDecimal and other Number subclasses are caught by the Number check below.
    boolean isPrimitive = mapEntryType.isPrimitive() || String.class.isAssignableFrom(mapEntryType)
      || Double.class.isAssignableFrom(mapEntryType) || Float.class.isAssignableFrom(mapEntryType)
      || Short.class.isAssignableFrom(mapEntryType) || Boolean.class.isAssignableFrom(mapEntryType)
      || Integer.class.isAssignableFrom(mapEntryType) || Long.class.isAssignableFrom(mapEntryType)
      || Character.class.isAssignableFrom(mapEntryType);

    if (isPrimitive || Number.class.isAssignableFrom(mapEntryType)) {
      return mapEntryValue;
    } else if (Map.class.isAssignableFrom(mapEntryType)) {
      Map<?, ?> mapObject = (Map) mapEntryValue;
      HashMap<Object, Object> toBeReturned = new HashMap<>();
      for (Map.Entry<?, ?> tmp : mapObject.entrySet()) {
        // Only keys are converted; values are copied as they are, without recursion.
        toBeReturned.put(tmp.getKey() != null ? tmp.getKey().toString() : null, tmp.getValue());
      }
      return toBeReturned;
    } else if (List.class.isAssignableFrom(mapEntryType)) {
      List listObject = (List) mapEntryValue;
      ArrayList<Object> toBeReturned = new ArrayList<>();
      for (Object tmp : listObject) {
        Object serializedObject = this.toSerializable(tmp);
        toBeReturned.add(serializedObject);
      }
      return toBeReturned;
    } else if (mapEntryType.isArray()) {
      int length = Array.getLength(mapEntryValue);

      ArrayList<Object> toBeReturned = new ArrayList<>();

      for (int i = 0; i < length; i++) {
        Object serializedObject = this.toSerializable(Array.get(mapEntryValue, i));
        toBeReturned.add(serializedObject);
      }

      return toBeReturned;
    } else {
      // Nested objects become maps; if reflection fails this element becomes null.
      return this.convert(mapEntryValue);
    }
  }

  @Override
  public Map<String, Object> convert(Object source) {
    try {
      // An IllegalAccessException from any field read makes the whole result null rather than a
      // partial map.
      return this.mapProperties(new HashMap<String, Object>(), source);
    } catch (IllegalAccessException ignored) {
      return null;
    }
  }

  private Map mapProperties(HashMap<String, Object> target, Object source) throws IllegalAccessException {
    if (source == null) {
      return target;
    }
    // toSerializable handles maps itself, so this branch is reached only when convert is called
    // directly with a map.
    if (source instanceof Map) {
      MapUtils.putAll((Map) source, target, new MapEntryConverter(this));
      return target;
    }
    Class<?> type = source.getClass();
    List<Field> reflectiveFields;
    if (propertyCache == null) {
      propertyCache = new HashMap<>();
    }
    reflectiveFields = propertyCache.get(type);
    if (reflectiveFields == null) {
      reflectiveFields = new LinkedList<>();
      for (Field field : type.getDeclaredFields()) {
        if (field.isAnnotationPresent(MapProperty.class)) {
          reflectiveFields.add(field);
        }
      }
      propertyCache.put(type, reflectiveFields);
    }
    for (Field field : reflectiveFields) {
      // save access value
      final boolean access = field.isAccessible();
      // make it accessible
      field.setAccessible(true);
      // You'll safely get property name from annotation object
      MapProperty mapProperty = field.getAnnotation(MapProperty.class);
      // The annotation's value, not the Java field name, becomes the key; two fields with the same
      // value overwrite each other, the later one in the list winning.
      String propertyName = mapProperty.value();
      // Finally, get the property value
      Object propertyValue = field.get(source);

      // reset access value
      field.setAccessible(access);

      propertyValue = this.toSerializable(propertyValue);

      // Null fields, and nested objects whose conversion returned null, produce no key at all.
      if (propertyValue != null) {
        target.put(propertyName, propertyValue);
      }
    }
    return target;
  }

}
