package dagger.hilt.android.internal.managers;

/** Stands for Hilt's ApplicationComponentManager (a final class, so this hands on to one). */
public final class d_2 implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public d_2(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
