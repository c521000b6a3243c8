/*
 * Builds the FragmentStationsBinding for a fragment from its current root view; because
 * requireView throws when the fragment has no view, this works only while that view exists.
 */
package com.norsavio.features.maps.presentation.fragment;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentStationsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        return FragmentStationsBinding.bind(fragment.requireView());
    }
}
