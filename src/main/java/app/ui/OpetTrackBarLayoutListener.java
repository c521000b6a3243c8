/*
 * One-shot global layout listener that sets an OpetTrackBar from a percentage captured at
 * construction, once the container has a measured width. At or below zero the bar enters its
 * initial state, and at 100 or above its completed state. In between it shows the head and tail,
 * hides the message, shows progress and moves to a clamped pixel offset. It removes itself from
 * the tree observer after any branch.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.norsavio.core.view.OpetTrackBar;
import com.norsavio.databinding.ViewOpetTrackBarBinding;

import logging.Logger2;

public final class OpetTrackBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OpetTrackBar bar;
    public final ViewOpetTrackBarBinding binding;
    public final int progress;
    public final boolean reversed;

    public OpetTrackBarLayoutListener(int i, OpetTrackBar opetTrackBar, ViewOpetTrackBarBinding viewOpetTrackBarBinding, boolean z) {
        this.progress = i;
        this.bar = opetTrackBar;
        this.binding = viewOpetTrackBarBinding;
        this.reversed = z;
    }

    @Override
    public final void onGlobalLayout() {
        float width;
        Number number;
        int i2 = this.progress;
        if (i2 <= 0) {
            this.bar.setViewState(OpetTrackBar.TrackBarViewState.INITIAL);
        } else if (1 <= i2 && i2 < 100) {
            try {
                this.binding.tail.setVisibility(0);
                this.binding.head.setVisibility(0);
                this.binding.tvMessage.setVisibility(8);
                this.bar.showProgress();
                // The offset is the container width split into 100 steps, times the percentage,
                // plus the container's x. Example: width 300, x 0 and 50 percent give 150.
                float width2 = (((float) this.binding.container.getWidth()) / 100.0f) * ((float) this.progress);
                float x = this.binding.container.getX();
                int width3 = this.binding.tvAmount.getWidth();
                if (this.reversed) {
                    width = (float) this.binding.container.getWidth();
                } else {
                    width = this.binding.endBoundary.getX();
                }
                float f = width2 + x;
                // Clamps low to the amount label's width, and high to the limit picked above. Any
                // exception in this block is logged and skips the progress update.
                if (f < ((float) width3)) {
                    number = Integer.valueOf(width3);
                } else if (f > width) {
                    number = Float.valueOf(width);
                } else {
                    number = Float.valueOf(f);
                }
                OpetTrackBar.setProgress(this.bar, number.intValue());
            } catch (Exception e) {
                Logger2.error(e + " @ setProgressByPercent:OpetTrackBar");
            }
        } else if (i2 >= 100) {
            this.bar.setViewState(OpetTrackBar.TrackBarViewState.COMPLETED);
        }
        this.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
