/*
 * Base for the campaign-creation fragment that sets up its dependency component and injects the
 * fragment. The component manager is built lazily and shared by generatedComponent, while the
 * context wrapper is built once from the attached context and then served by getContext. Both
 * onAttach overloads build the wrapper and inject the fragment once through
 * CampaignFragmentBinder, sharing the injected flag. The layout inflater is cloned over a
 * component wrapper, so inflated views see that wrapper too.
 */
package com.norsavio.features.britetia.createyourcampaign.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import a4.ViewFinder;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import iu.ContextChecks;

import ui.theme.ThemeProvider;

import app.di.ViewModelFactoryWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.britetia.campaign2.CampaignFragmentBinder;

public abstract class Hilt_BriteTiaCreateYourCampaignFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // When set, getContext() hands out the wrapper even if the fragment has no context yet.
    public boolean contextChecked;
    /**
     * Volatile so that a thread skipping the lock in componentManager still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads racing past the first check create
                // just one manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and flag even if the base context has
        // changed.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null and no wrapper is built; after a detach, if the
        // flag was set, the earlier wrapper is still returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before binding so the other onAttach overload, or a repeat attach, does not
            // inject a second time.
            injected = true;
            ((CampaignFragmentBinder) generatedComponent()).bindFragment((BriteTiaCreateYourCampaignFragment) this);
        }
    }

    public Hilt_BriteTiaCreateYourCampaignFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_blue_chip_create_your_campaign, themeProvider);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Holds only if no wrapper exists yet or the wrapper belongs to this same activity, so
        // reusing this instance in a new activity fails the check.
        ViewFinder.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CampaignFragmentBinder) generatedComponent()).bindFragment((BriteTiaCreateYourCampaignFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
