/*
 * Supplies the component plumbing for the wallet past-transactions screen, which
 * WalletPastTransactionsFragment extends. Attaching creates a wrapper around the host context and
 * then calls navigateToPastTransactions on the generated component once, passing the fragment. The
 * wrapper helper here is private, so only this class can trigger the wrapper's creation. Context
 * lookups and inflation return wrappers, and the component manager is created lazily behind a
 * lock.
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

import app.wallet.PastTransactionsNavigator;
import app.di.ViewModelFactoryWrapper;
import contextfix.ContextChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WalletPastTransactionsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Decided once from ContextChecks when the wrapper is built; getContext consults it after
   * detach.
   */
  public boolean contextFixNeeded;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_WalletPastTransactionsFragment(ThemeProvider themeProvider) {
    super(com.norsavio.R.layout.fragment_wallet_past_transactions, themeProvider);
  }

  /**
   * Private, unlike the same helper in the other wallet screens, so subclasses cannot force the
   * wrapper early and must go through getContext or onAttach.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = ContextChecks.needsContextFix(super.getContext());
    }
  }

  // Returns null while detached unless the flag allows handing out the wrapper anyway.
  @Override
  public Context getContext() {
    // When detached and no fix is needed, the method returns null rather than a wrapper that no
    // longer has a live host behind it.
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
    // Setting the flag before calling the component means a second attach, or the second overload
    // within the same attach, skips the call.
    if (!injected) {
      injected = true;
      ((PastTransactionsNavigator) generatedComponent()).navigateToPastTransactions((WalletPastTransactionsFragment) this);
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
    // A wrapper left over from an earlier attach must belong to this same activity, otherwise
    // IllegalStateException is thrown.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PastTransactionsNavigator) generatedComponent()).navigateToPastTransactions((WalletPastTransactionsFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock, and it is rechecked
    // inside the lock so concurrent first calls still create only one manager.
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
    // Both this fragment and the superclass factory go to ViewModelFactoryWrapper, which supplies
    // the factory used for view models created from this fragment.
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}
