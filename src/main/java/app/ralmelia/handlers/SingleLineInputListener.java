/*
 * Implements vt.a_2.b_2 by forwarding the extracted value, not the formatted one, to the wrapped
 * SingleLineInputView through setRawInput. Both strings must be non-null, or the parameter checks
 * throw.
 */
package app.ralmelia.handlers;

import com.norsavio.core.view.SingleLineInputView;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLineInputListener implements vt.a_2.b_2 {
    public final SingleLineInputView view;

    public SingleLineInputListener(SingleLineInputView singleLineInputView) {
        this.view = singleLineInputView;
    }

    @Override
    public final void a(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "extractedValue");
        Intrinsics.checkNotNullParameter(str2, "formattedValue");
        this.view.setRawInput(str);
    }
}
