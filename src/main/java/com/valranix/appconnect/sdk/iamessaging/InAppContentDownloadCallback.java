package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.Callback;

/**
 * Counts the custom contents of a fetch as they are downloaded (or found); when all are done, the
 * fetch is announced.
 */
final class InAppContentDownloadCallback {
    private final InAppMessagingManager manager;
    private final int expected;
    private int completed;

    InAppContentDownloadCallback(final InAppMessagingManager manager, final int expected) {
        this.manager = manager;
        this.expected = expected;
    }

    Callback<Boolean> createFileCallback() {
        return new Callback<Boolean>() {
            @Override
            public void onComplete(final Boolean result) {
                InAppContentDownloadCallback.this.onComplete(Boolean.TRUE.equals(result));
            }
        };
    }

    synchronized void onComplete(final boolean success) {
        completed++;
        if (completed == expected) {
            manager.onComplete(true);
        }
    }
}
