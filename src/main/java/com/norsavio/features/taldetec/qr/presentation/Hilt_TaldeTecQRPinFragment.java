/*
 * Wires dependency injection into the QR pin fragment with the same steps as the landing base. A
 * FragmentComponentManager is created lazily under a lock, a fragment-bound context wrapper is
 * built on attach and returned by getContext and used for inflation, and injection through
 * QrPinBinder happens once per instance. Either onAttach overload may trigger it, in the order
 * wrapper first, then injection.
 */
package com.norsavio.features.taldetec.qr.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.taldetec.qr.QrPinBinder;

import ui.theme.ThemeProvider;

import app.di.ViewModelFactoryWrapper;

/**
 * Base that sets up the dependency component and injects TaldeTecQRPinFragment once, on first
 * attach.
 */
public abstract class Hilt_TaldeTecQRPinFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach; getContext, inflation and the activity check in onAttach(Activity)
     * all depend on it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Taken from the first context seen; when true, getContext returns the wrapper even once the
     * fragment's own context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_TaldeTecQRPinFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_drive_thru_qr_pin, themeProvider);
    }

    /**
     * Only the first call creates the wrapper; later calls leave both fields unchanged.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = ContextChecks.shouldDisableGetContextFix(super.getContext());
        }
    }

    /**
     * The volatile field plus the second check inside the lock ensure exactly one manager even
     * under concurrent first calls.
     */
    public final FragmentComponentManager componentManager() {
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

    @Override
    public Context getContext() {
        // Null is returned once the fragment has lost its base context, except when the fix is
        // disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default view model factory is wrapped together with this fragment before use.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Setting the flag first means the bind call runs only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((QrPinBinder) generatedComponent()).bind((TaldeTecQRPinFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new wrapper so inflated views see the fragment-bound
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Attaching to a different activity than the one the wrapper was built for fails here,
        // because the fragment must not be retained across activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((QrPinBinder) generatedComponent()).bind((TaldeTecQRPinFragment) this);
        }
    }
}
