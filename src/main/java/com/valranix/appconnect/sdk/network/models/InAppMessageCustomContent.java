package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

/**
 * A custom (HTML) in-app message in one language: where it shows (FULLSCREEN, TOP, BOTTOM) and
 * the URL of its page.
 */
public final class InAppMessageCustomContent {
    @Json(name = "language")
    private String language;
    @Json(name = "location")
    private String location;
    @Json(name = "url")
    private String url;

    public String getLanguage() {
        return language;
    }

    public String getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }
}
