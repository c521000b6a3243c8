/*
 * Read-only district record; provinceId links it to its province by id, and every field stays null
 * until filled.
 */
package com.dratelix.data.model;

/**
 * A district of a province.
 */
public final class DistrictResponse {
    private Integer id;
    private String name;
    private Integer provinceId;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Integer getProvinceId() {
        return provinceId;
    }
}
