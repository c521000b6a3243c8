/*
 * Connects DashboardFragment to Hilt. A component manager is created lazily and shared, and its
 * generated component is cast to DashboardInitializer so attach can inject the concrete fragment.
 * Both onAttach overloads first build the context wrapper and then inject, with the injected flag
 * limiting injection to one run. getContext and the layout inflater then supply Hilt-wrapped
 * contexts in place of the host context.
 */
package com.norsavio.features.dashboard.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.dashboard.DashboardInitializer;

import ui.theme.ThemeProvider;

public abstract class Hilt_DashboardFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasActivityContext;
    /**
     * Volatile because componentManager reads it outside the lock before double-checking inside
     * it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DashboardFragment(ThemeProvider themeProvider) {
        // Supplies the dashboard layout and the theme provider to BaseFragment; injection happens
        // later, during attach.
        super(com.norsavio.R.layout.fragment_dashboard, themeProvider);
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

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Both values are fixed the first time through, since later calls return early while
            // the wrapper is non-null.
            hasActivityContext = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach there is no host context and the flag is false, so null is
        // returned and no wrapper is built.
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
            // Marking before calling attach means neither overload injects twice, and a failed
            // attach call is not repeated.
            injected = true;
            ((DashboardInitializer) generatedComponent()).attach((DashboardFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes for a first attach or a reattach to the same activity; a different activity makes
        // the condition false.
        a4.a_2.p(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DashboardInitializer) generatedComponent()).attach((DashboardFragment) this);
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
