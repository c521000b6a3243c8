/*
 * Turns a fragment into its FragmentAgreementBinding by binding the fragment's current root view.
 * AgreementFragment gives it to its view binding delegate, and requireView makes it throw when the
 * fragment has no view.
 */
package com.norsavio.features.auth.presentation.agreement;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentAgreementBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AgreementBindingFactory extends Lambda implements Function1 {
    public AgreementBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        Fragment fragment = (Fragment) argument;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentAgreementBinding.bind(fragment.requireView());
    }
}
