/*
 * Builds the screen's view binding from a fragment by binding to the fragment's existing root
 * view, so it can only work once that view has been created.
 */
package com.norsavio.features.fable.landing.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentDalsaDexBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        return FragmentDalsaDexBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
