/*
 * Adapts a callback that expects a boolean so it can be handed the list of earlier displays. The
 * boolean comes from ActionBasedMessageHelper.hasReachedMaxSendCount, which looks only at the
 * list's size.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * Reports whether the message has already been displayed as often as allowed.
 */
final class MaxSendCountCallback implements Callback {

    public final ActionBasedMessageHelper helper;

    public final Callback callback;

    public final ActionBasedMessage message;

    public MaxSendCountCallback(ActionBasedMessageHelper helper, Callback callback, ActionBasedMessage message) {
        this.helper = helper;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void onComplete(@NonNull Object o) {
        // Any List works because its elements are never read; a non-list object throws
        // ClassCastException.
        this.callback.onComplete(
                ActionBasedMessageHelper.hasReachedMaxSendCount(
                        this.helper,
                        this.message,
                        (List<?>) o
                )
        );
    }
}
