/*
 * Adds Hilt dependency injection to the segment fragment. It builds a component manager once,
 * wraps the context so lookups go through Hilt, and injects the fragment on its first attach.
 * getContext and the layout inflater both return the wrapped context. The default view model
 * factory is also routed through a wrapper.
 */
package com.norsavio.features.britetia.segment.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelFactoryWrapper;

import dagger.hilt.internal.Preconditions;

import britetia.segment.handlers.BriteTiaSegmentCallback;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hiltflags.ContextChecks;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.theme.ThemeProvider;

/**
 * Passes the segment layout and the theme provider to BaseFragment.
 */
public abstract class Hilt_BriteTiaSegmentFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile plus the lock in componentManager makes the manager be created only once across
     * threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BriteTiaSegmentFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_blue_chip_segment, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked check skips locking once the manager exists, and the locked
        // check stops two threads from both creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and reused by getContext.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores a flag from ContextChecks that lets getContext build the wrapper even when
            // the base context is null.
            this.contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, null is returned unless contextReady was set.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected guard makes injection run only once, even though both onAttach overloads
        // can be called.
        if (!this.injected) {
            this.injected = true;
            ((BriteTiaSegmentCallback) generatedComponent()).update((BriteTiaSegmentFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes inflated views see the Hilt context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails if the fragment is re-attached to a different activity than the one its wrapper
        // was built from.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BriteTiaSegmentCallback) generatedComponent()).update((BriteTiaSegmentFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested without an explicit factory also go
        // through the app's factory wrapper.
        return ViewModelFactoryWrapper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
