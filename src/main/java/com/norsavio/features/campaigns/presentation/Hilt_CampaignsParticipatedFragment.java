/*
 * Base class for the participated-campaigns fragment that connects it to Hilt injection. It lazily
 * creates one FragmentComponentManager and wraps the fragment's context and layout inflater in
 * Hilt's fragment context wrapper. On the first attach through either onAttach overload, it hands
 * the fragment to ParticipatedListener.onParticipated, and injects only once. The default
 * ViewModel factory is passed through ViewModelFactoryWrapper. The constructor fixes the layout to
 * fragment_campaigns_participated and forwards the theme provider to BaseFragment.
 */
package com.norsavio.features.campaigns.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import flags.ContextChecks;
import dagger.hilt.internal.Preconditions;
import app.campaigns.ParticipatedListener;
import ui.theme.ThemeProvider;
import app.di.ViewModelFactoryWrapper;

public abstract class Hilt_CampaignsParticipatedFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in componentManager publishes the instance to other
   * threads safely.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Guards injection across both onAttach overloads, so onParticipated is called at most once per
   * instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the wrapper only on the first call; afterwards neither the wrapper nor
   * contextWrapperFixed changes.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // True when the base context is an activity context; getContext relies on it after the base
      // context is gone.
      contextWrapperFixed = ContextChecks.isActivityContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null before attach unless contextWrapperFixed is true, in which case the already built
    // wrapper is returned.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the wrapper exists so injected objects see the wrapped context.
    if (!injected) {
      injected = true;
      ((ParticipatedListener) generatedComponent()).onParticipated((CampaignsParticipatedFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a Hilt wrapper so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking ensures only one manager is created even if threads race here.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  public boolean contextWrapperFixed;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity once a wrapper has been built.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ParticipatedListener) generatedComponent()).onParticipated((CampaignsParticipatedFragment) this);
    }
  }

  /**
   * The layout id is fixed here; the ThemeProvider is forwarded unchanged to BaseFragment.
   */
  public Hilt_CampaignsParticipatedFragment(ThemeProvider prefsManager) {
    super(R.layout.fragment_campaigns_participated, prefsManager);
  }
}
