package app.core;

/**
 * Builds the part of the graph that lives as long as an activity's screens: one ComponentProvider
 * over the application component.
 */
public final class RetainedComponentBuilder implements ju.b_2 {
    public final AppComponent appComponent;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public ComponentProvider build() {
        return new ComponentProvider(appComponent);
    }
}
