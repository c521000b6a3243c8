/*
 * Ties StationDetailFragment to a Hilt fragment component. It creates the component manager lazily
 * and serves a wrapped context and inflater so lookups pass through this fragment. On the first
 * attach it hands the subclass to the component's onStationDetail. The injected flag is shared by
 * both onAttach overloads, and the Activity overload rejects a move to another activity.
 */
package com.norsavio.features.maps.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import app.maps.listeners.StationDetailCallback;

import dagger.hilt.internal.Preconditions;

import ui.theme.ThemeProvider;

public abstract class Hilt_StationDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Read from ContextChecks when the wrapper is built; when true, getContext still returns the
     * wrapper if the host context later reads null.
     */
    public boolean contextReady;
    /**
     * Volatile so threads that skip the lock in componentManager see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads test and set this before calling onStationDetail, so injection
     * happens once per instance.
     */
    public boolean injected = false;

    public Hilt_StationDetailFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_station_detail, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is made once from the first host context and never replaced.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = ContextChecks.isAvailable(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // null is returned only before any wrapper can be made: no host context and contextReady
        // false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater myInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper, so views it inflates resolve their context through
        // this fragment.
        return myInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(myInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StationDetailCallback) generatedComponent()).onStationDetail((StationDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper points to a different activity
        // than the one attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StationDetailCallback) generatedComponent()).onStationDetail((StationDetailFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
