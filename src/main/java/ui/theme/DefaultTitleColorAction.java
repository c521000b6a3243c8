/*
 * Sets a title TextView's text colour to the fixed color_ink resource, resolved against the view's
 * context. It holds no theme, unlike the theme-driven title actions, so one instance serves every
 * caller.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import com.norsavio.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import compat.DrawableResolver;
import kotlin.Unit;

public final class DefaultTitleColorAction extends Lambda implements Function1 {
    /**
     * Has no fields, so callers share this instance instead of creating new ones.
     */
    public static final DefaultTitleColorAction INSTANCE = new DefaultTitleColorAction();

    public DefaultTitleColorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        Context context = textView.getContext();
        // Reading the shared lock loads the resolver class first
        Object lock = DrawableResolver.LOCK;
        // OpetTimerTheme uses the same color_ink resource as its text colour.
        textView.setTextColor(DrawableResolver.ColorResolver.resolve(context, R.color.color_ink));
        return Unit.INSTANCE;
    }
}
