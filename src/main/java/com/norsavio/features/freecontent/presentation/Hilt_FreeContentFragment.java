/*
 * Injection base for FreeContentFragment: it creates the Hilt component manager lazily, wraps the
 * fragment's context and inflater, and injects the fragment once on attach through
 * FreeContentFragmentCallback.onResult. Both onAttach overloads run the same guarded injection, so
 * the injected flag stops a second pass whichever is called first. The layout and ThemeProvider go
 * straight to BaseFragment.
 */
package com.norsavio.features.freecontent.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import conditions.StateChecks;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import freecontent.FreeContentFragmentCallback;

import ui.theme.ThemeProvider;

public abstract class Hilt_FreeContentFragment extends BaseFragment implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextInjected;
  /**
   * volatile plus componentLock let componentManager create the manager only once, even when
   * several threads ask at the same time.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Set before the callback runs, so injection happens at most once per instance even when both
   * onAttach overloads fire.
   */
  public boolean injected = false;

  public Hilt_FreeContentFragment(ThemeProvider themeProvider) {
    super(R.layout.fragment_free_content, themeProvider);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Builds the context wrapper only while none exists; contextInjected records whether the raw
   * context was already an injected one.
   */
  public final void injectIfNecessary() {
    if (contextWrapper == null) {
      Context found = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(found, this);
      contextInjected = ContextChecks.isInjectedContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context was found injected; otherwise hands out the
    // wrapper, creating it if needed.
    if (super.getContext() == null && !contextInjected) {
      return null;
    } else {
      injectIfNecessary();
      return contextWrapper;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();

    if (!injected) {
      injected = true;

      ((FreeContentFragmentCallback)generatedComponent())
              .onResult((FreeContentFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a wrapped context, so views inflated for this fragment use the
    // fragment's wrapper.
    return result.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    boolean sameActivity;
    // A null wrapper means a first attach; otherwise the new activity must be the one the wrapper
    // was built for, or checkState fails with the message below.
    sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    StateChecks.checkState(sameActivity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");

    injectIfNecessary();

    if (!injected) {
      injected = true;

      ((FreeContentFragmentCallback)generatedComponent())
              .onResult((FreeContentFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory result = super.getDefaultViewModelProviderFactory();
    // The default view model factory is wrapped by ViewModelFactoryWrapper together with this
    // fragment.
    return ViewModelFactoryWrapper.wrap(this, result);
  }

}
