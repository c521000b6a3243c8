/*
 * Base class for the campaigns list fragment that connects it to Hilt injection. It lazily creates
 * one FragmentComponentManager and wraps the fragment's context and layout inflater in Hilt's
 * fragment context wrapper. On the first attach through either onAttach overload, it hands the
 * fragment to CampaignsCallback.onFragmentBound, and injects only once. The default ViewModel
 * factory is passed through ViewModelFactoryWrapper. The constructor fixes the layout to
 * fragment_campaigns and forwards the theme provider to BaseFragment.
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
import app.campaigns.CampaignsCallback;
import ui.theme.ThemeProvider;
import app.di.ViewModelFactoryWrapper;

public abstract class Hilt_CampaignsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in componentManager publishes the instance to other
   * threads safely.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Shared by both onAttach overloads so injection runs once even if both are called.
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
   * Builds the wrapper only once; while it exists, later calls leave both the wrapper and
   * contextWrapperFixed as they are.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Records whether the base context is an activity context, which getContext uses once the
      // base context becomes null.
      contextWrapperFixed = ContextChecks.isActivityContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no base context, unless contextWrapperFixed is true, in
    // which case the existing wrapper keeps being returned.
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
    // Injection must follow initializeComponentContext so the component sees the wrapped context.
    if (!injected) {
      injected = true;
      ((CampaignsCallback) generatedComponent()).onFragmentBound((CampaignsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated by this fragment get a Hilt-aware context through the cloned inflater.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
    // the second check inside stops two threads from each creating one.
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
    // Fails if a wrapper already exists for a different activity than the one now attaching.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CampaignsCallback) generatedComponent()).onFragmentBound((CampaignsFragment) this);
    }
  }

  /**
   * Subclasses must supply a ThemeProvider, which BaseFragment receives along with this layout id.
   */
  public Hilt_CampaignsFragment(ThemeProvider prefsManager) {
    super(R.layout.fragment_campaigns, prefsManager);
  }
}
