/*
 * Hilt base for RalmeLiaFragment that lazily creates one FragmentComponentManager and wraps the
 * host context in a FragmentContextWrapper. On attach it casts the generated component to
 * RalmeLiaFragmentBinder and binds the fragment to it. getContext, both onAttach overloads and
 * initContextWrapper share the contextWrapper field, which is built once from the first base
 * context and then reused. onGetLayoutInflater wraps each inflater separately, and the default
 * view model factory is passed through ku.a_2.b.
 */
package com.norsavio.features.ralmelia.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ralmelia.handlers.RalmeLiaFragmentBinder;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.theme.ThemeProvider;

/**
 * Base class that injects RalmeLiaFragment through Hilt on its first attach, whichever
 * onAttach overload runs first.
 */
public abstract class Hilt_RalmeLiaFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the double-checked locking in componentManager sound: a thread that sees a
     * non-null value also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Read once when the wrapper is built; while it is false, getContext returns null after the
     * base context is gone rather than the cached wrapper.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_RalmeLiaFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_smart_filling, themeProvider);
        this.injected = false;
    }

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

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and it is never rebuilt, which is why
        // onAttach(Activity) checks that a new attach uses the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before binding, so any later attach skips injection instead of binding
        // the fields a second time.
        if (!this.injected) {
            this.injected = true;
            ((RalmeLiaFragmentBinder) generatedComponent()).bindFragment((RalmeLiaFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper around it, so views inflated for this
        // fragment get that context instead of the plain host one.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The condition holds on a first attach, when no wrapper exists yet, or when the existing
        // wrapper still resolves to this same activity; it is passed with the message to a4.a_2.p.
        a4.a_2.p(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RalmeLiaFragmentBinder) generatedComponent()).bindFragment((RalmeLiaFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
