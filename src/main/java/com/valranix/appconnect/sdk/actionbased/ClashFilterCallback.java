/*
 * Adapts a callback that expects a boolean so it can be handed a list of scheduled jobs. On
 * completion it runs ActionBasedMessageHelper.isClashing for the stored message and planned time
 * and passes the result on.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * Reports whether the message clashes with already scheduled jobs.
 */
final class ClashFilterCallback implements Callback {

    public final ActionBasedMessageHelper helper;

    public final Callback callback;

    public final ActionBasedMessage message;

    public final long plannedTime;

    public ClashFilterCallback(ActionBasedMessageHelper helper,
                        Callback callback,
                        ActionBasedMessage message,
                        long plannedTime) {
        this.helper = helper;
        this.callback = callback;
        this.message = message;
        this.plannedTime = plannedTime;
    }

    @Override
    public final void onComplete(@NonNull Object o) {
        // The cast is unchecked; a non-list object throws ClassCastException here, while wrong
        // element types fail only inside isClashing.
        this.callback.onComplete(
                ActionBasedMessageHelper.isClashing(
                        this.helper,
                        this.message,
                        (List<ActionBasedJobInfo>) o,
                        this.plannedTime
                )
        );
    }
}
