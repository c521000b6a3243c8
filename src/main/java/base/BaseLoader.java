package base;

/**
 * The base of the app's loaders (use cases that load and map data for a view model).
 */
public abstract class BaseLoader {
}
