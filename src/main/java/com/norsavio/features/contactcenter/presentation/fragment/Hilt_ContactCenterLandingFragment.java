/*
 * Base class that gives the landing fragment its Hilt plumbing. It holds a lazily created
 * component manager, a context wrapper, and a one-time injection step run on attach. getContext
 * and onGetLayoutInflater hand out Hilt context wrappers, so views and lookups see the fragment's
 * component. Both onAttach overloads check the injected flag before the injection step and set it
 * first, so the step runs at most once per instance.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import app.contactcenter.listeners.MessagePrimaryActionCallback;

import ui.theme.ThemeProvider;

public abstract class Hilt_ContactCenterLandingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   /**
    * Volatile so the unlocked read in componentManager sees a fully built manager from any thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_ContactCenterLandingFragment(ThemeProvider themeProvider) {
      // Fixes the landing layout for BaseFragment and passes the theme provider through.
      super(com.norsavio.R.layout.fragment_contact_center_landing, themeProvider);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: the second null check under the lock stops two threads from
         // each creating a manager.
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void initContextWrapper() {
      // The wrapper is created once. Later calls keep the first wrapper even if the host context
      // changes.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Stores ContextChecks.isValid for the current host context. getContext uses it to decide
         // what to return when the host context is null.
         this.disableGetContextFix = ContextChecks.isValid(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      Context context;
      // Returns null when detached unless disableGetContextFix is set. Otherwise it builds the
      // wrapper on demand, so callers get the wrapper rather than the raw host context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         context = null;
      } else {
         this.initContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MessagePrimaryActionCallback injector = (MessagePrimaryActionCallback) this.generatedComponent();
         ContactCenterLandingFragment fragment = (ContactCenterLandingFragment) this;
         injector.onPrimaryAction();
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment see
      // the wrapped context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Throws if a second attach comes from a different activity than the one the existing
      // wrapper was built for.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MessagePrimaryActionCallback injector = (MessagePrimaryActionCallback) this.generatedComponent();
         ContactCenterLandingFragment fragment = (ContactCenterLandingFragment) this;
         injector.onPrimaryAction();
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // Returns BaseFragment's default factory wrapped by ViewModelFactoryWrapper with this
      // fragment.
      return ViewModelFactoryWrapper.wrap(this, factory);
   }
}
