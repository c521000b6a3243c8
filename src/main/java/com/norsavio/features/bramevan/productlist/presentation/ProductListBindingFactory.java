/*
 * Function that turns a fragment into its FragmentBramevanProductListBinding by binding the
 * fragment's existing root view.
 */
package com.norsavio.features.bramevan.productlist.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentBramevanProductListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProductListBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws if the fragment has no view yet, so the binding must not be read
        // before onCreateView returns.
        return FragmentBramevanProductListBinding.bind(fragment.requireView());
    }

    public ProductListBindingFactory() {
        super(1);
    }
}
