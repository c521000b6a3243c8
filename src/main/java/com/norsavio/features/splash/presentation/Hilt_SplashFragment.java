/*
 * Gives SplashFragment the same dependency-injection base as the landing fragment, passing
 * R.layout.fragment_splash and the theme provider to BaseFragment. On attach it creates one
 * context wrapper and then, guarded by the injected flag, asks the component to bind the fragment
 * through SplashFragmentBinder. getContext returns the wrapper, inflation uses an inflater cloned
 * onto it, and the default view model factory is wrapped so injection reaches view models.
 */
package com.norsavio.features.splash.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import flags.ContextChecks;
import app.di.ViewModelFactoryWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;
import app.splash.handlers.SplashFragmentBinder;

public abstract class Hilt_SplashFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean hasParentContext;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures bindFragment runs at most once per instance, even when both onAttach overloads are
   * called.
   */
  public boolean injected = false;

  public Hilt_SplashFragment(ThemeProvider themeProvider) {
    super(R.layout.fragment_splash, themeProvider);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The validity is captured once, together with the wrapper, and is not rechecked later.
      hasParentContext = ContextChecks.isValidContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only before any valid base context has been seen. After that, the wrapper
    // is returned even once the base context is gone.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach(Context) may call onAttach(Activity) first, so binding can already have
    // happened by the time this check runs.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SplashFragmentBinder) generatedComponent()).bindFragment((SplashFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to another activity throws IllegalStateException, because the cached wrapper
    // would still refer to the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SplashFragmentBinder) generatedComponent()).bindFragment((SplashFragment) this);
    }
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field and the lock together make sure one manager is built, even when threads
    // race on the first call.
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
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}
