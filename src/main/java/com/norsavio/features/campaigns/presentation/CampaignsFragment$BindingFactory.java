/*
 * Kotlin function object that builds the campaigns list view binding from the given fragment's
 * view; it needs that view to exist.
 */
package com.norsavio.features.campaigns.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentCampaignsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CampaignsFragment$BindingFactory extends Lambda implements Function1 {
   public CampaignsFragment$BindingFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      Fragment fragment = (Fragment) o;
      return FragmentCampaignsBinding.bind(fragment.requireView());
   }
}
