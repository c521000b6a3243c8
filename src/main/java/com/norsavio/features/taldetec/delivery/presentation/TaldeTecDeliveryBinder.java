/*
 * Given a fragment, binds the delivery layout's binding class to that fragment's current root
 * view. requireView throws if the fragment has no view yet.
 */
package com.norsavio.features.taldetec.delivery.presentation;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentTaldeTecDeliveryBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaldeTecDeliveryBinder extends Lambda implements Function1 {
   public TaldeTecDeliveryBinder() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Fragment fragment = (Fragment) value;
      return FragmentTaldeTecDeliveryBinding.bind(fragment.requireView());
   }
}
