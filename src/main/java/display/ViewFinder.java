package display;

import android.content.Context;

/** Stands for a dp-to-pixel helper; hands on to views.ViewFinder. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Density-independent pixels to pixels (views.ViewFinder.toPixels). */
    public static int dpToPx(Context context, float dp) {
        return views.ViewFinder.toPixels(context, dp);
    }
}
