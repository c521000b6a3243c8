package app.core;

import android.app.Application;

import com.norsavio.core.platform.OpetApplication;

/**
 * Builds the Hilt component lazily through the manager. Runs the app initializer during the first
 * onCreate.
 */
public abstract class HiltBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean isInitialized = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                /**
                 * The component is found by name, as Hilt's test manager finds its generated
                 * component, so that the application and the screens' base classes compile
                 * without the whole graph that the component builds.
                 */
                @Override
                public Object get() {
                    try {
                        return Class.forName("app.core.AppComponent").getConstructor(lu.a_2.class)
                                .newInstance(new lu.a_2(HiltBaseApplication.this));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("The application component could not be built", e);
                    }
                }
            });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps initialize from running twice if onCreate is entered again.
        if (!this.isInitialized) {
            this.isInitialized = true;
            AppInitializer initializer = (AppInitializer) this.componentManager.generatedComponent();
            // Throws ClassCastException unless the concrete application is an OpetApplication.
            OpetApplication application = (OpetApplication) this;
            initializer.initialize();
        }
        // Initialization finishes before Application.onCreate runs.
        super.onCreate();
    }
}
