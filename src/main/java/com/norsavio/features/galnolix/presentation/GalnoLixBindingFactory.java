/*
 * Supplies the list screen's view binding by binding the fragment's already inflated root view.
 * requireView throws when the fragment has no view, so this works only while the view exists.
 */
package com.norsavio.features.galnolix.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentGalnoLixBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalnoLixBindingFactory extends Lambda<FragmentGalnoLixBinding> implements Function1<Fragment, FragmentGalnoLixBinding> {

    public GalnoLixBindingFactory() {
        super(1);
    }

    @Override
    public final FragmentGalnoLixBinding invoke(Fragment fragment) {
        return FragmentGalnoLixBinding.bind(fragment.requireView());
    }
}
