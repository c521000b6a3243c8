/*
 * Arity-one function handed to the view-binding delegate: it takes the fragment and binds
 * FragmentRegisterSuccessBinding to its view, so requireView throws if the view does not exist yet
 * or no longer exists.
 */
package com.norsavio.features.registersuccess.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentRegisterSuccessBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {

    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        return FragmentRegisterSuccessBinding.bind(fragment.requireView());
    }
}
