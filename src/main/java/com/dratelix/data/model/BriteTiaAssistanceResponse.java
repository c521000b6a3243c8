/*
 * Read-only holder with no setters and no constructor arguments, so its fields are filled from
 * outside; a field never filled stays null, and so does its getter.
 */
package com.dratelix.data.model;

/**
 * A loyalty-tier assistance service.
 */
public final class BriteTiaAssistanceResponse {
    private String title;
    private String description;
    private String url;
    private MediaResponse media;

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUrl() {
        return url;
    }

    public final MediaResponse getMedia() {
        return media;
    }
}
