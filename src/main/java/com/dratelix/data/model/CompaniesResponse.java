package com.dratelix.data.model;

/**
 * A company abroad that the member allows to use their data.
 */
public final class CompaniesResponse {
    private Integer id;
    private String name;
    private Boolean selected;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Boolean getSelected() {
        return selected;
    }
}
