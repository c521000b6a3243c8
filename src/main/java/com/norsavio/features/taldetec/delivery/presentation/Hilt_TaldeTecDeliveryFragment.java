/*
 * Base fragment that links the delivery screen to Hilt. It lazily creates one component manager
 * per fragment and wraps the host context in a fragment context wrapper. It binds the concrete
 * fragment to the generated component once, on the first attach. getContext and the layout
 * inflater hand out wrapped contexts, and the default view-model factory is passed through a
 * wrapper. The layout is fixed here; subclasses only supply the theme provider.
 */
package com.norsavio.features.taldetec.delivery.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.taldetec.delivery.TaldeTecDeliveryBinder;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ViewModelFactoryWrapper;

import ui.theme.ThemeProvider;

import viewsupport.ViewFinder;

public abstract class Hilt_TaldeTecDeliveryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Built once by ensureContextWrapper and then reused. contextWrapperReady records whether the
    * base context was valid at the moment the wrapper was built.
    */
   public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
   public boolean contextWrapperReady;
   public volatile FragmentComponentManager componentManagerInstance;
   public final Object componentLock;
   /**
    * Prevents binding twice, because both onAttach overloads can run during a single attach.
    */
   public boolean injected;

   public Hilt_TaldeTecDeliveryFragment(ThemeProvider themeProvider) {
      super(com.norsavio.R.layout.fragment_drive_thru_delivery, themeProvider);
      this.componentLock = new Object();
      this.injected = false;
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking. The volatile field lets the first, unlocked check skip the lock
      // once the manager exists. The second check inside the lock stops two threads from each
      // creating a manager.
      if (this.componentManagerInstance == null) {
         synchronized(this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerInstance;
   }

   public final void ensureContextWrapper() {
      if (this.componentContextWrapper == null) {
         Context context = super.getContext();
         this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextWrapperReady = ContextChecks.isContextValid(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // Before attach, when there is no base context and no wrapper has been marked ready, this
      // returns null as a plain fragment would. Otherwise it builds the wrapper if needed and
      // returns it instead of the raw context.
      if (super.getContext() == null && !this.contextWrapperReady) {
         return (Context)null;
      } else {
         this.ensureContextWrapper();
         return this.componentContextWrapper;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The wrapper is created before binding. The generated component is cast to the imported
      // binder type and given this fragment cast to TaldeTecDeliveryFragment, so any other
      // subclass would fail that cast.
      if (!this.injected) {
         this.injected = true;
         ((TaldeTecDeliveryBinder) this.generatedComponent()).bind((TaldeTecDeliveryFragment) this);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive a context wrapped for this fragment rather than the inflater's
      // original context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
      // Attaching to a different activity while a wrapper from an earlier one exists fails this
      // check. The wrapper and the bound state stay tied to the first activity.
      ViewFinder.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((TaldeTecDeliveryBinder) this.generatedComponent()).bind((TaldeTecDeliveryFragment) this);
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models requested without an explicit factory get the inherited default factory,
      // passed through ViewModelFactoryWrapper together with this fragment.
      return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
   }
}
