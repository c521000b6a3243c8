package jalvevel;

import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;

/**
 * Single-method callback that receives the drive-thru landing fragment.
 */
public interface LandingCallback {
    void onLanding(JalveVelFragment jalveVelFragment);
}
