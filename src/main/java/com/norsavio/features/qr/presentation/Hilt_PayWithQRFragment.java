/*
 * Base for the pay-with-QR screen: it builds the fragment's Hilt component lazily, wraps the host
 * context, and hands the fragment to the component's renderQR exactly once. Whichever onAttach
 * overload runs first creates the context wrapper and makes that call, and the injected flag stops
 * the other overload or a later attach from repeating it. getContext returns the same wrapper,
 * while the layout inflater is cloned into a wrapper built for this fragment. The base class's
 * view model factory is passed through ViewModelFactoryWrapper.wrap before it is used.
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

import ui.qr.QRRenderer;

import dagger.hilt.internal.Preconditions;

import ui.theme.ThemeProvider;

import app.di.ViewModelFactoryWrapper;

public abstract class Hilt_PayWithQRFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Made at most once, in ensureContextWrapper, and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds what ContextChecks.isValid reported when the wrapper was made; getContext returns null
     * only when this is false and the base fragment has no context.
     */
    public boolean contextValid;
    /**
     * Volatile so the unlocked first null check in componentManager sees an instance that another
     * thread has fully built under componentLock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PayWithQRFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_pay_with_qr, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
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
        // The flag is set before renderQR is called, so a second attach through either overload
        // skips the call.
        if (!injected) {
            injected = true;
            ((QRRenderer) generatedComponent()).renderQR((PayWithQRFragment) this);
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
        // If a wrapper already exists, the new activity must be the one it was built on; attaching
        // to a different activity fails here instead of reusing a stale component.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QRRenderer) generatedComponent()).renderQR((PayWithQRFragment) this);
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
