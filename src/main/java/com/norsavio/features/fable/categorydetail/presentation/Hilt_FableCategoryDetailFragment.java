/*
 * Base class for the category detail fragment that performs Hilt injection through a
 * FragmentComponentManager. It lazily creates a single component manager and wraps the fragment's
 * base context so that lookups resolve against the fragment's component. It injects the fragment
 * once, on first attach, through FableFragmentBinder. getContext and the layout inflater both hand
 * out the wrapped context, so inflated views see the same wrapper. The default ViewModel factory
 * is passed through ViewModelFactoryWrapper.
 */
package com.norsavio.features.fable.categorydetail.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fable.ui.FableFragmentBinder;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import contextflags.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.theme.ThemeProvider;
import dagger.hilt.internal.Preconditions;
import app.di.ViewModelFactoryWrapper;

public abstract class Hilt_FableCategoryDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first initContextWrapper call and reused for the rest of the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Recorded alongside the wrapper. It lets getContext keep returning the wrapper even after the
     * base context becomes null.
     */
    public boolean needsContextCheck;
    /**
     * Stays true after the first bindFragment call, so either onAttach overload, or a later
     * re-attach, skips injection.
     */
    public boolean injected = false;

    public Hilt_FableCategoryDetailFragment(ThemeProvider themeProvider) {
        // Hands BaseFragment the fragment_fable_category_detail layout and the theme provider.
        super(com.norsavio.R.layout.fragment_fable_category_detail, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock once a manager exists.
        // The inner check ensures that two racing threads create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper. needsContextCheck is computed at that moment
        // from the same base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = ContextChecks.needsCheck(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no check was recorded. Otherwise the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into the wrapped context, so inflated views resolve the fragment's
        // component as well.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the same activity being attached. Re-attaching to a
        // different activity fails this state check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs once per fragment instance, whichever attach overload fires first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FableFragmentBinder) generatedComponent()).bindFragment((FableCategoryDetailFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FableFragmentBinder) generatedComponent()).bindFragment((FableCategoryDetailFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
