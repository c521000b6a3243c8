/*
 * One-argument function that turns a TextView into an error line. The text color becomes the
 * color_error resource, resolved through the view's own context, and the text becomes the stored
 * message. It returns Unit, and an argument that is not a TextView fails the cast.
 */
package app.ui.mapcards;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.imageloading.ColorUtils;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextApplier extends Lambda implements Function1 {
    public final String message;

    public ErrorTextApplier(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object invoke(Object object) {
        TextView textView = (TextView)object;
        Intrinsics.checkNotNullParameter(textView, "$this$applyToText");

        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setTextColor(ColorUtils.resolveColor(com.norsavio.R.color.color_error, context));
        textView.setText(this.message);
        return Unit.INSTANCE;
    }
}
