/*
 * Gives the detail screen's binding delegate its binding by binding the fragment's existing root
 * view. requireView throws an IllegalStateException when there is no view, so calls outside the
 * view's lifetime fail.
 */
package com.norsavio.features.galnolix.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentGalnoLixDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalnoLixDetailBindingFactory extends Lambda<FragmentGalnoLixDetailBinding> implements Function1<Fragment, FragmentGalnoLixDetailBinding> {

    public GalnoLixDetailBindingFactory() {
        super(1);
    }

    @Override
    public final FragmentGalnoLixDetailBinding invoke(Fragment fragment) {
        return FragmentGalnoLixDetailBinding.bind(fragment.requireView());
    }
}
