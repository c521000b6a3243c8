/*
 * Kotlin function object that passes the string it receives, along with the fragment, to
 * MelbeRoListFragment.showApiError, then returns Unit.
 */
package melbero;

import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProductCodeReceiver extends Lambda implements Function1 {
    public final MelbeRoListFragment fragment;

    public ProductCodeReceiver(MelbeRoListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument throws ClassCastException, while null passes the cast unchanged.
        String productCode = (String) o;
        MelbeRoListFragment.showApiError(fragment, productCode);
        return Unit.INSTANCE;
    }
}
