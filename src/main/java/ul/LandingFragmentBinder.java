package ul;

import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingFragment;

/** Injects the loyalty tier landing screen. */
public interface LandingFragmentBinder {
    void inject(BriteTiaLandingFragment fragment);
}
