/*
 * Hooks dependency injection into a fragment's attach lifecycle. A lazily built
 * FragmentComponentManager supplies the generated component. On the first attach that component is
 * cast to BrileTecCallback and handed this fragment through showBrileTec. getContext and
 * onGetLayoutInflater both expose a fragment context wrapper built from the host context, so code
 * in the fragment and the views it inflates see the wrapped context. Each onAttach builds that
 * wrapper before injecting.
 */
package com.norsavio.features.torrizo.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.torrizo.BrileTecCallback;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.ViewModelFactoryWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import hiltcontext.ContextChecks;
import dagger.hilt.internal.Preconditions;
import ui.theme.ThemeProvider;

/**
 * Hilt base for BrileTecFragment; dependencies are injected through showBrileTec on the
 * component, at most once per instance.
 */
public abstract class Hilt_BrileTecFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the double-checked locking in componentManager never hands another thread a
     * half-constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BrileTecFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_bonus_to_plate, themeProvider);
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

    // Lazily initializes the context wrapper.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Computed from the unwrapped base context when the wrapper is built, and never
            // recomputed, because the null check above lets this block run only once.
            contextReady = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context and contextReady is false, as before the
        // first attach. When contextReady is true, the earlier wrapper is returned even after the
        // base context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is set before the call, so whichever onAttach overload runs first injects
            // and the other skips. An injection that throws is not retried on a later attach.
            injected = true;
            ((BrileTecCallback) generatedComponent()).showBrileTec((BrileTecFragment) this);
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
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching, which happens when the instance outlives its first host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BrileTecCallback) generatedComponent()).showBrileTec((BrileTecFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(
                this, super.getDefaultViewModelProviderFactory());
    }
}
