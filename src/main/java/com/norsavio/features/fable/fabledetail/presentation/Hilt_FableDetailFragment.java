/*
 * Base class for FableDetailFragment that performs Hilt injection through a
 * FragmentComponentManager. It lazily creates a single manager and wraps the base context so that
 * lookups see the fragment's component. On first attach it injects the fragment via
 * FableDetailHost, which supplies fields such as viewModelFactory. getContext and the layout
 * inflater share the wrapped context. The default ViewModel factory passes through
 * ViewModelFactoryWrapper.
 */
package com.norsavio.features.fable.fabledetail.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import contextflags.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.media.FableDetailHost;

import ui.theme.ThemeProvider;
import dagger.hilt.internal.Preconditions;
import app.di.ViewModelFactoryWrapper;

public abstract class Hilt_FableDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and returned from getContext afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked locking below publishes a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Lets getContext return the wrapper even when the base context is later null.
     */
    public boolean needsContextCheck;
    /**
     * Prevents a second bindFragment call when both onAttach overloads run, or on re-attach.
     */
    public boolean injected = false;

    public Hilt_FableDetailFragment(ThemeProvider themeProvider) {
        // Hands BaseFragment the fragment_fable_detail layout and the theme provider.
        super(com.norsavio.R.layout.fragment_fable_detail, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once set. The inner check ensures racing threads create
        // only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and records needsContextCheck from the same base
        // context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = ContextChecks.needsCheck(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no base context and no check was recorded.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, matching what getContext returns.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; otherwise the state
        // check fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection happens once per instance, before any code that reads viewModelFactory.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FableDetailHost) generatedComponent()).bindFragment((FableDetailFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FableDetailHost) generatedComponent()).bindFragment((FableDetailFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
