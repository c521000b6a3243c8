/*
 * Sets the push inbox title string resource as the text of a given TextView; it keeps no state, so
 * its single shared instance is used for every call.
 */
package app.lanneza;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Sets the push inbox title on a text view.
 */
public final class TitleTextApplier extends Lambda implements Function1 {
    public static final TitleTextApplier instance = new TitleTextApplier();

    public TitleTextApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // A null view is rejected here before any text is set.
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setText(StringResources.getString(com.norsavio.R.string.label_push_inbox_title));
        return Unit.INSTANCE;
    }
}
