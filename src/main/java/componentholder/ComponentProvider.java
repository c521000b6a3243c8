package componentholder;

/** Stands for Hilt's GeneratedComponentManager (the Hilt classes' component holder); same as nu.b_2. */
public interface ComponentProvider extends nu.b_2 {
}
