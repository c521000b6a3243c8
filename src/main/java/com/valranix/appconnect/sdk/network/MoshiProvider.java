package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.network.models.PushNotificationButton;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import n6.h_2;
import com.squareup.moshi.Types;

public final class MoshiProvider {
    /**
     * Built once in the static initializer. The same instance is shared by the JSON converter and
     * by every service factory.
     */
    private static final h_2 moshi;

    static {
        h_2.a_2 moshiBuilder = new h_2.a_2();
        moshiBuilder.a(Date.class, new DateJsonTypeAdapter());

        // Push notification buttons arrive as a string that holds the JSON list.
        moshiBuilder.a(
                Types.newParameterizedType(
                        List.class,
                        PushNotificationButton.class
                ),
                new PushNotificationListTypeAdapter()
        );
        moshiBuilder.a(BigDecimal.class, new BigDecimalJsonTypeAdapter());
        // Untyped numbers are read as integers when they have no fraction
        // instead of being turned into floating point numbers.
        ObjectJsonAdapterFactory objectAdapterFactory = new ObjectJsonAdapterFactory();
        // ObjectJsonAdapterFactory looks itself up in the Moshi factory list and defers to the
        // factories after it, so it has to be registered in that list.
        moshiBuilder.a.add(objectAdapterFactory);

        moshi = new h_2(moshiBuilder);
    }

    private MoshiProvider() {
        // avoid instantiation
    }

    public static h_2 getMoshi() {
        return moshi;
    }
}
