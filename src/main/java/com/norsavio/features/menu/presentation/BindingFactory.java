/*
 * Builds a FragmentMenuBinding from the view of the fragment passed in, so that fragment must
 * already have a view, because requireView is called on it.
 */
package com.norsavio.features.menu.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentMenuBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        Fragment fragment = (Fragment) argument;
        return FragmentMenuBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
