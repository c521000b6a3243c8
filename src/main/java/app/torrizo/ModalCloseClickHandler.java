/*
 * When its button is clicked, closes the BrileTec screen's modal if the hosting activity is a
 * ModalActivity; with any other host the click has no effect.
 */
package app.torrizo;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.core.view.OpetButton;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModalCloseClickHandler extends Lambda implements Function1 {
    public final BrileTecFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null button fails the Kotlin non-null check; otherwise the button is not used.
        Intrinsics.checkNotNullParameter((OpetButton) obj, "it");
        // requireActivity throws IllegalStateException if the fragment is detached, so the click
        // must arrive while the screen is attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof ModalActivity) {
            ((ModalActivity) requireActivity).closeModal();
        }
        return Unit.INSTANCE;
    }

    public ModalCloseClickHandler(BrileTecFragment brileTecFragment) {
        super(1);
        this.fragment = brileTecFragment;
    }
}
