/*
 * One-shot global layout listener that places a FableTrackBar for a percentage fixed at
 * construction, running once layout widths are known. Zero or less resets the bar and 100 or more
 * completes it. Values in between show the head and tail, set a background and move the progress
 * to a pixel offset clamped between the amount label's width and an end limit. On every branch it
 * unregisters itself after the first callback.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norsavio.R;
import com.norsavio.core.view.FableTrackBar;
import com.norsavio.databinding.ViewFableTrackBarBinding;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import viewutils.ViewFinder;

public final class FableTrackBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FableTrackBar bar;
    public final ViewFableTrackBarBinding binding;
    public final int progress;
    public final boolean reversed;

    public FableTrackBarLayoutListener(int i, FableTrackBar fableTrackBar, ViewFableTrackBarBinding viewFableTrackBarBinding, boolean z) {
        this.progress = i;
        this.bar = fableTrackBar;
        this.binding = viewFableTrackBarBinding;
        this.reversed = z;
    }

    @Override
    public final void onGlobalLayout() {
        float width;
        Number number;
        int i2 = this.progress;
        if (i2 <= 0) {
            this.bar.reset();
        } else if (1 <= i2 && i2 < 100) {
            try {
                this.binding.tail.setVisibility(0);
                this.binding.head.setVisibility(0);
                View view = this.binding.layout;
                Context context = this.bar.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                view.setBackground(ViewFinder.getDrawable(R.drawable.rect_smoke_light_rad_default, context));
                // The offset is the layout width split into 100 steps, times the percentage, plus
                // the layout's x. Example: width 400, x 20 and progress 25 give 100 + 20 = 120.
                float width2 = (((float) this.binding.layout.getWidth()) / 100.0f) * ((float) this.progress);
                float x = this.binding.layout.getX();
                int width3 = this.binding.tvAmount.getWidth();
                // Reversed bars use the layout width as the upper limit; other bars use the end
                // boundary view's x.
                if (this.reversed) {
                    width = (float) this.binding.layout.getWidth();
                } else {
                    width = this.binding.endBoundary.getX();
                }
                float f = width2 + x;
                // The lower clamp leaves room for the amount label: with a label width of 150, the
                // offset 120 becomes 150. An offset past the upper limit becomes that limit, and
                // intValue then truncates it.
                if (f < ((float) width3)) {
                    number = Integer.valueOf(width3);
                } else if (f > width) {
                    number = Float.valueOf(width);
                } else {
                    number = Float.valueOf(f);
                }
                FableTrackBar.setProgress(this.bar, number.intValue());
            } catch (Exception e) {
                Logger2.error(e + " @ setProgressByPercent:OpetTrackBar");
            }
        } else if (i2 >= 100) {
            this.bar.complete();
        }
        // Removed here on every path, so later layout passes no longer call this.
        this.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
