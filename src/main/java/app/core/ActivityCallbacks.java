/*
 * A builder for activity-level components: it holds the app component and the provider, takes the
 * activity through a chained setter, and `build` creates the component from the two held parents.
 */
package app.core;

import android.app.Activity;

public final class ActivityCallbacks implements ju.a_2 {
    public Activity activity;
    public final AppComponent parent;
    public final ComponentProvider provider;

    public ActivityCallbacks(AppComponent appComponent, ComponentProvider componentProvider) {
        this.parent = appComponent;
        this.provider = componentProvider;
    }

    /**
     * Returns this builder so the activity can be set and `build` called in one chained
     * expression; the activity is kept in a public field.
     */
    public ActivityCallbacks activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** The activity's component, which injects it and builds its fragments' components. */
    public Object build() {
        return AppComponent.createActivityComponent(parent, provider);
    }
}
