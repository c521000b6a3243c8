/*
 * Creates the posts screen's view binding from a fragment's root view for the binding delegate.
 * requireView throws if the fragment has no view yet, so call it only while the view exists.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentContactCenterPostsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PostsBindingFactory extends Lambda implements Function1 {
   public PostsBindingFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      Fragment fragment = (Fragment) o;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      return FragmentContactCenterPostsBinding.bind(fragment.requireView());
   }
}
