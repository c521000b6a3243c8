/*
 * Adds Hilt setup to AgreementFragment on top of BaseFragment, which inflates
 * R.layout.fragment_agreement with the theme provider the subclass passes. On the first attach it
 * builds a wrapped context. Then, once per instance, it casts the generated component to
 * AgreementCallback and calls onAgreementLoaded on it. getContext and the layout inflater hand out
 * the wrapped context, the view model factory is wrapped, and the component manager is created
 * lazily under a lock and reused.
 */
package com.norsavio.features.auth.presentation.agreement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.agreement.handlers.AgreementCallback;
import app.di.ViewModelFactoryWrapper;
import ui.theme.ThemeProvider;
import dagger.hilt.internal.Preconditions;
import flags.ContextChecks;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AgreementFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the first, unlocked null check in componentManager see a manager that another
     * thread has finished creating.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Flipped before the component call, so the two onAttach overloads together reach
     * onAgreementLoaded only once per instance.
     */
    public boolean injected;
    /**
     * Remembers whether the base context was valid when the wrapper was built. getContext relies
     * on it after the base context is cleared.
     */
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_AgreementFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_agreement, themeProvider);
        this.injected = false;
    }

    public final FragmentComponentManager componentManager() {
        // The lock is entered only while no manager exists. The re-check inside it keeps two
        // threads from each building one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextChecks.isValid(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach there is no base context and the flag is false, so this returns null.
        // After that it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component must implement AgreementCallback, or this cast throws
        // ClassCastException during attach.
        AgreementCallback agreementCallback = (AgreementCallback) generatedComponent();
        AgreementFragment fragment = (AgreementFragment) this;
        agreementCallback.onAgreementLoaded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a context wrapper gives every view it inflates the wrapped
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, because the existing wrapper is bound
        // to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AgreementCallback agreementCallback = (AgreementCallback) generatedComponent();
        AgreementFragment fragment = (AgreementFragment) this;
        agreementCallback.onAgreementLoaded();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
