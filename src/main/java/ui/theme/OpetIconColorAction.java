/*
 * Sets an icon FontTextView's text colour to a TextViewTheme's titleColor, which is the same field
 * that TitleTextViewColorAction applies to title text. Resolution goes through
 * DrawableResolver.ColorResolver with the icon's context.
 */
package ui.theme;

import android.content.Context;

import com.norsavio.core.view.base.FontTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import compat.DrawableResolver;
import kotlin.Unit;

public final class OpetIconColorAction extends Lambda implements Function1 {
    public final TextViewTheme textViewTheme;

    public OpetIconColorAction(TextViewTheme textViewTheme) {
        super(1);
        this.textViewTheme = textViewTheme;
    }

    @Override
    public Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnOpetIcon");
        Context context = fontTextView.getContext();
        // The colour is resolved on each invocation with the icon's own context, not cached in
        // this action.
        int titleColor = this.textViewTheme.titleColor;
        // Reading the shared lock loads the resolver class first
        Object lock = DrawableResolver.LOCK;
        fontTextView.setTextColor(DrawableResolver.ColorResolver.resolve(context, titleColor));
        return Unit.INSTANCE;
    }
}
