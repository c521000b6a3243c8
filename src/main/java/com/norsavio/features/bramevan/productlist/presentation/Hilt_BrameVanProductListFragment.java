/*
 * Base class that connects the product-list fragment to Hilt dependency injection. On attach it
 * wraps the context once, builds a single component manager under a lock, and on the first attach
 * only passes the fragment to bindFragment on the generated component. Inflaters and the default
 * view model factory are also routed through Hilt. The constructor supplies the product-list
 * layout and a theme provider to BaseFragment.
 */
package com.norsavio.features.bramevan.productlist.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import bramevan.productlist.handlers.ProductListFragmentCallback;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BrameVanProductListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * Records a check on the base context taken when the wrapper is made; getContext uses it to
   * decide whether to return null before attach.
   */
  public boolean contextInitialized;
  
  /**
   * Volatile, so the double-checked locking in componentManager sees a fully built manager from
   * any thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  
  public final Object componentLock = new Object();

  public boolean injected = false;
  
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, Hilt_BrameVanProductListFragment.this);
      contextInitialized = iu.a_2.a(super.getContext());
    } 
  }
  
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null)
      synchronized (componentLock) {
        if (cachedComponentManager == null)
          cachedComponentManager = new FragmentComponentManager(this); 
      }  
    return cachedComponentManager;
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public Context getContext() {
    // Returns null when there is no base context yet and no wrapper has been initialised, instead
    // of creating one.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ku.a_2.b(Hilt_BrameVanProductListFragment.this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The injected flag makes bindFragment run once, even if both onAttach overloads are called.
    if (!injected) {
      injected = true;
      ((ProductListFragmentCallback)generatedComponent()).bindFragment((BrameVanProductListFragment)this);
    } 
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // A later attach must resolve to the same activity as the existing wrapper, otherwise the
    // check fails with the given message.
    a4.a_2.p(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ProductListFragmentCallback)generatedComponent()).bindFragment((BrameVanProductListFragment)this);
    } 
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt context wrapper, so views inflated for this fragment see
    // that context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  public Hilt_BrameVanProductListFragment(ui.theme.ThemeProvider themeProvider) {
    super(R.layout.fragment_bramevan_product_list, themeProvider);
  }
}
