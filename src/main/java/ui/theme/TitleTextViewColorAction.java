/*
 * Colours a title TextView from a TextViewTheme's titleColor, resolved through
 * DrawableResolver.ColorResolver with the view's context. CustomerInfoViewAction creates a new one
 * on each call, for the info view's title.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import compat.DrawableResolver;
import kotlin.Unit;

public final class TitleTextViewColorAction extends Lambda implements Function1 {
    public final TextViewTheme textViewTheme;

    public TitleTextViewColorAction(TextViewTheme textViewTheme) {
        super(1);
        this.textViewTheme = textViewTheme;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        Context context = textView.getContext();
        // This is the same titleColor that OpetIconColorAction applies to the icon, so the title
        // and icon share one theme value.
        int titleColor = this.textViewTheme.titleColor;
        // Reading the shared lock loads the resolver class first
        Object lock = DrawableResolver.LOCK;
        textView.setTextColor(DrawableResolver.ColorResolver.resolve(context, titleColor));
        return Unit.INSTANCE;
    }
}
