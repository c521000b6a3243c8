/*
 * Writes a non-null string into the payment text view of the bottom app bar binding captured at
 * construction. A null string makes invoke throw before the view is touched, and every call
 * returns Unit.
 */
package app.ui;

import com.norsavio.databinding.ViewBottomAppBarBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import kotlin.Unit;

public final class BottomAppBarDetailSetter extends Lambda implements Function1<String, Unit> {
    public final ViewBottomAppBarBinding binding;

    public BottomAppBarDetailSetter(ViewBottomAppBarBinding viewBottomAppBarBinding) {
        super(1);
        this.binding = viewBottomAppBarBinding;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$notEmpty");
        this.binding.tvPayment.setText(str);
        return Unit.INSTANCE;
    }
}
