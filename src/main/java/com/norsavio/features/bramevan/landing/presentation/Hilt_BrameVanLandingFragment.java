/*
 * Adds dependency-injection plumbing to BaseFragment for the landing fragment. Attachment creates
 * one context wrapper, then asks the component from componentManager to bind this fragment, and
 * the injected flag keeps that to a single call even when both onAttach overloads run. getContext,
 * the layout inflater and the default view model factory all go through the wrapper or the
 * component, so injected state reaches views and view models.
 */
package com.norsavio.features.bramevan.landing.presentation;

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
import bramevan.landing.actions.LandingNavigator;

/**
 * Base for the landing fragment. It inflates R.layout.fragment_bramevan_landing, wraps the
 * context for the component manager and binds the fragment through LandingNavigator exactly once.
 */
public abstract class Hilt_BrameVanLandingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created by ensureContextWrapper and never replaced afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Records whether the base context was valid when the wrapper was made. getContext keeps
   * returning the wrapper after detach only when this is true.
   */
  public boolean hasParentContext;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BrameVanLandingFragment(ThemeProvider themeProvider) {
    super(R.layout.fragment_bramevan_landing, themeProvider);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = ContextChecks.isValidContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and none was recorded as valid. Otherwise
    // callers get the wrapper, never the raw base context.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // Fragment's onAttach(Context) can itself call onAttach(Activity) for activity hosts. In that
    // case injection has already run there, and the flag skips it here.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LandingNavigator) generatedComponent()).showLanding((BrameVanLandingFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment see the wrapped context rather than the plain one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails this check with IllegalStateException, because the
    // cached wrapper still points at the first activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LandingNavigator) generatedComponent()).showLanding((BrameVanLandingFragment) this);
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is created.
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
