/*
 * Connects ContactCenterPostsFragment to Hilt. generatedComponent comes from a component manager
 * that is created once and shared, and it is cast to PostsFragmentBinder to inject the fragment.
 * Attach builds the wrapped context first and then injects a single time across both onAttach
 * overloads. After that, getContext and the layout inflater expose the wrapper instead of the host
 * context.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import app.contactcenter.listeners.PostsFragmentBinder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.theme.ThemeProvider;

public abstract class Hilt_ContactCenterPostsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasActivityContext;
    /**
     * Read without the lock on the fast path; volatile makes that read see the manager only once
     * it is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ContactCenterPostsFragment(ThemeProvider themeProvider) {
        // Passes the posts layout and the theme provider straight to BaseFragment; nothing here is
        // injected yet.
        super(com.norsavio.R.layout.fragment_contact_center_posts, themeProvider);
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
            // Computed once, together with the wrapper, from the raw host context; getContext
            // relies on it when the host context is null.
            hasActivityContext = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasActivityContext) {
            // Before the first attach the host context is null and the flag is false, so callers
            // get null rather than a wrapper.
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
            // Set before the bind call, so the second onAttach overload, or a repeated attach,
            // skips injection.
            injected = true;
            ((PostsFragmentBinder) generatedComponent()).bindPostsFragment((ContactCenterPostsFragment) this);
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
        // Passes only when this is the first wrapper or the wrapper's activity is the one being
        // attached, so the same fragment object cannot move to another activity.
        a4.a_2.p(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PostsFragmentBinder) generatedComponent()).bindPostsFragment((ContactCenterPostsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment are handed to ku.a_2.b, and its result becomes
        // the default ViewModel factory.
        return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
