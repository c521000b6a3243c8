/*
 * Read-only id and name pair; both read null when never filled.
 */
package com.dratelix.data.model;

/**
 * A contact-centre category.
 */
public final class ContactCategoriesResponse {
    private Integer id;
    private String name;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
