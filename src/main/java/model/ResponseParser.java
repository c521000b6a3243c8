/*
 * Parses the reader's JSON as a datatransport LogResponse and keeps only its next-request wait,
 * wrapped in a ParsedResponse.
 */
package model;

import com.google.android.datatransport.cct.internal.LogResponse;

import java.io.IOException;
import java.io.Reader;

// Stands for datatransport's LogResponse.fromJson.
public final class ResponseParser {
    private ResponseParser() {
    }

    public static Object parse(Reader reader) throws IOException {
        return new ParsedResponse(LogResponse.fromJson(reader).getNextRequestWaitMillis());
    }
}
