/*
 * Builds a new MenuFragment wrapped in a ScreenFragmentResult on each invocation, as a
 * zero-argument Kotlin function.
 */
package app.features;

import app.navigation.ScreenFragmentResult;
import com.norsavio.features.menu.presentation.MenuFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuFragmentFactory extends Lambda implements Function0 {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final MenuFragmentFactory instance = new MenuFragmentFactory();

    public MenuFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // A new fragment is constructed per call rather than reused.
        MenuFragment.Companion companion = MenuFragment.Companion;
        return new ScreenFragmentResult(new MenuFragment());
    }
}
