/*
 * Supplies the dependency-injection setup for CalculationFragment: a context wrapper created on
 * attach, a component manager created once under a lock, and one injection pass that hands the
 * fragment to the generated component. Both onAttach overloads create the wrapper and inject, and
 * the injected flag limits injection to the first attach. getContext and the layout inflater
 * expose the wrapped context, so views the fragment inflates see its component. The default
 * view-model factory is wrapped before it is returned.
 */
package com.norsavio.features.calculation.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.calculation.CalculationCallback;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contextflags.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import ui.theme.ThemeProvider;

import app.di.ViewModelFactoryWrapper;

public abstract class Hilt_CalculationFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock;
    public boolean injected;

    /**
     * Passes the calculation layout and the theme provider to BaseFragment.
     */
    public Hilt_CalculationFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_calculation, themeProvider);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper only once. disableGetContextFix is recorded from the base context at
     * that moment and later decides how getContext behaves when the fragment has no base context.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.disableGetContextFix = ContextChecks.isHiltContext(super.getContext());
        }

    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the manager
     * exists, and the second null check inside the lock stops two threads from each creating a
     * manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context, unless disableGetContextFix was set.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // The flag makes injection run only once, even if attach is called again.
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            ((CalculationCallback) component).onCalculate((CalculationFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper built from itself, so views it inflates get a
        // context tied to this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, because the wrapper stays
        // bound to the context it was created from.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            ((CalculationCallback) component).onCalculate((CalculationFragment) this);
        }

    }
}
