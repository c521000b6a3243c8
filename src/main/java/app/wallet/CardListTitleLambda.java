/*
 * Sets the card-list screen title to the my-cards string resource converted to title case. One
 * stateless shared instance is reused for every call.
 */
package app.wallet;

import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CardListTitleLambda extends Lambda implements Function1 {
    public final static CardListTitleLambda INSTANCE = new CardListTitleLambda();

    public CardListTitleLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object item) {
        TextView textView = (TextView) item;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        // The resource is fetched and title-cased on every call, so nothing is cached between
        // calls.
        textView.setText(TextUtilsKt.toTitleCase(StringResources.getString(com.norsavio.R.string.label_myCards_text)));
        return Unit.INSTANCE;
    }
}
