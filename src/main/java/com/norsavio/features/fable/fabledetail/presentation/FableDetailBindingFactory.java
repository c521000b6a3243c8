/*
 * Lambda that binds FragmentFableDetailBinding to a fragment's root view. FableDetailFragment's
 * view-binding delegate uses it to create the binding on demand.
 */
package com.norsavio.features.fable.fabledetail.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.databinding.FragmentFableDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FableDetailBindingFactory extends Lambda implements Function1 {
    public FableDetailBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this must only run between view
        // creation and destruction.
        return FragmentFableDetailBinding.bind(fragment.requireView());
    }
}
