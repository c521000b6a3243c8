/*
 * Takes a String and passes it, together with the held fragment, to
 * BrameVanProductListFragment.showErrorAlert, then returns Unit; the cast accepts null, so a null
 * message reaches showErrorAlert unchanged.
 */
package bramevan.productlist.handlers;

import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductListStringHandler extends Lambda implements Function1 {

    public final BrameVanProductListFragment fragment;

    public ProductListStringHandler(BrameVanProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        BrameVanProductListFragment.showErrorAlert(this.fragment, it);
        return Unit.INSTANCE;
    }
}
