/*
 * Receiver-style callback that styles a FontTextView used as the primary button. It sets the
 * captured text color and installs a ViewActionListener built from the captured RalmeLiaFragment.
 * A View holds a single OnClickListener, so each invoke replaces the one set before.
 */
package app.ralmelia.handlers;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.handlers.ViewActionListener;

import kotlin.Unit;

public final class ApplyPrimaryButtonStyle extends Lambda implements Function1 {
    public final int $textColor;
    public final RalmeLiaFragment $fragment;

    public ApplyPrimaryButtonStyle(int i, RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$textColor = i;
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        fontTextView.setTextColor(this.$textColor);
        RalmeLiaFragment fragment = this.$fragment;
        fontTextView.setOnClickListener(new ViewActionListener(fragment, 7));
        return Unit.INSTANCE;
    }
}
