/*
 * Attaches a dependency component to the payment success fragment and injects it once.
 * componentManager creates a FragmentComponentManager on first use under a lock.
 * ensureComponentContext creates one wrapper around the host context, which getContext returns and
 * the layout inflater reuses in wrapped form. The first onAttach overload to run hands this
 * fragment to the component's onPaymentSuccess, and the injected flag suppresses any repeat.
 * ViewModelFactoryWrapper wraps the default view model factory.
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

import app.payment.cardselect.PaymentSuccessListener;

import a4.ViewFinder;

import iu.ContextChecks;

import app.di.ViewModelFactoryWrapper;

import ui.theme.ThemeProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PaymentSuccessFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * volatile ensures that the lock-free null check in componentManager reads a manager only
     * after it is fully constructed.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock;
    /**
     * Set before the injection call, so injection happens at most once however many times, or
     * through however many overloads, onAttach runs.
     */
    public boolean injected;

    /**
     * Passes fragment_payment_success and the ThemeProvider on to BaseFragment. It creates the
     * lock before componentManager can run.
     */
    public Hilt_PaymentSuccessFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_payment_success, themeProvider);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The first null check avoids locking once the manager exists. The second check, under the
     * lock, keeps racing first calls from creating two managers.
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
     * Only the first call creates the wrapper and records whether the base context passes
     * checkHiltContext. The wrapper is never replaced afterwards.
     */
    public final void ensureComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextChecks.checkHiltContext(super.getContext());
        }
    }

    /**
     * Gives null before any attach, since the base context is null and isHiltContext is false.
     * Once isHiltContext is true, the stored wrapper is returned even without a base context.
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
        // Injection follows ensureComponentContext and happens only on this instance's first
        // attach.
        if (!injected) {
            injected = true;
            ((PaymentSuccessListener) generatedComponent()).onPaymentSuccess(
                    (PaymentSuccessFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper made from the inflater and this fragment, so inflated
        // views use that wrapper as their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,
                        this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The check passes on the first attach, while the wrapper is still null. It fails with the
        // message below when the stored wrapper belongs to a different activity.
        ViewFinder.require(
                wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((PaymentSuccessListener) generatedComponent()).onPaymentSuccess(
                    (PaymentSuccessFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the default factory from BaseFragment to
        // ViewModelFactoryWrapper.wrapFactory.
        return ViewModelFactoryWrapper.wrapFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

}
