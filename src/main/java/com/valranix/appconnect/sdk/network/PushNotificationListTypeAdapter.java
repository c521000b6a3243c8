package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.network.models.PushNotificationButton;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import n6.h_2;
import com.squareup.moshi.Types;

class PushNotificationListTypeAdapter extends n6.b_2<List<PushNotificationButton>> {
    private h_2 moshi;

    private ParameterizedType listType;

    @Override
    public List<PushNotificationButton> fromJson(n6.f_2 reader) throws IOException {
        // The list type and the Moshi instance are created once, on first use.
        if (moshi == null) {
            listType = Types.newParameterizedType(
                    List.class,
                    PushNotificationButton.class
            );

            // A plain Moshi is used instead of the shared one. The shared one maps this list type
            // back to this adapter, so parsing the inner string would recurse into it.
            moshi = new h_2(new h_2.a_2());
        }

        // The value holds the JSON list as a string, so that string is parsed a second time into
        // the buttons.
        return moshi.<List<PushNotificationButton>>b(listType).fromJson(reader.d0());
    }

    @Override
    public void toJson(n6.g jsonWriter, List<PushNotificationButton> list) throws IOException {
        // The list type and the Moshi instance are created once, on first use.
        if (moshi == null) {
            listType = Types.newParameterizedType(
                    List.class,
                    PushNotificationButton.class
            );

            moshi = new h_2(new h_2.a_2());
        }

        // Writes the list back as one JSON string holding the list, mirroring fromJson.
        jsonWriter.c0(moshi.<List<PushNotificationButton>>b(listType).toJson(list));
    }
}
