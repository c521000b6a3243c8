/*
 * Creates a new SplashFragment wrapped in a ScreenFragmentResult every time it is invoked as a
 * zero-argument Kotlin function.
 */
package app.features;

import app.navigation.ScreenFragmentResult;
import com.norsavio.features.splash.presentation.SplashFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashFragmentFactory extends Lambda implements Function0 {
    /**
     * One stateless shared instance is enough, since the class has no fields.
     */
    public static final SplashFragmentFactory instance = new SplashFragmentFactory();

    public SplashFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SplashFragment.Companion companion = SplashFragment.Companion;
        // Each call constructs a separate fragment; nothing is cached.
        return new ScreenFragmentResult(new SplashFragment());
    }
}
