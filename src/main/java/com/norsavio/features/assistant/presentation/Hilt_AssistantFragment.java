/*
 * Base class for AssistantFragment that wires in Hilt dependency injection. The first time
 * componentManager is needed it creates a FragmentComponentManager under a lock. Either onAttach
 * overload then wraps the host context and asks the generated component, through AssistantBinder,
 * to inject the fragment exactly once. getContext and onGetLayoutInflater hand out the wrapped
 * context, so views and lookups go through the fragment's component. The default ViewModel factory
 * is also wrapped. Attaching must come before anything that needs the wrapped context.
 */
package com.norsavio.features.assistant.presentation;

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

import app.ui.handlers.AssistantBinder;

public abstract class Hilt_AssistantFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager once
     * another thread has published it.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before binding, so injection happens only once even though either onAttach overload may
     * run.
     */
    public boolean injected = false;
    /**
     * Computed from the base context when the wrapper is first made; getContext uses it to decide
     * whether a null base context means "detached".
     */
    public boolean needsContextWrapper;

    public Hilt_AssistantFragment(ThemeProvider themeProvider) {
        super(R.layout.fragment_assistant, themeProvider);
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock: a thread that was waiting on the lock must not
                // replace a manager that another thread has just created.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused, so it stays tied to the first context;
        // onAttach(Activity) checks that later attaches use the same activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextWrapper = ContextChecks.needsContextWrapper(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no base context, unless the wrapper was flagged as
        // needed, in which case the wrapper is created or reused instead.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Binding casts this to AssistantFragment, so only that subclass can be injected through
        // this base.
        if (!this.injected) {
            this.injected = true;
            ((AssistantBinder) generatedComponent()).bind((AssistantFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper built from the inflater itself, so views
        // inflated by this fragment see its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or the wrapper resolves to this same
        // activity; attaching to a different activity fails with the given message.
        ViewFinder.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AssistantBinder) generatedComponent()).bind((AssistantFragment) this);
        }
    }
}
