/*
 * A builder for fragment-level components: it records the app component, the provider and the
 * feature component, takes the fragment through a chained setter, and `build` creates a
 * `FragmentInjector` from the app and feature components.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentCallbacks implements ju.c_2, dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;
    public final FeatureComponent handler;
    public final AppComponent parent;
    public final ComponentProvider provider;

    public FragmentCallbacks(AppComponent component, ComponentProvider componentProvider, FeatureComponent component2) {
        this.parent = component;
        this.provider = componentProvider;
        this.handler = component2;
    }

    @Override
    public FragmentCallbacks fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /** The fragment's component, which injects it. */
    @Override
    public FragmentInjector build() {
        return new FragmentInjector(parent, handler);
    }
}
