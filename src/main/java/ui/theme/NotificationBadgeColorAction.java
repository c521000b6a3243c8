/*
 * Colours a notification badge's text with the badge colour from a CustomerTheme. The stored value
 * is turned into a colour by ColorUtils.resolveColor using the view's context.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imageloading.ColorUtils;
import kotlin.Unit;

public final class NotificationBadgeColorAction extends Lambda implements Function1 {
    public final CustomerTheme textColorTheme;

    public NotificationBadgeColorAction(CustomerTheme customerTheme) {
        super(1);
        this.textColorTheme = customerTheme;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnNotificationBadge");
        int badgeColor = this.textColorTheme.badgeColor;
        Context context = textView.getContext();
        // Throws if getContext() returned null, before any colour is resolved.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The value comes first and the context second, the reverse of the argument order used by
        // DrawableResolver.ColorResolver.resolve.
        textView.setTextColor(ColorUtils.resolveColor(badgeColor, context));
        return Unit.INSTANCE;
    }
}
