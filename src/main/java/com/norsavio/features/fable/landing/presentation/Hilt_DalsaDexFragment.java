/*
 * Builds the Hilt component lazily and injects the concrete DalsaDexFragment once, on whichever
 * onAttach overload runs first. It hands out a wrapped context and inflater tied to that
 * component. View models are created through ViewModelFactoryWrapper around the default factory.
 */
package com.norsavio.features.fable.landing.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelFactoryWrapper;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dalsadex.DalsaDexListener;

import contextfix.ContextChecks;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.theme.ThemeProvider;

import helpers.ViewFinder;

/**
 * Hilt base for DalsaDexFragment. It injects dependencies on attach and wraps the context so
 * views and inflaters can reach the fragment's component.
 */
public abstract class Hilt_DalsaDexFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Marked volatile so the double-checked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so that the two onAttach overloads inject only once between them.
     */
    public boolean injected = false;

    public Hilt_DalsaDexFragment(ThemeProvider themeProvider) {
        // Layout id passed to BaseFragment together with the theme provider.
        super(R.layout.fragment_fable_landing, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Builds the wrapper only on the first call, and sets hasBaseContext from ContextChecks at the
     * same time.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = ContextChecks.isFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so unless hasBaseContext was set this returns
        // null instead of creating a wrapper.
        if (super.getContext() == null && !hasBaseContext) {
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
            injected = true;
            ((DalsaDexListener) generatedComponent()).inject((DalsaDexFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapped context, so views inflated with it can reach the
        // fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a re-attach comes with a different activity from the one the existing wrapper
        // was built for.
        ViewFinder.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DalsaDexListener) generatedComponent()).inject((DalsaDexFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
