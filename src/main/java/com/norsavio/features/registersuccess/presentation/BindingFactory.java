package com.norsavio.features.registersuccess.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentRegisterSuccessBinding;

import kotlin.jvm.functions.Function1;

import gx.i_2;

public final class BindingFactory extends i_2 implements Function1 {

    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // requireView() throws when the view is not created yet or already destroyed.
        return FragmentRegisterSuccessBinding.bind(fragment.requireView());
    }
}
