package com.dratelix.data.model;

import kotlin.enums.EnumEntries;

import views.ViewFinder;

/**
 * getValue returns the constructor string, not name(). For example, BRAMEVAN yields
 * "SolraTia", so renaming a constant leaves its string unchanged.
 */
public enum CampaignType {
    NONE("None"),
    WITH_JOINED("WithJoined"),
    WITH_UPDATE("WithUpdate"),
    WITH_DRAW("WithDraw"),
    BRAMEVAN("SolraTia"),
    TALDETEC("TaldeTec"),
    BRITETIA("BriteTia");

    private static final EnumEntries $ENTRIES = ViewFinder.entriesOf(values());
    private final String value;

    CampaignType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
