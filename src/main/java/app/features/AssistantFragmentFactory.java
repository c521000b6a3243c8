/*
 * Supplies a new AssistantFragment wrapped in a ScreenFragmentResult each time it is invoked as a
 * zero-argument Kotlin function.
 */
package app.features;

import app.navigation.ScreenFragmentResult;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssistantFragmentFactory extends Lambda implements Function0 {
    /**
     * This instance has no fields, so one shared object serves every caller.
     */
    public static final AssistantFragmentFactory instance = new AssistantFragmentFactory();

    public AssistantFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AssistantFragment.Companion companion = AssistantFragment.companion;
        // A fresh fragment is built on every call rather than cached.
        return new ScreenFragmentResult(new AssistantFragment());
    }
}
