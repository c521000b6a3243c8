/*
 * Timer listener that acts only when the timer finishes, replacing the timer's displayed text with
 * the timeout label string. The start, tick, pause and reset callbacks have empty bodies, so those
 * events leave the text as it is.
 */
package com.norsavio.core.view;

import com.norsavio.R;

import app.imageloading.StringResources;

/**
 * Basic CountDownTimer listener for timeout state.
 */
public final class CountDownTimeoutListener implements OpetCountDownTimer.TimerListener {
    @Override
    public final void onTimerFinished(OpetCountDownTimer timer) {
        timer.setTimerText(StringResources.getString(R.string.label_countdowntimer_timeout_text));
    }

    @Override
    public final void onTimerStarted(OpetCountDownTimer timer) {
    }

    @Override
    public final void onTimerTick(OpetCountDownTimer timer) {
    }

    @Override
    public final void onTimerPaused(OpetCountDownTimer timer) {
    }

    @Override
    public final void onTimerReset(OpetCountDownTimer timer) {
    }
}
