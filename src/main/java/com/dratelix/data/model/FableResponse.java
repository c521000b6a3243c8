package com.dratelix.data.model;

/**
 * A tale in a category list.
 */
public final class FableResponse {
    private Integer id;
    private String title;

    public final Integer getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
