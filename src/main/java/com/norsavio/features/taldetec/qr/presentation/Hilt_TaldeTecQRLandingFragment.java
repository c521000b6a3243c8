/*
 * Wires dependency injection into the QR landing fragment through a lazily created
 * FragmentComponentManager. A fragment-bound context wrapper is built on attach, then returned
 * from getContext and used to clone the layout inflater, so later lookups and inflated views see
 * that wrapper instead of the raw context. Both onAttach overloads run the same steps in order:
 * build the wrapper, then inject through QrLandingBinder unless the injected flag is already set.
 */
package com.norsavio.features.taldetec.qr.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import contextfix.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.taldetec.qr.QrLandingBinder;

import ui.theme.ThemeProvider;

import app.di.ViewModelFactoryWrapper;

/**
 * Base that sets up the dependency component and injects TaldeTecQRLandingFragment once, on first
 * attach.
 */
public abstract class Hilt_TaldeTecQRLandingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once on first attach and kept for the fragment's life; getContext and the activity
     * check in onAttach(Activity) both read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the first context seen; when true, getContext keeps handing out the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injection so a repeated attach does not bind the fragment a second time.
     */
    public boolean injected = false;

    public Hilt_TaldeTecQRLandingFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_drive_thru_qr_landing, themeProvider);
    }

    /**
     * Does nothing once a wrapper exists, so a later attach keeps the first wrapper and the first
     * value of disableGetContextFix.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = ContextChecks.shouldDisableGetContextFix(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * manager, and the lock makes only one thread create it.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and null is returned then unless the fix is
        // disabled, in which case the code falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models created with the default factory go through ViewModelFactoryWrapper together
        // with this fragment.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before binding, so the bind call runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((QrLandingBinder) generatedComponent()).bind((TaldeTecQRLandingFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater is cloned around a fresh wrapper, so views inflated from it get the
        // fragment-bound context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A stored wrapper built for another activity fails this check, because a retained
        // fragment would keep injected objects from the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((QrLandingBinder) generatedComponent()).bind((TaldeTecQRLandingFragment) this);
        }
    }
}
