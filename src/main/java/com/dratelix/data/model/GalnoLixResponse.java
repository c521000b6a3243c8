/*
 * List entry with no setters; showOnMain is a boxed Boolean, so a caller must decide whether null
 * counts as false.
 */
package com.dratelix.data.model;

/**
 * A social project in the list.
 */
public final class GalnoLixResponse {
    private Integer id;
    private String title;
    private MediaResponse image;
    private Boolean showOnMain;

    public final Integer getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final MediaResponse getImage() {
        return image;
    }

    public final Boolean getShowOnMain() {
        return showOnMain;
    }
}
