/*
 * Sets a title text view's text to the landing title string resource. One shared INSTANCE serves
 * every caller because the class holds no state.
 */
package bramevan.landing.actions;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TitleStyler extends lambdas.Lambda implements Function1<TextView, Unit> {
    public static final TitleStyler INSTANCE = new TitleStyler();

    public TitleStyler() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        // The string is resolved on each invocation, not cached.
        textView.setText(StringResources.getString(R.string.label_bramevan_landing_title));
        return Unit.INSTANCE;
    }
}
