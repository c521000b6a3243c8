package app.core;

import androidx.fragment.app.Fragment;

/**
 * fragment is not set by the constructor, so it stays null until assigned.
 */
public final class FragmentCallbacks implements ju.c_2 {
    public Fragment fragment;
    public final FeatureComponent handler;
    public final AppComponent parent;
    public final ComponentProvider provider;

    /**
     * The arguments arrive in the order AppComponent, ComponentProvider, FeatureComponent and are
     * stored as parent, provider, handler.
     */
    public FragmentCallbacks(AppComponent component, ComponentProvider componentProvider, FeatureComponent component2) {
        this.parent = component;
        this.provider = componentProvider;
        this.handler = component2;
    }
}
