/*
 * Receiver-style callback that styles a title TextView. It applies the text color captured at
 * construction, as the int that setTextColor takes. It then sets the text to the label_ads_text
 * resource, looked up through StringResources on each invoke.
 */
package app.ralmelia.handlers;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

import kotlin.Unit;

public final class ApplyAdsTitleStyle extends Lambda implements Function1 {
    public final int $textColor;

    public ApplyAdsTitleStyle(int i) {
        super(1);
        this.$textColor = i;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setTextColor(this.$textColor);
        textView.setText(StringResources.getString(com.norsavio.R.string.label_ads_text));
        return Unit.INSTANCE;
    }
}
