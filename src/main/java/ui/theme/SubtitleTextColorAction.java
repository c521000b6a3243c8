/*
 * Colours a subtitle TextView with a CustomerTheme's subtitle colour, resolved through ColorUtils
 * with the view's context. TitleTextColorAction and NotificationBadgeColorAction read other fields
 * of the same theme type.
 */
package ui.theme;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imageloading.ColorUtils;
import kotlin.Unit;

public final class SubtitleTextColorAction extends Lambda implements Function1 {
    public final CustomerTheme textColorTheme;

    public SubtitleTextColorAction(CustomerTheme customerTheme) {
        super(1);
        this.textColorTheme = customerTheme;
    }

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnSubtitle");
        // On CustomerTheme this field is spelled subtitleColor, while TextViewTheme spells it
        // subTitleColor.
        int subtitleColor = this.textColorTheme.subtitleColor;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ColorUtils.resolveColor(subtitleColor, context));
        return Unit.INSTANCE;
    }
}
