/*
 * Extends BaseFragment with the select-product layout and connects TaldeTecSelectProductFragment
 * to a FragmentComponentManager. componentManager builds the manager lazily under componentLock,
 * and ensureContextWrapper wraps the host context once. getContext and onGetLayoutInflater then
 * hand out wrapped contexts. On attach, the component is cast to ProductFragmentCallback and
 * onProductTapped gets this fragment.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.garmero.ProductFragmentCallback;

import ui.theme.ThemeProvider;

/**
 * Hilt base for TaldeTecSelectProductFragment. It uses the select-product layout, wraps the
 * context, and runs injection once, on the first attach.
 */
public abstract class Hilt_TaldeTecSelectProductFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once by ensureContextWrapper and kept for the fragment's lifetime in this class;
     * onAttach(Activity) compares its activity with each new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Computed only when the wrapper is first built, from the host context at that moment.
     */
    public boolean contextWrapperNeeded;
    /**
     * Starts false and is set true before the component call, so even a call that throws is not
     * repeated on a later attach.
     */
    public boolean injected;

    public Hilt_TaldeTecSelectProductFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_drive_thru_select_product, themeProvider);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager componentManager() {
        // Fast path without locking once the manager exists; only the first creation contends for
        // componentLock.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            ViewComponentManager.FragmentContextWrapper w = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    context,
                    this
            );
            this.contextWrapper = w;
            this.contextWrapperNeeded = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and contextWrapperNeeded is
        // false, so the result is null; after attach, the wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }

        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run before ensureContextWrapper, since the wrapper is built from
        // super.getContext().
        super.onAttach(context);
        this.ensureContextWrapper();

        // The injected flag makes injection run once, even though both onAttach overloads may be
        // called. The cast requires the concrete class to be TaldeTecSelectProductFragment.
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();

            ((ProductFragmentCallback) component).onProductTapped((TaldeTecSelectProductFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
            inflater,
            this
        );
        // Layout inflated through this fragment's inflater receives the wrapper as its context.
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean b = false;
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            b = true;
        }

        // Passes false when a wrapper already exists and belongs to a different activity, together
        // with the message describing that case.
        a4.a_2.p(
            b,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();

            ((ProductFragmentCallback) component).onProductTapped((TaldeTecSelectProductFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ku.a_2.b(this, factory);
    }
}
