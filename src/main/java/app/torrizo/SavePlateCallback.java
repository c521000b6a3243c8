/*
 * Contract through which an implementer receives a SavePlateFragment in onFragment.
 */
package app.torrizo;

import com.norsavio.features.torrizo.presentation.SavePlateFragment;

public interface SavePlateCallback {
    void onFragment(SavePlateFragment savePlateFragment);
}
