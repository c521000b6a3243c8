/*
 * Turns a fragment into its point-screen view binding by binding to requireView(), so it must run
 * after the fragment's view exists, or requireView throws IllegalStateException.
 */
package com.norsavio.features.britetia.point.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentBriteTiaPointBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BriteTiaPointFragment$BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        Fragment fragment = (Fragment) argument;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentBriteTiaPointBinding.bind(fragment.requireView());
    }

    public BriteTiaPointFragment$BindingFactory() {
        // Arity 1: invoke takes the fragment.
        super(1);
    }
}
