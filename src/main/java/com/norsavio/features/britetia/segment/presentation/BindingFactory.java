/*
 * Turns a fragment into its segment-screen view binding by binding the fragment's existing root
 * view.
 */
package com.norsavio.features.britetia.segment.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.databinding.FragmentBriteTiaSegmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws when the fragment has no view, so this only works between view
        // creation and view destruction.
        return FragmentBriteTiaSegmentBinding.bind(fragment.requireView());
    }
}
