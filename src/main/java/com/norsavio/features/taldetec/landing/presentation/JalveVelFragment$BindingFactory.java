/*
 * Function given to the view-binding delegate: it binds FragmentJalveVelBinding to the fragment's
 * view, so calling it before the view exists or after it is destroyed throws from requireView.
 */
package com.norsavio.features.taldetec.landing.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentJalveVelBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class JalveVelFragment$BindingFactory extends Lambda implements Function1 {
    public JalveVelFragment$BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        return FragmentJalveVelBinding.bind(fragment.requireView());
    }
}
