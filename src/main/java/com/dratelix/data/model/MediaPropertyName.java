/*
 * Ten constants, each paired with a string identical to its own name, which getValue returns.
 */
package com.dratelix.data.model;

public enum MediaPropertyName {
    //region Enums

    None("None"),
    FirstImage("FirstImage"),
    ProfileImage("ProfileImage"),
    WebImage("WebImage"),
    AuditForm("AuditForm"),
    Icon("Icon"),
    Audio("Audio"),
    TaleListImage("TaleListImage"),
    TaleDetailImage("TaleDetailImage"),
    TaleDetailIcon("TaleDetailIcon"),

    /**
     * The lone semicolon ends the constant list, so new constants go above it with their value
     * string.
     */
    ;
    private final String value;

    MediaPropertyName(String value) {
        this.value = value;
    }

    //endregion

    //region Properties

    public final String getValue() {
        return this.value;
    }

    //endregion

}
