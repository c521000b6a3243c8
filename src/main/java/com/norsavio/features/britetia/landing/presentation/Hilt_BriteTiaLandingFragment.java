/*
 * Base for the landing fragment that wires it to its generated dependency component.
 * componentManager creates the manager on first use, generatedComponent reads through it, and the
 * first onAttach of either overload builds the context wrapper and injects the fragment via
 * LandingFragmentBinder.inject. getContext and onGetLayoutInflater hand out context wrappers
 * instead of the raw context, and the default view-model factory is wrapped.
 */
package com.norsavio.features.britetia.landing.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import a4.ViewFinder;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import iu.ContextChecks;

import ui.theme.ThemeProvider;

import app.di.ViewModelFactoryWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import ul.LandingFragmentBinder;

public abstract class Hilt_BriteTiaLandingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // When set, getContext() hands out the wrapper even if the fragment has no context yet.
    public boolean contextChecked;
    /**
     * Written under componentLock but read without it, which needs volatile for the double check
     * to see a finished object.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    // Only the first thread through the lock creates the manager; the others find
                    // it set and return it.
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same base context at the moment the wrapper is made, and not updated
            // afterwards.
            contextChecked = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while unattached and the flag is unset; otherwise the wrapper is built
        // on demand and returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LandingFragmentBinder) generatedComponent()).inject((BriteTiaLandingFragment) this);
        }
    }

    public Hilt_BriteTiaLandingFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_blue_chip_landing, themeProvider);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made over the inflater on every call, separate from the cached
        // contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // On a first attach the wrapper is still null, so this passes; on a later attach the
        // wrapper's activity must match the new one.
        ViewFinder.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LandingFragmentBinder) generatedComponent()).inject((BriteTiaLandingFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
