/*
 * Builds the page's view binding from a fragment's root view and serves as the binding factory
 * that BrameVanPastTransactionsFragment passes to FragmentViewBindings.viewBindingFragment.
 */
package com.norsavio.features.bramevan.pasttransaction.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentBramevanPastTransactionsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BrameVanPastTransactionsFragment$BindingFactory extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object value) {
        Fragment fragment = (Fragment) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so a binding can
        // only be built while the fragment's view exists.
        return FragmentBramevanPastTransactionsBinding.bind(fragment.requireView());
    }

    public BrameVanPastTransactionsFragment$BindingFactory() {
        super(1);
    }
}
