/*
 * Looks up n6.b_2 adapters from the h_2 instance given at construction, calling b for a reflective
 * Type and a for a Class. Any exception from the lookup is logged with the type and turned into a
 * null result. Callers such as AppConnectJsonConverter therefore check for null before using the
 * adapter.
 */
package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;

import java.lang.reflect.Type;

import n6.h_2;

final class JsonAdapterProvider {
    private final h_2 moshi;

    private final Logger logger;

    public JsonAdapterProvider(final h_2 moshi, final ConnectLog logger) {
        this.moshi = moshi;
        this.logger = logger;
    }

    public final <T> n6.b_2<T> getAdapter(Type type) {
        n6.b_2<T> adapter = null;

        try {
            adapter = this.moshi.b(type);
        } catch (Exception e) {
            logger.error(
                    "Could not create adapter for type " + type,
                    e.toString()
            );
        }

        return adapter;
    }

    public final <T> n6.b_2<T> getAdapter(Class<T> classOfT) {
        n6.b_2<T> adapter = null;

        try {
            adapter = moshi.a(classOfT);
        } catch (Exception e) {
            logger.error(
                    "Could not create adapter for class " + classOfT,
                    e.toString()
            );
        }

        return adapter;
    }
}
