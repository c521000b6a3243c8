/*
 * Declares a single hook through which an implementor is handed a MainActivity instance.
 */
package app.features;

import com.norsavio.features.MainActivity;

public interface MainActivityCallback {
    void injectMainActivity(MainActivity mainActivity);
}
