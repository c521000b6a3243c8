/*
 * Turns a fragment into its FragmentTaldeTecSelectProductBinding by binding the fragment's root
 * view; TaldeTecSelectProductFragment hands it to its binding delegate.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentTaldeTecSelectProductBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws when the fragment has no view yet.
        View view = fragment.requireView();
        return FragmentTaldeTecSelectProductBinding.bind(view);
    }
}
