/*
 * Builds the calculation screen's view binding from a fragment's root view. The view-binding
 * delegate in CalculationFragment calls it with that fragment as its only argument.
 */
package com.norsavio.features.calculation.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentCalculationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CalculationBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        Fragment fragment = (Fragment) receiver;
        return FragmentCalculationBinding.bind(fragment.requireView());
    }

    public CalculationBindingFactory() {
        super(1);
    }
}
