/*
 * Supplies a new StationsFragment wrapped in a ScreenFragmentResult on each invocation, as a
 * zero-argument Kotlin function.
 */
package app.features;

import app.navigation.ScreenFragmentResult;
import com.norsavio.features.maps.presentation.fragment.StationsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StationsFragmentFactory extends Lambda implements Function0 {
    public static final StationsFragmentFactory instance = new StationsFragmentFactory();

    public StationsFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Unlike the other factories, this one builds its fragment through the companion's
        // newInstance$default, passing Boolean.TRUE and 23, instead of a plain constructor.
        return new ScreenFragmentResult(StationsFragment.Companion.newInstance$default(StationsFragment.Companion, Boolean.TRUE, 23));
    }
}
