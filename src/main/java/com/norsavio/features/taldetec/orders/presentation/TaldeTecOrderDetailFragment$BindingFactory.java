/*
 * Turns a fragment into its order detail view binding by binding the fragment's existing root
 * view. requireView throws an IllegalStateException when no view exists, so call it only after
 * view creation.
 */
package com.norsavio.features.taldetec.orders.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentTaldeTecOrderDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaldeTecOrderDetailFragment$BindingFactory extends Lambda implements Function1 {
    public TaldeTecOrderDetailFragment$BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        return FragmentTaldeTecOrderDetailBinding.bind(fragment.requireView());
    }
}
