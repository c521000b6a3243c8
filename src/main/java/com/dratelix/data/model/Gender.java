/*
 * Two genders, each holding a dotted text key in stringValueRef and returning it from
 * getStringValueRef; the enum does not resolve the key itself.
 */
package com.dratelix.data.model;

import finder.ViewFinder;

public enum Gender {
    Male("label.male.text"),
    Female("label.female.text");

    private static final kotlin.enums.EnumEntries $ENTRIES = ViewFinder.entriesOf(values());
    private final String stringValueRef;

    Gender(String stringValueRef) {
        this.stringValueRef = stringValueRef;
    }

    public final String getStringValueRef() {
        return this.stringValueRef;
    }
}
