/*
 * Gives the payment card select fragment a dependency component and injects it a single time.
 * componentManager creates the FragmentComponentManager lazily under componentLock.
 * ensureComponentContext builds one context wrapper, which getContext returns and
 * onGetLayoutInflater mirrors for inflated views. The first onAttach overload to run passes this
 * fragment to the component's onPaymentCardSelected, and the injected flag blocks every later
 * call. Default view model creation goes through ViewModelFactoryWrapper.
 */
package com.norsavio.features.payment.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.payment.cardselect.PaymentCardSelectListener;

import a4.ViewFinder;

import iu.ContextChecks;

import app.di.ViewModelFactoryWrapper;

import ui.theme.ThemeProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PaymentCardSelectFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Declared volatile so the first null check in componentManager, which runs outside the lock,
     * never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock;
    /**
     * Flipped to true before the injection call, so the two onAttach overloads, or repeated
     * attaches, inject at most once.
     */
    public boolean injected;

    /**
     * Forwards fragment_payment_card_select and the ThemeProvider to BaseFragment. It creates the
     * lock before any componentManager call.
     */
    public Hilt_PaymentCardSelectFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_payment_card_select, themeProvider);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Checks for null twice, once outside and once inside the lock, so concurrent first calls
     * still create only one manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    /**
     * Builds the wrapper from the base context only when none exists yet, and stores whether that
     * context passes checkHiltContext. A wrapper created once is kept for the life of the
     * instance.
     */
    public final void ensureComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextChecks.checkHiltContext(super.getContext());
        }
    }

    /**
     * Returns null before the first attach, because the base context is null and isHiltContext is
     * false. After that it returns the stored wrapper, even when the base context is null but
     * isHiltContext is true.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Runs after ensureComponentContext, so the component sees an attached fragment with its
        // wrapper in place. It runs only on the first attach.
        if (!injected) {
            injected = true;
            ((PaymentCardSelectListener) generatedComponent()).onPaymentCardSelected(
                    (PaymentCardSelectFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a clone of the inflater inside a wrapper context made from the inflater and this
        // fragment, so inflated views get that wrapper as their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,
                        this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach and the check passes. Otherwise the
        // wrapper's activity must be the same activity that is attaching now.
        ViewFinder.require(
                wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((PaymentCardSelectListener) generatedComponent()).onPaymentCardSelected(
                    (PaymentCardSelectFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the default factory from BaseFragment to
        // ViewModelFactoryWrapper.wrapFactory.
        return ViewModelFactoryWrapper.wrapFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

}
