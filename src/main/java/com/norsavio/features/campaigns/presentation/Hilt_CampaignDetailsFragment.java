/*
 * Base for the campaign details fragment that lets Hilt inject it and hands it a wrapped context.
 * The component manager is created lazily under a lock, and the context wrapper is built on first
 * attach or on the first getContext call. Injection runs once, through whichever onAttach overload
 * comes first, by passing this fragment to the component's onDetailsBound. Inflaters and the
 * default view model factory are also wrapped.
 */
package com.norsavio.features.campaigns.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.campaigns.CampaignDetailsCallback;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import ui.theme.ThemeProvider;

import support.ViewFinder;

public abstract class Hilt_CampaignDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextWrapperReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_CampaignDetailsFragment(ThemeProvider theme) {
      super(com.norsavio.R.layout.fragment_campaign_details, theme);
   }

   /**
    * Double-checked locking: the volatile field is read without the lock and checked again inside
    * it, so threads racing on null build only one manager.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void initContextWrapper() {
      // Built once; later calls keep the first wrapper even if the base context changes.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = ContextChecks.isHiltContext(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Before attach the base context is null, so this returns null instead of building a wrapper
      // around nothing.
      if (super.getContext() == null && !this.contextWrapperReady) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // The flag stops a second injection when both onAttach overloads run for the same attach.
      if (!this.injected) {
         this.injected = true;
         ((CampaignDetailsCallback) this.generatedComponent()).onDetailsBound((CampaignDetailsFragment) this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapper around the inflater itself, so inflated views get
      // the wrapped context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Fails when the fragment is attached again to a different activity while keeping the old
      // wrapper, because that wrapper would still point to the first activity.
      ViewFinder.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((CampaignDetailsCallback) this.generatedComponent()).onDetailsBound((CampaignDetailsFragment) this);
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base default factory with this fragment instead of replacing it.
      return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
   }
}
