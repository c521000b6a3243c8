/*
 * Startup hook that the application's generated component is cast to and run once during onCreate.
 */
package app.core;

public interface AppInitializer {
    void initialize();
}
