/*
 * Base modal fragment for PermissionsFragment that uses FragmentPermissionsBinding for its view,
 * creates its dependency component lazily and runs PermissionAction.perform on first attach. Both
 * onAttach overloads create the context wrapper first and share the injected flag, so perform runs
 * once even when both are called. getContext and onGetLayoutInflater return component-aware
 * wrapped contexts, and the default view-model factory is wrapped by ViewModelFactoryWrapper.
 */
package com.norsavio.features.permissions.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import com.norsavio.core.platform.BaseModalFragment;
import com.norsavio.databinding.FragmentPermissionsBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import flags.ContextChecks;

import permissions.dialog.PermissionAction;

import ui.theme.ThemeProvider;

import androidx.viewbinding.ViewBinding;

/**
 * T may be any ViewBinding type, but the constructor always passes FragmentPermissionsBinding's
 * class.
 */
public abstract class Hilt_PermissionsFragment<T extends ViewBinding> extends BaseModalFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked locking in componentManager: readers see either null or a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;

    public final Object componentLock = new Object();

    /** Whether we've injected this Fragment. */
    public boolean injected = false;

    public Hilt_PermissionsFragment(ThemeProvider themeProvider) {
        super((Class<T>) (Class) FragmentPermissionsBinding.class, themeProvider);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInjected;

    /**
     * Lazily creates the component manager of this fragment.
     */
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check, inside the
        // lock, stops two threads from both creating one.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder;
    }

    /**
     * Called from onAttach to ensure {@link #getContext()} is non-null.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            // The wrapper is built from the base context only once; later calls keep the first
            // wrapper even if the base context changes.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The ContextChecks flag is read at the same moment, from the same base context.
            contextInjected = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A null base context with the flag false yields null instead of a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Set before the component call, so a repeat attach never runs perform again, even if
        // perform throws.
        if (!injected) {
            injected = true;
            // The generated component is cast to PermissionAction; a component of another type
            // throws ClassCastException here.
            PermissionAction component = (PermissionAction) generatedComponent();
            PermissionsFragment fragment = (PermissionsFragment) this;
            component.perform();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment context wrapper so inflated views get the
        // component-aware context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity behind an existing wrapper must be the one this fragment is attached to.
        StateChecks.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            PermissionAction component = (PermissionAction) generatedComponent();
            PermissionsFragment fragment = (PermissionsFragment) this;
            component.perform();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Builds the component manager on first use, then asks it for the component.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactoryWrapper receives both this fragment and the superclass's default
        // factory.
        return ViewModelFactoryWrapper.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
