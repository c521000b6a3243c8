package app.view;

import android.content.Context;

/** Pixel sizes for the views the screens lay out in code. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** A dimension read from the resources (already in pixels) as a whole-pixel offset. */
    public static int getOffsetPx(Context context, float dimensionPx) {
        return Math.round(dimensionPx);
    }
}
