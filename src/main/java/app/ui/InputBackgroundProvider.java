/*
 * On each invoke, builds a new pair of the captured input view and its default input background
 * selector drawable. The drawable is resolved from that view's own context.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.norsavio.R;
import com.norsavio.core.view.OpetInputView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import lambdas.Lambda;
import viewutils.ViewFinder;

public final class InputBackgroundProvider extends Lambda implements Function0<ViewDrawablePair> {
    public final OpetInputView inputView;

    public InputBackgroundProvider(OpetInputView opetInputView) {
        super(0);
        this.inputView = opetInputView;
    }

    @Override
    public final ViewDrawablePair invoke() {
        // The input view itself goes into the pair, not one of its children.
        View view = this.inputView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new ViewDrawablePair(view, ViewFinder.getDrawable(R.drawable.selector_default_input_bg, context));
    }
}
