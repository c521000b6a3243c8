/*
 * Creates the landing screen's view binding from a fragment's root view for the binding delegate.
 * requireView throws if the fragment has no view yet, so call it only while the view exists.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentContactCenterLandingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class LandingBindingFactory extends Lambda implements Function1 {
   public LandingBindingFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      Fragment fragment = (Fragment) o;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      return FragmentContactCenterLandingBinding.bind(fragment.requireView());
   }
}
