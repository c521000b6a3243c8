/*
 * Builds the basket screen's view binding from the fragment's existing view; requireView throws
 * IllegalStateException when the fragment has no view yet or its view was destroyed.
 */
package com.norsavio.features.taldetec.basket.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentTaldeTecBasketBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function1 {
    public BindingInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentTaldeTecBasketBinding.bind(fragment.requireView());
    }
}
