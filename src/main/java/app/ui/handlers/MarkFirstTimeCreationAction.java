/*
 * One-argument Kotlin function bound to an AssistantFragment that sets the fragment's
 * first-time-creation flag to true on each call. Whether the Boolean it receives is true or false,
 * the flag ends up true.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.norsavio.features.assistant.presentation.AssistantFragment;

public final class MarkFirstTimeCreationAction extends Lambda implements Function1 {
    public final AssistantFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Boolean value = (Boolean) o;
        fragment.setFirstTimeCreation$app_storeRelease(true);
        return Unit.INSTANCE;
    }

    public MarkFirstTimeCreationAction(AssistantFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
