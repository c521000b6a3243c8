/*
 * Lists card kinds as constants with lowercase-first names, each paired with a capitalized string
 * from getValue; for example, virtualCard yields "VirtualCard".
 */
package com.dratelix.data.model;

import kotlin.enums.EnumEntries;

import views.ViewFinder;

public enum CardType {
    none("None"),
    barredCard("BarredCard"),
    virtualCard("VirtualCard"),
    opetCard("OpetCard"),
    opetWorldCard("OpetWorldCard"),
    kocAilemCard("KocAilemCard");

    private static final EnumEntries $ENTRIES = ViewFinder.entriesOf(values());
    private final String value;

    CardType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
