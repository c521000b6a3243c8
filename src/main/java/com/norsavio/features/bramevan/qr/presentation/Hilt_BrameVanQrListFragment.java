/*
 * Base class for the QR list fragment that connects it to Hilt. initContextWrapper wraps the host
 * context once, componentManager creates a single FragmentComponentManager, and the first onAttach
 * injects BrameVanQrListFragment through QrListComponent. getContext and onGetLayoutInflater
 * return wrapped contexts, so injected lookups and inflated views see the Hilt context.
 */
package com.norsavio.features.bramevan.qr.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import qrdi.QrListComponent;

import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_BrameVanQrListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until first needed; once set it is handed out by getContext for the rest of the
     * instance's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds iu.a_2.a of the base context from the moment the wrapper was built; true lets
     * getContext keep answering after the base context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BrameVanQrListFragment(ui.theme.ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_bramevan_qr_list, themeProvider);
    }

    /**
     * The null check makes this a one-time step, so repeated calls from getContext and onAttach
     * are cheap.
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
        // Only this combination returns null: no base context and contextReady still false.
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
        // Raising the flag first means the other onAttach overload, if it runs next, skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((QrListComponent) this.generatedComponent()).inject((BrameVanQrListFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, not the stored wrapper, and a new wrapper is made per
        // call.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach is allowed only to the activity the existing wrapper belongs to.
        a4.a_2.p(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((QrListComponent) this.generatedComponent()).inject((BrameVanQrListFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked creation; without the volatile field the unlocked read could observe a
        // partly built manager.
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
