/*
 * Supplies the application-level objects for the app component: `a()` returns one lazily created
 * shared instance, and `b()` returns a new activity component builder bound to the same app
 * component and to this provider.
 */
package app.core;

public final class ComponentProvider extends ComponentBase {
    /**
     * The same object as `this`, kept in a field so `b()` can pass this provider on to each
     * activity builder.
     */
    public final ComponentProvider self = this;
    public final AppComponent parent;
    public javax.inject.Provider<gu.a_2> provider;

    public ComponentProvider(AppComponent appComponent) {
        this.parent = appComponent;
        // `DoubleCheck.provider` caches the first result, so every call to `a()` on this provider
        // returns the same instance, created on first use.
        this.provider = dagger.internal.DoubleCheck.provider(new ProvidedInstanceFactory<>());
    }

    @Override
    public final gu.a_2 a() {
        return this.provider.get();
    }

    public static final class ProvidedInstanceFactory<T> implements javax.inject.Provider<T> {
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Creates a new object on every call; only the `DoubleCheck` wrapper makes it a single
            // shared instance.
            return (T) new ku.d_2();
        }
    }

    @Override
    public final ju.a_2 b() {
        // Builds a fresh builder on each call, so activity builders never share their activity
        // field.
        return new ActivityCallbacks(this.parent, this.self);
    }

}
