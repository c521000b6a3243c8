/*
 * Circular countdown with a time label. start validates the duration, resets the progress bar's
 * range and drawables, and subscribes to a countdown of whole seconds on the io scheduler, with
 * results observed on the main thread. The error, finish and tick handlers each hold this view.
 * onNext turns one tick count into a listener callback, a label update and a one-second bar
 * animation. The held subscription is cleared at each start, at stop and on detach, and the theme
 * stored by apply decides which progress drawable start uses.
 */
package com.norsavio.core.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.databinding.ViewComponentCircleChronometerBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ChronometerErrorHandler;
import app.ui.ChronometerFinishAction;
import app.ui.ChronometerTickAction;

import java.util.concurrent.TimeUnit;

import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;
import ui.theme.OpetTimerTheme;

import app.imageloading.ColorUtils;
import app.evroren.RxSubscribers;
import app.theme.fallback.NoThemeProvider;

import streams.Observable;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import logging.Logger2;
import drawables.ViewFinder;
import compat.DrawableResolver;

public final class CircleChronometer extends ConstraintLayout implements ThemeApplier {

    public static final int INITIAL_TICK = 0;

    public final ViewComponentCircleChronometerBinding binding;

    /**
     * Holds the countdown subscription that start creates.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * Stays -1 until setTime runs, then holds the full duration in milliseconds.
     */
    public long durationMillis;
    /**
     * Whole seconds in the duration, e.g. 1500 ms gives 1; this is the length of the countdown.
     */
    public long totalCount;

    /**
     * onTick is called from onNext, onStart from start after validation, and onStop from stop
     * after the view is reset.
     */
    public interface Listener {

        void onTick();

        void onFinish();

        void onStart();

        void onStop();
    }

    public Listener listener;

