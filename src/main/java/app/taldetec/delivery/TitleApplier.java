/*
 * Sets a TextView's text to the delivery title string resource. The shared INSTANCE holds no
 * state, so it can serve any title view, which must be non-null.
 */
package app.taldetec.delivery;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.imageloading.StringResources;

public final class TitleApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TitleApplier INSTANCE = new TitleApplier();

    public TitleApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        TextView applyOnTitle = (TextView) view;
        Intrinsics.checkNotNullParameter(applyOnTitle, "$this$applyOnTitle");
        applyOnTitle.setText(StringResources.getString(com.norsavio.R.string.label_taldetec_delivery_title));
        return Unit.INSTANCE;
    }
}
