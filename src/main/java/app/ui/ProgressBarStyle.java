/*
 * Shared styling block for a progress bar that replaces its background with the
 * circle_progress_background drawable obtained from a4.a_2.B0.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.norsavio.R;

public final class ProgressBarStyle extends gx.i_2 implements kotlin.jvm.functions.Function1<ProgressBar, kotlin.Unit> {
    public static final ProgressBarStyle INSTANCE = new ProgressBarStyle();

    public ProgressBarStyle() {
        super(1);
    }

    public final kotlin.Unit invoke(ProgressBar progressBar) {
        // Rejects a null receiver, naming $this$applyOnProgressBar in the thrown exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$this$applyOnProgressBar");
        Context context = progressBar.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Drawable drawable = a4.a_2.B0(R.drawable.circle_progress_background, context);
        // A loaded drawable is passed with the white color to DrawableCompat.setTint before it becomes the
        // background.
        if (drawable != null) {
            Context context2 = progressBar.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            Object obj = j0.a_2.a;
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, j0.a_2.d_2.a(context2, R.color.color_white));
        } else {
            // A null drawable stays null, and setBackground(null) then removes any background the
            // bar already had.
            drawable = null;
        }
        // The background is set after tinting, so the bar shows the tinted drawable.
        progressBar.setBackground(drawable);
        return kotlin.Unit.INSTANCE;
    }
}
