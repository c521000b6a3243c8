package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import com.squareup.moshi.Types;

/**
 * Utility class for proper JSON conversions.
 */

public final class AppConnectJsonConverter {

    private final JsonAdapterProvider adapterProvider;

    private final Logger logger;

    /**
     * Created lazily by getInstance. The constructor stays public, so a converter can also be
     * built with another adapter provider or logger.
     */
    private static volatile AppConnectJsonConverter instance = null;

    public AppConnectJsonConverter(final JsonAdapterProvider adapterProvider,
                                   final ConnectLog logger) {
        this.adapterProvider = adapterProvider;
        this.logger = logger;
    }

    /**
     * Retrieve the App Connect json converter instance.
     *
     * @return the converter instance.
     */
    public static synchronized AppConnectJsonConverter getInstance() {
        // The whole method is synchronized, so concurrent first calls build a single shared
        // converter. Later calls return it without creating another adapter provider.
        if (instance == null) {
            instance = new AppConnectJsonConverter(
                    new JsonAdapterProvider(MoshiProvider.getMoshi(), new ConnectLog("JsonAdapterProvider")),
                    new ConnectLog("JsonConverter"));
        }
        return instance;
    }

    /**
     * Convert a string containing json to an object.
     *
     * @param json     the json to be converted.
     * @param classOfT the class type of the object of expected result type.
     * @param <T>      the type of the desired object.
     * @return an object that has the actual value of json field. Null if conversion fails.
     */
    public <T> T fromJson(String json,
                          Class<T> classOfT) {
        // Returns null both when no adapter can be built and when parsing fails. A parse failure
        // here is logged, as in the other conversions.
        try {
            n6.b_2<T> adapter = adapterProvider.getAdapter(classOfT);

            if (adapter == null) {
                return null;
            }

            return adapter.fromJson(json);
        } catch (IOException e) {
            logger.error(
                    "Could not convert json string to " + classOfT,
                    e.toString()
            );
            return null;
        }
    }

    /**
     * Convert a map to an object.
     *
     * @param data     the map to be converted.
     * @param classOfT the class type of the object of expected result type.
     * @param <T>      the type of the desired object.
     * @return an object that has the actual value of json field. Null if conversion fails.
     */
    public <T> T fromMap(final Map<String, String> data,
                         final Class<T> classOfT) {
        // The map is first written out as JSON and then parsed into the target class. The map keys
        // must therefore match the JSON field names of that class, and every value arrives as a
        // JSON string.
        ParameterizedType type = Types.newParameterizedType(Map.class, String.class, String.class);
        final n6.b_2<Map<String, String>> mapAdapter = adapterProvider.getAdapter(type);

        if (mapAdapter == null) {
            return null;
        }

        final String json;

        // Any exception is caught here, not only IOException, so a failing map serialization gives
        // null instead of propagating.
        try {
            json = mapAdapter.toJson(data);
        } catch (Exception e) {
            logger.error(
                    "Could not convert map to json",
                    e.toString()
            );
            return null;
        }

        try {
            final n6.b_2<T> adapter = adapterProvider.getAdapter(classOfT);

            if (adapter == null) {
                return null;
            }

            return adapter.fromJson(json);
        } catch (IOException e) {
            logger.error(
                    "Could not convert json payload to object",
                    e.toString()
            );
            return null;
        }
    }

    /**
     * Converts the given object to json.
     *
     * @param modelObject the object that will be converted.
     * @return the json representation of the object.
     */
    public String toJson(Object modelObject) {
        // A null modelObject makes getClass() throw. The broad catch turns that into a logged
        // error and a null result.
        try {
            @SuppressWarnings("unchecked")
            n6.b_2<Object> adapter = (n6.b_2<Object>) adapterProvider.getAdapter(modelObject.getClass());

            // The adapter is looked up by the runtime class, so a subclass instance uses the
            // subclass adapter rather than one for a declared supertype.
            if (adapter == null) {
                return null;
            }

            return adapter.toJson(modelObject);
        } catch (Exception e) {
            logger.error(
                    "Could not convert object to json",
                    e.toString()
            );
            return null;
        }
    }

    /**
     * Convert a string containing json to an object.
     *
     * @param json      the json to be converted.
     * @param typeOfObj the type of the object of expected result type.
     * @return an object that has the actual value of json field. Null if conversion fails.
     */
    public Object fromJson(String json,
                           Type typeOfObj) {
        try {
            n6.b_2<?> adapter = adapterProvider.getAdapter(typeOfObj);

            if (adapter == null) {
                return null;
            }

            return adapter.fromJson(json);
        } catch (IOException e) {
            logger.error(
                    "Could not convert json string to type " + typeOfObj,
                    e.toString()
            );
            return null;
        }
    }

    /**
     * Performs JSON serialization of the given object.
     *
     * @param jsonWriter   Instance of {@link n6.g}
     * @param modelObject  Object to serialize.
     * @param objectClass  Class of the object
     * @param <T>          Type of the object
     */
    public <T> void toJson(final n6.g jsonWriter,
                           final T modelObject,
                           Class<T> objectClass) {
        // The method returns normally when no adapter exists and when writing fails, so callers
        // cannot tell from the result whether anything was written.
        try {
            n6.b_2<T> adapter = adapterProvider.getAdapter(objectClass);

            if (adapter == null) {
                return;
            }

            adapter.toJson(jsonWriter, modelObject);
        } catch (IOException e) {
            logger.error(
                    new StringBuilder("Could not convert ")
                            .append(modelObject.getClass())
                            .append(" to json")
                            .toString(),
                    e
            );
        }
    }

    /**
     * Performs JSON deserialization of an object.
     *
     * @param jsonReader   Instance of {@link n6.f_2}
     * @param objectClass  Class of the expected object
     * @param <T>          Type of the expected object
     * @return the read object. Null if conversion fails.
     */
    public <T> T fromJson(final n6.f_2 jsonReader,
                          Class<T> objectClass) {
        // Reads from the reader's current position. When no adapter exists, null is returned and
        // the reader is left untouched.
        try {
            n6.b_2<T> adapter = adapterProvider.getAdapter(objectClass);

            if (adapter == null) {
                return null;
            }

            return adapter.fromJson(jsonReader);
        } catch (IOException e) {
            logger.error(
                    "Could not convert json to " + objectClass,
                    e.toString()
            );
            return null;
        }
    }
}
