/*
 * Gives BriteTiaServicesFragment its Hilt setup: a context wrapper tied to the fragment, a lazily
 * built FragmentComponentManager, and a single injection through
 * BriteTiaServicesBinder.bindServices on the first attach. getContext and onGetLayoutInflater hand
 * out wrapped contexts.
 */
package com.norsavio.features.britetia.services.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.britetia.services.BriteTiaServicesBinder;

import ui.theme.ThemeProvider;

public abstract class Hilt_BriteTiaServicesFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * Holds the result of iu.a_2.a on the host context; when true, getContext still returns the
   * wrapper after the host context is gone.
   */
  public boolean contextReady;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_BriteTiaServicesFragment(ThemeProvider paramThemeProvider) {
    super(R.layout.fragment_blue_chip_services, paramThemeProvider);
  }
  
  public final void initContextWrapper() {
    // Built only once; onAttach(Activity) checks the existing wrapper against the new activity.
    if (this.contextWrapper == null) {
      ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextWrapper = fragmentContextWrapper;
      this.contextReady = iu.a_2.a(super.getContext());
    } 
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the lock stops two threads from each creating one.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this); 
      }  
    return this.componentManager;
  }
  
  @Override
  public Context getContext() {
    // Returns null only when there is no host context and contextReady is false; otherwise callers
    // get the wrapper, not the raw host context.
    if (super.getContext() == null && !this.contextReady)
      return null; 
    initContextWrapper();
    return (Context)this.contextWrapper;
  }
  
  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initContextWrapper();
    // The androidx onAttach(Context) also calls onAttach(Activity) when an activity hosts the
    // fragment, so this flag limits bindServices to one call.
    if (!this.injected) {
      this.injected = true;
      ((BriteTiaServicesBinder)generatedComponent()).bindServices((BriteTiaServicesFragment)this);
    } 
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // Inflating through the clone gives every inflated view the wrapped fragment context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  @Override
  public void onAttach(Activity paramActivity) {
    super.onAttach(paramActivity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
    // The condition holds when no wrapper exists yet or when the wrapper's activity is
    // paramActivity.
    a4.a_2.p((fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((BriteTiaServicesBinder)generatedComponent()).bindServices((BriteTiaServicesFragment)this);
    } 
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
