/*
 * Hilt base for the campaign detail fragment. It keeps one lazily built FragmentComponentManager
 * and, on the first onAttach of either overload, casts the generated component to
 * CampaignDetailFragmentConsumer and calls accept with itself. The contextWrapper,
 * allowDetachedContext and injected fields are shared by getContext and both onAttach overloads;
 * they are set once and then reused.
 */
package com.norsavio.features.britetia.campaign.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.campaign3.CampaignDetailFragmentConsumer;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.theme.ThemeProvider;

/**
 * Injection base for BriteTiaCampaignDetailFragment. Its context and layout inflater are wrapped
 * in Hilt context wrappers bound to this fragment.
 */
public abstract class Hilt_BriteTiaCampaignDetailFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean allowDetachedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BriteTiaCampaignDetailFragment(ThemeProvider themeProvider) {
        // Passes the campaign detail layout id and the theme provider up to BaseFragment.
        super(R.layout.fragment_blue_chip_campaign_detail, themeProvider);
    }

    /**
     * Uses double-checked locking. The volatile read skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This value is read from the same base context as the wrapper, and getContext uses it
            // to decide whether to answer without a base context.
            this.allowDetachedContext = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and null is returned unless allowDetachedContext
        // was set by an earlier initContextWrapper call.
        if (super.getContext() == null && !allowDetachedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Dependencies are injected only once per instance.
        if (!injected) {
            injected = true;
            ((CampaignDetailFragmentConsumer) generatedComponent()).accept(
                    ((BriteTiaCampaignDetailFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
       LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a copy of the inflater bound to a newly built wrapper;
        // contextWrapper is not reused here.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater,
                        this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition passed is true on the first attach, when no wrapper exists yet, or when
        // the wrapper's activity is the one now attaching.
        a4.a_2.p(contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        initContextWrapper();
        // This is the same guard as in onAttach(Context), so whichever overload runs first is the
        // one that calls accept.
        if (!injected) {
            injected = true;
            ((CampaignDetailFragmentConsumer) generatedComponent()).accept(
                    ((BriteTiaCampaignDetailFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever ku.a_2.b gives for this fragment and the superclass's default factory.
        return ku.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }
}
