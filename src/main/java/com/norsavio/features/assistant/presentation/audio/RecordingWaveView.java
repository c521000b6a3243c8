/*
 * Draws a live recording waveform: vertical grid lines that scroll with time, plus mirrored
 * vertical bars for recent amplitudes, with the newest at the right edge. addSample scales each
 * amplitude to half the view height and appends it to a buffer followed by two zero placeholders.
 * It then recomputes the time and pixel scales from the sample's timestamp, drops the oldest
 * entries beyond what the width can show, and requests a redraw. onLayout sizes the line buffer at
 * four floats per pixel column, and onDraw fills it from the sample buffer. Layout must therefore
 * run before any frame that draws samples.
 */
package com.norsavio.features.assistant.presentation.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import j0.DrawableResolver;

import a4.ViewFinder;

import java.util.Arrays;
import java.util.LinkedList;

public final class RecordingWaveView extends View {
    public int viewWidth;
    /**
     * Cached from onLayout only when the width changes; addSample uses it to scale amplitudes, so
     * samples added before layout scale to 0.
     */
    public int viewHeight;
    /**
     * Four floats per line segment, x0, y0, x1, y1, with room for one segment per pixel column.
     */
    public float[] drawLines;
    /**
     * Each real sample is followed by two zeros; onDraw skips zero entries, so these pad the
     * buffer without being drawn.
     */
    public final LinkedList<Integer> samples;
    public int sampleCount;
    public long lastTimestamp;
    /**
     * gridSpacing / 1000; with a grid spacing of 110 px this is 0.11, and a timestamp value times
     * timeScale gives an x distance in pixels.
     */
    public double timeScale;
    public double pixelsPerUnit;
    public double samplesPerPixel;
    public double visibleDuration;
    /**
     * Timestamp distance between grid lines; at timeScale 0.11 the lines are 2000 × 0.11 = 220 px
     * apart.
     */
    public long gridPeriod;
    public final float gridSpacing;
    public final float verticalInset;
    public final Paint wavePaint;
    public final Paint gridPaint;

