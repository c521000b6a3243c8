/*
 * Function given to the view binding delegate in BeldaDexFragment: given the fragment, it binds
 * FragmentBeldaDexBinding to that fragment's root view.
 */
package com.norsavio.features.fable.categories.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentBeldaDexBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the view is not yet created or is already
        // destroyed, so the binding can only be read between onCreateView and onDestroyView.
        return FragmentBeldaDexBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
