/*
 * Adapter that wraps any TextView callback and forwards each TextView to it, returning Unit
 * whatever the wrapped function returns.
 */
package app.ui;

import android.widget.TextView;

public final class TextViewAction extends gx.i_2 implements kotlin.jvm.functions.Function1<TextView, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<TextView, kotlin.Unit> $action;

    public TextViewAction(kotlin.jvm.functions.Function1<? super TextView, kotlin.Unit> function1) {
        super(1);
        // The cast to the exact TextView type is unchecked but holds, since the wrapped function
        // accepts TextView or a supertype.
        this.$action = (kotlin.jvm.functions.Function1<TextView, kotlin.Unit>) function1;
    }

    public final kotlin.Unit invoke(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$applyOnButton");
        this.$action.invoke(textView);
        return kotlin.Unit.INSTANCE;
    }
}
