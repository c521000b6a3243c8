/*
 * Turns a fragment into its FragmentTaldeTecStockListBinding by binding the fragment's root view;
 * TaldeTecStockListFragment passes it when building its binding delegate.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentTaldeTecStockListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StockListBindingFactory extends Lambda implements Function1 {
    public StockListBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // Throws if the fragment's view does not exist yet.
        View view = fragment.requireView();
        return FragmentTaldeTecStockListBinding.bind(view);
    }
}
