/*
 * Wires ContactCenterVoiceMessageFragment into Hilt. On the first attach the fragment builds a
 * context wrapper and then asks the lazily created component manager for its component, casting it
 * to VoiceMessageFragmentBinder so the fragment is injected. The injected flag makes injection
 * happen once even though both onAttach overloads try. getContext and onGetLayoutInflater return
 * contexts wrapped for this fragment rather than the host context.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.BaseFragment;

import app.contactcenter.listeners.VoiceMessageFragmentBinder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.theme.ThemeProvider;

public abstract class Hilt_ContactCenterVoiceMessageFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasActivityContext;
    /**
     * Double-checked with componentManagerLock in componentManager; without volatile, another
     * thread could observe a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ContactCenterVoiceMessageFragment(ThemeProvider themeProvider) {
        super(com.norsavio.R.layout.fragment_contact_center_voice_message, themeProvider);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Stored alongside the wrapper and never recomputed, because the wrapper is built only
            // while it is still null.
            hasActivityContext = iu.a_2.a(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a host context nor the stored flag; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Flag first, bind second: any further attach skips injection, and a bind that throws
            // is not retried.
            injected = true;
            ((VoiceMessageFragmentBinder) generatedComponent()).bindVoiceMessageFragment((ContactCenterVoiceMessageFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater in a fresh Hilt context wrapper, so inflated
        // views resolve against this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper exists yet or the wrapper already belongs to this activity; any
        // other activity fails the check.
        a4.a_2.p(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((VoiceMessageFragmentBinder) generatedComponent()).bindVoiceMessageFragment((ContactCenterVoiceMessageFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ku.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
