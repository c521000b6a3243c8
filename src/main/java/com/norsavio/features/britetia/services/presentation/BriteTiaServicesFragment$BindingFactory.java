/*
 * Turns a fragment into its FragmentBriteTiaServicesBinding; BriteTiaServicesFragment passes one
 * instance to qb.a_2.b0 when it builds its binding delegate.
 */
package com.norsavio.features.britetia.services.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentBriteTiaServicesBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BriteTiaServicesFragment$BindingFactory extends Lambda implements Function1 {
  public BriteTiaServicesFragment$BindingFactory() {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    Fragment paramFragment = (Fragment)paramObject;
    Intrinsics.checkNotNullParameter(paramFragment, "fragment");
    // Binds the existing root view, so the fragment must already have a view; otherwise
    // requireView throws IllegalStateException.
    return FragmentBriteTiaServicesBinding.bind(paramFragment.requireView());
  }
}
