/*
 * Base for TaldeTecPaymentSummaryFragment that wires it into Hilt and gives BaseFragment the
 * fragment_drive_thru_payment_summary layout and the theme provider. The component manager is
 * created lazily behind a double-checked lock. A context wrapper made once from the base context
 * serves getContext and the layout inflater. The first run of either onAttach overload injects the
 * fragment through TaldeTecSummaryView.attach, and the injected flag turns later calls into
 * no-ops.
 */
package com.norsavio.features.taldetec.summary.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import garmero.TaldeTecSummaryView;
import dagger.hilt.internal.GeneratedComponentManager;
import ui.theme.ThemeProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_TaldeTecPaymentSummaryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile lets componentManager skip the lock once another thread has published the manager,
     * without seeing it half built.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean inheritsContext;
    public final Object lock;
    /**
     * Guards the single injection; it is set before the attach call, so a second onAttach in the
     * same attach sequence skips injection.
     */
    public boolean injected;

    public Hilt_TaldeTecPaymentSummaryFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_drive_thru_payment_summary, themeProvider);
        this.lock = new Object();
        this.injected = false;
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized(this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }

    public final void initContextWrapper() {
        // Created only on the first call; inheritsContext is computed at the same moment and not
        // updated afterwards.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.inheritsContext = iu.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Gives null while no base context exists, unless inheritsContext was true when the
        // wrapper was made.
        if (super.getContext() == null && !this.inheritsContext) {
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
        if (!this.injected) {
            this.injected = true;
            ((TaldeTecSummaryView) this.generatedComponent()).attach((TaldeTecPaymentSummaryFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto the wrapper makes inflated views use the wrapped context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Starts true and turns false only when a wrapper exists and its activity differs from the
        // one now attaching, as when a retained fragment moves to a new activity.
        boolean sameContext = true;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }

        a4.a_2.p(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TaldeTecSummaryView) this.generatedComponent()).attach((TaldeTecPaymentSummaryFragment) this);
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
