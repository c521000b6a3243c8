/*
 * Sets the title text of the add-card screen from a string resource. One shared instance serves
 * every call.
 */
package app.wallet;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddCardTitleLambda extends Lambda implements Function1 {
    /**
     * The class holds no state, so callers reuse this single instance.
     */
    public final static AddCardTitleLambda INSTANCE = new AddCardTitleLambda();

    public AddCardTitleLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object item) {
        TextView textView = (TextView) item;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        // The string is fetched on every invocation rather than cached here.
        textView.setText(StringResources.getString(com.norsavio.R.string.label_addCard_text));
        return Unit.INSTANCE;
    }
}
