/*
 * Binds FragmentMasterpassOtpBinding to the given fragment's root view. Because requireView throws
 * when no view exists, invoke only works after the fragment's view has been created.
 */
package com.norsavio.features.payment.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentMasterpassOtpBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OtpBindingFactory extends Lambda implements Function1 {
    public OtpBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        return FragmentMasterpassOtpBinding.bind(fragment.requireView());
    }
}
