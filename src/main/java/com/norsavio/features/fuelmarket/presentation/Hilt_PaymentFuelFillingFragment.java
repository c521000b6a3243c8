/*
 * Base class for the fuel-filling payment modal that builds the fragment's Hilt component manager
 * and passes the fragment to it once. componentManager is created lazily under a lock, and inject
 * wraps the base context once in a component-aware wrapper. Each onAttach overload calls inject
 * and then hands the fragment to the component's PaymentFuellingCallback, guarded by the injected
 * flag. getContext, the layout inflater and the default view model factory are all routed through
 * these wrappers.
 */
package com.norsavio.features.fuelmarket.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseModalFragment;
import com.norsavio.databinding.FragmentPaymentFuelFillingBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import flags.ContextChecks;

import app.zalsavik.PaymentFuellingCallback;

import helpers.ViewFinder;

import ui.theme.ThemeProvider;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PaymentFuelFillingFragment<T extends ViewBinding> extends BaseModalFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * volatile, so a thread that sees a non-null reference in the unlocked check also sees the
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the callback runs, so a repeated attach, or both onAttach overloads firing,
     * passes the fragment to the component only once.
     */
    public boolean injected = false;

    public Hilt_PaymentFuelFillingFragment(ThemeProvider modalConfig) {
        // Unchecked cast: the base class receives this concrete binding class whatever T a
        // subclass declares.
        super((Class<T>) (Class) FragmentPaymentFuelFillingBinding.class, modalConfig);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first null test avoids the lock once the manager exists, and the
     * second stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Does its work once per instance, because later calls see a non-null contextWrapper.
     * disableGetContextFix keeps the result of ContextChecks.isValidContext on the base context at
     * that moment.
     */
    public final void inject() {
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = ContextChecks.isValidContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false this returns null; otherwise it returns the
        // wrapper and creates it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((PaymentFuellingCallback) this.generatedComponent()).onFuelFilling((PaymentFuelFillingFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper, so views this fragment inflates get
        // that context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach is accepted only for the same activity the existing wrapper belongs
        // to; anything else is rejected through checkArgument.
        ViewFinder.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((PaymentFuellingCallback) this.generatedComponent()).onFuelFilling((PaymentFuelFillingFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory passes through ViewModelFactoryWrapper together with this fragment.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
