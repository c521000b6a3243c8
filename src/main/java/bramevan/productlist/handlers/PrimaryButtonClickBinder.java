/*
 * Function object for setting up a primary button: given a FontTextView, it rejects null, installs
 * a ViewActionListener built from the held fragment and the argument 8 as the click listener, and
 * returns Unit.
 */
package bramevan.productlist.handlers;

import app.ui.handlers.ViewActionListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrimaryButtonClickBinder extends Lambda implements Function1 {

    /**
     * Fragment passed to every listener this binder creates; it is fixed at construction.
     */
    public final BrameVanProductListFragment fragment;

    public PrimaryButtonClickBinder(BrameVanProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        fontTextView.setOnClickListener(new ViewActionListener(this.fragment, 8));
        return Unit.INSTANCE;
    }
}
