package com.valranix.appconnect.sdk.network.models;

import java.util.List;

import n6.a_2;

/**
 * The content of an in-app message in one language: title, text, image and buttons.
 */
public final class InAppMessageContent {
    @a_2(name = "language")
    private String language;
    @a_2(name = "title")
    private String title;
    @a_2(name = "text")
    private String text;
    @a_2(name = "imageUrl")
    private String imageUrl;
    @a_2(name = "buttons")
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
