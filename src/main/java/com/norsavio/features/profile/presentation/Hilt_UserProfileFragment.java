/*
 * Base fragment for UserProfileFragment that inflates fragment_user_profile, builds its dependency
 * component lazily and hands the fragment to ProfileFragmentCallback.onProfileFragment on first
 * attach. Both onAttach overloads set up the context wrapper before injection and share the
 * injected flag, so the callback runs once. Wrapped contexts are returned from getContext and used
 * for layout inflation, and the view-model factory is wrapped by ViewModelFactoryWrapper.
 */
package com.norsavio.features.profile.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import flags.ContextChecks;

import app.profile.handlers.ProfileFragmentCallback;

import ui.theme.ThemeProvider;

public abstract class Hilt_UserProfileFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in componentManager publishes a complete manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManagerHolder;

    public final Object componentLock = new Object();

    /**
     * Flips to true on the first attach, before the injection call, and is never reset.
     */
    public boolean injected = false;

    public Hilt_UserProfileFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_user_profile, themeProvider);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from ContextChecks when the wrapper is created; when false, getContext reports null
     * while the base context is null.
     */
    public boolean contextInjected;

    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is missing; the inner check stops a second
        // creation by a thread that waited.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Created once; later calls return early and keep this wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // No base context and the flag false means no wrapper is built and null is returned.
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
        if (!injected) {
            // Set before the callback so neither onAttach overload injects twice.
            injected = true;
            ((ProfileFragmentCallback) generatedComponent()).onProfileFragment((UserProfileFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching.
        StateChecks.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((ProfileFragmentCallback) generatedComponent()).onProfileFragment((UserProfileFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on the first call, then asks it for the component.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
