/*
 * Declares one callback that shows the landing screen for a given landing fragment.
 */
package bramevan.landing.actions;

import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;

public interface LandingNavigator {
    void showLanding(BrameVanLandingFragment fragment);
}
