/*
 * Connects the detail fragment to Hilt. It lazily creates a single FragmentComponentManager and
 * wraps the fragment's context and layout inflater around the fragment's component. On the first
 * attach it calls bindTo on the generated component. Both onAttach overloads can run, and the
 * injected flag keeps bindTo to one call per instance. The default view model factory is wrapped
 * in Hilt's fragment factory.
 */
package com.norsavio.features.galnolix.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import features.galnolix.ui.GalnoLixDetailBinder;

import ui.theme.ThemeProvider;

public abstract class Hilt_GalnoLixDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the double-checked locking in componentManager sees a fully built manager
     * from any thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public boolean injected = false;

    public Hilt_GalnoLixDetailFragment(ThemeProvider themeProvider) {
        // Passes the detail layout resource and the theme provider to BaseFragment.
        super(com.norsavio.R.layout.fragment_social_responsibility_detail, themeProvider);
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Builds the wrapper only on the first call; later calls, including those after a re-attach,
     * keep that first wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the get-context fix is disabled, in which case
        // the earlier wrapper is still returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((GalnoLixDetailBinder) generatedComponent()).bindTo((GalnoLixDetailFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone bound to a wrapper of this fragment, so views inflated through it
        // see the fragment's component context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity fails this check, because the existing
        // wrapper was built around the first activity's context.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((GalnoLixDetailBinder) generatedComponent()).bindTo((GalnoLixDetailFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited default and falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
