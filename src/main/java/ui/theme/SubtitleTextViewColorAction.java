/*
 * Colours a subtitle TextView from a TextViewTheme's subTitleColor, resolved through
 * DrawableResolver.ColorResolver with the view's context. CustomerInfoViewAction creates a new one
 * on each call, for the info view's subtitle.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import compat.DrawableResolver;
import kotlin.Unit;

public final class SubtitleTextViewColorAction extends Lambda implements Function1 {
    public final TextViewTheme textViewTheme;

    public SubtitleTextViewColorAction(TextViewTheme textViewTheme) {
        super(1);
        this.textViewTheme = textViewTheme;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnSubtitle");
        Context context = textView.getContext();
        // The field is named subTitleColor here, while CustomerTheme's matching field is
        // subtitleColor.
        int subtitleColor = this.textViewTheme.subTitleColor;
        // Reading the shared lock loads the resolver class first
        Object lock = DrawableResolver.LOCK;
        textView.setTextColor(DrawableResolver.ColorResolver.resolve(context, subtitleColor));
        return Unit.INSTANCE;
    }
}
