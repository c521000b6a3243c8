/*
 * Read-only consent form record; every field starts as null and has no setter.
 */
package com.dratelix.data.model;

/**
 * A consent form the member can accept.
 */
public final class ConsentFormsResponse {
    private Integer id;
    private String code;
    private String title;
    private String content;
    private Boolean isRequired;

    public final Integer getId() {
        return id;
    }

    public final String getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    /**
     * Kept as isRequired rather than getIsRequired, and returns a Boolean, so a missing value
     * reads as null, not false.
     */
    public final Boolean isRequired() {
        return isRequired;
    }
}
