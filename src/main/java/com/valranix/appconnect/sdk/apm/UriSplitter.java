package com.valranix.appconnect.sdk.apm;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class UriSplitter {

    private String host;
    private String path;
    private String fragment;
    private String scheme;
    private Integer port;
    private Uri uri;

    public UriSplitter(Uri uri) {
        initFromUri(uri);
    }

    public UriSplitter(String url) {
        // For a null or empty string, parseUri gives null, so every part stays null except the
        // path, which becomes "/".
        initFromUri(parseUri(url));
    }

    private void initFromUri(@Nullable Uri uri) {
        if (uri != null && uri.getScheme() == null) {
            this.uri = Uri.parse("http://" + uri);
        } else {
            this.uri = uri;
        }

        if (this.uri != null) {
            this.scheme = this.uri.getScheme();
            this.host = this.uri.getHost();
            // Uri.getPort returns -1 when no port is given, and the range check below turns that
            // into null.
            this.port = this.uri.getPort();
            this.path = this.uri.getPath();
            this.fragment = this.uri.getFragment();
        }

        // For example, -1 or 70000 becomes null, while 443 is kept.
        boolean isPortValid =
                port != null && port.intValue() >= 1 && port.intValue() <= 65535;
        if (!isPortValid) {
            port = null;
        }

        // This also applies when uri is null, so getPath never returns null or an empty string.
        if (TextUtils.isEmpty(this.path)) {
            this.path = "/";
        }
    }

    public boolean isValidUri() {
        return uri != null;
    }

    public String getFragment() {
        return fragment;
    }

    public String getHost() {
        return host;
    }

    @NonNull
    public Map<String, String> getParameters() {
        // A null uri gives an empty map rather than null.
        if (uri == null) {
            return new HashMap<>(0);
        }

        Set<String> keys = uri.getQueryParameterNames();
        // LinkedHashMap keeps the order in which the names appear in the query.
        Map<String, String> parameters = new LinkedHashMap<>(keys.size());

        for (String key : keys) {
            // getQueryParameter returns the first value of a repeated key. Empty values are
            // skipped, so "?a=&b=2" gives {b=2}.
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            parameters.put(key, value);
        }
        return parameters;
    }

    public String getPath() {
        return path;
    }

    public Integer getPort() {
        return port;
    }

    public String getScheme() {
        return scheme;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean hasHost() {
        // The check for "http" already matches "https". It is true for any scheme that contains
        // "http".
        return scheme != null && (scheme.contains("http") || scheme.contains("https"));
    }

    @Nullable
    private static Uri parseUri(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (!url.contains("://")) {
            return Uri.parse("http://" + url);
        } else {
            return Uri.parse(url);
        }
    }
}
