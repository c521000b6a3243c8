/*
 * Wraps an Android CountDownTimer that ticks every second, and mirrors the time left in a text and
 * a progress bar. setTimerValues sets the total and rebuilds the timer. start, stop and reset then
 * rebuild, cancel or rewind it, and each one updates timerState and tells the listener. The inner
 * timer writes remainingMillis on every tick, so start after stop resumes from the last tick
 * rather than from the full total.
 */
package com.norsavio.core.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.norsavio.databinding.ViewComponentCountdowntimerBinding
import java.util.Locale

/**
 * A countdown shown as a shrinking circle with the time left (mm:ss) in it. The listener hears when
 * it starts, ticks each second, pauses, is reset and finishes.
 */
class OpetCountDownTimer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    interface TimerListener {
        fun onTimerStarted(timer: OpetCountDownTimer)

        fun onTimerTick(timer: OpetCountDownTimer)

        fun onTimerPaused(timer: OpetCountDownTimer)

        fun onTimerReset(timer: OpetCountDownTimer?)

        fun onTimerFinished(timer: OpetCountDownTimer)
    }

    enum class TimerState { IDLE, RUNNING, PAUSE, FINISHED }

    private val binding = ViewComponentCountdowntimerBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var timerListener: TimerListener? = null

    var timerState = TimerState.IDLE

    /** The whole countdown, in milliseconds. */
    var totalMillis = 0L
        private set

    /** What is left of it, in milliseconds. */
    var remainingMillis = 0L
        private set

    /**
     * Holds a zero-length timer until setTimerValues replaces it.
     */
    var countDownTimer: CountDownTimer = newTimer(0L)
        private set

    fun setCountDownStateListener(listener: TimerListener?) {
        timerListener = listener
    }

    fun setTimerValues(millis: Long) {
        // Cancelling first stops the old timer's ticks from overwriting the new values.
        countDownTimer.cancel()
        totalMillis = millis
        remainingMillis = millis
        countDownTimer = newTimer(millis)
        show(millis)
    }

    fun start() {
        countDownTimer.cancel()
        // Resumes from remainingMillis, or restarts the full total when that is 0, as after a
        // finish. For example, a total of 60000 paused at 42000 restarts with 42000.
        countDownTimer = newTimer(remainingMillis.takeIf { it > 0 } ?: totalMillis)
        timerState = TimerState.RUNNING
        countDownTimer.start()
        timerListener?.onTimerStarted(this)
    }

    fun stop() {
        countDownTimer.cancel()
        timerState = TimerState.PAUSE
        timerListener?.onTimerPaused(this)
    }

    fun reset() {
        countDownTimer.cancel()
        // Rewinds and redraws without starting the timer; a later start runs the full total.
        remainingMillis = totalMillis
        timerState = TimerState.IDLE
        show(totalMillis)
        timerListener?.onTimerReset(this)
    }

    fun setProgressStyler(styler: (ProgressBar) -> Any?) {
        styler(binding.pbarCountdownTimer)
    }

    fun setTextStyler(styler: (TextView) -> Any?) {
        styler(binding.tvCountdownTimer)
    }

    fun styleProgress(styler: (ProgressBar) -> Any?) = setProgressStyler(styler)

    fun styleText(styler: (TextView) -> Any?) = setTextStyler(styler)

    /** Shows a text in place of the time left, as the timeout label. */
    fun setTimerText(text: String) {
        binding.tvCountdownTimer.text = text
    }

    private fun newTimer(millis: Long): CountDownTimer = object : CountDownTimer(millis, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Kept so that start after stop can resume from here.
            remainingMillis = millisUntilFinished
            show(millisUntilFinished)
            timerListener?.onTimerTick(this@OpetCountDownTimer)
        }

        override fun onFinish() {
            // Zero here makes the next start use totalMillis again.
            remainingMillis = 0L
            timerState = TimerState.FINISHED
            show(0L)
            timerListener?.onTimerFinished(this@OpetCountDownTimer)
        }
    }

    private fun show(millis: Long) {
        // Rounds up to whole seconds: 59001 ms gives 60 and shows 01:00, 1 ms shows 00:01, and 0
        // shows 00:00.
        val seconds = (millis + 999L) / 1000L
        binding.tvCountdownTimer.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        // The max is the total in whole seconds, rounded down and at least 1, so a zero total
        // never gives a zero max. Progress is the seconds left, so the bar shrinks as time runs.
        binding.pbarCountdownTimer.max = (totalMillis / 1000L).toInt().coerceAtLeast(1)
        binding.pbarCountdownTimer.progress = seconds.toInt()
    }
}
