/*
 * Base fragment for UserProfileUpdateFragment that inflates fragment_user_profile_update, creates
 * its dependency component lazily and passes the fragment to
 * UpdateFragmentCallback.onUpdateFragment once. Each onAttach overload builds the context wrapper
 * before injecting and checks the shared injected flag, so the callback runs on the first attach
 * only. getContext and the layout inflater use the wrapped context, and ViewModelFactoryWrapper
 * wraps the default view-model factory.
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

import app.profile.handlers.UpdateFragmentCallback;

import ui.theme.ThemeProvider;

public abstract class Hilt_UserProfileUpdateFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so threads reading it outside the lock see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;

    public final Object componentLock = new Object();

    /**
     * Marks that injection has started; it is set before the callback and stays true afterwards.
     */
    public boolean injected = false;

    public Hilt_UserProfileUpdateFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_user_profile_update, themeProvider);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the ContextChecks result taken when the wrapper was made; while false, getContext
     * returns null whenever the base context is null.
     */
    public boolean contextInjected;

    public final FragmentComponentManager componentManager() {
        // Double-checked: locking happens only before the manager exists, and the inner check
        // prevents a second instance.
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
            // Built only on the first call; the wrapper keeps the base context that was present
            // then.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null, without creating a wrapper, when the base context is missing and the flag
        // is false.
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
            // Flag first, then callback, so a second attach through either overload does nothing.
            injected = true;
            ((UpdateFragmentCallback) generatedComponent()).onUpdateFragment((UserProfileUpdateFragment) this);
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
        // Rejects an attach when the existing wrapper's activity differs from the one passed in.
        StateChecks.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((UpdateFragmentCallback) generatedComponent()).onUpdateFragment((UserProfileUpdateFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component comes from the lazily created manager, so this also builds the manager if
        // needed.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
