/*
 * Injects the fuel prices fragment through Hilt. componentManager() builds the
 * FragmentComponentManager once, and the first onAttach casts its component to
 * PastDetailFragmentBinder and calls inject. The context and layout inflater the fragment hands
 * out are wrapped so lookups reach that component. Both onAttach overloads share the wrapper and
 * the injected flag, so the pair runs injection a single time.
 */
package com.norsavio.features.prileza.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelFactoryWrapper;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragmentcontext.ContextChecks;

import app.history.PastDetailFragmentBinder;

import dagger.hilt.internal.Preconditions;

import ui.theme.ThemeProvider;

/**
 * Base for PrileZaFragment that creates its component and injects it once, on whichever onAttach
 * overload runs first. It also wraps the context so later lookups resolve through the fragment.
 */
public abstract class Hilt_PrileZaFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injectedFromContext;

    public Hilt_PrileZaFragment(ThemeProvider themeProvider) {
        // Both values go to BaseFragment; injection waits for onAttach, so injected starts false.
        super(R.layout.fragment_fuel_prices, themeProvider);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            this.injectedFromContext = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach; after a detach, a wrapper made while
        // ContextChecks.isHiltContext held is still returned.
        if (super.getContext() == null && !this.injectedFromContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Safe to call on every attach: it wraps only when no wrapper exists, so a reattach keeps
        // the first one.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PastDetailFragmentBinder) this.generatedComponent()).inject((PrileZaFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Checked again inside the lock, so two threads racing past the first check still
            // build one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, since the wrapper built on the first
        // attach would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PastDetailFragmentBinder) this.generatedComponent()).inject((PrileZaFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call builds the manager; the cast in onAttach depends on this component
        // implementing PastDetailFragmentBinder.
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
