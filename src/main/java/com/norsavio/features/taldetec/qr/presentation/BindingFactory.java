/*
 * Builds the pin screen's view binding from a fragment by binding to the root view that fragment
 * already has; TaldeTecQRPinFragment gives it to its binding delegate.
 */
package com.norsavio.features.taldetec.qr.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentTaldeTecQrPinBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Fragment fragment = (Fragment) p0;
        FragmentTaldeTecQrPinBinding bind = FragmentTaldeTecQrPinBinding.bind(fragment.requireView());
        return bind;
    }

    public BindingFactory() {
        // Arity 1, because invoke takes the fragment as its single argument.
        super(1);
    }
}
