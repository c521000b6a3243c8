package com.dratelix.data.model;

import a4.ViewFinder;

import zw.a_2;

/**
 * Constant names are lowercase; each stores a capitalised string in value.
 */
public enum LoginType {
    none("None"),
    phone("Phone"),
    card("Card");

    private static final a_2 ENTRIES = ViewFinder.entriesOf(values());
    private final String value;

    private LoginType(String value) {
        this.value = value;
    }
}
