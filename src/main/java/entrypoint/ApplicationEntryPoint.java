package entrypoint;

/** The application component, as Hilt's entry points look it up from the application. */
public interface ApplicationEntryPoint extends dagger.hilt.internal.GeneratedComponent {
}
