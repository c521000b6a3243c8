/*
 * Bridges a date string and its serialized form: reading returns the string the reader yields, or
 * an empty string, while writing treats the string as epoch milliseconds and formats it as a UTC
 * timestamp.
 */
package com.dratelix.data.adapter;

import mc.TypeAdapter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import mc.a_2;
import mc.b_2;

public final class DateAdapter extends TypeAdapter {
    @Override
    public final Object b(a_2 jsonReader) throws IOException {
        String value;
        if (jsonReader != null) {
            jsonReader.c();
            value = jsonReader.u0();
        } else {
            value = null;
        }
        // Null becomes an empty string, so this method never returns null, and the string is not
        // converted back from timestamp form.
        return value == null ? "" : value;
    }

    @Override
    public final void c(b_2 out, Object o) throws IOException {
        String value = (String) o;
        if (value == null) {
            if (out != null) {
                out.T();
                return;
            }
            return;
        }
        // Writes the epoch milliseconds held in the value as a UTC timestamp.
        try {
            // Lets the ParseException handler below compile.
            if (false) {
                throw (ParseException) null;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // For example "0" becomes "1970-01-01T00:00:00Z", while a non-numeric string makes
            // parseLong throw NumberFormatException, which the ParseException handler does not
            // catch.
            value = simpleDateFormat.format(Long.valueOf(Long.parseLong(value)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (out != null) {
            out.m0(value);
        }
    }
}
