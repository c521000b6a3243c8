/*
 * One-argument Kotlin function bound to an AssistantFragment. Whatever it is passed, it builds a
 * free-content modal carrying the info_opedo_text string and shows it over the fragment's
 * activity.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imageloading.StringResources;

import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;

public final class OpenInfoModalAction extends Lambda implements Function1 {
    public final AssistantFragment fragment;

    @Override
    public final Object invoke(Object o) {
        FreeContentModalFragment modal = FreeContentModalFragment.Companion.newInstance$default(
                FreeContentModalFragment.Companion, null,
                StringResources.getString(com.norsavio.R.string.info_opedo_text), null, null, 13);
        if (!modal.isVisible()) {
            // requireActivity throws IllegalStateException if the fragment is detached. The tag
            // FreeContentModalFragment is the name under which the fragment manager records the
            // shown modal.
            modal.show(fragment.requireActivity().getSupportFragmentManager(), "FreeContentModalFragment");
        }
        return Unit.INSTANCE;
    }

    public OpenInfoModalAction(AssistantFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