    public RecordingWaveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.gridSpacing = dpToPx(55);
        this.verticalInset = dpToPx(25);
        this.wavePaint = new Paint();
        this.gridPaint = new Paint();
        this.samples = new LinkedList<>();
        this.gridPeriod = 2000L;
        setFocusable(false);
        this.wavePaint.setStyle(Paint.Style.STROKE);
        this.wavePaint.setStrokeWidth(dpToPx(1));
        this.wavePaint.setAntiAlias(true);
        Object lock = DrawableResolver.lock;
        this.wavePaint.setColor(j0.DrawableResolver.Colors.resolve(context, R.color.color_brand_primary));
        Paint gridReflectionPaint = new Paint();
        gridReflectionPaint.setAntiAlias(false);
        gridReflectionPaint.setStyle(Paint.Style.STROKE);
        gridReflectionPaint.setStrokeWidth(dpToPx(2));
        gridReflectionPaint.setColor(j0.DrawableResolver.Colors.resolve(context, R.color.color_brand_secondary));
        this.gridPaint.setColor(j0.DrawableResolver.Colors.resolve(context, R.color.color_smoke_light));
        // Half the waveform stroke width, so grid lines stay fainter than the bars.
        this.gridPaint.setStrokeWidth(dpToPx(1) / 2);
    }

    public final float dpToPx(int dp) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return ViewFinder.dpToPx(context, dp);
    }

    public final void addSample(int amplitude, long timestamp) {
        float scale = 32767;
        // Maps amplitude 32767 to half the height; with viewHeight 200, amplitude 16384 gives
        // 16384 × (100 / 32767) ≈ 50.
        int sample = (int) ((double) amplitude * ((viewHeight / 2) / scale));

        samples.add(sample);
        samples.add(0);
        samples.add(0);

        // Counts all three appended entries and is never lowered by trimming, so samplesPerPixel
        // reflects everything added since the last reset.
        sampleCount += 3;
        lastTimestamp = timestamp;
        timeScale = gridSpacing / 1000.0;
        visibleDuration = timestamp * timeScale;
        pixelsPerUnit = 1 / timeScale;
        // Example: 300 entries by timestamp 1000 with timeScale 0.11 gives (0.3) / 0.11 ≈ 2.73
        // entries per pixel; a timestamp of 0 yields a non-finite double rather than an exception.
        samplesPerPixel = (sampleCount / (double) timestamp) / timeScale;

        // Removes from the head (oldest) while the buffer size divided by three, rounded down, is
        // above width × samplesPerPixel; at width 500 and 2.73 that limit is about 1363.
        while (!samples.isEmpty() && ((samples.size() * 1) / 3) > (viewWidth / 1) * samplesPerPixel) {
            samples.remove(0);
        }

        invalidate();
    }

    /**
     * Empties the buffer and zeroes the counters and scales, so the next addSample starts a fresh
     * entries-per-time ratio.
     */
    public final void reset() {
        samples.clear();
        sampleCount = 0;
        lastTimestamp = 0L;
        timeScale = 0.0;
        pixelsPerUnit = 0.0;
        samplesPerPixel = 0.0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        long partialVextAreaWidthUnits = (1L * (viewWidth / 2));
        partialVextAreaWidthUnits =  (long) (partialVextAreaWidthUnits * pixelsPerUnit);
        // Example: width 500 gives 250, times pixelsPerUnit 9.09 truncates to 2272; with
        // lastTimestamp 5000 the offset is −2728.
        long offset = -lastTimestamp + partialVextAreaWidthUnits;

        // Java's % keeps the sign of the left operand, so the offset lies strictly between
        // −gridPeriod and gridPeriod; −2728 becomes −728.
        offset = offset % gridPeriod;

        // Number of vertical grid lines needed to cover the view width
        final int devider = (int) Math.ceil((viewWidth * pixelsPerUnit) / gridPeriod) + 1;

        // Starting at −1 adds one line left of the first, so a negative offset still leaves the
        // left edge covered.
        for (int deviderCount = -1; deviderCount < devider; deviderCount += 1) {
            // With offset −728 and timeScale 0.11, lines fall at x = −300, −80, 140, 360 and so
            // on.
            final float panelWidth = (float) (((deviderCount * gridPeriod) + offset) * timeScale);
            canvas.drawLine(panelWidth, verticalInset, panelWidth, getHeight() - verticalInset, gridPaint);
        }

        // The grid is drawn even when there are no samples yet.
        if (samples.isEmpty()) return;

        int lineIndex = 0;
        // Clears the previous frame; unused entries stay 0 and draw as zero-length segments at the
        // origin.
        Arrays.fill(getDrawLinesArray(), 0.0F);
        final int centerY = viewHeight / 2;
        int length = viewWidth / 1;

        if (visibleDuration < length) {
            // Early in a recording the bars cover only part of the width: at timestamp 1000 and
            // timeScale 0.11, just 110 columns.
            length = (int) visibleDuration;
        }

        // Newest samples are drawn at the right edge, older ones further left
        for (int column = 0; column < length; column++) {
            // Columns past the end of the buffer are clamped to the last index, so they repeat the
            // oldest sample still kept.
            int sampleIndex = (int) (column * samplesPerPixel);
            if (sampleIndex >= samples.size()) {
                sampleIndex = samples.size() - 1;
            }
            final float lineX = (float) ((viewWidth / 1) - column);
            if (lineX >= 0.0f && lineX <= viewWidth) {
                final int lastIndex = lineIndex + 3;
                // The bound check keeps all four writes inside the array, and zero entries (the
                // padding and silent samples) get no segment.
                if (lastIndex < getDrawLinesArray().length && samples.get(samples.size() - 1 - sampleIndex) != 0) {
                    getDrawLinesArray()[lineIndex] = lineX;
                    // The bar is mirrored around the centre line with one extra pixel each side;
                    // sample 50 at centre 100 spans y 151 to 49.
                    getDrawLinesArray()[lineIndex + 1] = centerY + samples.get(samples.size() - 1 - sampleIndex) + 1;
                    getDrawLinesArray()[lineIndex + 2] = lineX;
                    getDrawLinesArray()[lastIndex] = centerY - samples.get(samples.size() - 1 - sampleIndex) - 1;
                    lineIndex += 4;
                }
            }
        }

        // The whole array is passed, including the zeroed tail beyond the last written segment.
        canvas.drawLines(getDrawLinesArray(), 0, getDrawLinesArray().length, wavePaint);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // The line buffer is reallocated only on a width change; height is refreshed only at the
        // same time.
        if (viewWidth != getWidth()) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            setDrawLinesArray(new float[viewWidth * 4]);
        }
    }

    public final float[] getDrawLinesArray() {
        float[] floats = drawLines;
        if (floats != null) {
            return floats;
        }
        // Reached when the line buffer is requested before the first onLayout has allocated it.
        Intrinsics.throwUninitializedPropertyAccessException("drawLinesArray");
        throw null;
    }

    public final void setDrawLinesArray(float[] array) {
        Intrinsics.checkNotNullParameter(array, "<set-?>");
        drawLines = array;
    }
}
