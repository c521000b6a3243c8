/*
 * Colours a timer's text with an OpetTimerTheme's text colour, resolved through ColorUtils with
 * the view's context. Because that theme's constructor always sets the same id, the colour is
 * color_ink.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imageloading.ColorUtils;
import kotlin.Unit;

public final class TimerTextColorAction extends Lambda implements Function1 {
    public final OpetTimerTheme timerTheme;

    public TimerTextColorAction(OpetTimerTheme opetTimerTheme) {
        super(1);
        this.timerTheme = opetTimerTheme;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnText");
        int textColor = this.timerTheme.textColor;
        Context context = textView.getContext();
        // Throws if the view's context is null, before resolveColor runs.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ColorUtils.resolveColor(textColor, context));
        return Unit.INSTANCE;
    }
}
