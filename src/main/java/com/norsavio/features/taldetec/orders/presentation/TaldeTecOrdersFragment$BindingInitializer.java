/*
 * Lambda that binds FragmentTaldeTecOrdersBinding to a fragment's root view;
 * TaldeTecOrdersFragment passes it to its view-binding delegate.
 */
package com.norsavio.features.taldetec.orders.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentTaldeTecOrdersBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeTecOrdersFragment$BindingInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public TaldeTecOrdersFragment$BindingInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter((Fragment) obj, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so the binding
        // can be built only while the view exists.
        return FragmentTaldeTecOrdersBinding.bind(((Fragment) obj).requireView());
    }
}
