/*
 * Base class for the product package list fragment that connects it to Hilt. It wraps the host
 * context in a FragmentContextWrapper and lazily creates one FragmentComponentManager. On the
 * first onAttach it casts the component to ProductPackageListComponent and injects the concrete
 * BrameVanProductPackageListFragment. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code that resolves or inflates through the fragment gets the Hilt context instead
 * of the raw one.
 */
package com.norsavio.features.bramevan.productpackagelist.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import packagelistdi.ProductPackageListComponent;

public abstract class Hilt_BrameVanProductPackageListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first initContextWrapper call; from then on getContext returns this same
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds iu.a_2.a of the base context, recorded when the wrapper is built; once true,
     * getContext still returns the wrapper after the base context goes null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BrameVanProductPackageListFragment(ui.theme.ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_bramevan_product_package_list, themeProvider);
    }

    /**
     * Only the first call builds a wrapper, so a later attach keeps the wrapper around the first
     * base context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = iu.a_2.a(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper could be built, that is when the base context is
        // null and contextReady is false; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // The flag is set before injecting, so when both onAttach overloads run for one attach the
        // second one skips injection.
        if (!this.injected) {
            this.injected = true;
            ((ProductPackageListComponent) this.generatedComponent()).inject((BrameVanProductPackageListFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context anew instead of reusing contextWrapper, and
        // the clone inflates views against that wrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity; the message
        // passed along says the fragment must not be retained across hosts.
        a4.a_2.p(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ProductPackageListComponent) this.generatedComponent()).inject((BrameVanProductPackageListFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check inside the lock keeps two threads from
            // each creating a manager.
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
