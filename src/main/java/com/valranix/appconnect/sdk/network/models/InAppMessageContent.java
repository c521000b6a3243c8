/*
 * Holds the content of an in-app message in one language, read by Moshi from the language, title,
 * text, imageUrl and buttons keys. An InAppMessage keeps a list of these in its contents, and the
 * getters return the stored values unchanged.
 */
package com.valranix.appconnect.sdk.network.models;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * The content of an in-app message in one language: title, text, image and buttons.
 */
public final class InAppMessageContent {
    @Json(name = "language")
    private String language;
    @Json(name = "title")
    private String title;
    @Json(name = "text")
    private String text;
    @Json(name = "imageUrl")
    private String imageUrl;
    @Json(name = "buttons")
    private List<InAppMessageButton> buttons;

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<InAppMessageButton> getButtons() {
        return buttons;
    }
}
