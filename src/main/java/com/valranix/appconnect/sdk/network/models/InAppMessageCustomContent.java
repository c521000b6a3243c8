package com.valranix.appconnect.sdk.network.models;

import n6.a_2;

/**
 * A custom (HTML) in-app message in one language: where it shows (FULLSCREEN, TOP, BOTTOM) and
 * the URL of its page.
 */
public final class InAppMessageCustomContent {
    @a_2(name = "language")
    private String language;
    @a_2(name = "location")
    private String location;
    @a_2(name = "url")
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
