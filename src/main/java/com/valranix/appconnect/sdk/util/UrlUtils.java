package com.valranix.appconnect.sdk.util;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URL helpers for downloaded content.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The last path segment of the URL, or null when the URL has none or cannot be parsed. */
    public static String getFileNameFromUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            final String path = new URI(url).getPath();
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            final String fileName = path.substring(path.lastIndexOf('/') + 1);
            return TextUtils.isEmpty(fileName) ? null : fileName;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /** Whether the URL names an HTML file. */
    public static boolean isHtml(final String url) {
        final String fileName = getFileNameFromUrl(url);
        if (fileName == null) {
            return false;
        }
        final String lower = fileName.toLowerCase(java.util.Locale.US);
        return lower.endsWith(".html") || lower.endsWith(".htm");
    }
}
