/*
 * Builds the fragment's view binding on demand by binding the layout classes to the view the
 * fragment has already inflated.
 */
package com.norsavio.features.wallet.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentWalletLandingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WalletLandingFragment$binding$2 extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws if the fragment has no view, so this only succeeds between view
        // creation and view destruction.
        return FragmentWalletLandingBinding.bind(fragment.requireView());
    }

    public WalletLandingFragment$binding$2() {
        super(1);
    }
}
