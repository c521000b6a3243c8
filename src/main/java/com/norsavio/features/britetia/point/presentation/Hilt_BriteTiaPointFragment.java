/*
 * Base for the points fragment that links it to a generated dependency component. The component
 * manager is created lazily under a lock, and the context wrapper is built once from the attached
 * context. The first call to either onAttach overload hands the fragment to the component through
 * BriteTiaPointCallback.onPointAction. getContext, the layout inflater and the default view-model
 * factory are all routed through wrappers.
 */
package com.norsavio.features.britetia.point.presentation;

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

import app.tormevia.BriteTiaPointCallback;

public abstract class Hilt_BriteTiaPointFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // When set, getContext() hands out the wrapper even if the fragment has no context yet.
    public boolean contextChecked;
    /**
     * Volatile pairs with the unlocked first null check in componentManager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    // Reached by at most one thread, since the check repeats while holding
                    // componentLock.
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void initContextWrapper() {
        // Later calls do nothing once a wrapper exists, so the first attached context decides it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When unattached with the flag unset, this returns null; after a detach with the flag
        // set, the earlier wrapper comes back.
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
            // Set before the component call, so whichever overload runs second in an attach skips
            // it.
            injected = true;
            ((BriteTiaPointCallback) generatedComponent()).onPointAction((BriteTiaPointFragment) this);
        }
    }

    public Hilt_BriteTiaPointFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_blue_chip_point, themeProvider);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew rather than reusing contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists, and afterwards only if the wrapper's
        // activity is the one attaching now.
        ViewFinder.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BriteTiaPointCallback) generatedComponent()).onPointAction((BriteTiaPointFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }
}
