/*
 * Supplies the MasterPassOTP fragment with a dependency component and injects it once.
 * componentManager lazily builds a FragmentComponentManager under a lock. ensureComponentContext
 * wraps the host context, and both getContext and the layout inflater return contexts wrapped this
 * way. Whichever onAttach overload runs first passes this fragment to the component's
 * onMasterPassOtp, and the injected flag stops any later call. View models are created through a
 * factory wrapped by ViewModelFactoryWrapper.
 */
package com.norsavio.features.payment.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.platform.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.payment.cardselect.MasterPassOtpListener;

import a4.ViewFinder;

import iu.ContextChecks;

import app.di.ViewModelFactoryWrapper;

import ui.theme.ThemeProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MasterPassOTPFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * volatile lets the unlocked null check in componentManager see a fully built manager when
     * another thread published it.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock;
    /**
     * Set to true before the injection call, so a repeat attach or the other onAttach overload
     * never injects a second time.
     */
    public boolean injected;

    /**
     * Hands fragment_masterpass_otp and the ThemeProvider on to BaseFragment. It also creates the
     * lock before componentManager can be called.
     */
    public Hilt_MasterPassOTPFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_masterpass_otp, themeProvider);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * building a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    /**
     * Creates the wrapper only on the first call, from the base context. It also records whether
     * that context passes checkHiltContext. Later calls keep the first wrapper even after the
     * fragment is attached again.
     */
    public final void ensureComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = ContextChecks.checkHiltContext(super.getContext());
        }
    }

    /**
     * Before the first attach, the base context is null and isHiltContext is still false, so this
     * returns null. Once isHiltContext is true, the stored wrapper is returned even when the base
     * context is gone.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Injection runs only after the wrapper exists, and only on this instance's first attach.
        if (!injected) {
            injected = true;
            ((MasterPassOtpListener) generatedComponent()).onMasterPassOtp(
                    (MasterPassOTPFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the platform inflater into a context wrapper built from it and this fragment, so
        // views inflated for the fragment see that wrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,
                        this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when the wrapper is null. It fails with the message below if
        // the stored wrapper's activity differs from the new activity.
        ViewFinder.require(
                wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((MasterPassOtpListener) generatedComponent()).onMasterPassOtp(
                    (MasterPassOTPFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from BaseFragment, together with this fragment, through
        // ViewModelFactoryWrapper.wrapFactory.
        return ViewModelFactoryWrapper.wrapFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

}
