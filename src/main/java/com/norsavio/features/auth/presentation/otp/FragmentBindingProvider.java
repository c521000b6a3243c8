/*
 * Function that takes a Fragment and binds FragmentOtpVerifyBinding to that fragment's view.
 */
package com.norsavio.features.auth.presentation.otp;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentOtpVerifyBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentBindingProvider extends Lambda implements Function1 {

    public FragmentBindingProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Fragment fragment = (Fragment)arg;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run after the view exists.
        return FragmentOtpVerifyBinding.bind(fragment.requireView());
    }
}
