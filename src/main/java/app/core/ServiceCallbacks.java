/*
 * Holds the app component for building service-level components.
 */
package app.core;

public final class ServiceCallbacks implements ju.b_2 {
    public final AppComponent owner;

    public ServiceCallbacks(AppComponent appComponent) {
        this.owner = appComponent;
    }
}
