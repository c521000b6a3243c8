/*
 * Declares five plain constants with no attached string, so name() gives each one's text.
 */
package com.dratelix.data.model;

import kotlin.enums.EnumEntries;

import views.ViewFinder;

public enum CategoryType {
    None,
    Campaign,
    Menu,
    Resource,
    Category;

    private static final EnumEntries $ENTRIES = ViewFinder.entriesOf(values());

}
