package com.valranix.appconnect.sdk.analytics.screentracking;

import android.content.Context;

import com.valranix.appconnect.sdk.util.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Labels of screens by class name, read from an asset file holding one JSON object; a class that
 * the file does not name is labelled with its simple name.
 */
class LabelMapping {
    private final Map<String, String> labels = new HashMap<>();

    LabelMapping(final Context context, final String mappingFile) {
        if (TextUtils.isEmpty(mappingFile)) {
            return;
        }
        try (InputStream input = context.getAssets().open(mappingFile)) {
            final byte[] bytes = new byte[input.available()];
            final int read = input.read(bytes);
            final JSONObject mapping = new JSONObject(new String(bytes, 0, Math.max(read, 0), Charset.forName("UTF-8")));
            for (final Iterator<String> keys = mapping.keys(); keys.hasNext(); ) {
                final String key = keys.next();
                labels.put(key, mapping.getString(key));
            }
        } catch (IOException | JSONException ignored) {
            // without a readable mapping every screen keeps its class name
        }
    }

    final String labelOf(final Class<?> screenClass) {
        final String label = labels.get(screenClass.getName());
        return label != null ? label : screenClass.getSimpleName();
    }
}
