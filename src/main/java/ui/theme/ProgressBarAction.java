/*
 * Styles a ProgressBar with a timer theme's background resource and, when one is given, a progress
 * drawable supplied by the caller.
 */
package ui.theme;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProgressBarAction extends Lambda implements Function1 {
    /**
     * May be null; the bar then keeps the progress drawable it already has.
     */
    public final Drawable progressDrawable;
    public final OpetTimerTheme timerTheme;

    public ProgressBarAction(OpetTimerTheme opetTimerTheme, Drawable drawable) {
        super(1);
        this.timerTheme = opetTimerTheme;
        this.progressDrawable = drawable;
    }

    @Override
    public Object invoke(Object obj) {
        ProgressBar progressBar = (ProgressBar) obj;
        Intrinsics.checkNotNullParameter(progressBar, "$this$applyOnProgressBar");
        // The background is set on every call from the theme's id. The progress drawable comes
        // from the constructor argument, not from the theme's progressDrawable id.
        progressBar.setBackgroundResource(this.timerTheme.backgroundDrawable);
        Drawable drawable = this.progressDrawable;
        if (drawable != null) {
            progressBar.setProgressDrawable(drawable);
        }
        return Unit.INSTANCE;
    }
}
