/*
 * Base for TaldeTecStationSelectFragment that connects it to Hilt and hands the
 * fragment_drive_thru_station_select layout and the theme provider to BaseFragment. The component
 * manager is created on first demand with double-checked locking. One context wrapper built from
 * the base context backs both getContext and onGetLayoutInflater. Whichever onAttach overload runs
 * first passes the fragment to TaldeTecStationView.bindFragment, and the injected flag keeps that
 * to a single call per instance.
 */
package com.norsavio.features.taldetec.station.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import app.taldetec.station.TaldeTecStationView;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_TaldeTecStationSelectFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in componentManager; volatile is what makes that first unlocked read
     * see a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean inheritsContext;

    public final Object lock;
    /**
     * Both onAttach overloads can run for one attach, so this flag limits injection to one call.
     */
    public boolean injected;

    public Hilt_TaldeTecStationSelectFragment(ThemeProvider provider) {
        super(com.norsavio.R.layout.fragment_drive_thru_station_select, provider);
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
        // Only the first call builds the wrapper; afterwards the stored one is kept, even for a
        // later attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.inheritsContext = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and inheritsContext false, callers get null instead of a wrapper.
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
            ((TaldeTecStationView) generatedComponent())
                    .bindFragment((TaldeTecStationSelectFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the context wrapper, so layouts inflated here resolve
        // against it.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // Example: the first attach stores a wrapper for activity A; attaching again to activity B
        // finds A through findActivity and sets sameContext to false.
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
            ((TaldeTecStationView) generatedComponent())
                    .bindFragment((TaldeTecStationSelectFragment) this);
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
