/*
 * Applies one BadgeTheme colour to a TextView's text. The stored value is converted through
 * ColorUtils.resolveColor with the view's context.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imageloading.ColorUtils;
import kotlin.Unit;

public final class SingleTextColorAction extends Lambda implements Function1 {
    public final BadgeTheme singleColorTheme;

    public SingleTextColorAction(BadgeTheme badgeTheme) {
        super(1);
        this.singleColorTheme = badgeTheme;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyToText");
        int color = this.singleColorTheme.color;
        Context context = textView.getContext();
        // Throws if the view's context is null, before any colour is resolved.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ColorUtils.resolveColor(color, context));
        return Unit.INSTANCE;
    }
}
