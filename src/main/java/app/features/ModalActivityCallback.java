/*
 * Declares a single hook through which an implementor is handed a ModalActivity instance.
 */
package app.features;

import com.norsavio.features.ModalActivity;

public interface ModalActivityCallback {
    void injectModalActivity(ModalActivity modalActivity);
}
