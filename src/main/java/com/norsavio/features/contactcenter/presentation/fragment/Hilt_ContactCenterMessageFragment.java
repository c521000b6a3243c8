/*
 * Hooks ContactCenterMessageFragment into Hilt injection. A lazily created component manager
 * supplies generatedComponent, which is cast to MessageFragmentBinder so bindMessageFragment can
 * inject the concrete fragment. Whichever onAttach overload runs first builds the context wrapper
 * and then injects, and the injected flag keeps the later one from binding again. getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts rather than the raw host context.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import app.contactcenter.listeners.MessageFragmentBinder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.theme.ThemeProvider;

public abstract class Hilt_ContactCenterMessageFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasActivityContext;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads, with the lock letting only one thread construct it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ContactCenterMessageFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_contact_center_message, themeProvider);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag comes from the unwrapped host context. It is what lets getContext keep
            // returning the wrapper after the host context has become null.
            hasActivityContext = iu.a_2.a(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // With no host context and the flag still false, null is returned and no wrapper is built;
        // this is the case before the first attach.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before binding, so no later attach binds again, even if this bind
            // call throws.
            injected = true;
            ((MessageFragmentBinder) generatedComponent()).bindMessageFragment((ContactCenterMessageFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created on every call, so views inflated through this inflater get a
        // Hilt-aware context tied to this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds only when no wrapper exists yet or the existing wrapper's activity
        // is this same activity. Reattaching the same fragment object to a different activity
        // therefore fails this check.
        a4.a_2.p(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MessageFragmentBinder) generatedComponent()).bindMessageFragment((ContactCenterMessageFragment) this);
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
