/*
 * Injection base for FreeContentModalFragment over BottomSheetDialogFragment, injecting it once
 * through FreeContentModalCallback.onModalResult. The component manager is created lazily under a
 * lock, the context wrapper is built on first attach or getContext, and both onAttach overloads
 * share the injected guard. No layout is passed to the superclass, so the subclass inflates its
 * own view.
 */
package com.norsavio.features.freecontent.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import conditions.StateChecks;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import freecontent.FreeContentModalCallback;

public abstract class Hilt_FreeContentModalFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextInjected;
  /**
   * volatile plus componentLock let componentManager create the manager only once across threads.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Set before the callback runs, so the modal fragment is injected at most once even when both
   * onAttach overloads fire.
   */
  public boolean injected = false;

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
   * context was already injected.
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
    // Returns null while detached unless the context was found injected; otherwise returns the
    // wrapper, creating it on demand.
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

      ((FreeContentModalCallback)generatedComponent())
              .onModalResult((FreeContentModalFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // Clones the inflater around a wrapped context, so views inflated for this fragment use the
    // fragment's wrapper.
    return result.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    boolean sameActivity;
    // A null wrapper means a first attach; later attaches must come from the same activity, or
    // checkState fails.
    sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    StateChecks.checkState(sameActivity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");

    injectIfNecessary();

    if (!injected) {
      injected = true;

      ((FreeContentModalCallback)generatedComponent())
              .onModalResult((FreeContentModalFragment) this);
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
