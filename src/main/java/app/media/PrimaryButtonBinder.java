/*
 * Wires a primary button's clicks to the fable detail fragment: invoking it on a FontTextView
 * gives that view a click listener bound to the fragment.
 */
package app.media;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;

import app.ui.handlers.ViewActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonBinder extends Lambda<Unit> implements Function1<FontTextView, Unit> {
    public final FableDetailFragment fragment;

    public PrimaryButtonBinder(FableDetailFragment fableDetailFragment) {
        super(1);
        this.fragment = fableDetailFragment;
    }

    @Override
    public final Unit invoke(FontTextView fontTextView) {
        FontTextView fontTextView2 = fontTextView;
        Intrinsics.checkNotNullParameter(fontTextView2, "$this$applyOnPrimaryButton");
        // setOnClickListener replaces any listener set earlier, so binding the same view again
        // still leaves exactly one handler.
        fontTextView2.setOnClickListener(new ViewActionListener(this.fragment, 4));
        return Unit.INSTANCE;
    }
}
