/*
 * Kotlin function object that builds the campaign-success view binding by binding the given
 * fragment's root view, so it only works once that fragment's view exists.
 */
package com.norsavio.features.campaigns.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentCampaignSuccessBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CampaignSuccessFragment$BindingFactory extends Lambda implements Function1 {
   public CampaignSuccessFragment$BindingFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      Fragment fragment = (Fragment) o;
      return FragmentCampaignSuccessBinding.bind(fragment.requireView());
   }
}
