package com.norsavio.features.bramevan.productlist.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentBramevanProductListBinding;

import kotlin.jvm.functions.Function1;

import gx.i_2;

/**
 * Binds the product list binding to a view that already exists. requireView throws when the
 * fragment currently has no view.
 */
public final class ProductListBindingFactory extends i_2 implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        return FragmentBramevanProductListBinding.bind(fragment.requireView());
    }

    public ProductListBindingFactory() {
        super(1);
    }
}
