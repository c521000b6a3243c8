/*
 * Lists three campaign audiences, each paired with its own string from getValue; for example,
 * ALL_USERS gives "AllUsers".
 */
package com.dratelix.data.model;

import kotlin.enums.EnumEntries;

import views.ViewFinder;

public enum CampaignVisibleTo {
    NONE("None"),
    ALL_USERS("AllUsers"),
    TARGETED("Targeted");

    private static final EnumEntries $ENTRIES = ViewFinder.entriesOf(values());
    private final String value;

    CampaignVisibleTo(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
