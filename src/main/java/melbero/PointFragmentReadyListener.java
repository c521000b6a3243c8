/*
 * Callback that receives a MelbeRoListFragment once it is ready.
 */
package melbero;

import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;

public interface PointFragmentReadyListener {

    void onFragmentReady(MelbeRoListFragment fragment);
}
