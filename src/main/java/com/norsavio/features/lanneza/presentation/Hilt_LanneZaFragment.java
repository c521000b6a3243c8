/*
 * Base fragment for LanneZaFragment that inflates fragment_push_inbox, builds its dependency
 * component lazily and injects it once through LanneZaBinder. Both onAttach overloads first create
 * the context wrapper through ensureContext, then check the shared injected flag, so the binder
 * runs on the first attach only. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views see the component-aware context. The default view-model factory is
 * wrapped by ViewModelFactoryWrapper.
 */
package com.norsavio.features.lanneza.presentation;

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

import app.lanneza.LanneZaBinder;

import ui.theme.ThemeProvider;

/**
 * Base for LanneZaFragment with fragment_push_inbox; it sets up the component manager, the
 * wrapped context and one-time injection through LanneZaBinder.
 */
public abstract class Hilt_LanneZaFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in componentManager sees either null or a fully built
     * manager, without locking on every read.
     */
    public volatile FragmentComponentManager componentManagerHolder;

    /**
     * Guards creation of componentManagerHolder; a dedicated object keeps this lock apart from any
     * locking on the fragment itself.
     */
    public final Object componentLock = new Object();

    // Track whether the fragment has been injected.
    public boolean injected = false;

    public Hilt_LanneZaFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_push_inbox, themeProvider);
    }

    /**
     * Created once by ensureContext and then reused; onAttach(Activity) checks that it still
     * belongs to the attaching activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from ContextChecks when the wrapper is made; while it is false, getContext returns null
     * whenever the base context is null.
     */
    public boolean contextInjected;

    /**
     * Lazily creates the component manager of this fragment.
     */
    public final FragmentComponentManager componentManager() {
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
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, return null rather than build a wrapper around
        // a null context.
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
        // The flag is set before the binder call, so a second attach or the other onAttach
        // overload skips injection.
        if (!injected) {
            injected = true;
            ((LanneZaBinder) generatedComponent()).bindFragment((LanneZaFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment context wrapper so views inflated from it get the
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
            ((LanneZaBinder) generatedComponent()).bindFragment((LanneZaFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
