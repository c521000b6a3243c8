package nu;

/** Stands for Hilt's GeneratedComponentManager: generatedComponent() gives the Hilt component. */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
