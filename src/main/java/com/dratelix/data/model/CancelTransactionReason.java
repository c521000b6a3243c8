/*
 * Declares five constants with no attached string, so each one's text is its name().
 */
package com.dratelix.data.model;

import kotlin.enums.EnumEntries;

import views.ViewFinder;

public enum CancelTransactionReason {
    UserAborted,
    OtpFailed,
    UserTimeout,
    CardNotFound,
    ClientError;

    private static final EnumEntries $ENTRIES = ViewFinder.entriesOf(values());

}
