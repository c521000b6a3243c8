/*
 * Base class for the OPET card screen that connects it to Hilt: it passes the card layout to
 * BaseFragment, wraps the fragment's context on first attach or first getContext, and gives the
 * fragment to OpetCardCallback.inject from its component at most once per instance. A lazily
 * created, lock-guarded component manager backs generatedComponent(), which the two onAttach
 * overloads share for injection. Both getContext and the layout inflater expose the wrapped
 * context instead of the host's.
 */
package com.norsavio.features.auth.presentation.opetcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import features.auth.opetcard.OpetCardCallback;

import com.norsavio.core.platform.BaseFragment;

import ui.theme.ThemeProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import helpers.ViewFinder;

import contextflags.ContextChecks;

public abstract class Hilt_OpetCardFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created by the first initContextWrapper call and not cleared here; onAttach(Activity) checks
     * its activity against the incoming one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Result of ContextChecks.isGetContextFixDisabled for the base context, read by getContext
     * only when the base context is null.
     */
    public boolean contextWrapReady;

    /**
     * Marked volatile so the unlocked null check in componentManager cannot see a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    /**
     * Lets the two onAttach overloads inject only once between them.
     */
    public boolean injected = false;

    public Hilt_OpetCardFragment(ThemeProvider themeProvider) {
        // Hands the card layout resource and the theme provider to BaseFragment.
        super(com.norsavio.R.layout.fragment_opetcard, themeProvider);
    }
    public final void initContextWrapper() {
        // After the first call, neither the wrapper nor the flag changes.
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }

    }

    // Created once, guarded by double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public Context getContext() {
        // Null comes back only when there is no base context and the flag is false; in every other
        // case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextWrapReady) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created here on first use.
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory via ViewModelFactoryWrapper.wrapFragmentFactory.
        return ViewModelFactoryWrapper.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper exists before the component is used for injection.
        this.initContextWrapper();
        // Inject only once per instance.
        if(!this.injected) {
            // The flag is set before inject runs, so later attaches skip it. The casts require the
            // component to implement OpetCardCallback and this object to be an OpetCardFragment.
            this.injected = true;
            ((OpetCardCallback)this.generatedComponent()).inject(((OpetCardFragment)this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or the wrapper belongs to the same activity;
        // reattaching to another activity breaks it.
        ViewFinder.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((OpetCardCallback)this.generatedComponent()).inject(((OpetCardFragment)this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper of its own context, so inflated views see the
        // fragment-bound context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
