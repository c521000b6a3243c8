/*
 * Gives TaldeTecOrdersFragment its layout and ties it to its injection component. componentManager
 * builds the manager on first use, and ensureContextWrapper fixes the one wrapped context that
 * getContext returns. onGetLayoutInflater clones the inflater around a fresh wrapper. The first
 * onAttach call, through either the Context or the Activity overload, builds the wrapper. It then
 * hands this fragment, cast to TaldeTecOrdersFragment, to the component as an
 * OrdersActionListener.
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

import alranor.OrdersActionListener;

import ui.theme.ThemeProvider;

/**
 * Hilt base class for TaldeTecOrdersFragment. It supplies the layout, holds the injection
 * component and injects the fragment once on attach.
 */
public abstract class Hilt_TaldeTecOrdersFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injection: it is set to true just before the component call, so the other onAttach
    * overload skips it.
    */
   public boolean injected = false;

   public Hilt_TaldeTecOrdersFragment(ThemeProvider themeProvider) {
      super(com.norsavio.R.layout.fragment_drive_thru_orders, themeProvider);
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               // Created at most once, under componentLock; generatedComponent always goes through
               // this method, so the component is reached only through this single manager.
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Computed from the same base context as the wrapper, and only once, because the whole
         // block is skipped after contextWrapper is set.
         this.contextFixDisabled = iu.a_2.a(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }
      // With contextFixDisabled true this line is reached even when the base context is null, and
      // a wrapper built earlier is returned.
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((OrdersActionListener) this.generatedComponent()).onOrdersAction((TaldeTecOrdersFragment) this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
      // Read before ensureContextWrapper runs, so the check below compares the activity of an
      // earlier attach with the new one.
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      a4.a_2.p(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((OrdersActionListener) this.generatedComponent()).onOrdersAction((TaldeTecOrdersFragment) this);
      }
   }
}
