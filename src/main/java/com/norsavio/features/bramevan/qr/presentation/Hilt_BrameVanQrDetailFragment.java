/*
 * Base class for the QR detail fragment that connects it to Hilt through a FragmentContextWrapper
 * and a lazily created FragmentComponentManager. The first onAttach injects the concrete
 * BrameVanQrDetailFragment through QrDetailComponent, and the injected flag stops a second
 * injection. getContext and onGetLayoutInflater expose wrapped contexts, so lookups and inflation
 * made through the fragment use the Hilt context.
 */
package com.norsavio.features.bramevan.qr.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import qrdi.QrDetailComponent;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BrameVanQrDetailFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and reused by getContext afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from iu.a_2.a of the base context at wrapper creation; when true, getContext returns
     * the wrapper even while the base context is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BrameVanQrDetailFragment(ui.theme.ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_bramevan_qr_detail, themeProvider);
    }

    /**
     * Idempotent: a non-null wrapper is never replaced, even if onAttach later brings a different
     * base context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = iu.a_2.a(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Null comes back only if no base context exists and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Set before calling inject, so the second onAttach overload in the same attach does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((QrDetailComponent) this.generatedComponent()).inject((BrameVanQrDetailFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made around the inflater's context on each call, and the cloned
        // inflater uses it for every view it inflates.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any earlier wrapper must resolve to the same activity now being attached.
        a4.a_2.p(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((QrDetailComponent) this.generatedComponent()).inject((BrameVanQrDetailFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Checked again under the lock so that only one manager is ever assigned; the volatile
        // field makes the unlocked read see it.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
