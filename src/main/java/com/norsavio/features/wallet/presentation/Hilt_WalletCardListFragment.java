/*
 * Supplies the component plumbing for the wallet card-list screen, which WalletCardListFragment
 * extends. Attaching builds a context wrapper tied to this fragment and then calls
 * navigateToCardList on the generated component with the fragment, guarded so that it happens
 * once. Context lookups, layout inflation and the default view-model factory all route through
 * FragmentComponentManager or ViewModelFactoryWrapper. The manager itself is built lazily and
 * shared.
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

import app.wallet.CardListNavigator;
import app.di.ViewModelFactoryWrapper;
import contextfix.ContextChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WalletCardListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured only when the wrapper is first built, from the context the fragment had at that
   * moment.
   */
  public boolean contextFixNeeded;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset, so the card-list call is made at most once for the life of this object.
   */
  public boolean injected = false;

  public Hilt_WalletCardListFragment(ThemeProvider themeProvider) {
    // The card-list layout resource and the theme provider go straight to BaseFragment.
    super(com.norsavio.R.layout.fragment_wallet_card_list, themeProvider);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = ContextChecks.needsContextFix(super.getContext());
    }
  }

  // Returns null while detached unless the flag allows handing out the wrapper anyway.
  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so the
    // method returns null without building a wrapper.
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
    // Both onAttach overloads share this guard, so if both run during one attach, only the first
    // of them calls the component.
    if (!injected) {
      injected = true;
      ((CardListNavigator) generatedComponent()).navigateToCardList((WalletCardListFragment) this);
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
    // Lets the first attach through while no wrapper exists; after that, the activity found behind
    // the wrapper must be the same activity object.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CardListNavigator) generatedComponent()).navigateToCardList((WalletCardListFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a private lock object; the volatile field makes the finished
    // manager visible to threads that skip the synchronized block.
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
    // Keeps the superclass factory as the input, so ViewModelFactoryWrapper decides what the
    // fragment's view models are created with.
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}
