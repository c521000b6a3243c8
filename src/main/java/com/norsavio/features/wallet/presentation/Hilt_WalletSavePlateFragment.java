/*
 * Supplies the component plumbing for the save-plate modal, which WalletSavePlateFragment extends,
 * on top of BaseModalFragment with a generic view binding type. Attaching builds a component-aware
 * context wrapper and then passes the fragment once to navigateToSavePlate on the generated
 * component. getContext, inflation and the view-model factory are routed through
 * FragmentComponentManager and ViewModelFactoryWrapper. The component manager is lazily created
 * and shared by every caller.
 */
package com.norsavio.features.wallet.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseModalFragment;
import com.norsavio.databinding.FragmentSavePlateBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.wallet.SavePlateNavigator;
import app.di.ViewModelFactoryWrapper;
import contextfix.ContextChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;
import dagger.hilt.internal.Preconditions;

/**
 * T is the binding type that BaseModalFragment works with, but the constructor always supplies
 * FragmentSavePlateBinding, whatever T is.
 */
public abstract class Hilt_WalletSavePlateFragment<T extends androidx.viewbinding.ViewBinding> extends BaseModalFragment<T> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixNeeded;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_WalletSavePlateFragment(ThemeProvider themeProvider) {
    // The double cast through the raw Class lets FragmentSavePlateBinding.class be passed as
    // Class<T>; it is unchecked, so T must be compatible with that binding.
    super((Class<T>) (Class) FragmentSavePlateBinding.class, themeProvider);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The needs-fix result is taken from the same base context the wrapper was built on and is
      // never recomputed afterwards.
      contextFixNeeded = ContextChecks.needsContextFix(super.getContext());
    }
  }

  // Returns null while detached unless the flag allows handing out the wrapper anyway.
  @Override
  public Context getContext() {
    // Example: after detach with the flag false, super.getContext() is null and null is returned;
    // with the flag true, the existing wrapper is still handed out.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guarded by the injected flag, so navigateToSavePlate receives this modal only once, even
    // though both attach overloads contain the same call.
    if (!injected) {
      injected = true;
      ((SavePlateNavigator) generatedComponent()).navigateToSavePlate((WalletSavePlateFragment) this);
    }
  }

  // Inflated views see the fragment's component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity once a wrapper exists, by throwing
    // IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SavePlateNavigator) generatedComponent()).navigateToSavePlate((WalletSavePlateFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Lazy creation with double-checked locking; the lock object is final and the field is
    // volatile, so every thread sees the single manager once it is stored.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModelFactoryWrapper receives this fragment and the superclass factory, and its result
    // becomes the modal's default view-model factory.
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}
