/*
 * Plugs the transactions fragment into Hilt. It wraps the attach context, creates the fragment
 * component on demand and injects the fragment once, on the first attach. Both onAttach overloads
 * call initContextWrapper before injecting, so getContext and the layout inflater hand out the
 * Hilt context wrapper. The default view-model factory is wrapped by ViewModelFactoryWrapper.
 */
package com.norsavio.features.bramevan.pasttransaction.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltflags.ContextChecks;
import app.di.ViewModelFactoryWrapper;

import app.bramevan.pasttransaction.FragmentBinder;

import ui.theme.ThemeProvider;

public abstract class Hilt_BrameVanPastTransactionsFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_BrameVanPastTransactionsFragment(ThemeProvider themeProvider) {
        // Passes the page layout to BaseFragment together with the theme provider.
        super(com.norsavio.R.layout.fragment_bramevan_past_transactions, themeProvider);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on the volatile field creates one FragmentComponentManager, even when
     * several threads call this at the same time.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created only once, so later attaches reuse this wrapper. For that reason,
            // onAttach(Activity) checks that the wrapper still points at the same activity.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the ContextChecks flag is set. Otherwise it returns
        // the wrapper, building it on first use.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes injection happen once per instance, whichever onAttach overload
        // runs first.
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).setupFragment((BrameVanPastTransactionsFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when the fragment is attached again to a different
        // activity, because the existing wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).setupFragment((BrameVanPastTransactionsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
