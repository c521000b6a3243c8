/*
 * Read-only detail record for one project; all fields start as null, and the getters return them
 * unchecked.
 */
package com.dratelix.data.model;

/**
 * A social project with its page.
 */
public final class GalnoLixByIdResponse {
    private Integer id;
    private String title;
    private String content;
    /**
     * url and buttonUrl are separate fields, so a page link and a button link can differ.
     */
    private String url;
    /**
     * buttonText and buttonUrl are filled independently, so one can be present without the other;
     * nothing here checks that they pair up.
     */
    private String buttonText;
    private String buttonUrl;
    private MediaResponse image;

    public final Integer getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getUrl() {
        return url;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getButtonUrl() {
        return buttonUrl;
    }

    public final MediaResponse getImage() {
        return image;
    }
}
