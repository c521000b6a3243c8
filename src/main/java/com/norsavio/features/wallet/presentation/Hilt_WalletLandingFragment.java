/*
 * Supplies the component plumbing for the wallet landing screen, which WalletLandingFragment
 * extends. The first attach builds a wrapper around the host context, records whether
 * ContextChecks asks for the context fix, and hands the fragment to navigateToLanding on the
 * generated component. Later getContext calls and inflated views use wrappers from
 * FragmentComponentManager. The component manager is created on first use and cached.
 */
package com.norsavio.features.wallet.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.wallet.LandingNavigator;
import app.di.ViewModelFactoryWrapper;
import contextfix.ContextChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WalletLandingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixNeeded;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops navigateToLanding from running a second time when both attach callbacks fire or the
   * fragment is attached again.
   */
  public boolean injected = false;

  public Hilt_WalletLandingFragment(ThemeProvider themeProvider) {
    // The fragment's layout is fixed here as the wallet landing layout; subclasses only choose the
    // theme provider.
    super(com.norsavio.R.layout.fragment_wallet_landing, themeProvider);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built from the context the fragment holds at this point, and needs-fix is
      // judged against that same context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = ContextChecks.needsContextFix(super.getContext());
    }
  }

  // Returns null while detached unless the flag allows handing out the wrapper anyway.
  @Override
  public Context getContext() {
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
    // The wrapper is ensured first so that the component reached through generatedComponent is set
    // up while the fragment is attached.
    if (!injected) {
      injected = true;
      ((LandingNavigator) generatedComponent()).navigateToLanding((WalletLandingFragment) this);
    }
  }

  // Inflated views see the fragment's component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // A fresh wrapper is created on each call, not the cached contextWrapper, and the cloned
    // inflater uses it.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if this instance had a wrapper for one activity and is now
    // being attached to another.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LandingNavigator) generatedComponent()).navigateToLanding((WalletLandingFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists; the check under the lock makes
    // sure only one FragmentComponentManager is ever stored.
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
    // Whatever ViewModelFactoryWrapper returns for this fragment and the superclass factory
    // becomes the default view-model factory.
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}
