/*
 * Base for BeldaDexFragment that sets up Hilt injection and passes the fragment_fable_categories
 * layout and the theme provider to BaseFragment. A component manager is created lazily under a
 * lock, and a Hilt context wrapper is created once from the base context. Both getContext and the
 * layout inflater use that wrapper. On the first onAttach call of either overload, the fragment is
 * passed to BeldaDexFragmentBinder.bindFragment, and the injected flag stops a second call from
 * doing it again.
 */
package com.norsavio.features.fable.categories.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import prilemex.BeldaDexFragmentBinder;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BeldaDexFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean inheritsContext;

    /**
     * Private monitor for the double-checked creation in componentManager.
     */
    public final Object lock;
    public boolean injected;

    public Hilt_BeldaDexFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_fable_categories, themeProvider);
        this.lock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void initContextWrapper() {
        // The wrapper is created once and reused across later attaches, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.inheritsContext = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless inheritsContext was set when the wrapper was first
        // created.
        if (super.getContext() == null && !this.inheritsContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BeldaDexFragmentBinder)this.generatedComponent())
                    .bindFragment((BeldaDexFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the context wrapper, so views inflated for this fragment see
        // the wrapped context rather than the plain one.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // sameContext is true when no wrapper exists yet or when the wrapper's activity is this
        // activity. Reattaching to a different activity, as a retained fragment would, makes it
        // false.
        if (this.contextWrapper == null) {
            sameContext = true;
        } else if (FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        a4.a_2.p(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BeldaDexFragmentBinder)this.generatedComponent())
                    .bindFragment((BeldaDexFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
