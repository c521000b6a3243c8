/*
 * Sets the basket fragment up for Hilt injection. One FragmentComponentManager is created lazily
 * per fragment, and the host context is wrapped so views built for this fragment resolve its
 * component. getContext and both onAttach overloads share the contextWrapper field, while
 * onGetLayoutInflater wraps its own inflater each time. On attach, the component from
 * generatedComponent is cast to BasketFragmentBinder and bind runs on the fragment.
 */
package com.norsavio.features.taldetec.basket.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.taldetec.basket2.BasketFragmentBinder;

import ui.theme.ThemeProvider;

/**
 * Base for TaldeTecBasketFragment that wires Hilt injection. bind casts this to
 * TaldeTecBasketFragment, so that is the only subclass that can extend it without failing.
 */
public abstract class Hilt_TaldeTecBasketFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is first built; getContext returns null only while this is false
     * and the host context is null.
     */
    public boolean contextReady;
    public final Object componentManagerLock = new Object();
    /**
     * Guards bind so it runs once per instance even when both onAttach overloads run.
     */
    public boolean injected = false;

    public Hilt_TaldeTecBasketFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_drive_thru_basket, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        // The first unsynchronized check skips the lock once the manager exists; the second check
        // under the lock stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void initContextWrapper() {
        // The wrapper is built once, and later calls keep it even if the host context has changed
        // since.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once the wrapper exists, it is returned even after the host context goes away.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }

        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BasketFragmentBinder) generatedComponent()).bind((TaldeTecBasketFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext ties the returned inflater to the wrapped context, so views it inflates
        // reach this fragment's component.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        a4.a_2.p(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BasketFragmentBinder) generatedComponent()).bind((TaldeTecBasketFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
