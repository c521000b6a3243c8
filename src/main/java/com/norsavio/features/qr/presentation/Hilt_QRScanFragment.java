/*
 * Base for the QR scan screen, with the same component and context handling as the pay screen,
 * ending in a single call to renderScan instead. The component manager is created once under
 * double-checked locking. Both onAttach overloads build the context wrapper first and then call
 * renderScan on the generated component, guarded by the injected flag. The inflater and getContext
 * hand out context wrappers for this fragment. The default view model factory is wrapped by
 * ViewModelFactoryWrapper.
 */
package com.norsavio.features.qr.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.qr.QRScanRenderer;

import dagger.hilt.internal.Preconditions;

import ui.theme.ThemeProvider;

import app.di.ViewModelFactoryWrapper;

public abstract class Hilt_QRScanFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first ensureContextWrapper call; after that the same instance is
     * returned for the life of the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only together with the wrapper; when it is false and the base fragment has lost its
     * context, getContext reports null.
     */
    public boolean contextValid;
    /**
     * The volatile write makes the instance built inside the lock visible to the check outside it.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_QRScanFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_qr_scan, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized(componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextValid = ContextChecks.isValid(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextValid) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Marking before the call means a repeated attach cannot hand the fragment to renderScan a
        // second time.
        if (!injected) {
            injected = true;
            ((QRScanRenderer) generatedComponent()).renderScan((QRScanFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, otherwise this
        // check throws with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QRScanRenderer) generatedComponent()).renderScan((QRScanFragment) this);
        }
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
