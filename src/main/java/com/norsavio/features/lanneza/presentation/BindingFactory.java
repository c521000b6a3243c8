/*
 * Supplies the view-binding function for the push inbox screen: given a fragment, it binds
 * FragmentLanneZaBinding to that fragment's existing root view.
 */
package com.norsavio.features.lanneza.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentLanneZaBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the push inbox views of a fragment
 */
public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        Fragment fragment=(Fragment) p1;
        Intrinsics.checkNotNullParameter(fragment,"fragment");
        // requireView throws if the fragment has no view yet, so this must only run while the
        // fragment's view exists.
        return FragmentLanneZaBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
