/*
 * Wraps a function on TextView as a one-argument Kotlin function. Each call rejects a null view,
 * passes the view to the wrapped action and returns Unit.
 */
package app.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import kotlin.Unit;

public final class ApplyOnButtonAction extends Lambda implements Function1<TextView, Unit> {
    public final Function1<TextView, Unit> action;

    @SuppressWarnings("unchecked")
    public ApplyOnButtonAction(Function1<? super TextView, Unit> action) {
        super(1);
        // The cast only narrows the wildcard type so invoke can pass a TextView; nothing is
        // checked at runtime.
        this.action = (Function1<TextView, Unit>) action;
    }

    @Override
    public final Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnButton");
        this.action.invoke(textView);
        return Unit.INSTANCE;
    }
}
