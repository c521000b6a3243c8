/*
 * Defines three login kinds, none, phone and card, each holding a capitalised label string.
 */
package com.dratelix.data.model;

import a4.ViewFinder;

import kotlin.enums.EnumEntries;

public enum LoginType {
    none("None"),
    phone("Phone"),
    card("Card");

    private static final EnumEntries ENTRIES = ViewFinder.entriesOf(values());
    private final String value;

    private LoginType(String value) {
        this.value = value;
    }
}
