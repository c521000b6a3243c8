package com.valranix.appconnect.sdk.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

/**
 * Compresses text with GZIP and encodes it as Base64; null when the text is null or cannot be
 * compressed.
 */
public final class StringToBase64GZIPConverter implements Converter<String, String> {
    @Override
    public String convert(final String from) {
        if (from == null) {
            return null;
        }
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(from.getBytes(Charset.forName("UTF-8")));
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
