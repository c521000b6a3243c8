/*
 * Turns a fragment into a FragmentMaintenanceBinding bound to its existing root view; the view
 * binding delegate calls this one-argument lambda, and requireView throws if the fragment has no
 * view yet.
 */
package com.norsavio.features.maintenance.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentMaintenanceBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {

    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentMaintenanceBinding.bind(fragment.requireView());
    }
}
