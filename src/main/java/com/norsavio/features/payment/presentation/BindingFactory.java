/*
 * Turns a fragment into its payment success view binding by binding the layout to that fragment's
 * root view, which must already exist.
 */
package com.norsavio.features.payment.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentPaymentSuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        return FragmentPaymentSuccessBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }
}
