/*
 * Turns the fragment's already-inflated root view into a FragmentBriteTiaLandingBinding, serving
 * as the factory the landing fragment gives its binding delegate.
 */
package com.norsavio.features.britetia.landing.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.databinding.FragmentBriteTiaLandingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda implements Function1 {
    public ViewBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view, so a binding can only be created while
        // the view exists.
        return FragmentBriteTiaLandingBinding.bind(fragment.requireView());
    }
}
