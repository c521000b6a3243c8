/*
 * Binds FragmentOnboardingBinding to a fragment's existing root view. Because requireView throws
 * when there is no view yet, invoke only works once the fragment's view has been created.
 */
package com.norsavio.features.onboarding.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentOnboardingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnboardingBindingFactory extends Lambda implements Function1 {
    public OnboardingBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        return FragmentOnboardingBinding.bind(fragment.requireView());
    }
}