    public CircleChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewComponentCircleChronometerBinding inflate = ViewComponentCircleChronometerBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true
        );

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        compositeDisposable = new CompositeDisposable();

        this.durationMillis = -1L;
    }

    public final ViewComponentCircleChronometerBinding getBinding() {
        return binding;
    }

    public final Listener getListener() {
        return listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Treats tickCount as seconds. For example, with 90000 ms and tickCount 30, 90000 - 30000 =
     * 60000 ms, so the label reads "01:00".
     */
    private void setChronometerProgress(int tickCount) {
        ViewComponentCircleChronometerBinding binding = this.binding;

        TextView tvChronometer = binding.chronometer;

        long millisUntilFinished = tickCount * 1000L;

        Logger2.log("totalCount: " + totalCount + " | tickCount: " + tickCount);
        // The label only changes while tickCount is at most totalCount; the bar still animates for
        // larger values.
        if (totalCount >= tickCount) {
            long minutes = ((this.durationMillis - millisUntilFinished) / 1000) / 60;
            long seconds = ((this.durationMillis - millisUntilFinished) / 1000) % 60;

            String chronoText = String.format("%02d:%02d", minutes, seconds);

            tvChronometer.setText(chronoText);
        }

        // Each second covers 100 progress units, because start sets max to duration/10. For
        // example, with max 9000, totalCount 90 and tickCount 30, currentProgress is 59 and the
        // bar animates from 3000 to 3100.
        int currentProgress = (int) (totalCount - tickCount) - 1;

        String propName = "progress";
        ProgressBar progressBar = binding.progressBar;
        int from =  (progressBar.getMax() - (currentProgress + 1) * 100);
        int to =  (progressBar.getMax() - currentProgress * 100);
        ObjectAnimator animation = ObjectAnimator.ofInt(
                progressBar,
                propName,
                from,
                to
        );

        // One second per animation, matching one tick per second.
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    /**
     * Static entry point taking a tick count. It notifies the listener before the view updates,
     * and narrows the long to an int.
     */
    public static final void onNext(CircleChronometer chronometer, long tickCount) {
        Logger2.log("CircleChronometer::onNext called. tickCount: " + tickCount);

        if (chronometer.listener != null) {
            chronometer.listener.onTick();
        }

        chronometer.setChronometerProgress((int) tickCount);
    }

    /**
     * Set by apply so that start can reuse the timer theme's progress drawable; it stays null
     * until a real theme arrives.
     */
    public ThemeProvider theme;

    @Override
    public final void apply(ThemeProvider theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        if (theme instanceof NoThemeProvider) return;

        // Stored before any drawable work, so later start calls pick up this provider.
        this.theme = theme;

        OpetTimerTheme timerTheme = theme.getTimerTheme();
        {
            int progressDrawable = timerTheme.progressDrawable;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Drawable drawable = ViewFinder.getDrawable(progressDrawable, context);
            // A null drawable keeps the current progress drawable.
            if (drawable != null) {
                binding.progressBar.setProgressDrawable(drawable);
            }
        }
        {
            TextView tvChronometer = binding.chronometer;
            int textColor = timerTheme.textColor;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            tvChronometer.setTextColor(ColorUtils.getColor(textColor, context));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the held subscriptions when the view leaves the window, just as stop and start
        // do.
        compositeDisposable.clear();
    }

    public final void setTime(long millis) {
        // Rejects anything under one second, so totalCount is always at least 1 after this check.
        if (millis < 1000) {
            throw new IllegalArgumentException("\"millis\" argument value can not be lower than 1000.");
        }
        this.durationMillis = millis;
        this.totalCount = millis / 1000;

        TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /**
     * Clears the countdown, restores the end drawable and the "00:00" label, and only then tells
     * the listener.
     */
    public final void stop() {
        Logger2.log("CircleChronometer::onStop called.");

        compositeDisposable.clear();

        resetProgressDrawable();

        resetTimeText();

        if (listener != null) {
            listener.onStop();
        }
    }

    public final void resetProgressDrawable() {
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Drawable drawable = ViewFinder.getDrawable(R.drawable.circle_progress_end, context);
        if (drawable != null) {
            binding.progressBar.setProgressDrawable(drawable);
        }
    }

    /**
     * Both values come from 0, so the label always reads "00:00".
     */
    public final void resetTimeText() {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(0L);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(0L);

        TextView chronometer = binding.chronometer;
        String format = String.format("%02d:%02d", minutes, seconds);
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        chronometer.setText(format);
    }

    /**
     * setTime runs first, so a duration below 1000 ms throws before the listener or any view is
     * touched.
     */
    public final void start(long millis) {
        setTime(millis);

        Logger2.log("CircleChronometer::onStart called.");

        if (listener != null) {
            listener.onStart();
        }

        ProgressBar progressBar = binding.progressBar;

        // Max and progress both start at duration/10, e.g. 90000 ms gives 9000, so the bar begins
        // full.
        progressBar.setMax((int) durationMillis / 10);
        progressBar.setProgress((int) durationMillis / 10);

        ThemeProvider theme = this.theme;
        OpetTimerTheme timerTheme;
        int progressDrawableId;
        // With no stored theme, because apply never ran or received a NoThemeProvider, the default
        // circle_progress drawable is used.
        if (theme != null && (timerTheme = theme.getTimerTheme()) != null) {
            progressDrawableId = timerTheme.progressDrawable;
        } else {
            progressDrawableId = R.drawable.circle_progress;
        }
        Context localContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(localContext, "getContext(...)");
        Drawable drawable = DrawableResolver.Loader.getDrawable(localContext, progressDrawableId);
        if (drawable != null) {
            binding.progressBar.setProgressDrawable(drawable);
        }

        progressBar.setBackgroundResource(R.drawable.circle_progress_background);

        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The trail drawable set last is the background that remains.
        progressBar.setBackground(DrawableResolver.Loader.getDrawable(context, R.drawable.ring_progress_trail));

        // Work runs on io and results arrive on the main thread, so the handlers may touch views.
        Disposable composition = RxSubscribers.subscribeBy(Observable.countdown(this.totalCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                new ChronometerErrorHandler(this),
                new ChronometerFinishAction(this),
                new ChronometerTickAction(this));

        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // Each start() replaces any earlier countdown still in the set.
        compositeDisposable.clear();
        compositeDisposable.add(composition);

    }
}
