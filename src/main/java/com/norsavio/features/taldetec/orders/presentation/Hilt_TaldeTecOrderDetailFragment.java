/*
 * Lazily creates one FragmentComponentManager and one context wrapper for the fragment, and both
 * getContext and the layout inflater hand out wrapped contexts. Whichever onAttach overload runs
 * first builds the wrapper. It then casts the component to OrderDetailActionListener and passes it
 * this fragment. The injected flag stops a second pass. Both onAttach methods cast this to
 * TaldeTecOrderDetailFragment, so any other subclass fails that cast on attach.
 */
package com.norsavio.features.taldetec.orders.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import alranor.OrderDetailActionListener;

import ui.theme.ThemeProvider;

/**
 * Hilt base class for TaldeTecOrderDetailFragment. It supplies the layout, holds the injection
 * component and injects the fragment once when it is attached.
 */
public abstract class Hilt_TaldeTecOrderDetailFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Volatile so that the unlocked null check in componentManager sees a manager that another
    * thread has fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_TaldeTecOrderDetailFragment(ThemeProvider themeProvider) {
      super(com.norsavio.R.layout.fragment_drive_thru_order_detail, themeProvider);
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked: the lock is taken only while the manager is still null, and the second
      // check under the lock stops two racing threads from building two managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void ensureContextWrapper() {
      // Built once; later calls, including the one from the second onAttach overload, reuse the
      // first wrapper.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextFixDisabled = iu.a_2.a(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Before attach the base context is null, and unless contextFixDisabled is set this returns
      // null like a plain fragment instead of building a wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Both onAttach overloads reach this block, and setting the flag before the call keeps
      // injection to one run per instance.
      if (!this.injected) {
         this.injected = true;
         ((OrderDetailActionListener) this.generatedComponent()).onOrderDetailAction((TaldeTecOrderDetailFragment) this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone carries a wrapper around the inflater's own context, so views inflated for this
      // fragment get the fragment-bound context rather than the bare one.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // The condition holds only when no wrapper exists yet or the existing wrapper resolves to
      // this same activity; reattaching the same instance to another activity fails it.
      a4.a_2.p(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((OrderDetailActionListener) this.generatedComponent()).onOrderDetailAction((TaldeTecOrderDetailFragment) this);
      }
   }
}
