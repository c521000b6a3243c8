/*
 * Sets up dependency injection for the landing fragment that extends it, through a lazily built
 * FragmentComponentManager. On the first attach, through either onAttach overload, it wraps the
 * base context and hands the fragment to the generated component, cast to LandingCallback, through
 * onLanding. The shared injected flag stops a second attach from injecting again. Later getContext
 * calls return the wrapper, inflaters are cloned into a fresh wrapper, and the default ViewModel
 * factory is wrapped by ViewModelFactoryWrapper.
 */
package com.norsavio.features.taldetec.landing.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import jalvevel.LandingCallback;

import ui.theme.ThemeProvider;

public abstract class Hilt_JalveVelFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Written once under componentManagerLock and read without the lock; volatile lets the
     * unlocked null check see a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so onLanding runs at most once per instance even when
     * both are called.
     */
    public boolean injected = false;

    public Hilt_JalveVelFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_drive_thru_landing, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each building a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Builds the wrapper only once from the base context and reads disableGetContextFix at the
     * same moment; later calls keep the first wrapper even if the base context changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag is set; with the flag set, an already built
        // wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs after super.onAttach and after the wrapper exists, so injected members
        // can use the wrapped context.
        if (!injected) {
            injected = true;
            ((LandingCallback) generatedComponent())
                    .onLanding((JalveVelFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a wrapper around the inflater's own context
        // rather than the cached contextWrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The old wrapper is read before ensureContextWrapper so a reattach can be compared
        // against the activity it was built from.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as happens when a retained fragment is attached again.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LandingCallback) generatedComponent())
                    .onLanding((JalveVelFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every ViewModel obtained without an explicit factory goes through this wrapped factory.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
