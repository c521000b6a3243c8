/*
 * Colours a title TextView with a CustomerTheme's title colour, resolved through
 * ColorUtils.resolveColor with the view's context. It is the title counterpart of
 * SubtitleTextColorAction.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imageloading.ColorUtils;
import kotlin.Unit;

public final class TitleTextColorAction extends Lambda implements Function1 {
    public final CustomerTheme textColorTheme;

    public TitleTextColorAction(CustomerTheme customerTheme) {
        super(1);
        this.textColorTheme = customerTheme;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        // The colour is read from the theme given at construction each time the action runs.
        int titleColor = this.textColorTheme.titleColor;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ColorUtils.resolveColor(titleColor, context));
        return Unit.INSTANCE;
    }
}
